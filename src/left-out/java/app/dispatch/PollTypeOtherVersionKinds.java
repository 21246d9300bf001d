// Cases and roles of PollType that nothing in this version constructs - another version's code or library internals -
// kept out of the build; it is never compiled. Each method holds one case of PollType.invoke, moved here line for line,
// and the role constructor of case 1. This version builds PollType / app.dispatch.CaseDispatcher with cases 2
// (NavigationItemSpec), 4 (UpdateOnlineStatusContinuation), 6 (Base64FileSaver), 7 (ViewModelActionHandler), 11
// (NewsletterItem) and 25 (SearchEngineNode) (8 and 9 only in ScreenContentLambdaOtherVersionKinds, never compiled); the first commit's DAOs in app.article5 built
// 17, 18, 20, 21 and 27 (now through app.article5.CaseDispatcher). grep for "PollType(" and "CaseDispatcher(" over src/
// and stubs/ finds no builder of the cases here.
package app.dispatch;

import app.article3.PermissionResultHandler;
import app.article5.ArticleDao;
import app.settings.DateConverter;
import app.egl.AppComponents;
import app.events.PermissionResultListener;
import app.events.StringUtils;
import app.forms.FieldKind;
import profile.FormField;
import profile.FormSection;
import app.gallery.tasks.AvailabilityStatusItem;
import app.gallery.tasks.DateFieldItem;
import app.gallery.tasks.NumberFieldItem;
import app.gallery.tasks.PictureItem;
import app.gallery.tasks.SwitchViewModel;
import app.gallery.tasks.TextAreaItem;
import app.gallery.tasks.TextFieldItem;
import app.gallery.tasks.WizardPictureItem;
import app.labels.PlainLabel;
import app.article.model.ArticleDetails;
import app.profile.UserProfile;
import app.profiles.ProfileField;
import app.session.Session;
import app.session.SessionContext;
import app.settings.table.Labeled;
import app.settings.table.TableItem;
import app.settings.table.TableSection;
import app.values.DefaultValue;
import com.renmetix.androidcore.engine.database.entity.Article;
import androidx.lifecycle.MutableLiveData;
import app.groupchat.ConversationListItemContent;
import app.groupchat.ListItemAccessor;
import com.renmetix.androidcore.content.appdebug.AppDebugChannelsListFragment;
import com.renmetix.androidcore.content.appdebug.AppDebugSourcesListFragment;
import java.io.Serializable;
import java.util.Date;
import kotlin.NoWhenBranchMatchedException;

final class PollTypeOtherVersionKinds {

