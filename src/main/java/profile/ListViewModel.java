/*
 * Builds the rows of a profile detail table once, in the constructor, and publishes them through
 * itemsLiveData. It first works out which contact kinds apply to the shown profile and, if any do,
 * adds one section holding a ContactActionsItem for them. It then adds a section for each
 * FormSection in the style that yields at least one row. Values come from the Profile, and labels
 * and translations come from the session state of the inherited context. Rows for phone or mail
 * fields carry the matching action handler.
 */
package profile;

import form.FieldKind;
import app.actions.MessageActions;
import app.channels.ContextNode;
import app.contacts.ContactType;
import app.channels.ProfileNode;
import app.channels.RootNode;
import app.config.RemoteConditionEvaluator;
import app.core2.AppServices;
import app.feature.ConfigSection;
import app.gallery.tasks.CardModel;
import app.gallery.tasks.ContactActionsItem;
import app.gallery.tasks.DebugHeaderItem;
import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;
import app.profile.ProfileStore;
import app.profile.detail.ProfileDetailScreenData;
import app.profiles.ProfileField;
import app.settings.table.FormStyle;
import app.settings.table.SettingsTable;
import app.settings.table.TableSection;
import app.style.ThemeColorKey;
import app.ui.binding.StringBuilderHelper;

import compat.PackageInfoHelper;
import kotlin.collections.CollectionsKt;
import app.util.FlowUtils;
import taxonomy.TaxonomyIndex;
import startup.LayoutTypeResolver;
import text.ValueFormatter;

import Ic.v_2;

import android.content.pm.PackageManager;
import android.os.Build;

import com.renmetix.androidcore.engine.database.entity.Profile;

import eb.C_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
public final class ListViewModel extends SettingsTable {

    /**
     * Screen setup that supplies the contact kinds and the form sections, and that getForm returns
     * as the table's form style.
     */
    public final ProfileDetailScreenData style;
    /**
     * Action handlers are kept in the order the constructor receives them. The row loop uses
     * leadingAction for phone fields and trailingAction for mail fields.
     */
    public final MessageActions leadingAction;
    public final MessageActions trailingAction;
    public final MessageActions secondaryAction;
    public final MessageActions tertiaryAction;
    /**
     * The four contact actions under the names ContactActionsItem reads them by, as ProfileDetailFactory passes
     * them: phone (leading, onPhoneNumberClick), mail (trailing, onEmailClick), in-app messenger (secondary,
     * onInAppMessageButtonClick) and WhatsApp (tertiary, onWhatsAppButtonClick).
     */
    public final MessageActions phoneActions;
    public final MessageActions mailActions;
    public final MessageActions messengerActions;
    public final MessageActions whatsAppActions;

    /**
     * Taken from profileContext once, and read by every visibility check and value lookup below.
     */
    public final Profile profile;

