/*
 * A single Function1 that switches on kind to one of many small, unrelated actions, casting target
 * and the call argument to whatever that branch needs. The actions cover fragment navigation and
 * results, search input and filters, kotlinx serialization descriptor helpers, collection and map
 * element formatting, dialog and paging setup, and article queries. The kind fixed at construction
 * must match the type of target and of each argument passed in, or a cast fails with
 * ClassCastException. Branches that only act return Unit, while the formatting and query branches
 * return a String or a LiveData. Any kind without its own case, such as 1, 12 or 21 to 25, falls
 * to the default branch.
 */
package app.article3;

import com.renmetix.androidcore.R;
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
import androidx.room.RoomSQLiteQuery;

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

import app.conversations.ActivityActionHandler;
import app.agenda2.FeedSettings;
import app.alerts.AlertMenuParams;
import app.article5.ArticleDao;
import app.article5.ArticleDetailLoaderFactory;
import articledetail.ArticleDetailPagerAdapter;
import articledetail.ArticleViewModel;
import app.telvivex.TelviVexViewModel;
import app.bookmarks.work.ThreadItemViewModel;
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
import androidx.lifecycle.LiveData;
import app.lifecycle.LiveValues;
import androidx.lifecycle.MutableLiveData;
import app.livedata.LiveDataUtils;
import app.mappers.ArticleMappers;
import navigation.AppNavigator;
import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.channels.RootNode;
import androidx.paging.PagedList;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.DataSource;
import app.reactions.ReactionsDataSource;
import app.search2.SearchFilterLoader;
import app.search2.SearchFilterTable;
import app.egl.AppComponents;
import app.text.StringConcat;
import app.ui.binding.BottomNavBindingBase;
import app.ui.binding.SearchGridBinding;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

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

public final class CursorCallback implements Function1 {
    public final int kind;

    public final Object target;