    /** Case 0: the profile wizard's form: ProfileWizardViewModel, Session/SessionContext, UserProfile, FieldKind (app.forms), PlainLabel (app.labels), SwitchMaps and the app.gallery.tasks field items exist nowhere. Nothing builds PollType(0, ...) or CaseDispatcher(0, ...). */
    private static Object pollTypeCase0(PollType self, Object obj, List emptyList, kotlin.Unit unit) {
        switch (self.caseIndex) {
            case 0: {
                ProfileWizardViewModel wizardViewModel = (ProfileWizardViewModel) this.first;
                SessionContext session = (Session) this.second;
                UserProfile profile = (UserProfile) obj;
                List result = emptyList;
                // A null profile yields the empty list instead of a partial form.
                if (profile != null) {
                    Iterable sections = wizardViewModel.formConfig.getSections();
                    ArrayList tableSections = new ArrayList<>();
                    for (FormSection section : (Iterable<FormSection>) sections) {
                        Iterable fields = section.fields;
                        ArrayList items = new ArrayList<>();
                        for (FormField field : (Iterable<FormField>) fields) {
                            SessionContext fieldSession = wizardViewModel.session;
                            ProfileField profileField = field.profileField;
                            FieldKind kind = field.kind;
                            String key = field.key;
                            Labeled label;
                            // A field without a ProfileField is labelled by its raw key, so every
                            // item still has a key for option ids and lookups.
                            if (profileField != null) {
                                label = profileField;
                            } else {
                                label = new PlainLabel(key);
                            }
                            Object fieldValue;
                            if (profileField != null) {
                                // Known profile fields read dedicated getters; everything else
                                // falls back to the generic preference lookup by that field.
                                switch (SwitchMaps.FIELD_KIND[profileField.ordinal()]) {
                                    case 1:
                                        fieldValue = profile.getBirthday();
                                        break;
                                    case 2:
                                        fieldValue = profile.getProfileImageUrl();
                                        break;
                                    case 3:
                                        fieldValue = profile.getNewsletterSubscribed();
                                        break;
                                    default:
                                        fieldValue = profile.getPreference(profileField);
                                        break;
                                }
                            } else {
                                // Custom fields read their stored preference typed by kind:
                                // ordinal 5 as Number, 6 as Boolean, any other kind as a String
                                // with blanks turned into null.
                                int ordinal = kind.ordinal();
                                if (ordinal != 5) {
                                    if (ordinal != 6) {
                                        fieldValue = StringUtils.nullIfBlank(
                                                (String) profile.getPreference(key).valueAs(String.class, true));
                                    } else {
                                        fieldValue = (Serializable) profile.getPreference(key).valueAs(Boolean.class, true);
                                    }
                                } else {
                                    fieldValue = (Serializable) profile.getPreference(key).valueAs(Number.class, true);
                                }
                            }
                            String title;
                            // Title falls back to translating the raw key when there is no
                            // ProfileField or it has no label for the current session state.
                            if (profileField == null
                                    || (title = profileField.getLabel(fieldSession.getSessionState())) == null) {
                                title = fieldSession.getSessionState().translate(key);
                            }
                            String description;
                            // Description tries the ProfileField attribute, then the key
                            // attribute, then the title, so it is never null once a title exists.
                            if (profileField == null || (description = StringUtils.nullIfBlank(
                                    (String) profile.getAttribute(profileField).valueAs(String.class, true))) == null) {
                                description = StringUtils.nullIfBlank(
                                        (String) profile.getAttribute(key).valueAs(String.class, true));
                                if (description == null) {
                                    description = title;
                                }
                            }
                            TableItem item;
                            switch (kind.ordinal()) {
                                case 0: {
                                    item = new TextFieldItem(label, title, description, wizardViewModel);
                                    // A stored value of the wrong type is ignored and the field
                                    // starts empty rather than failing the cast.
                                    String text = fieldValue instanceof String ? (String) fieldValue : null;
                                    if (text != null) {
                                        item.text.setValue(text);
                                    }
                                    break;
                                }
                                case 1: {
                                    item = new TextAreaItem(label, title, description, wizardViewModel, 16);
                                    String text = fieldValue instanceof String ? (String) fieldValue : null;
                                    if (text != null) {
                                        item.text.setValue(text);
                                    }
                                    break;
                                }
                                case 2: {
                                    // Unchecked cast: a non-Date value stored for a date field
                                    // throws ClassCastException here.
                                    Date date = (Date) fieldValue;
                                    item = new DateFieldItem(label, date, title, wizardViewModel);
                                    break;
                                }
                                case 3:
                                    // The "wizard_picture" style selects the wizard variant; any
                                    // other or null style gets the plain picture item.
                                    if (tb.k.b(field.style, "wizard_picture")) {
                                        item = new WizardPictureItem(label, wizardViewModel);
                                        break;
                                    }
                                    item = new PictureItem(label, wizardViewModel);
                                    break;
                                case 4:
                                    // Kind 4 produces no item and is skipped by the null check
                                    // below.
                                    item = null;
                                    break;
                                case 5: {
                                    item = new NumberFieldItem(label, title, description, wizardViewModel);
                                    Number number = fieldValue instanceof Number ? (Number) fieldValue : null;
                                    if (number != null) {
                                        item.text.setValue(number.toString());
                                    }
                                    break;
                                }
                                case 6: {
                                    DefaultValue defaultValue = field.defaultValue;
                                    Boolean defaultChecked = defaultValue != null ? defaultValue.asBoolean() : null;
                                    Boolean checked = fieldValue instanceof Boolean ? (Boolean) fieldValue : null;
                                    // Precedence for the switch: stored Boolean, then the field's
                                    // default, then false.
                                    boolean isChecked = checked != null ? checked.booleanValue()
                                            : defaultChecked != null ? defaultChecked.booleanValue() : false;
                                    String optionKey;
                                    PreferenceOption option = new PreferenceOption(optionKey = label.getKey(), title, optionKey);
                                    item = new SwitchViewModel(option, isChecked, wizardViewModel, 35);
                                    break;
                                }
                                default:
                                    // Thrown for a kind ordinal beyond 6, so a new FieldKind needs
                                    // a branch here.
                                    throw new NoWhenBranchMatchedException();
                            }
                            if (item != null) {
                                items.add(item);
                            }
                        }
                        TableSection tableSection;
                        // Sections whose fields all produced no item are dropped so no empty
                        // headers are shown.
                        if (!items.isEmpty()) {
                            String titleKey = section.titleKey;
                            String sectionTitle = titleKey != null ? session.getSessionState().translate(titleKey) : null;
                            String subtitleKey = section.subtitleKey;
                            String sectionSubtitle = subtitleKey != null ? session.getSessionState().translate(subtitleKey) : null;
                            tableSection = new TableSection(items, sectionTitle, sectionSubtitle, null, wizardViewModel, 104);
                        } else {
                            tableSection = null;
                        }
                        if (tableSection != null) {
                            tableSections.add(tableSection);
                        }
                    }
                    result = tableSections;
                }
                return result;
            }
        }
        return null;
    }

