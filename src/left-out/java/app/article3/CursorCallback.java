package app.article3;

import Lc.L_2;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.agenda.AgendaFragment;
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment;
import com.renmetix.androidcore.content.article.detailmagazine.ArticleDetailMagazineFragment;
import com.renmetix.androidcore.content.telviVex.TelviVexFragment;
import com.renmetix.androidcore.content.comments.CommentsFragment;
import com.renmetix.androidcore.content.reporter.tags.EditPostTagsFragment;
import com.renmetix.androidcore.engine.database.CoreDatabase;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.feature.SearchEngineFilter;
import com.renmetix.androidcore.engine.feature.SearchEngineFilterOption;
import com.renmetix.androidcore.engine.table.TableSectionView;

import app.actions.LaunchActions;
import app.agenda.AgendaToolbar;
import app.alerts.AlertMenuParams;
import app.article5.ArticleDao;
import app.article5.ArticleDetailLoaderFactory;
import articledetail.ArticleDetailPagerAdapter;
import articledetail.ArticleViewModel;
import app.telvivex.TelviVexViewModel;
import app.profiles.AvailabilityStatus;
import app.bookmarks.work.ThreadItemViewModel;
import app.cells.TextCell;
import app.compose.Loader;
import app.conversation.ConversationStateMapper;
import app.core2.UiEventSender;
import app.survey.DialogClickHandler;
import app.dispatch.TableViewModel;
import app.events.DiffConfig;
import app.extensions.AndroidExtensions;
import app.feed.ui.ValueMapper;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.index.ItemBinder;
import app.index.TableCallbacks;
import app.lifecycle.LiveValue;
import app.lifecycle.LiveValues;
import app.lifecycle.MutableLiveValue;
import app.livedata.LiveDataUtils;
import app.mappers.ArticleMappers;
import app.navigation.NavigationExtensions;
import navigation.AppNavigator;
import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.channels.RootNode;
import app.paging.PageList;
import app.paging.PageListDiffer;
import app.paging.PageSourceFactory;
import app.profile.ProfileItem;
import app.gallery.tasks.AvailabilityStatusItem;
import app.profilefields.AwayStatusItem;
import app.reactions.ReactionsDataSource;
import app.search2.SearchFilterLoader;
import app.search2.SearchFilterTable;
import app.style.ThemeColorKey;
import app.tasks.ActivityEvents;
import app.tasks.CallableTask;
import app.tasks.PendingTask;
import app.text.StringConcat;
import app.ui.binding.BottomNavBindingBase;
import app.ui.binding.SearchGridBinding;
import app.ui.support.BaseItem;
import app.user.UserProfile;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

/**
 * Many unrelated one-argument callbacks share this class. kind picks the branch in invoke, and
 * target and argument are cast to the types that branch expects. A kind paired with the wrong
 * target fails with ClassCastException, but only when invoked.
 */
public final class CursorCallback implements Function1 {
    public final int kind;

    public final Object target;