    public ListViewModel(ProfileNode profileContext, ProfileDetailScreenData style, MessageActions leadingAction, MessageActions trailingAction, MessageActions secondaryAction, MessageActions tertiaryAction) {
        // The superclass receives the root context, which later supplies the session state, the
        // package manager and the messenger configuration.
        super(null, profileContext.getRootContext());
        Intrinsics.checkNotNullParameter(profileContext, "profileContext");
        Intrinsics.checkNotNullParameter(style, "style");
        this.style = style;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.phoneActions = leadingAction;
        this.mailActions = trailingAction;
        this.messengerActions = secondaryAction;
        this.whatsAppActions = tertiaryAction;
        this.profile = profileContext.profile;
        // Collects every section in display order: the contact section, if any, then the form
        // sections.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = null;

        // Contact kinds come from the ACTIONS list of names, dropping any name fromName cannot
        // map. If reading it throws, the META_FIELDS list of maps is used instead, taking each
        // entry's type. A null ACTIONS list does not reach that fallback and leaves the list null.
        try {
            List list = style.getList(ThemeColorKey.ACTIONS);
            if (list != null) {
                Iterable iterable = list;
                Iterator it = iterable.iterator();
                ArrayList arrayList3 = new ArrayList();
                while (it.hasNext()) {
                    ContactType contactKindFromName = LayoutTypeResolver.fromName((String) it.next());
                    if (contactKindFromName != null) {
                        arrayList3.add(contactKindFromName);
                    }
                }
                arrayList2 = arrayList3;
            }
        } catch (Throwable th) {
            List list2 = (List) style.getProperty(ThemeColorKey.META_FIELDS).as(List.class, true);
            if (list2 != null) {
                Iterable iterable2 = list2;
                Iterator it2 = iterable2.iterator();
                ArrayList arrayList4 = new ArrayList();
                while (it2.hasNext()) {
                    String type = (String) ConditionKeys.property("type", (Map) it2.next(), true).as(String.class, true);
                    ContactType contactKindFromName2 = type != null ? LayoutTypeResolver.fromName(type) : null;
                    if (contactKindFromName2 != null) {
                        arrayList4.add(contactKindFromName2);
                    }
                }
                arrayList2 = arrayList4;
            }
        }
        List list3 = arrayList2;
        if (list3 == null) {
            // Without a configured list, phone, mail and messenger are offered, in that order.
            list3 = CollectionsKt.listOf(new ContactType[]{ContactType.PHONE, ContactType.MAIL, ContactType.MESSENGER});
        }
        Iterable iterable3 = list3;

        Iterator it3 = iterable3.iterator();
        ArrayList enabledKinds = new ArrayList();
        while (it3.hasNext()) {
            Object next = it3.next();
            ContactType contactKind = (ContactType) next;
            Profile profile = this.profile;
            // Read as a RootNode, the inherited context provides the channel data, current profile
            // and download state used by the checks.
            RootNode rootNode = this.context;
            boolean isEnabled = false;
            // Cases follow the declaration order of ContactType. Ordinal 0 needs phone numbers, 1
            // needs email addresses, 2 needs phone numbers and an installed app, and 3 needs the
            // messenger checks. Any other ordinal throws.
            switch (contactKind.ordinal()) {
                case 0:
                    isEnabled = profile.getHasPhoneNumbers();
                    break;
                case 1:
                    isEnabled = profile.getHasEmailAddresses();
                    break;
                case 2:
                    if (profile.getHasPhoneNumbers()) {
                        // package of the app that has to be installed for this kind
                        String packageName;
                        // Only ordinal 2 maps to a package name here, and the kind counts only if
                        // PackageManager finds that package.
                        switch (contactKind.ordinal()) {
                            case 2:
                                packageName = "com.whatsapp";
                                break;
                            default:
                                packageName = null;
                                break;
                        }
                        boolean installed;
                        if (packageName != null) {
                            PackageManager packageManager = ((AppServices) rootNode.source.appServices).context.getPackageManager();
                            try {
                                // From API 33 the lookup goes through the flags-object overload
                                // via PackageInfoHelper, and older versions use the int-flags
                                // overload. Any throwable, such as the package not being found,
                                // counts as not installed.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    PackageInfoHelper.getPackageInfo(packageManager, packageName, PackageInfoHelper.packageInfoFlags());
                                } else {
                                    packageManager.getPackageInfo(packageName, 1);
                                }
                                installed = true;
                            } catch (Throwable th2) {
                                installed = false;
                            }
                        } else {
                            installed = false;
                        }
                        if (installed) {
                            isEnabled = true;
                        }
                    }
                    break;
                case 3:
                    // The messenger kind is offered only when all of these hold: the channel's
                    // messenger is enabled, the shown profile's uid differs from the current
                    // user's, conversations may be created, and the filters allow it. With no
                    // current profile, the uid is compared against null.
                    if (rootNode.getChannelData().getMessengerConfig().isEnabled()) {
                        ProfileStore currentProfile = rootNode.getCurrentProfile();
                        if (!Intrinsics.areEqual(currentProfile != null ? currentProfile.getUid() : null, profile.getUid())) {
                            ConfigSection messengerConfig = rootNode.getChannelData().getMessengerConfig();
                            RemoteConditionEvaluator downloadState = rootNode.getDownloadState();
                            Intrinsics.checkNotNullParameter(downloadState, "conditions");
                            Boolean canCreateConversation = downloadState.evaluateNullable(ConditionKeys.property("canCreateConversation", messengerConfig.data, true));
                            // A null evaluation of canCreateConversation allows it.
                            if (canCreateConversation != null ? canCreateConversation.booleanValue() : true) {
                                kotlin.Lazy conditions = rootNode.getChannelData().getMessengerConfig().filters;
                                RemoteConditionEvaluator evaluator = rootNode.getDownloadState();
                                List list4 = (List) conditions.getValue();
                                boolean canMessage;
                                // Messaging is allowed when the filter list is missing or empty,
                                // when findConditionalEntry returns nothing, when as(Map.class,
                                // false) gives null, or when the entry has no profile map.
                                // Otherwise evaluateCondition on the shown profile decides, and a
                                // null result also allows it.
                                if (list4 != null && !list4.isEmpty()) {
                                    List list5 = (List) conditions.getValue();
                                    Intrinsics.checkNotNull(list5);
                                    InfoProperty conditionalEntry = rootNode.getChannelData().findConditionalEntry(list5, evaluator);
                                    if (conditionalEntry != null) {
                                        Map map = (Map) conditionalEntry.as(Map.class, false);
                                        Boolean matches;
                                        if (map != null) {
                                            Map mutableCopy = C_2.k0(map);
                                            Map map2 = (Map) ConditionKeys.property("profile", mutableCopy, true).as(Map.class, true);
                                            if (map2 != null) {
                                                mutableCopy.put("profile", evaluator.resolveProfileValues(map2));
                                                matches = evaluator.evaluateCondition(profile, new InfoProperty(mutableCopy));
                                            } else {
                                                matches = null;
                                            }
                                        } else {
                                            matches = null;
                                        }
                                        if (matches != null) {
                                            canMessage = matches.booleanValue();
                                        } else {
                                            canMessage = true;
                                        }
                                    } else {
                                        canMessage = true;
                                    }
                                } else {
                                    canMessage = true;
                                }
                                if (canMessage) {
                                    isEnabled = true;
                                }
                            }
                        }
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            if (isEnabled) {
                enabledKinds.add(next);
            }
        }
        // The contact section is added only when at least one kind passed its checks, and
        // enabledKinds keeps the configured order.
        if (!enabledKinds.isEmpty()) {
            List actionItems = CollectionsKt.listOf(new ContactActionsItem(this, enabledKinds));
            arrayList.add(new TableSection(actionItems, null, null, null, this, 110));
        }


        Iterable sections = this.style.getSections();
        Iterator it4 = sections.iterator();
        ArrayList arrayList5 = new ArrayList();
        while (it4.hasNext()) {
            // Each FormSection becomes at most one TableSection, with its fields turned into rows
            // in their configured order.
            FormSection formSection = (FormSection) it4.next();
            Iterable fieldList = formSection.fields;
            Iterator it5 = fieldList.iterator();
            ArrayList arrayList6 = new ArrayList();
            while (it5.hasNext()) {
                FormField formField = (FormField) it5.next();
                MessageActions action = this.leadingAction;
                MessageActions emailAction = this.trailingAction;
                ContextNode context = this.context;
                Profile profile = this.profile;
                FieldKind baseBlock = formField.tableItemType;
                ProfileField profileField = formField.profileField;
                String profilePath = formField.profilePath;
                String profileString;
                // NUMBER fields read a number by path and print it, and fields without a
                // ProfileField read a string by path. ProfileField ordinal 14 reads the formatted
                // birthday and adds a balloon on the birthday itself. Other fields read by field.
                if (baseBlock == FieldKind.NUMBER) {
                    Number profileNumber = profile.getProfileNumber(profilePath);
                    if (profileNumber != null) {
                        profileString = profileNumber.toString();
                    } else {
                        profileString = null;
                    }
                } else if (profileField == null) {
                    profileString = profile.getProfileString(profilePath);
                } else {
                    switch (profileField.ordinal()) {
                        case 14:
                            String formattedBirthday = profile.getFormattedBirthday();
                            if (profile.hasBirthdayToday()) {
                                formattedBirthday = StringBuilderHelper.concat(formattedBirthday, " 🎈");
                            }
                            profileString = formattedBirthday;
                            break;
                        default:
                            profileString = profile.getProfileString(profileField);
                            break;
                    }
                }
                CardModel item;
                // A field with no value produces no row.
                if (profileString == null) {
                    item = null;
                } else {
                    // The label is the field's own label for the session, falling back to the
                    // translated path.
                    String fieldTitle = profileField == null ? null : profileField.getLabel(context.getSessionState());
                    if (fieldTitle == null) {
                        fieldTitle = context.getSessionState().translate(profilePath);
                    }
                    // Field ordinals 9 and 10 keep leadingAction. Ordinal 11, or a path that
                    // v_2.X0 matches with email., takes trailingAction. Otherwise a path matched
                    // with phone. keeps leadingAction, and any other row has no action.
                    int fieldOrdinal = profileField == null ? -1 : profileField.ordinal();
                    if (fieldOrdinal != 10 && fieldOrdinal != 9) {
                        if (fieldOrdinal != 11 && !v_2.X0(profilePath, "email.", false)) {
                            if (!v_2.X0(profilePath, "phone.", false)) {
                                action = null;
                            }
                        } else {
                            action = emailAction;
                        }
                    }
                    // The row kind follows the FieldKind ordinal: 1 gives a DebugHeaderItem, 0, 2,
                    // 4 and 5 give a CardModel, and anything else gives no row. Reordering
                    // FieldKind therefore changes this mapping.
                    int ordinal = formField.tableItemType.ordinal();
                    if (ordinal == 1) {
                        item = new DebugHeaderItem(fieldTitle, profileString, this);
                    } else if (ordinal != 0 && ordinal != 2 && ordinal != 4 && ordinal != 5) {
                        item = null;
                    } else {
                        // Translation first tries the session key group. plus the value, then the
                        // cached taxonomy name for the value as an id, and only then
                        // ValueFormatter.format. A value of sales first looks up group.sales.
                        if (formField.translateValue) {
                            String translated = context.getSessionState().lookup("group.".concat(profileString));
                            if (translated == null) {
                                TaxonomyIndex groupResolver = context.loadCachedConfig();
                                if (groupResolver != null) {
                                    translated = groupResolver.nameForId(profileString);
                                } else {
                                    translated = null;
                                }
                                if (translated == null) {
                                    profileString = ValueFormatter.format(profileString);
                                } else {
                                    profileString = translated;
                                }
                            } else {
                                profileString = translated;
                            }
                        }
                        item = new CardModel(null, fieldTitle, profileString, this, action, 17);
                    }
                }

                if (item != null) arrayList6.add(item);
            }
            TableSection section = null;
            // Sections with no rows are dropped, and the title and intro are translated when
            // present.
            if (!arrayList6.isEmpty()) {
                String title = formSection.title;
                String intro = formSection.intro;
                section = new TableSection(arrayList6, title != null ? this.context.getSessionState().translate(title) : null, intro != null ? this.context.getSessionState().translate(intro) : null, null, this, 104);
            }
            if (section != null) {
                arrayList5.add(section);
            }
        }
        arrayList.addAll(arrayList5);

        // The assembled list goes to itemsLiveData in one update.
        FlowUtils.update(this.itemsLiveData, arrayList);
    }


    @Override
    public final FormStyle getForm() {
        return this.style;
    }
}
