/*
 * Turns a list of contact types into a row of ContactAction buttons for a profile. For each type,
 * in list order, the constructor picks the matching MessageActions handler from the ListViewModel,
 * a translated title and an icon. The buttons are kept in items, while the source list stays in
 * actions for matching. matchesItem compares those source lists, and matchesContent checks only
 * the type.
 */
package app.gallery.tasks;

import app.R;
import app.actions.MessageActions;
import app.contacts.ContactType;
import profile.ListViewModel;
import app.i18n.StringKey;
import app.settings.table.TableItem;
import app.style.IconType;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ContactActionsItem extends TableItem {
    public final ArrayList actions;
    public final ArrayList items;
    public final ListViewModel contacts;
    public final int layoutId;

    public ContactActionsItem(ListViewModel contacts, ArrayList arrayList) {
        super(null, contacts, null);
        this.contacts = contacts;
        this.actions = arrayList;
        // Pre-sizes the result list to the source size; collectionSizeOrDefault falls back to 10
        // only for an Iterable that is not a Collection, and an ArrayList always reports its size.
        int size = CollectionsKt.collectionSizeOrDefault(arrayList, 10);
        ArrayList arrayList2 = new ArrayList(size);
        for (ContactType contactType : (ArrayList<ContactType>) arrayList) {
            // Three parallel ordinal switches pick the handler, title and icon: 0 is phone, 1
            // mail, 2 WhatsApp and 3 messenger. Any further ordinal throws
            // NoWhenBranchMatchedException, so a new ContactType needs a branch in all three.
            int ordinal = contactType.ordinal();
            MessageActions phoneActions;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        phoneActions = this.contacts.messengerActions;
                    } else {
                        phoneActions = this.contacts.whatsAppActions;
                    }
                } else {
                    phoneActions = this.contacts.mailActions;
                }
            } else {
                phoneActions = this.contacts.phoneActions;
            }

            // The MessageActions object is used directly as the click handler, which it can be
            // only because it is assignable to Function2.
            Function2 function2 = phoneActions;
            int ordinal2 = contactType.ordinal();
            String strTranslate;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        if (ordinal2 != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The messenger entry is labelled with the new-conversation text rather
                        // than a profile field title.
                        strTranslate = table.context.getSessionState().translate(StringKey.MESSAGING_NEW_CONVERSATION);
                    } else {
                        strTranslate = table.context.getSessionState().translate(StringKey.USER_PROFILE_WHATS_APP_TITLE);
                    }
                } else {
                    strTranslate = table.context.getSessionState().translate(StringKey.USER_PROFILE_EMAIL_TITLE);
                }
            } else {
                strTranslate = table.context.getSessionState().translate(StringKey.USER_PROFILE_MAKE_PHONE_CALL_TITLE);
            }

            IconType iconType;
            int ordinal3 = contactType.ordinal();
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        if (ordinal3 != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        iconType = IconType.MESSENGER;
                    } else {
                        iconType = IconType.WHATSAPP;
                    }
                } else {
                    iconType = IconType.MAIL;
                }
            } else {
                iconType = IconType.PHONE;
            }

            // Each ContactAction reads this item's table in its constructor, so the table must
            // already be available when the loop runs.
            arrayList2.add(new ContactAction(this, iconType, strTranslate, function2));
        }
        this.items = arrayList2;
        this.layoutId = R.layout.table_profile_detail_action_item;
    }

    @Override
    public final boolean matchesItem(TableItem tableItem) {
        Intrinsics.checkNotNullParameter(tableItem, "other");
        // Two items count as the same row when their contact-type lists are equal element by
        // element in order. other is cast without a type check, so it must be a
        // ContactActionsItem.
        return Intrinsics.areEqual(((ContactActionsItem) tableItem).actions, this.actions);
    }

    @Override
    public final boolean matchesContent(TableItem tableItem) {
        Intrinsics.checkNotNullParameter(tableItem, "other");
        // Any two ContactActionsItem instances count as the same content, so this test ignores
        // titles, icons and handlers.
        return tableItem instanceof ContactActionsItem;
    }

    @Override
    public final int getViewType() {
        return this.layoutId;
    }
}