    /** Case 1: the profile edit form built through the role constructor PollType(Session, ProfileEditViewModel) (moved below): Session/SessionContext and UserProfile exist nowhere, and this version's ProfileEditViewModel has no preferences, getFormConfig() or createItem(). Nothing builds PollType(1, ...) or CaseDispatcher(1, ...). */
    private static Object pollTypeCase1(PollType self, Object obj, List emptyList, kotlin.Unit unit) {
        switch (self.caseIndex) {
            case 1: {
                SessionContext session = (Session) this.second;
                ProfileEditViewModel viewModel = (ProfileEditViewModel) this.first;
                MutableLiveData preferences = viewModel.preferences;
                UserProfile profile = (UserProfile) obj;
                List result = emptyList;
                if (profile != null) {
                    // The availability section is prepended only when the cached channel config
                    // enables it and preferences exist; it is then the first section in the
                    // result.
                    if (session.getChannelData().loadCachedConfig().isEnabled() && preferences != null) {
                        String statusId;
                        PreferenceOption option = new PreferenceOption(statusId = ProfileField.AVAILABILITY_STATUS.getId(),
                                session.getSessionState().lookup(StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AWAY), statusId);
                        List statusItems = T2.G_2.G(new AvailabilityStatusItem(option, viewModel, preferences));
                        result = T2.G_2.G(new TableSection(statusItems, null, null, null, viewModel, 110));
                    }
                    Iterable sections = viewModel.getFormConfig().getSections();
                    ArrayList tableSections = new ArrayList<>();
                    for (FormSection section : (Iterable<FormSection>) sections) {
                        Iterable fields = section.fields;
                        ArrayList items = new ArrayList<>();
                        for (FormField field : (Iterable<FormField>) fields) {
                            TableItem item = viewModel.createItem(field, profile);
                            if (item != null) {
                                items.add(item);
                            }
                        }
                        TableSection tableSection;
                        if (!items.isEmpty()) {
                            String titleKey = section.titleKey;
                            String sectionTitle = titleKey != null ? session.getSessionState().translate(titleKey) : null;
                            String subtitleKey = section.subtitleKey;
                            String sectionSubtitle = subtitleKey != null ? session.getSessionState().translate(subtitleKey) : null;
                            tableSection = new TableSection(items, sectionTitle, sectionSubtitle, null, viewModel, 104);
                        } else {
                            tableSection = null;
                        }
                        if (tableSection != null) {
                            tableSections.add(tableSection);
                        }
                    }
                    // Concatenates so the availability section, when present, stays ahead of the
                    // form sections.
                    result = eb.o_2.H0(result, tableSections);
                }
                return result;
            }
        }
        return null;
    }

    /** Case 3: a permission result forwarded through AppComponents.execute: c3.i_2 exists nowhere and AppComponents has no execute. Nothing builds PollType(3, ...) or CaseDispatcher(3, ...). */
    private static Object pollTypeCase3(PollType self, Object obj, List emptyList, kotlin.Unit unit) {
        switch (self.caseIndex) {
            case 3: {
                c3.i_2 callback = (c3.i_2) this.first;
                AppComponents components = (AppComponents) this.second;
                PermissionResultListener listener = (PermissionResultListener) obj;
                // A null listener means no permission result to forward, so nothing is scheduled.
                if (listener != null) {
                    components.execute(new PermissionResultHandler(1, callback, listener));
                }
                return unit;
            }
        }
        return null;
    }

