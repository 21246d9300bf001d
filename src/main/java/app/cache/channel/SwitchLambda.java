/*
 * Packs many unrelated single-argument callbacks into one Function1: the constructor stores an
 * index and two captured objects, and invoke casts those objects and its argument to the types the
 * selected case expects before running that case. Cases 0 to 5 receive a SQLite connection and
 * write through an upsert or delete adapter held by a DAO. The later cases react to a refresh
 * time, a title, a list of items, a profile, a view or picked URIs. An index paired with the wrong
 * captured objects fails only when invoke runs, as a ClassCastException.
 */
package app.cache.channel;

import androidx.sqlite.SQLiteConnection;
import Lc.B_2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.actions.ItemKeyLambda;
import app.actions.MessageActions;
import app.article.FlexReporterPostCell;
import app.article.model.ArticleAuthorDetails;
import app.article3.CursorCallback;
import app.articles2.ArticlesModel;
import app.articles2.GridCellsModel;
import app.articles2.GridStyleModel;
import app.birthdays.coroutines.ProfileSearchCoroutine;
import app.birthdays.coroutines.TitledPageComponent;
import app.cards.ArticleListItem;
import app.cards.DotsCarouselItem;
import app.carousel.BaseCarousel;
import app.carousel.CarouselStyle;
import app.channels.ArticleAuthorNode;
import app.channels.ArticleCell;
import app.channels.BirthdaysNode;
import app.channels.ContextNode;
import app.channels.ProfileCollectionNode;
import app.channels.ProfileNode;
import app.channels.RootNode;
import app.channels.SearchEngineNode;
import app.content.ContentConverter;
import app.obvavex.ObvaVexViewModel;
import app.settings.DateConverter;
import app.ui.binding.AppBarBinding2;
import app.ui.binding.BaseFragmentBinding;
import app.ui.binding.CellBaseBinding;
import app.ui.binding.GridScreenBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.PagedGridBinding2;
import app.ui.binding.ToolbarPageBinding;
import app.egl.AppComponents;
import app.channel.ChannelProfileCollection;
import app.channel.ChannelSource;
import app.feature.ImageUploadConfig;
import app.groupchat.ConversationListItemContent;
import app.groupchat.ListItemAccessor;
import app.i18n.StringKey;
import app.index.Dispatcher;
import app.media.factory.ContentTypeResolver;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import app.mentions.ProfileSearchViewModel;
import app.notifications.center.GroupNotificationsJob;
import app.notifications.center.NotificationCallback;
import app.profile.ProfileStore;
import app.profile.card.ProfileCardContent;
import form.FieldKind;
import profile.FormField;
import profile.FormSection;
import app.search2.FilterMenu;
import app.settings.table.TableItem;
import app.settings.table.TableSection;
import app.spacing.SingleRowConfig;
import mention.MentionConfig;
import app.events.FocusObserver;
import app.events.MediaUtils;

import com.google.android.material.tabs.TabLayout;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.magazine.MagazineFragment;
import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;
import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment;
import com.renmetix.androidcore.content.obvavex.birthdays.BirthdaysFragment;
import com.renmetix.androidcore.content.reporter.EditPostViewModel;
import com.renmetix.androidcore.content.search.SearchFragment;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.Source;
import com.renmetix.androidcore.engine.feature.SearchEngineFilter;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;
import com.renmetix.androidcore.grid.PagedGridView;

import I4.ConversationTypeConverter;
import eb.C_2;
import kotlin.collections.CollectionsKt;
import eb.w_2;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Several small lambda bodies merged into one class; caseIndex selects which body runs. */
public final class SwitchLambda implements Function1 {

    public final int caseIndex;

    /**
     * Its type depends on caseIndex: a DAO, repository, fragment, model, binding, list, view model
     * or Context.
     */
    public final Object first;

    /**
     * The second captured object; like first, its runtime type must match what the selected case
     * casts it to.
     */
    public final Object second;