    /**
     * kind is not range checked. Any value outside 0..28 runs the default branch, which expects a
     * CommentsFragment target.
     */
    public CursorCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        boolean flag = false;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ((ConversationStateMapper) target).invoke((Uri) argument);
                    return unit;
                }
            case 1:
                {
                    BaseItem item = (TextCell) target;
                    // The argument is unboxed, so null throws. true resolves LIGHT_TEXT_COLOR and
                    // false resolves TEXT_COLOR, both with BODY_FONT.
                    return ((Boolean) argument).booleanValue() ? item.getStyle().resolve(ThemeColorKey.BODY_FONT, ThemeColorKey.LIGHT_TEXT_COLOR)
                            : item.getStyle().resolve(ThemeColorKey.BODY_FONT, ThemeColorKey.TEXT_COLOR);
                }
            case 2:
                {
                    Fragment fragment = (EditPostTagsFragment) target;
                    Pair[] pairs = new Pair[1];
                    // The list may hold only strings, because toArray into a String[] throws
                    // ArrayStoreException otherwise. An empty list gives an empty array under
                    // "tags", not a missing key.
                    Object[] tags = ((List) argument).toArray(new String[0]);
                    pairs[0] = new Pair("tags", tags);
                    Bundle bundle = AndroidExtensions.bundleOf(pairs);
                    // Fragment result delivery as done by FragmentManager.setFragmentResult
                    FragmentManager manager = fragment.getParentFragmentManager();
                    if (manager.mResultListeners.get("requestTags") != null) {
                        throw new ClassCastException();
                    }
                    // The bundle is stored under "requestTags" before the nav controller call
                    // below, so it is in place when that call runs.
                    manager.mResults.put("requestTags", bundle);
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(bundle);
                    }
                    NavigationExtensions.findNavController(fragment).n();
                    return unit;
                }
            case 3:
                {
                    EditText editText = ((SearchGridBinding) target).searchInput;
                    // Focus is cleared before the text. The text is cleared in place on the
                    // existing Editable.
                    editText.clearFocus();
                    editText.getText().clear();
                    return unit;
                }
            case 4:
                {
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                    // Only the argument is used here; target is ignored.
                    builder.setAnnotations(EmptyList.INSTANCE);
                    return unit;
                }
            case 5:
                {
                    int index = (Integer) argument;
                    // Formats one element as "name: serialName". For example, an element "id"
                    // whose descriptor has serial name "kotlin.Int" gives "id: kotlin.Int". An
                    // index outside the descriptor's elements throws.
                    return ((SerialDescriptorImpl) target).getElementName(index) + ": " + ((SerialDescriptorImpl) target).getElementDescriptor(index).getSerialName();
                }
            case 6:
                {
                    SearchFilterTable searchFilterTable = (SearchFilterTable) target;
                    String query = (String) argument;
                    Sc.e_2 defaultDispatcher = L_2.a;
                    // Each query string gets a new live value, built on a fresh SearchFilterLoader
                    // holding the query and the table.
                    return LiveValues.build(Sc.d_2.n, new SearchFilterLoader(query, searchFilterTable, null), 2);
                }
            case 7:
                {
                    SearchEngineFilter filter = (SearchEngineFilter) target;
                    String optionKey = (String) argument;
                    // Linear search in which the first option with an equal key wins. A null
                    // argument matches an option with a null key.
                    Iterator iterator = filter.options.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (Intrinsics.areEqual(((SearchEngineFilterOption) next).key, optionKey)) {
                            result = next;
                            break;
                        }
                    }
                    // Falls back to the key itself when no option matches or the match has no
                    // title. An option "de" titled "German" gives "German", while an unknown "xx"
                    // gives "xx".
                    SearchEngineFilterOption option = (SearchEngineFilterOption) result;
                    if (option != null) {
                        String title = option.title;
                        if (title != null) {
                            optionKey = title;
                        }
                    }
                    return optionKey;
                }
            case 8:
                {
                    TableViewModel tableViewModel = (TableViewModel) target;
                    Boolean value = (Boolean) argument;
                    LiveDataUtils.update(tableViewModel.dispatcher, value);
                    return unit;
                }
            case 9:
                {
                    ContextNode node = (RootNode) target;
                    ActivityEvents events = node.getActivityEvents();
                    LaunchActions action = new LaunchActions(4);
                    // Posts LaunchActions(4) as the next launch request. The argument is ignored.
                    LiveDataUtils.update((MutableLiveValue) events.launchRequests, action);
                    return unit;
                }
            case 10:
                // Uses an identity check, not equals, so a collection that contains itself prints
                // "(this Collection)" instead of recursing without end.
                return argument == (AbstractCollection) target ? "(this Collection)" : String.valueOf(argument);
            case 11:
                {
                    AbstractMap map = (AbstractMap) target;
                    Map.Entry entry = (Map.Entry) argument;
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // Formats "key=value", writing "(this Map)" for either side that is the map
                    // itself. An entry 1 to "a" gives "1=a".
                    StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 12:
                {
                    PendingTask task = (PendingTask) target;
                    // Only the reference is dropped; nothing here cancels the job.
                    task.job = null;
                    return unit;
                }
            case 13:
                {
                    ViewDataBinding binding = (BottomNavBindingBase) target;
                    AppNavigator navigator = (AppNavigator) argument;
                    ((ViewGroup) binding.mRoot.findViewById(2131296490)).setTag(2131296491, navigator);
                    return unit;
                }
            case 14:
                {
                    AgendaFragment agendaFragment = (AgendaFragment) target;
                    ArticleCell articleCell = (ArticleCell) argument;
                    // A null cell does nothing.
                    if (articleCell != null) {
                        Boolean inMasterDetailView = Boolean.TRUE;
                        Map variables = MapsKt.mapOf(new Pair("inMasterDetailView", inMasterDetailView));
                        Bundle bundle = new Bundle();
                        // The destination opens with inMasterDetailView set to true, carried
                        // inside the navDestinationVariables parcelable.
                        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(articleCell.getDestination(), zb.F_2.C(variables)));
                        // The detail host is reached through a Reference and may be gone. Each
                        // null step skips navigation silently.
                        Reference hostReference = agendaFragment.detailHostReference;
                        if (hostReference != null) {
                            NavHostFragment navHostFragment = (NavHostFragment) hostReference.get();
                            if (navHostFragment != null) {
                                NavController navController = navHostFragment.getNavController();
                                if (navController != null) {
                                    navController.navigate(2131297152, bundle, null);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 15:
                {
                    AgendaToolbar toolbar = (AgendaToolbar) target;
                    ContextNode node = toolbar.node;
                    UiEventSender sender = node.getUiEventSender();
                    Localizer localizer = node.getLocalizer();
                    StringKey titleKey = StringKey.CALENDAR_REMOVE_EVENTS_DIALOG_TITLE;
                    // This array order is the order handed to the dialog: past events first, then
                    // all events.
                    StringKey[] optionKeys = {StringKey.CALENDAR_REMOVE_PAST_EVENTS, StringKey.CALENDAR_REMOVE_ALL_EVENTS};
                    StringKey cancelKey = StringKey.CANCEL;
                    ArrayList list = new ArrayList<>(2);
                    for (int i = 0; i < 2; i++) {
                        list.add(localizer.get(optionKeys[i]));
                    }
                    String[] options = (String[]) list.toArray(new String[0]);
                    String title = localizer.get(titleKey);
                    String cancel = localizer.get(cancelKey);
                    sender.showOptionsDialog(new AlertMenuParams(title, options, cancel), new DialogClickHandler(toolbar, 7));
                    return unit;
                }
            case 16:
                {
                    NavigationExtensions.findNavController((ArticleDetailFragment) target).o();
                    return unit;
                }
            case 17:
                {
                    ArticleDetailMagazineFragment articleDetailMagazineFragment = (ArticleDetailMagazineFragment) target;
                    PageList pageList = (PageList) argument;
                    ArticleDetailPagerAdapter pagerAdapter = articleDetailMagazineFragment.pageAdapter;
                    if (pagerAdapter == null) {
                        // Reaching this before pageAdapter is set throws
                        // UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                        throw null;
                    }
                    PageListDiffer differ = pagerAdapter.differ;
                    Collection currentList = differ.getCurrentList();
                    if (currentList != null) {
                        currentList.isEmpty();
                    }
                    differ.submitList(pageList);
                    return unit;
                }
            case 18:
                {
                    ArticleViewModel articleViewModel = (ArticleViewModel) target;
                    View view = (View) argument;
                    // The bookmarks button opens the bookmarks screen, as the toolbar's BOOKMARKS item does (ViewClickHandler 7).
                    articleViewModel.article.getAccess().launchNavigation(view, articleViewModel.article);
                    return unit;
                }
            case 19:
                {
                    TelviVexFragment telviVexFragment = (TelviVexFragment) target;
                    TelviVexViewModel telviVexViewModel = telviVexFragment.viewModel;
                    if (telviVexViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    LiveValue reactionsFlow = telviVexViewModel.reactionsFlow;
                    // The loader reloads only when the flow value differs from the last seen
                    // styleKey. Storing the new value first means the same value arriving again
                    // does not invalidate a second time.
                    if (!Intrinsics.areEqual(reactionsFlow.getValue(), telviVexViewModel.styleKey)) {
                        telviVexViewModel.styleKey = (String) reactionsFlow.getValue();
                        // With no data source yet, nothing is invalidated, but the new key is
                        // still recorded.
                        Loader loader = (ReactionsDataSource) telviVexViewModel.channelLoader.dataSource.getValue();
                        if (loader != null) {
                            loader.invalidate();
                        }
                    }
                    return unit;
                }
            case 20:
                {
                    TableSectionView tableSectionView = (TableSectionView) target;
                    DiffConfig diffConfig = (DiffConfig) argument;
                    int unsetValue = TableSectionView.UNSET_VALUE;
                    // Sets the creator, payload, identity and content callbacks directly on the
                    // argument's config.
                    diffConfig.creator = new ItemBinder(tableSectionView);
                    ValueMapper valueMapper = new ValueMapper(12);
                    diffConfig.payloadProvider = new Ic.w_2(valueMapper, 9);
                    diffConfig.itemsTheSame = new TableCallbacks(26);
                    diffConfig.contentsTheSame = new TableCallbacks(27);
                    return unit;
                }
            case 21:
                {
                    CallableTask task = (CallableTask) target;
                    // Runs the task synchronously on the calling thread and returns its result.
                    // Exceptions from call propagate.
                    return task.call();
                }
            case 22:
                {
                    v2.w_2 manager = (v2.w_2) target;
                    SupportSQLiteDatabase database = (SupportSQLiteDatabase) argument;
                    manager.g = database;
                    return unit;
                }
            case 23:
                {
                    RoomDatabase roomDatabase = (RoomDatabase) target;
                    DatabaseConfiguration config = (DatabaseConfiguration) argument;
                    return roomDatabase.createOpenHelper(config);
                }
            case 24:
                {
                    CursorCallback cursorCallback = (CursorCallback) target;
                    SQLiteStatement statement = (SQLiteStatement) argument;
                    // The nested callback receives the statement wrapped in a v2.a_2, not the raw
                    // statement.
                    cursorCallback.invoke(new v2.a_2(statement));
                    return unit;
                }
            case 25:
                {
                    RoomSQLiteQuery query = (RoomSQLiteQuery) target;
                    SQLiteStatement statement = (SQLiteStatement) argument;
                    int argCount = query.argCount;
                    // SQLite parameters are 1-based, so the binding arrays are read from index 1
                    // through argCount inclusive. An argCount of 0 binds nothing.
                    if (1 <= argCount) {
                        int index = 1;
                        // Binding types: 1 null, 2 long, 3 double, 4 string, 5 blob
                        while (true) {
                            int bindingType = query.bindingTypes[index];
                            if (bindingType == 1) {
                                statement.bindNull(index);
                            } else if (bindingType == 2) {
                                statement.d(query.longBindings[index], index);
                            } else if (bindingType == 3) {
                                statement.g(query.doubleBindings[index], index);
                            } else if (bindingType != 4) {
                                if (bindingType == 5) {
                                    byte[] blob = query.blobBindings[index];
                                    // A slot marked as blob or string that holds null throws
                                    // IllegalArgumentException instead of binding null.
                                    if (blob == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    statement.bindBlob(index, blob);
                                }
                            } else {
                                String text = query.stringBindings[index];
                                if (text == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                statement.bindText(index, text);
                            }
                            if (index == argCount) {
                                break;
                            }
                            index++;
                        }
                    }
                    return unit;
                }
            case 26:
                {
                    ThreadItemViewModel threadItemViewModel = (ThreadItemViewModel) target;
                    ChannelContext channelContext = threadItemViewModel.channelContext;
                    String search = (String) argument;
                    PageSourceFactory sourceFactory;
                    // A null or blank search, including whitespace only, lists all channel
                    // articles without filtering.
                    if (search != null && !StringsKt.isBlank(search)) {
                        CoreDatabase database = channelContext.getDatabase();
                        Channel channel = channelContext.channel;
                        ArticleDao articleDao = database.articleDao();
                        long id = channel.getId();
                        String category = channel.getCategory();
                        // The term is wrapped for substring matching, so "cat" becomes "%cat%".
                        String pattern = StringConcat.concat("%", search, "%");
                        TreeMap queryPool = RoomSQLiteQuery.queryPool;
                        // There are five placeholders: channel id, category, then the same pattern
                        // for title, intro and descr. The binding indices below must follow this
                        // order. Rows with a null sort are excluded.
                        RoomSQLiteQuery query = com.bumptech.glide.d_2.e(5,
                                "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL AND (title LIKE ? OR intro LIKE ? OR descr LIKE ?)  ORDER BY sort ASC, cdate DESC, id DESC");
                        query.d(id, 1);
                        query.bindString(2, category);
                        query.bindString(3, pattern);
                        query.bindString(4, pattern);
                        query.bindString(5, pattern);
                        sourceFactory = new ArticleDetailLoaderFactory(articleDao, query, 1);
                    } else {
                        CoreDatabase database = channelContext.getDatabase();
                        Channel channel = channelContext.channel;
                        sourceFactory = database.articleDao().getChannelArticles(channel.getId(), channel.getCategory());
                    }
                    // Filtered and unfiltered sources pass through the same ArticleMappers before
                    // becoming LiveData.
                    return AndroidExtensions.toLiveData(sourceFactory.map(new ArticleMappers(threadItemViewModel, 5)));
                }
            case 27:
                {
                    ProfileItem profileItem = (AvailabilityStatusItem) target;
                    AvailabilityStatus status = (AvailabilityStatus) argument;
                    // A null status yields null.
                    if (status != null) {
                        Localizer localizer = profileItem.owner.node.getLocalizer();
                        int ordinal = status.ordinal();
                        // Ordinal 0 gives the available text and 1 the away text. Any other
                        // ordinal throws NoWhenBranchMatchedException, so every new
                        // AvailabilityStatus constant must be handled here.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            result = localizer.get(StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AWAY_TEXT);
                        } else {
                            result = localizer.get(StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AVAILABLE_TEXT);
                        }
                    }
                    return result;
                }
            case 28:
                {
                    ProfileItem profileItem = (AwayStatusItem) target;
                    UserProfile profile = (UserProfile) argument;
                    // True only when the availability feature is enabled, a profile exists and its
                    // status is not AVAILABLE. A null status counts as not AVAILABLE and gives
                    // true.
                    return profileItem.owner.node.getFeatures().getAvailability().isEnabled() && profile != null && profile.getAvailabilityStatus() != AvailabilityStatus.AVAILABLE ? true
                            : flag;
                }
            default:
                {
                    // Reached for kind 29 and for any other unlisted kind.
                    NavigationExtensions.findNavController((CommentsFragment) target).o();
                    return unit;
                }
        }
    }
}