    /** Case 12: ArticleDao's lookup by link: ArticleDao has no getChannelCategory/getContentSpecTag(connection, map) (its relation loaders are loadTags/loadSources) and w.s_2 is unmapped. Nothing builds PollType(12, ...) or CaseDispatcher(12, ...). */
    private static Object pollTypeCase12(PollType self, Object obj, List emptyList, kotlin.Unit unit) {
        switch (self.caseIndex) {
            case 12: {
                String link = (String) this.first;
                ArticleDao articleDao = (ArticleDao) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                // LIMIT 1 means at most one ArticleDetails is returned; a missing link gives an
                // empty list.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM article WHERE link=? LIMIT 1");
                ArrayList arrayList;
                try {
                    statement.bindText(1, link);
                    int iColumnIndex = C2.p_2.j(statement, "id");
                    int iColumnIndex2 = C2.p_2.j(statement, "channelId");
                    int iColumnIndex3 = C2.p_2.j(statement, "channelCategory");
                    int iColumnIndex4 = C2.p_2.j(statement, "cdate");
                    int iColumnIndex5 = C2.p_2.j(statement, "mdate");
                    int iColumnIndex6 = C2.p_2.j(statement, "link");
                    int iColumnIndex7 = C2.p_2.j(statement, "title");
                    int iColumnIndex8 = C2.p_2.j(statement, "intro");
                    int iColumnIndex9 = C2.p_2.j(statement, "content");
                    int iColumnIndex10 = C2.p_2.j(statement, "descr");
                    int iColumnIndex11 = C2.p_2.j(statement, "authorId");
                    int iColumnIndex12 = C2.p_2.j(statement, "authorName");
                    int iColumnIndex13 = C2.p_2.j(statement, "media");
                    int iColumnIndex14 = C2.p_2.j(statement, "meta");
                    int iColumnIndex15 = C2.p_2.j(statement, "numberOfReactions");
                    int iColumnIndex16 = C2.p_2.j(statement, "numberOfComments");
                    int iColumnIndex17 = C2.p_2.j(statement, "sort");
                    int iColumnIndex18 = C2.p_2.j(statement, "coverMedia");
                    int iColumnIndex19 = C2.p_2.j(statement, "sourceId");
                    int iColumnIndex20 = C2.p_2.j(statement, "contentSpecTag");
                    int iColumnIndex21 = C2.p_2.j(statement, "workUUID");
                    int iColumnIndex22 = C2.p_2.j(statement, "myReaction");
                    int iColumnIndex23 = C2.p_2.j(statement, "reactions");
                    w.s_2 keyMap = new w.s_2(null);
                    w.s_2 keyMap2 = new w.s_2(null);
                    // First pass only collects article and source keys so the related tags and
                    // sources can be loaded in bulk before rows are built.
                    while (statement.step()) {
                        long articleKey = statement.getLong(iColumnIndex);
                        if (!keyMap.b(articleKey)) {
                            keyMap.h(articleKey, new ArrayList<>());
                        }
                        long sourceKey = statement.getLong(iColumnIndex19);
                        if (!keyMap2.b(sourceKey)) {
                            keyMap2.h(sourceKey, new ArrayList<>());
                        }
                    }
                    // Rewinds the statement so the second pass walks the same rows again.
                    statement.reset();
                    articleDao.getChannelCategory(connection, keyMap);
                    articleDao.getContentSpecTag(connection, keyMap2);
                    arrayList = new ArrayList<>();
                    while (statement.step()) {
                        long id = statement.getLong(iColumnIndex);
                        long channelId = statement.getLong(iColumnIndex2);
                        String channelCategory = statement.getText(iColumnIndex3);
                        Date date = DateConverter.toDate(statement.isNull(iColumnIndex4) ? null : statement.getText(iColumnIndex4));
                        // cdate and mdate are required; a NULL or unparsable stored date aborts
                        // the whole query.
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date date2 = DateConverter.toDate(statement.isNull(iColumnIndex5) ? null : statement.getText(iColumnIndex5));
                        if (date2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        String linkValue = statement.isNull(iColumnIndex6) ? null : statement.getText(iColumnIndex6);
                        String title = statement.isNull(iColumnIndex7) ? null : statement.getText(iColumnIndex7);
                        String intro = statement.isNull(iColumnIndex8) ? null : statement.getText(iColumnIndex8);
                        String content = statement.isNull(iColumnIndex9) ? null : statement.getText(iColumnIndex9);
                        String descr = statement.isNull(iColumnIndex10) ? null : statement.getText(iColumnIndex10);
                        String authorId = statement.isNull(iColumnIndex11) ? null : statement.getText(iColumnIndex11);
                        String authorName = statement.isNull(iColumnIndex12) ? null : statement.getText(iColumnIndex12);
                        String media = statement.isNull(iColumnIndex13) ? null : statement.getText(iColumnIndex13);
                        String meta = statement.isNull(iColumnIndex14) ? null : statement.getText(iColumnIndex14);
                        // Counts are stored as 64-bit values and truncated to int.
                        Integer numberOfReactions = statement.isNull(iColumnIndex15) ? null : Integer.valueOf((int) statement.getLong(iColumnIndex15));
                        Integer numberOfComments = statement.isNull(iColumnIndex16) ? null : Integer.valueOf((int) statement.getLong(iColumnIndex16));
                        Integer sort = statement.isNull(iColumnIndex17) ? null : Integer.valueOf((int) statement.getLong(iColumnIndex17));
                        // coverMedia is stored as an integer; any nonzero value is true.
                        boolean coverMedia = ((int) statement.getLong(iColumnIndex18)) != 0;
                        long sourceId = statement.getLong(iColumnIndex19);
                        String contentSpecTag = statement.isNull(iColumnIndex20) ? null : statement.getText(iColumnIndex20);
                        String workUUID = statement.isNull(iColumnIndex21) ? null : statement.getText(iColumnIndex21);
                        String myReaction = statement.isNull(iColumnIndex22) ? null : statement.getText(iColumnIndex22);
                        String reactions = statement.isNull(iColumnIndex23) ? null : statement.getText(iColumnIndex23);
                        Article article = new Article(id, channelId, channelCategory, date, date2, linkValue, title, intro, content, descr, authorId, authorName, media, meta, numberOfReactions, numberOfComments, sort, coverMedia, sourceId, contentSpecTag, workUUID, myReaction, reactions);
                        Object tagsValue = keyMap.d(statement.getLong(iColumnIndex));
                        // Every key was seeded with an empty list in the first pass, so a missing
                        // entry means the maps are out of step with the rows.
                        if (tagsValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List list4 = (List) tagsValue;
                        Object sourcesValue = keyMap2.d(statement.getLong(iColumnIndex19));
                        if (sourcesValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List list5 = (List) sourcesValue;
                        ArticleDetails articleDetails = new ArticleDetails();
                        articleDetails.setArticle(article);
                        articleDetails.setTagEntities(list4);
                        articleDetails.setSources(list5);
                        arrayList.add(articleDetails);
                    }
                } finally {
                    // Closes the statement even when a row check throws.
                    statement.close();
                }
                return arrayList;
            }
        }
        return null;
    }

    /** Case 8: the debug channel list's LazyColumn content (ConversationListItemContent kind 1 rows). Only ScreenContentLambdaOtherVersionKinds (never compiled) builds CaseDispatcher(8, ...); this version's AppDebugChannelsListFragment draws its own content. */
    private static Object pollTypeCase8(PollType self, Object obj, List emptyList, kotlin.Unit unit) {
        switch (self.caseIndex) {
            case 8: {
                List list2 = (List) this.first;
                AppDebugChannelsListFragment channelsFragment = (AppDebugChannelsListFragment) this.second;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                tb.k.g(lazyListScope, "$this$LazyColumn");
                int size = list2.size();
                ListItemAccessor accessor = new ListItemAccessor(5, list2);
                ConversationListItemContent content = new ConversationListItemContent(list2, list2, channelsFragment, 1);
                lazyListScope.items(size, null, accessor, (kotlin.jvm.functions.Function4) new app.article2.ComposableLambda(content, -1091073711, true));
                return unit;
            }
        }
        return null;
    }

    /** Case 9: the debug source list's LazyColumn content (ConversationListItemContent kind 2 rows). Only ScreenContentLambdaOtherVersionKinds (never compiled) builds CaseDispatcher(9, ...); this version's AppDebugSourcesListFragment draws its own content. */
    private static Object pollTypeCase9(PollType self, Object obj, List emptyList, kotlin.Unit unit) {
        switch (self.caseIndex) {
            case 9: {
                List list3 = (List) this.first;
                AppDebugSourcesListFragment sourcesFragment = (AppDebugSourcesListFragment) this.second;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                tb.k.g(lazyListScope, "$this$LazyColumn");
                int size = list3.size();
                ListItemAccessor accessor = new ListItemAccessor(6, list3);
                ConversationListItemContent content = new ConversationListItemContent(list3, list3, sourcesFragment, 2);
                lazyListScope.items(size, null, accessor, (kotlin.jvm.functions.Function4) new app.article2.ComposableLambda(content, -1091073711, true));
                return unit;
            }
        }
        return null;
    }

    /** Role constructor of case 1 (moved with it); nothing calls PollType(Session, ProfileEditViewModel): GridPresenter's
     * "new PollType(this, null)" names no app.dispatch import and passes a GridPresenter. */
    private static final class PollType { // case 1's role, under the class it was moved from, so the file parses
    /**
     * Fixes caseIndex to 1 and stores the view model in first and the session in second, the
     * reverse of the argument order, because case 1 reads them that way.
     */
    public PollType(Session session, ProfileEditViewModel viewModel) {
        this.caseIndex = 1;
        this.second = session;
        this.first = viewModel;
    }
    }
}