    public SwitchLambda(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        int index = this.caseIndex;
        // Returned by every case that works only through side effects; cases that build lists,
        // labels, flags or launched work return those values instead.
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Any index without its own case, such as 11, 18, 21 or anything above 28, runs the
        // default filter-label body.
        switch (index) {
            // Upserts the captured ArrayList of rows through the ProfileDaos profile adapter, on
            // the connection supplied by the database write call that runs this lambda.
            case 0: {
                ProfileDaos profileDaos = (ProfileDaos) first;
                ArrayList arrayList = (ArrayList) second;
                SQLiteConnection _connection = (SQLiteConnection) input;
                profileDaos.__upsertAdapterOfProfile.B(_connection, arrayList);
                return unit;
            }
            // Same pattern as case 0, but the list goes to the ChannelProfileCollection adapter
            // and only needs to be a List.
            case 1: {
                ProfileDaos profileDaos = (ProfileDaos) first;
                List list = (List) second;
                SQLiteConnection _connection = (SQLiteConnection) input;
                profileDaos.__upsertAdapterOfChannelProfileCollection.C(_connection, list);
                return unit;
            }
            // Built by ConversationDaos.insert, which passes itself and one
            // ChannelProfileCollection, so the single row is upserted inside the write call p_2.r
            // makes with this lambda.
            case 2: {
                ConversationDaos conversationDaos = (ConversationDaos) first;
                ChannelProfileCollection channelProfileCollection = (ChannelProfileCollection) second;
                SQLiteConnection _connection = (SQLiteConnection) input;
                conversationDaos.__upsertAdapterOfProfile.C(_connection, channelProfileCollection);
                return unit;
            }
            // Built by ProfileRepository.saveProfile, and so also reached through insert; upserts
            // a single ChannelSource through collectionDao.
            case 3: {
                ProfileRepository profileRepository = (ProfileRepository) first;
                ChannelSource channelSource = (ChannelSource) second;
                SQLiteConnection _connection = (SQLiteConnection) input;
                profileRepository.collectionDao.C(_connection, channelSource);
                return unit;
            }
            // Cases 4 and 5 act on the same CollectionProfileDao: case 4 gives the list to its
            // insertAdapter, case 5 gives an ArrayList to its deleteAdapter.
            case 4: {
                CollectionProfileDao collectionProfileDao = (CollectionProfileDao) first;
                List list = (List) second;
                SQLiteConnection _connection = (SQLiteConnection) input;
                collectionProfileDao.insertAdapter.B(_connection, list);
                return unit;
            }
            case 5: {
                CollectionProfileDao collectionProfileDao = (CollectionProfileDao) first;
                ArrayList list = (ArrayList) second;
                SQLiteConnection _connection = (SQLiteConnection) input;
                collectionProfileDao.deleteAdapter.C(_connection, list);
                return unit;
            }
            // Cases 6 to 8 share one rule: the grid's cell update is deferred only for a non-null
            // refresh time that the fragment's view model accepts. They differ only in where the
            // grid view sits inside each binding.
            case 6: {
                MagazineFragment magazineFragment = (MagazineFragment) first;
                GridScreenBinding gridScreenBinding = (GridScreenBinding) second;
                Long refreshTime = (Long) input;
                // The null test comes first, so the Long is unboxed only when a value is present.
                if (refreshTime != null && magazineFragment.viewModel.acceptRefresh(refreshTime.longValue())) {
                    PagedGridView.deferCellsUpdate(gridScreenBinding.gridView);
                }
                return unit;
            }
            case 7: {
                MasterDetailFragment masterDetailFragment = (MasterDetailFragment) first;
                BaseFragmentBinding baseFragmentBinding = (BaseFragmentBinding) second;
                Long refreshTime = (Long) input;
                if (refreshTime != null && masterDetailFragment.viewModel.acceptRefresh(refreshTime.longValue())) {
                    PagedGridView.deferCellsUpdate(baseFragmentBinding.innerBinding.gridView);
                }
                return unit;
            }
            case 8: {
                MasterDetailFragment masterDetailFragment = (MasterDetailFragment) first;
                CellBaseBinding cellBaseBinding = (CellBaseBinding) second;
                Long refreshTime = (Long) input;
                if (refreshTime != null && masterDetailFragment.viewModel.acceptRefresh(refreshTime.longValue())) {
                    PagedGridView.deferCellsUpdate(cellBaseBinding.headerView.gridView);
                }
                return unit;
            }
            // Maps each Profile to a ProfileNode under the captured collection node, using the
            // view model's current mention style and a click action routed to onProfileItemClick.
            // The output list is presized to the input size, or to 10 when the input is not a
            // Collection.
            case 9: {
                ProfileCollectionNode profileCollectionNode = (ProfileCollectionNode) first;
                ProfileSearchViewModel profileSearchViewModel = (ProfileSearchViewModel) second;
                Iterable profiles = (List) input;
                ArrayList profileNodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));
                for (Profile profile : (Iterable<Profile>) profiles) {
                    profileNodes.add(ProfileNode.create(new ProfileNode(profile, profileCollectionNode),
                            (MentionConfig) profileSearchViewModel.mentionStyle.getValue(), null,
                            new MessageActions(2, profileSearchViewModel, ProfileSearchViewModel.class, "onProfileItemClick",
                            "onProfileItemClick(Landroid/view/View;Lcom/renmetix/androidcore/engine/context/Context;)V",
                            0, 3), 6));
                }
                return profileNodes;
            }
            // Returns whether the post may be edited. It is false unless the post's author id
            // equals the current profile's uid, and false even then when the source passes
            // isWritableSource or the node reports a work uuid. With no current profile the
            // comparison is made against null, so a post whose author id is null still reaches the
            // source check.
            case 10: {
                FlexReporterPostCell flexReporterPostCell = (FlexReporterPostCell) first;
                ArticleAuthorNode articleAuthorNode = (ArticleAuthorNode) second;
                boolean editable = true;
                String authorId = flexReporterPostCell.getPost().getAuthorId();
                ProfileStore currentProfile = articleAuthorNode.getCurrentProfile();
                if (Intrinsics.areEqual(authorId, currentProfile != null ? currentProfile.getUid() : null)) {
                    flexReporterPostCell.lazyAvatar.getValue();
                    // The node's source is its article detail's; "restricted" is read as an article whose upload work is
                    // still pending (hasWorkUuid), the one boolean state the article node holds (guess).
                    Source source = articleAuthorNode.articleDetail.getSource();
                    if (ImageUploadConfig.isWritableSource(source) || articleAuthorNode.hasWorkUuid()) {
                        editable = false;
                    }
                } else {
                    editable = false;
                }
                return editable;
            }
            // Cases 12, 16 and 17 convert each ArticleAuthorDetails with the owner's engine
            // context and create an ArticleCell with a style, no map and the same last argument;
            // only the owner and style types differ.
            case 12: {
                GridCellsModel gridCellsModel = (GridCellsModel) first;
                GridStyleModel gridStyleModel = (GridStyleModel) second;
                Iterable articles = (List) input;
                ArrayList cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
                for (ArticleAuthorDetails details : (Iterable<ArticleAuthorDetails>) articles) {
                    cells.add(ArticleCell.create(ContentConverter.toContent(details, gridCellsModel.engineContext), gridStyleModel, null, 6));
                }
                return cells;
            }
            // Differs from case 12 by handing the captured map to every cell and passing a
            // different last argument; the style comes from the model itself.
            case 13: {
                ArticlesModel articlesModel = (ArticlesModel) first;
                Map map = (Map) second;
                Iterable articles = (List) input;
                ArrayList cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
                for (ArticleAuthorDetails details : (Iterable<ArticleAuthorDetails>) articles) {
                    cells.add(ArticleCell.create(ContentConverter.toContent(details, articlesModel.engineContext), articlesModel.style, map, 4));
                }
                return cells;
            }
            // Cases 14, 19 and 23 follow one rule: a null title is ignored, and a title that
            // differs from a stored non-null one scrolls the list back to position 0; any non-null
            // title is then stored. Example: stored null, then "A" stores A without scrolling; "B"
            // scrolls and stores B; "B" again changes nothing.
            case 14: {
                GroupConversationParticipantsFragment groupConversationParticipantsFragment = (GroupConversationParticipantsFragment) first;
                ToolbarPageBinding toolbarPageBinding = (ToolbarPageBinding) second;
                String title = (String) input;
                if (title != null) {
                    String currentTitle = groupConversationParticipantsFragment.title;
                    if (currentTitle != null && !Intrinsics.areEqual(currentTitle, title)) {
                        toolbarPageBinding.gridView.scrollToPosition(0);
                    }
                    groupConversationParticipantsFragment.title = title;
                }
                return unit;
            }
            // The list comes from first and the input is the LazyListScope. One lazy item is
            // declared per entry, counted when this runs, with keys from ItemKeyLambda over the
            // list and content from ConversationListItemContent.
            case 15: {
                List list = (List) first;
                NewGroupConversationPropertiesFragment newGroupConversationPropertiesFragment = (NewGroupConversationPropertiesFragment) second;
                androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) input;
                Dispatcher dispatcher = new Dispatcher(11);
                lazyColumn.items(list.size(), new ItemKeyLambda(11, dispatcher, list), new ListItemAccessor(0, list),
                        (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, new ConversationListItemContent(list, newGroupConversationPropertiesFragment, list)));
                return unit;
            }
            case 16: {
                ArticleListItem articleListItem = (ArticleListItem) first;
                DotsCarouselItem dotsCarouselItem = (DotsCarouselItem) second;
                Iterable articles = (List) input;
                ArrayList cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
                for (ArticleAuthorDetails details : (Iterable<ArticleAuthorDetails>) articles) {
                    cells.add(ArticleCell.create(ContentConverter.toContent(details, articleListItem.engineContext), dotsCarouselItem, null, 6));
                }
                return cells;
            }
            case 17: {
                BaseCarousel baseCarousel = (BaseCarousel) first;
                CarouselStyle carouselStyle = (CarouselStyle) second;
                Iterable articles = (List) input;
                ArrayList cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
                for (ArticleAuthorDetails details : (Iterable<ArticleAuthorDetails>) articles) {
                    cells.add(ArticleCell.create(ContentConverter.toContent(details, baseCarousel.getEngineContext()), carouselStyle, null, 6));
                }
                return cells;
            }
            case 19: {
                NewPersonalConversationFragment newPersonalConversationFragment = (NewPersonalConversationFragment) first;
                PagedGridBinding2 pagedGridBinding = (PagedGridBinding2) second;
                String title = (String) input;
                if (title != null) {
                    String currentTitle = newPersonalConversationFragment.title;
                    if (currentTitle != null && !Intrinsics.areEqual(currentTitle, title)) {
                        pagedGridBinding.gridView.scrollToPosition(0);
                    }
                    newPersonalConversationFragment.title = title;
                }
                return unit;
            }
            // Launches GroupNotificationsJob with the input list, callback and row config through
            // g2.h0_2.k and returns that call's result rather than Unit.
            case 20: {
                NotificationCallback notificationCallback = (NotificationCallback) first;
                SingleRowConfig singleRowConfig = (SingleRowConfig) second;
                List list = (List) input;
                return g2.h0_2.k(Sc.d_2.n, new GroupNotificationsJob(list, notificationCallback, singleRowConfig, null), 2);
            }
            case 22: {
                ObvaVexViewModel obvaVexViewModel = (ObvaVexViewModel) first;
                ProfileCollectionNode birthdaysNode = (BirthdaysNode) second;
                View view = (View) input;
                // The view model is told before navigation so it can react while the current screen
                // is still shown. GUESS: its navigation listener is reset() (hides the keyboard, lets load() run again).
                obvaVexViewModel.reset();
                // The bundle carries the birthdays node's share data under the
                // navDestinationVariables key; navigation then goes to the birthdays destination
                // through the nav controller found from the clicked view.
                Bundle bundle = new Bundle();
                bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(birthdaysNode.getShareData(), null));
                ConversationTypeConverter.navigate(DateConverter.findNavController(view), R.id.birthdays, bundle, 12);
                return unit;
            }
            case 23: {
                BirthdaysFragment birthdaysFragment = (BirthdaysFragment) first;
                ImageItemBinding imageItemBinding = (ImageItemBinding) second;
                String title = (String) input;
                if (title != null) {
                    String currentTitle = birthdaysFragment.title;
                    if (currentTitle != null && !Intrinsics.areEqual(currentTitle, title)) {
                        imageItemBinding.owner.recyclerView.scrollToPosition(0);
                    }
                    birthdaysFragment.title = title;
                }
                return unit;
            }
            // Starts a profile search for each query and returns the value from the launch call.
            case 24: {
                TitledPageComponent titledPageComponent = (TitledPageComponent) first;
                BirthdaysNode birthdaysNode = (BirthdaysNode) second;
                String query = (String) input;
                // The old searchJob is cancelled before the field is overwritten, because after
                // the assignment that earlier value can no longer be reached from here.
                titledPageComponent.searchJob.cancel((java.util.concurrent.CancellationException) null);
                titledPageComponent.searchJob = B_2.c();
                hb.h_2 scopeContext = g2.h0_2.j(titledPageComponent).l;
                // The launch context combines the component's scope context with Sc.d_2.n and the
                // new searchJob, so cancelling that field on the next query cancels this launch.
                return g2.h0_2.k(scopeContext.m(Sc.d_2.n).m(titledPageComponent.searchJob),
                        new ProfileSearchCoroutine(titledPageComponent, birthdaysNode, query, null), 2);
            }
            // Builds the profile card's table sections from the card style's form sections,
            // reading values from the input profile; a null profile returns w_2.l instead.
            case 25: {
                ProfileCardContent profileCardContent = (ProfileCardContent) first;
                ContextNode contextNode = (RootNode) second;
                ProfileStore profileStore = (ProfileStore) input;
                Object result;
                if (profileStore == null) {
                    result = w_2.l;
                } else {
                    Iterable sections = profileCardContent.cardStyle.getSections();
                    ArrayList tableSections = new ArrayList<>();
                    int sectionIndex = 0;
                    for (Object sectionObject : sections) {
                        int nextSectionIndex = sectionIndex + 1;
                        // Kotlin's indexed-iteration guard: a counter that has wrapped below zero
                        // throws instead of producing a negative index.
                        if (sectionIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FormSection formSection = (FormSection) sectionObject;
                        Iterable fields = formSection.fields;
                        ArrayList tableItems = new ArrayList<>();
                        // Only the index pair (0,0) is rewritten as the picture, so if section 0
                        // has no fields, no field anywhere becomes the picture.
                        int fieldIndex = 0;
                        for (Object fieldObject : fields) {
                            int nextFieldIndex = fieldIndex + 1;
                            if (fieldIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            FormField formField = (FormField) fieldObject;
                            // The very first field of the form is shown as the profile picture.
                            TableItem tableItem = sectionIndex == 0 && fieldIndex == 0
                                    ? profileCardContent.buildItem(new FormField(formField.profileField, FieldKind.PROFILE_PICTURE, formField.profilePath, formField.params, formField.renderer, formField.defaultValue), profileStore)
                                    : profileCardContent.buildItem(formField, profileStore);
                            // Fields for which buildItem returns null are dropped from the
                            // section.
                            if (tableItem != null) {
                                tableItems.add(tableItem);
                            }
                            fieldIndex = nextFieldIndex;
                        }
                        // A section whose fields all produced null is left out, so the result can
                        // have fewer sections than the style. Title and intro are translated only
                        // when present. Example: two sections of 3 and 2 fields, where both fields
                        // of the second build null, give one TableSection.
                        TableSection tableSection = !tableItems.isEmpty()
                                ? new TableSection(tableItems,
                                        formSection.title != null ? contextNode.getLocalizer().translate(formSection.title) : null,
                                        formSection.intro != null ? contextNode.getLocalizer().translate(formSection.intro) : null,
                                        null, profileCardContent, 104)
                                : null;
                        if (tableSection != null) {
                            tableSections.add(tableSection);
                        }
                        sectionIndex = nextSectionIndex;
                    }
                    result = tableSections;
                }
                return result;
            }
            // Turns picked image URIs into local media items and appends them to the draft's
            // media; a null list leaves the draft unchanged.
            case 26: {
                Context context = (Context) first;
                app.reporter.edit.EditPostViewModel mediaPicker = (app.reporter.edit.EditPostViewModel) second;
                Iterable uris = (List) input;
                if (uris != null) {
                    ArrayList mediaItems = new ArrayList<>();
                    for (Uri uri : (Iterable<Uri>) uris) {
                        String lastPathSegment = uri.getLastPathSegment();
                        // A URI is flagged for deletion after upload only when a file with its
                        // last path segment already exists in the media cache directory.
                        boolean deleteAfterUpload = lastPathSegment != null && new File(MediaUtils.getMediaCacheDir(context).getPath(), lastPathSegment).exists();
                        MediaItem mediaItem;
                        // A null size or any exception while reading the size skips only that URI,
                        // so one unreadable image does not abort the batch.
                        try {
                            Pair imageSize = MediaUtils.getImageSize(context, uri);
                            mediaItem = imageSize != null ? ContentTypeResolver.createMediaItem(C_2.e0(new Pair[]{
                                    new Pair("isLocal", Boolean.TRUE),
                                    new Pair("type", "img"),
                                    new Pair("url", uri.toString()),
                                    new Pair("w", imageSize.getFirst()),
                                    new Pair("h", imageSize.getSecond()),
                                    new Pair("deleteMediaAfterUpload", Boolean.valueOf(deleteAfterUpload))}), MediaItemType.IMAGE, 4) : null;
                        } catch (Exception unused) {
                            mediaItem = null;
                        }
                        if (mediaItem != null) {
                            mediaItems.add(mediaItem);
                        }
                    }
                    EditPostViewModel.ReporterLocalDraft reporterLocalDraft = (EditPostViewModel.ReporterLocalDraft) mediaPicker.draftState.getValue();
                    List media;
                    ArrayList mergedMedia;
                    // Existing media from draftState are copied first so the new items follow
                    // them; with no draft or no media the merge starts empty. Example: a draft
                    // with 2 items plus 3 readable URIs gives 5.
                    if (reporterLocalDraft != null && (media = reporterLocalDraft.getMedia()) != null) {
                        mergedMedia = eb.o_2.W0(media);
                    } else {
                        mergedMedia = new ArrayList<>();
                    }
                    mergedMedia.addAll(mediaItems);
                    MutableLiveData draftData = mediaPicker.draftStateFlow;
                    // The new draft is copied from the current draftStateFlow value, or from
                    // emptyDraft when that is null, with the merged list as the one non-null
                    // argument to copyWith, then set through E0.c_2.L.
                    EditPostViewModel.ReporterLocalDraft currentDraft = (EditPostViewModel.ReporterLocalDraft) draftData.getValue();
                    E0.c_2.L(draftData,
                            app.actions.ReporterDrafts.copyWith(currentDraft == null ? mediaPicker.emptyDraft : currentDraft, null, null,
                            mergedMedia, null, null, 239));
                }
                return unit;
            }
            case 27: {
                AppBarBinding2 appBarBinding = (AppBarBinding2) first;
                ContextNode contextNode = (RootNode) second;
                View searchBar = appBarBinding.searchBar;
                // The search bar takes focus first; a FocusObserver for the same view is then sent
                // to the context's focusEvents.
                searchBar.requestFocus();
                AppComponents appComponents = contextNode.getClock();
                E0.c_2.L(appComponents.focusEvents, new FocusObserver(searchBar));
                return unit;
            }
            case 28: {
                AppBarBinding2 appBarBinding = (AppBarBinding2) first;
                SearchFragment searchFragment = (SearchFragment) second;
                TabLayout tabLayout = appBarBinding.tabs;
                // The tab count is read once before the loop; each existing tab is relabelled from
                // its index, and a null tab is skipped.
                int tabCount = tabLayout.getTabCount();
                for (int tabIndex = 0; tabIndex < tabCount; tabIndex++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
                    if (tab != null) {
                        tab.setText(SearchFragment.Companion.formatItemLabel(searchFragment, tabIndex));
                    }
                }
                return unit;
            }
            // Builds the label for a search filter from a map of engine key to a map of filter key
            // to values. A missing engine entry, a missing value list or a null result from
            // eb.o_2.w0 each fall back to the localized SEARCH_TIME_FILTER_ANY string.
            default: {
                FilterMenu filterMenu = (FilterMenu) first;
                SearchEngineFilter searchEngineFilter = (SearchEngineFilter) second;
                Map filtersByEngine = (Map) input;
                // The menu's payload must be a SearchEngineNode; its engine key selects that
                // engine's filter map.
                Map engineFilters = (Map) filtersByEngine.get(((SearchEngineNode) filterMenu.payload).engine.key);
                String label;
                if (engineFilters == null) {
                    label = filterMenu.context.getLocalizer().getString(StringKey.SEARCH_TIME_FILTER_ANY);
                } else {
                    List values = (List) engineFilters.get(searchEngineFilter.key);
                    // When a value list exists, the label is what eb.o_2.w0 returns for it with a
                    // CursorCallback over this filter; the fallback runs only if that result is
                    // null.
                    if (values == null || (label = eb.o_2.w0(values, null, null, null, new CursorCallback(searchEngineFilter, 7), 31)) == null) {
                        label = filterMenu.context.getLocalizer().getString(StringKey.SEARCH_TIME_FILTER_ANY);
                    }
                }
                return label;
            }
        }
    }
}