    public CursorCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        boolean flag = false;
        // Holds the option matched in the kind 7 search; it stays null when no option matches.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ((ConversationStateMapper) target).invoke((Uri) argument);
                    return unit;
                }
            case 2:
                {
                    Fragment fragment = (EditPostTagsFragment) target;
                    Pair[] pairs = new Pair[1];
                    // The tag list becomes a String array under the key "tags"; an empty list
                    // gives an empty array.
                    Object[] tags = ((List) argument).toArray(new String[0]);
                    pairs[0] = new Pair("tags", tags);
                    Bundle bundle = AndroidExtensions.bundleOf(pairs);
                    // Fragment result delivery as done by FragmentManager.setFragmentResult
                    FragmentManager manager = fragment.getParentFragmentManager();
                    // The result is set on the parent manager under "requestTags" before
                    // navigating up, so a listener registered for that key receives the tags as
                    // this fragment leaves.
                    manager.setFragmentResult("requestTags", bundle);
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(bundle);
                    }
                    NavHostFragment.findNavController(fragment).navigateUp(); // GUESS: n() is navigateUp (o() is popBackStack)
                    return unit;
                }
            case 3:
                {
                    EditText editText = ((SearchGridBinding) target).searchInput;
                    // Clears focus first, then empties the existing text in place instead of
                    // setting a new one.
                    editText.clearFocus();
                    editText.getText().clear();
                    return unit;
                }
            case 4:
                {
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                    // Kind 4 ignores target and only gives the descriptor being built an empty
                    // annotation list.
                    builder.setAnnotations(EmptyList.INSTANCE);
                    return unit;
                }
            case 5:
                {
                    int index = (Integer) argument;
                    // Describes one descriptor element as "name: serialName"; for example, an
                    // element named id whose descriptor is kotlin.Int gives "id: kotlin.Int".
                    return ((SerialDescriptorImpl) target).getElementName(index) + ": " + ((SerialDescriptorImpl) target).getElementDescriptor(index).getSerialName();
                }
            case 6:
                {
                    SearchFilterTable searchFilterTable = (SearchFilterTable) target;
                    String query = (String) argument;
                    Sc.e_2 defaultDispatcher = L_2.a;
                    // Each query string produces a new LiveData built around a SearchFilterLoader
                    // for that query and this table.
                    return LiveValues.build(Sc.d_2.n, new SearchFilterLoader(query, searchFilterTable, null), 2);
                }
            case 7:
                {
                    SearchEngineFilter filter = (SearchEngineFilter) target;
                    String optionKey = (String) argument;
                    // A linear search for the first option whose key equals the argument;
                    // Intrinsics.areEqual also treats two nulls as equal.
                    Iterator iterator = filter.options.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (Intrinsics.areEqual(((SearchEngineFilterOption) next).key, optionKey)) {
                            result = next;
                            break;
                        }
                    }
                    SearchEngineFilterOption option = (SearchEngineFilterOption) result;
                    if (option != null) {
                        String title = option.title;
                        if (title != null) {
                            optionKey = title;
                        }
                    }
                    // Returns the option's title, or the key itself when no option matches or the
                    // title is null; for example, key "date" with an option titled "Date" gives
                    // "Date", and an unknown key "x" gives "x".
                    return optionKey;
                }
            case 8:
                {
                    TableViewModel tableViewModel = (TableViewModel) target;
                    Boolean value = (Boolean) argument;
                    // Kind 8 pushes the Boolean argument unchanged into the view model's
                    // dispatcher LiveData.
                    LiveDataUtils.update(tableViewModel.dispatcher, value);
                    return unit;
                }
            case 9:
                {
                    RootNode node = (RootNode) target;
                    AppComponents events = node.getActionBar();
                    ActivityActionHandler action = new ActivityActionHandler(4);
                    // Kind 9 ignores its argument and posts an ActivityActionHandler of kind 4 to
                    // the action bar components' activityRequests.
                    LiveDataUtils.update((MutableLiveData) events.activityRequests, action);
                    return unit;
                }
            case 10:
                // An element formatter for a collection's string form: an element that is the
                // collection itself prints as "(this Collection)" instead of recursing into its
                // own toString forever.
                return argument == (AbstractCollection) target ? "(this Collection)" : String.valueOf(argument);
            case 11:
                {
                    AbstractMap map = (AbstractMap) target;
                    Map.Entry entry = (Map.Entry) argument;
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // Formats one map entry as key=value and replaces either side that is the map
                    // itself with "(this Map)" to avoid endless recursion; an entry 1 to "a" gives
                    // "1=a".
                    StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 13:
                {
                    // Stores the navigator as a view tag under R.id.app_nav on the app_content
                    // container of the binding's root, so it can be looked up from that view.
                    ViewDataBinding binding = (BottomNavBindingBase) target;
                    AppNavigator navigator = (AppNavigator) argument;
                    ((ViewGroup) binding.getRoot().findViewById(R.id.app_content)).setTag(R.id.app_nav, navigator);
                    return unit;
                }
            case 14:
                {
                    AgendaFragment agendaFragment = (AgendaFragment) target;
                    ArticleCell articleCell = (ArticleCell) argument;
                    // A null cell does nothing.
                    if (articleCell != null) {
                        Boolean inMasterDetailView = Boolean.TRUE;
                        // inMasterDetailView is always true here, so the article destination is
                        // opened with that variable set.
                        Map variables = MapsKt.mapOf(new Pair("inMasterDetailView", inMasterDetailView));
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(articleCell.getDestination(), zb.F_2.C(variables)));
                        Reference hostReference = agendaFragment.getViewReference();
                        // Navigation happens only if the view reference, the NavHostFragment it
                        // points to and that host's controller all exist; any missing link skips
                        // it without error.
                        if (hostReference != null) {
                            NavHostFragment navHostFragment = (NavHostFragment) hostReference.get();
                            if (navHostFragment != null) {
                                NavController navController = navHostFragment.getNavController();
                                if (navController != null) {
                                    navController.navigate(R.id.to_agenda_article, bundle, null);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 15:
                {
                    FeedSettings toolbar = (FeedSettings) target;
                    ContextNode node = toolbar.contextNode;
                    UiEventSender sender = node.getUiEventSender();
                    Localizer localizer = node.getLocalizer();
                    StringKey titleKey = StringKey.CALENDAR_REMOVE_EVENTS_DIALOG_TITLE;
                    // The options keep this order in the dialog, past events first and then all
                    // events.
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
                    // Kind 16 closes the article detail screen by popping its back stack.
                    NavHostFragment.findNavController((ArticleDetailFragment) target).popBackStack();
                    return unit;
                }
            case 17:
                {
                    ArticleDetailMagazineFragment articleDetailMagazineFragment = (ArticleDetailMagazineFragment) target;
                    PagedList pageList = (PagedList) argument;
                    ArticleDetailPagerAdapter pagerAdapter = articleDetailMagazineFragment.getPageAdapter();
                    if (pagerAdapter == null) {
                        // A pageAdapter that was never set raises
                        // UninitializedPropertyAccessException; the following throw is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                        throw null;
                    }
                    AsyncPagedListDiffer differ = pagerAdapter.differ;
                    Collection currentList = differ.getCurrentList();
                    if (currentList != null) {
                        currentList.isEmpty();
                    }
                    // The new paged list replaces the adapter's list through the
                    // AsyncPagedListDiffer, which computes the differences in the background.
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
                        // A viewModel that was never assigned raises
                        // UninitializedPropertyAccessException here.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    LiveData reactionsFlow = telviVexViewModel.reactionsFlow;
                    // Reloads only when the reactionsFlow value differs from the remembered
                    // styleKey: the new value is stored and the current data source is invalidated
                    // so paging loads a new one. Equal values, including two nulls, leave
                    // everything as it is.
                    if (!Intrinsics.areEqual(reactionsFlow.getValue(), telviVexViewModel.styleKey)) {
                        telviVexViewModel.styleKey = (String) reactionsFlow.getValue();
                        ReactionsDataSource loader = (ReactionsDataSource) telviVexViewModel.channelLoader.dataSource.getValue();
                        // If no data source has been created yet, there is nothing to invalidate.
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
                    // Fills the diff configuration: item views come from an ItemBinder on this
                    // section, payloads from a ValueMapper-based provider, and the item and
                    // content comparisons from TableCallbacks kinds 26 and 27.
                    diffConfig.creator = new ItemBinder(tableSectionView);
                    ValueMapper valueMapper = new ValueMapper(12);
                    diffConfig.payloadProvider = new Ic.w_2(valueMapper, 9);
                    diffConfig.itemsTheSame = new TableCallbacks(26);
                    diffConfig.contentsTheSame = new TableCallbacks(27);
                    return unit;
                }
            case 26:
                {
                    ThreadItemViewModel threadItemViewModel = (ThreadItemViewModel) target;
                    ChannelContext channelContext = threadItemViewModel.channelContext;
                    String search = (String) argument;
                    DataSource.Factory sourceFactory;
                    // A null or blank search, meaning only whitespace, lists every article of the
                    // channel; anything else filters by text.
                    if (search != null && !StringsKt.isBlank(search)) {
                        CoreDatabase database = channelContext.getDatabase();
                        Channel channel = channelContext.channel;
                        ArticleDao articleDao = database.articleDao();
                        long id = channel.getId();
                        String category = channel.getCategory();
                        // Wraps the search for a substring match, so "rain" becomes "%rain%" and
                        // matches text such as "Heavy rain today".
                        String pattern = StringConcat.concat("%", search, "%");
                        TreeMap queryPool = RoomSQLiteQuery.queryPool;
                        RoomSQLiteQuery query = com.bumptech.glide.d_2.e(5,
                                "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL AND (title LIKE ? OR intro LIKE ? OR descr LIKE ?)  ORDER BY sort ASC, cdate DESC, id DESC");
                        // Bind indexes 1 to 5 follow the five placeholders in the SQL: channel id,
                        // then category, then the same pattern for title, intro and descr.
                        query.bindLong(1, id);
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
                    // Both branches yield a DataSource.Factory; its items are mapped through
                    // ArticleMappers for this view model and turned into LiveData by
                    // AndroidExtensions.toLiveData.
                    return AndroidExtensions.toLiveData(sourceFactory.map(new ArticleMappers(threadItemViewModel, 5)));
                }
            default:
                {
                    // Kinds 1, 12, 21 to 25 and any kind above 26 end here, and all of them
                    // require target to be a CommentsFragment.
                    NavHostFragment.findNavController((CommentsFragment) target).popBackStack();
                    return unit;
                }
        }
    }
}
