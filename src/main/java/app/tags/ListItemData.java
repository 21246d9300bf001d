/*
 * View model for a tag-editing screen. It reads an optional config map for a style sub-map,
 * formatting and an initial ", "-separated tag list. It also builds a suggested-tags repository
 * backed by a cache file. Tags, suggestions and saving state are exposed as observables, next to
 * one-shot navigation and error events. The constructor ends by launching TagsLoader on the
 * background dispatcher in this model's scope, so loading starts as soon as the model exists.
 * Header titles are translated lazily through TagTitleSupplier, and the save header button carries
 * an ActionDispatcher naming onSaveButtonClicked.
 */
package app.tags;

import com.renmetix.androidcore.R;
import app.db.query.StringsKt;

import coroutines.CoroutineRunner;

import app.spacing.FlexBoxConfig;

import android.content.Context;

import app.tags2.SuggestedTagsRepository;

import kotlin.Lazy;

import app.events.DispatchOnceLiveData;
import app.events.TrackedViewModel;

import app.observable.BooleanObservable;
import app.lifecycle.FlowKt;

import app.config.RetrofitServiceFactory;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.style.IconType;

import kotlin.jvm.internal.Intrinsics;

import app.channels.ContextNode;

import app.core2.AppServices;
import app.core2.ContextExtensionsKt;

import app.tags2.SuggestedTagsCache;

import app.navigation.HeaderItem;

import app.conditions.ConditionKeys;

import app.search.TagSearch;
import app.items.TagItem;

import app.article2.DispatchLambda;

import app.actions.ActionDispatcher;

import app.i18n.Localizer;

import scheduling.CoroutineDispatchers;

public final class ListItemData extends TrackedViewModel {
    public final ContextNode host;
    public final TagsTypographyConfig styleConfig;
    public final FlexBoxConfig tagFormatter;
    public final List<String> initialTags;
    public final SuggestedTagsRepository tagsLoader;
    public final Lazy availableTagsTitle;
    public final Lazy userAddedTagsTitle;
    public final Lazy addNewTagTitle;
    public final IconType addIcon;
    public final BooleanObservable mutableTags;
    public final BooleanObservable tags;
    public final BooleanObservable mutableSuggestions;
    public final BooleanObservable suggestions;
    public final BooleanObservable mutableSaving;
    public final BooleanObservable isSaving;
    public final DispatchOnceLiveData navigationEvent;
    public final DispatchOnceLiveData errorEvent;
    public final HeaderItem saveButton;
    public final String addButtonDescription;
    public CharSequence title;

    public ListItemData(ContextNode contextNode, Map map) {
        super(contextNode);
        this.host = contextNode;
        // The "style" sub-map feeds TagsTypographyConfig kind 0, which supplies the default font
        // sizes. A null config map passes a null style.
        this.styleConfig = new TagsTypographyConfig(contextNode, map != null ? (Map) ConditionKeys.entry("style", map, true).valueAs(Map.class, true) : null, 0);
        this.tagFormatter = new FlexBoxConfig(contextNode, map);
        String str = map != null ? (String) ConditionKeys.entry("tags", map, true).valueAs(String.class, true) : null;
        // Entries are split on the two-character delimiter ", ". A config without "tags" leaves
        // initialTags null rather than an empty list.
        this.initialTags = str != null ? StringsKt.split(str, new String[]{", "}) : null;
        Context context = contextNode.getRootContext().getAppServices().context;
        RetrofitServiceFactory retrofitServiceFactory = contextNode.getRootContext().getAppServices().platformServices;
        // The repository runs in the app-wide scope and caches to suggestedTags.json under the app
        // cache directory, which the system may clear.
        this.tagsLoader = new SuggestedTagsRepository(ContextExtensionsKt.getComponents(context).appScope, retrofitServiceFactory, new SuggestedTagsCache(context, new File(context.getCacheDir(), "suggestedTags.json")));
        // Each title is a Lazy, so translation happens on first access rather than during
        // construction.
        this.availableTagsTitle = com.bumptech.glide.d_2.F(new TagTitleSupplier(this, 0));
        this.userAddedTagsTitle = com.bumptech.glide.d_2.F(new TagTitleSupplier(this, 1));
        this.addNewTagTitle = com.bumptech.glide.d_2.F(new TagTitleSupplier(this, 2));
        this.addIcon = IconType.PLUS;
        // Each mutable/public pair refers to one and the same observable, so values written
        // through the mutable field are what observers of the public one receive.
        BooleanObservable observableValueMutableLiveData = new BooleanObservable();
        this.mutableTags = observableValueMutableLiveData;
        this.tags = observableValueMutableLiveData;
        BooleanObservable observableValueMutableLiveData2 = new BooleanObservable();
        this.mutableSuggestions = observableValueMutableLiveData2;
        this.suggestions = observableValueMutableLiveData2;
        // Saving starts as FALSE, so a save indicator reads not-saving before any save begins.
        BooleanObservable observableValueMutableLiveData3 = new BooleanObservable(Boolean.FALSE);
        this.mutableSaving = observableValueMutableLiveData3;
        this.isSaving = observableValueMutableLiveData3;
        this.navigationEvent = new DispatchOnceLiveData();
        this.errorEvent = new DispatchOnceLiveData();
        this.saveButton = new HeaderItem(IconType.SAVE, null, "save", null, null, new ActionDispatcher(1, this, ListItemData.class, "onSaveButtonClicked", "onSaveButtonClicked(Landroid/view/View;)V", 0, 19), 122);
        Localizer localizer = contextNode.getSessionState();
        if (localizer.lookup("contentDescriptions.editMenu") == null) {
            Intrinsics.checkNotNull(contextNode.getRootContext().getAppServices().context.getString(R.string.edit_menu), "getString(...)");
        }
        // A session-state translation wins; the app string resource is used only when the lookup
        // returns null.
        String str2 = contextNode.getSessionState().lookup("contentDescriptions.addButton");
        if (str2 == null) {
            str2 = contextNode.getRootContext().getAppServices().context.getString(R.string.cd_add_button);
            Intrinsics.checkNotNull(str2, "getString(...)");
        }
        this.addButtonDescription = str2;
        // Launched on the model's scope with the background dispatcher added, so the loader's
        // lifetime follows this view model.
        CoroutineRunner.launch(FlowKt.scopeOf(this), FlowKt.scopeOf(this).getCoroutineContext().plus(CoroutineDispatchers.background), null, new TagsLoader(this, null), 2);
    }

    /**
     * Builds a TagSearch for the query str whose callback is DispatchLambda kind 5, bound to this
     * model and the same str.
     */
    public final TagSearch createTagSearch(String str) {
        DispatchLambda dispatchLambda = new DispatchLambda(5, this, str);
        ContextNode contextNode = this.host;
        return new TagSearch(str, false, contextNode, dispatchLambda, 20);
    }

    /**
     * Set to true each time the add button takes an entry (ActionClickListener2 kind 1), whether it was added or
     * was blank or already listed. Nothing in this version observes it.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> submitted = new androidx.lifecycle.MutableLiveData<>();

    /**
     * The tag the add button makes from the typed text (ActionClickListener2 kind 1): a selected tag of this
     * screen, the form the tapped suggestion joins the tags in (DispatchLambda kind 5).
     */
    public final TagItem createEntry(String title) {
        return new TagItem(title, true, this.host);
    }
}
