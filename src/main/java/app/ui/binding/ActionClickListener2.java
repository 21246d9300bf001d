/*
 * Routes clicks for many kinds of owners through one View.OnClickListener class. The type fixed at
 * construction picks a branch in onClick, and each branch that reads target casts it to the owner
 * class it expects, so a target of the wrong class fails with a ClassCastException when clicked.
 * Branches submit a comment, add a tag, navigate or pop the back stack, flip view-model flags and
 * publish them through LiveData, or pass the view to a table item's onItemChanged or
 * onViewClicked. The listener keeps no state beyond its two fields, and every change lands on the
 * target.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import app.messenger.media.MessageMediaLoader;
import app.navigation.NavigationBarConfig;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.renmetix.androidcore.android.NavDestinationVariables;

import app.channels.ContextNode;
import comments.CommentSubmitter;
import comments.CommentsViewModel;
import app.tags.ListItemData;
import app.conversations.ActivityActionHandler;
import app.conversations.ConversationListViewModel;
import app.items.TagItem;
import app.gallery.tasks.ActionViewModel;
import app.gallery.tasks.AvailabilityStatusItem;
import app.gallery.tasks.ButtonModel;
import app.gallery.tasks.CardModel;
import app.gallery.tasks.CellModel;
import app.gallery.tasks.UserProfileItem;
import app.gallery.tasks.CheckboxItem;
import app.gallery.tasks.ContactAction;
import app.gallery.tasks.DebugButtonItem;
import app.gallery.tasks.DebugClickableItem;
import app.gallery.tasks.ProfileGroupItem;
import app.gallery.tasks.SwitchViewModel;
import app.gallery.tasks.ToggleModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.magazine.paging.MagazineViewModel;
import app.navigation.HeaderItem;
import navigation.AppNavigator;
import app.settings.DateConverter;
import I4.ConversationTypeConverter;
import app.navigation2.OpenDestinationAction;
import app.mapping.NotificationItem;
import app.messenger.personal.PersonalConversationViewModel;
import app.egl.AppComponents;
import app.settings.table.TableItem;
import app.settings.table.TableSection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ActionClickListener2 implements View.OnClickListener {
    // selects which kind of owner this listener serves and how the click is handled
    public final int type;
    /**
     * Owner the click acts on; its expected class depends on type, and it is cast without any
     * check.
     */
    public Object target;

    /**
     * Leaves target null, which only kinds 4, 5, 26 and 27 tolerate, since only those branches
     * never read it.
     */
    public ActionClickListener2(int type) {
        this.type = type;
    }

    public ActionClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int selected = type;
        // Read before the switch but used only by kinds 0 and 8, which pass it to Lc.B_2.z.
        kotlinx.coroutines.CoroutineScope scope = Lc.Z_2.l;
        MenuItemImpl expandedItem = null;
        Message message = null;
        switch (selected) {
            case 0:
                {
                    CommentsViewModel viewModel = (CommentsViewModel) target;
                    MutableLiveData inputEnabled = viewModel.inputEnabled;
                    // Requires inputEnabled to hold exactly TRUE; a null or FALSE value makes the
                    // click do nothing, which also ignores repeat taps once the next lines have
                    // run.
                    if (Intrinsics.areEqual(inputEnabled.getValue(), Boolean.TRUE)) {
                        CharSequence commentText = viewModel.commentText;
                        if (commentText != null && !StringsKt.isBlank(commentText)) {
                            // Disabled before anything else, so a second tap while this comment is
                            // being sent fails the check above.
                            inputEnabled.setValue(Boolean.FALSE);
                            // The text is captured as a String before commentText is cleared
                            // below, so the submitter still gets what was typed.
                            String text = String.valueOf(viewModel.commentText);
                            AppComponents stateHolder = viewModel.context.getClock();
                            // An ActivityActionHandler of kind 7 is posted to the clock's
                            // actionEvents before the composer is reset.
                            ActivityActionHandler action = new ActivityActionHandler(7);
                            ((MutableLiveData) stateHolder.actionEvents).setValue(action);
                            // Reply target and draft are cleared here, before the submitter runs,
                            // so the input shows empty at once.
                            viewModel.replyTo.setValue(null);
                            viewModel.commentText = null;
                            kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Lc.L_2.a;
                            // CommentSubmitter carries the model and the captured text and goes to
                            // Lc.B_2.z with the shared scope and Sc.d_2.n; nothing in this branch
                            // turns inputEnabled back on.
                            Lc.B_2.z(scope, Sc.d_2.n, null, new CommentSubmitter(viewModel, text, null), 2);
                        }
                    }
                    return;
                }
            case 1:
                {
                    ListItemData listData = (ListItemData) target;
                    MutableLiveData items = listData.mutableTags;
                    // Nothing is added or flagged while input is disabled.
                    // Guess: input is enabled while the tags are not being saved (isSaving).
                    if (!Intrinsics.areEqual(listData.isSaving.getValue(), Boolean.TRUE)) {
                        // Title is the typed entry; null or blank text skips the add but still
                        // reaches the submitted flag below.
                        CharSequence input = listData.title;
                        skipAdd: {
                            if (input != null) {
                                String entryText = input.toString();
                                if (entryText != null && !StringsKt.isBlank(entryText)) {
                                    Collection current = (Collection) items.getValue();
                                    search: {
                                        // A null or empty list skips the duplicate search and goes
                                        // straight to the add.
                                        if (current != null && !current.isEmpty()) {
                                            Object value = items.getValue();
                                            Intrinsics.checkNotNull(value);
                                            Iterable iterable = (Iterable) value;
                                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                                Iterator iterator = iterable.iterator();
                                                // Walks the tags until one has a title equal to the
                                                // entry; running out of tags breaks out of search to
                                                // the add, while a match falls through to break
                                                // skipAdd. Equality is exact, so News and news count
                                                // as different entries.
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        break search;
                                                    }
                                                } while (!Intrinsics.areEqual(((TagItem) iterator.next()).title, entryText));
                                                // an entry with this text already exists
                                                break skipAdd;
                                            }
                                        }
                                    }
                                    List list = (List) items.getValue();
                                    List updated;
                                    if (list != null) {
                                        // A copy is extended and set, so the list held by items is
                                        // not changed in place and observers receive a new list.
                                        updated = CollectionsKt.toMutableList(list);
                                    } else {
                                        updated = new ArrayList<>();
                                    }
                                    // createEntry turns the text into the new entry; example: tags
                                    // [a, b] with entry c become [a, b, c], while entry b would
                                    // have skipped this line.
                                    updated.add(listData.createEntry(entryText));
                                    items.setValue(updated);
                                }
                            }
                        }
                        // Set on every click that passes the isSaving check, whether the entry was
                        // added, was a duplicate or was blank.
                        listData.submitted.setValue(Boolean.TRUE);
                    }
                    return;
                }
            case 2:
                {
                    MagazineViewModel viewModel = (MagazineViewModel) target;
                    ContextNode context = viewModel.context;
                    // The clicked view and the model's context go to the navigator's openNewPost,
                    // with null between them.
                    context.getAccess().openNewPost(view, null, context);
                    return;
                }
            case 3:
                {
                    PersonalConversationViewModel viewModel = (PersonalConversationViewModel) target;
                    ContextNode context = viewModel.context;
                    Bundle bundle = new Bundle();
                    // The destination's bundle carries the context's share data wrapped in
                    // NavDestinationVariables with no second value.
                    bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(context.getShareData(), null));
                    ConversationTypeConverter.navigate(DateConverter.findNavController(view), R.id.to_personal_conversation, bundle, 12);
                    return;
                }
            case 4:
                {
                    // Kinds 4 and 5 behave the same: both pop the back stack of the controller
                    // found from the clicked view and ignore target.
                    DateConverter.findController(view).popBackStack();
                    return;
                }
            case 5:
                {
                    DateConverter.findController(view).popBackStack();
                    return;
                }
            case 6:
                {
                    HeaderItem header = (HeaderItem) target;
                    // A plain click runs the header's longClickAction with the clicked view.
                    header.longClickAction.invoke(view);
                    return;
                }
            case 7:
                {
                    MessageMediaLoader loader = (MessageMediaLoader) target;
                    // Flips isLoaded and keeps the new value for the copied state, so the flag and
                    // the stored state agree after each click.
                    boolean loaded = loader.isLoaded ^= true;
                    // copy of the current state with the toggled flag
                    NavigationBarConfig config = loader.state = NavigationBarConfig.copy(loader.state, null, null, null, loaded, 1983);
                    // The config stored in loader.state is the same object published to
                    // liveEvents.
                    loader.liveEvents.setValue(config);
                    return;
                }
            case 8:
                {
                    ConversationListViewModel viewModel = (ConversationListViewModel) target;
                    ContextNode context = viewModel.context;
                    AppNavigator navigator = context.getAccess();
                    // OpenDestinationAction bundles the view, the navigator and the context and
                    // goes to Lc.B_2.z with the shared scope.
                    Lc.B_2.z(scope, null, null, new OpenDestinationAction(view, null, navigator, context), 3);
                    return;
                }
            case 10:
                {
                    ProfileGroupItem group = (ProfileGroupItem) target;
                    MutableLiveData expanded = group.expandedState;
                    // Children come from the LiveData held by countLazy; a null or empty
                    // collection means the group has nothing to expand.
                    Collection children = (Collection) ((LiveData) group.countLazy.getValue()).getValue();
                    if (children != null && !children.isEmpty()) {
                        Boolean isExpanded = (Boolean) expanded.getValue();
                        // A null expanded state leaves the group untouched.
                        if (isExpanded != null) {
                            boolean booleanValue = isExpanded;
                            boolean toggled = !booleanValue;
                            // The fraction follows the old state: collapsed (false) gives -90 and
                            // becomes expanded, expanded (true) gives 90 and collapses.
                            group.fractionState.setValue(!booleanValue ? -90.0F : 90.0F);
                            expanded.setValue(toggled);
                        }
                    } else {
                        // A childless group acts as a plain row: the click goes to its
                        // notification item, and a null item ignores the click.
                        NotificationItem notification = (NotificationItem) group.itemsState.getValue();
                        if (notification != null) {
                            // Guess: the selection context is the group's table's (its notification callback's) root node.
                            notification.handleSelect(view, group.host.context, group.host);
                        }
                    }
                    return;
                }
            case 11:
                {
                    ContactAction action = (ContactAction) target;
                    // The handler gets the view and null as its second argument.
                    action.clickHandler.invoke(view, null);
                    return;
                }
            case 12:
                {
                    DebugButtonItem item = (DebugButtonItem) target;
                    Function1 callback = item.clickCallback;
                    // A set callback replaces the table notice entirely; only without one does the
                    // table learn of the click.
                    if (callback != null) {
                        callback.invoke(view);
                    } else {
                        // Every table notice in this listener passes false as the last argument.
                        item.table.onItemChanged(item, view, false);
                    }
                    return;
                }
            // Kinds 13 to 16, 19 and 23 hand the view to the item's own onViewClicked.
            case 13:
                ((CellModel) target).onViewClicked(view);
                return;
            case 14:
                ((CheckboxItem) target).onViewClicked(view);
                return;
            case 15:
                ((CardModel) target).onViewClicked(view);
                return;
            case 16:
                ((ToggleModel) target).onViewClicked(view);
                return;
            case 17:
                {
                    // Kinds 17, 18 and 20 report the item to its table the same way; only the cast
                    // differs.
                    TableItem item = (DebugClickableItem) target;
                    item.table.onItemChanged(item, view, false);
                    return;
                }
            case 18:
                {
                    TableItem item = (ActionViewModel) target;
                    item.table.onItemChanged(item, view, false);
                    return;
                }
            case 19:
                ((AvailabilityStatusItem) target).onViewClicked(view);
                return;
            case 20:
                {
                    TableItem item = (ButtonModel) target;
                    item.table.onItemChanged(item, view, false);
                    return;
                }
            case 22:
                {
                    TableSection section = (TableSection) target;
                    // bindSection runs while expanded still holds its pre-click value; the flag is
                    // flipped afterwards.
                    section.table.bindSection(section, view);
                    section.expanded ^= true;
                    return;
                }
            case 23:
                ((SwitchViewModel) target).onViewClicked(view);
                return;
            case 25:
                {
                    UserProfileItem card = (UserProfileItem) target;
                    // The picker opens only for a visible card; hidden cards ignore the click.
                    if (card.visible) {
                        card.avatarModel.showPicker(view);
                    }
                    return;
                }
            case 26:
            case 27:
                // Kinds 26 (AlertController's button handler) and 27 (the bottom navigation menu
                // view's item click) are the libraries' own listeners merged into this class; they
                // read the libraries' private members, and the libraries set up their own.
                return;
            // Any kind without its own case, such as 9, 21 or 24, lands here and needs target to
            // be a Toolbar.
            default:
                {
                    ((Toolbar) target).collapseActionView();
                    return;
                }
        }
    }
}
