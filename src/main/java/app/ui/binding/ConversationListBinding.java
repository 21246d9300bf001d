/*
 * Binds a conversation list view model to a screen with a paged rows view, a swipe-to-refresh
 * layout, a floating add button, a progress bar and two included layouts, a collapsing navbar
 * header and an empty view. Setting the model raises a dirty bit and queues a rebind.
 * executeBindings then reads the model's style, archived state and paged conversation list, and q
 * raises bits when the observed LiveData change. The binding is also its own refresh listener: a
 * pull to refresh launches a loading job in the view model's coroutine scope. Lifecycle owner,
 * invalidation and pending checks are forwarded to both included bindings.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmetix.androidcore.grid.PagedRowsView;

import androidx.recyclerview.widget.ItemTouchHelper;
import databinding.ViewDataBinding;
import androidx.paging.PagedList;
import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.config.RemoteConditionEvaluator;
import app.conversations.ConversationListViewModel;
import app.conversations.LoadingJob;
import kotlin.coroutines.CoroutineContext;
import scheduling.CoroutineDispatchers;
import coroutines.CoroutineRunner;
import app.feature.ConfigSection;
import app.i18n.Localizer;
import app.i18n.StringKey;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import app.ui.listeners.RefreshListener;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import scheduling.IoScheduler;
import kotlinx.coroutines.CoroutineScope;
import app.core2.AppServices;
import app.spacing.PagedRowsConfig;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;
import app.ui.support.SwipeCallback;
import app.ui.util.ViewUtils;

public final class ConversationListBinding extends PagedGridBinding implements RefreshListener {

    /**
     * Eight binding slots. Layout index 0 includes the empty view at slot 7, and layout index 1
     * includes the collapsing navbar at slot 6.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(8);
    /**
     * Created the first time a model is bound and reused afterwards; only its target changes.
     */
    public ActionClickListener2 clickListener;
    /**
     * Bits: 0x1 archived-state LiveData, 0x2 header binding, 0x4 conversation LiveData, 0x8 list
     * model replaced, 0x10 full invalidation. The field starts with every bit set, but the
     * constructor's invalidateAll overwrites it with 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * The swipe helper currently attached to the rows view, or null if none is attached.
     */
    private ItemTouchHelper itemTouchHelper;
    public final ImageTitleBinding emptyView;
    public final ProgressBar progressBar;
    /**
     * Built once in the constructor and set on the refresh layout only on passes that carry bit
     * 0x10.
     */
    public final A5.e_2 refreshListener;

    static {
        INCLUDES.setIncludes(0, new String[] {"messenger_empty_view"}, new int[] {7}, new int[] {R.layout.messenger_empty_view});
        INCLUDES.setIncludes(1, new String[] {"default_collapsing_navbar"}, new int[] {6}, new int[] {R.layout.default_collapsing_navbar});
    }

    public ConversationListBinding(View root) {
        // mapBindings fills an 8-element array whose indices match the slots read in the
        // constructor below.
        this(root, ViewDataBinding.mapBindings(root, 8, INCLUDES, null));
    }
    private ConversationListBinding(View root, Object[] bindings) {
        // Slots: 0 frame, 1 coordinator, 2 refresh layout, 3 rows view, 4 add button, 6 header
        // binding. Slot 5 (progress bar) and slot 7 (empty view) are read afterwards.
        super(null, root, (PagedRowsView) bindings[3]
            , (CoordinatorLayout) bindings[1]
            , (FloatingActionButton) bindings[4]
            , (FrameLayout) bindings[0]
            , (AppBarBinding) bindings[6]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.rowsView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.fab.setTag(null);
        this.emptyView = (ImageTitleBinding) bindings[7];
        if (this.emptyView != null) {
            setContainedBinding(this.emptyView);
        }
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.frameLayout.setTag(null);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.refreshLayout.setTag(null);
        setRootTag(root);
        this.refreshListener = new A5.e_2(this, 7);
        // Sets the flags to 0x10 and queues the first full bind.
        invalidateAll();
    }

    @Override
    public final void setListModel(ConversationListViewModel ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            // 0x8 lies inside every mask in executeBindings that reads the model, so every view
            // derived from the model is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        scheduleRebind();
    }

    // Launches the reload job in the view model's scope.
    @Override
    public final void onRefresh() {
        ConversationListViewModel jListModel = listModel;
        if (jListModel != null) {
            CoroutineScope modelScope = ViewModelKt.getViewModelScope(jListModel);
            // The job runs on the scope's own context combined with the IO scheduler; with a null
            // model, pulling to refresh does nothing here.
            CoroutineContext scopeContext = ViewModelKt.getViewModelScope(jListModel).getCoroutineContext();
            DefaultScheduler defaultDispatcher = CoroutineDispatchers.DEFAULT;
            CoroutineRunner.launch(modelScope, scopeContext.plus(IoScheduler.INSTANCE), null, new LoadingJob(jListModel, null), 2);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationListViewModel jListModel = listModel;
        PagedRowsConfig ListCellsStyle;
        SwipeCallback kListErrorHolder;
        String kListNewConvContentDescription;
        ActionClickListener2 kListClickListener;
        boolean kListAddFabShow;
        LocalImageResource FabDrawable;
        int ListCellsStyleFooterColumnCount;
        int ListColorTheme;
        boolean kListBackgroundArchived;
        PagedList kListConversation;
        int kListLoadingVisible;
        // 0x1d covers every bit except 0x2, so a change reported only by the header binding skips
        // all model reads and leaves the locals at their defaults.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x18 means the model was replaced or everything was invalidated; only then are the
            // style, error banner, description, click listener and add-button flag computed again.
            if ((dirtyFlags & 0x18L) != 0) {
                if (jListModel != null) {
                    ListCellsStyle = jListModel.listStyle;
                    kListErrorHolder = jListModel.errorBanner;
                    ContextNode kListContext = jListModel.context;
                    Localizer kListContextSessionState = kListContext.getSessionState();
                    StringKey kListContextSessionStateOK = StringKey.OK;
                    // The localized description is tried first, and a null result falls back to
                    // the bundled string resource.
                    kListNewConvContentDescription = kListContextSessionState.lookup("contentDescriptions.newConversation");
                    if (kListNewConvContentDescription == null) {
                        kListNewConvContentDescription = kListContext.getRootContext().getAppServices().context.getString(R.string.cd_new_conversation);
                    }
                    kListClickListener = clickListener;
                    if (kListClickListener == null) {
                        kListClickListener = new ActionClickListener2(8);
                        clickListener = kListClickListener;
                    }
                    // Pointing the reused listener at the current model sends clicks to whichever
                    // model was bound last.
                    kListClickListener.target = jListModel;
                    ConfigSection kListContextChannelDataConfig = jListModel.context.getChannelData().getMessengerConfig();
                    RemoteConditionEvaluator kListContextDownloadState = jListModel.context.getDownloadState();
                    // The condition key is resolved from the messenger config with a default of
                    // true, and a null evaluation result also counts as true. The button is
                    // therefore shown unless the condition yields false; with no model it is
                    // hidden.
                    Boolean kListAddFabShowCondition = kListContextDownloadState.evaluateNullable(ConditionKeys.resolve("canCreateConversation", kListContextChannelDataConfig.data, true));
                    kListAddFabShow = kListAddFabShowCondition != null ? kListAddFabShowCondition.booleanValue() : true;
                } else {
                    kListAddFabShow = false;
                    ListCellsStyle = null;
                    kListErrorHolder = null;
                    kListClickListener = null;
                    kListNewConvContentDescription = null;
                }
                if (ListCellsStyle != null) {
                    FabDrawable = (LocalImageResource) ListCellsStyle.footer.getValue();
                    ListCellsStyleFooterColumnCount = ListCellsStyle.columnCount;
                    // The theme color tints both the refresh spinner and the add button's
                    // background further down.
                    ListColorTheme = ListCellsStyle.getColor(ThemeColorKey.THEME_COLOR);
                } else {
                    ListCellsStyleFooterColumnCount = 0;
                    ListColorTheme = 0;
                    FabDrawable = null;
                }
            } else {
                kListAddFabShow = false;
                ListCellsStyleFooterColumnCount = 0;
                ListColorTheme = 0;
                ListCellsStyle = null;
                kListErrorHolder = null;
                kListClickListener = null;
                kListNewConvContentDescription = null;
                FabDrawable = null;
            }
            // 0x19 means the archived state changed, the model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData kListBackgroundArchivedState;
                if (jListModel != null) {
                    kListBackgroundArchivedState = jListModel.archivedState;
                } else {
                    kListBackgroundArchivedState = null;
                }
                // Slot 0 ties this LiveData to case 0 of q, which raises 0x1.
                updateLiveDataRegistration(0, kListBackgroundArchivedState);
                kListBackgroundArchived = ViewDataBinding.safeUnbox(kListBackgroundArchivedState != null ? (Boolean) kListBackgroundArchivedState.getValue() : null);
            } else {
                kListBackgroundArchived = false;
            }
            // 0x1c means the conversation list changed, the model was replaced, or everything was
            // invalidated.
            long conversationFlags = dirtyFlags & 0x1cL;
            if (conversationFlags != 0) {
                LiveData kListConversationField;
                if (jListModel != null) {
                    kListConversationField = jListModel.conversationFlow;
                } else {
                    kListConversationField = null;
                }
                // Slot 2 ties the paged-list LiveData to case 2 of q, which raises 0x4.
                updateLiveDataRegistration(2, kListConversationField);
                if (kListConversationField != null) {
                    kListConversation = (PagedList) kListConversationField.getValue();
                } else {
                    kListConversation = null;
                }
                boolean javaLangObjectNullKListConversation = kListConversation == null;
                // records which branch of the null check was taken
                if (conversationFlags != 0) {
                    // 0x40 marks a null list and 0x20 a present one; these bits live only in the
                    // local copy and are never written back to mDirtyFlags.
                    dirtyFlags |= javaLangObjectNullKListConversation ? 0x40L : 0x20L;
                }
                // These are Android visibility values, where 0 is VISIBLE and 8 is GONE. A null
                // list shows the progress bar, and once a PagedList arrives the bar is removed.
                kListLoadingVisible = javaLangObjectNullKListConversation ? 0 : 8;
            } else {
                kListLoadingVisible = 0;
                kListConversation = null;
            }
        } else {
            kListBackgroundArchived = false;
            ListCellsStyle = null;
            kListErrorHolder = null;
            kListClickListener = null;
            kListNewConvContentDescription = null;
            kListAddFabShow = false;
            FabDrawable = null;
            ListCellsStyleFooterColumnCount = 0;
            ListColorTheme = 0;
            kListLoadingVisible = 0;
            kListConversation = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null list is passed on unchanged, and the progress bar is then visible.
            this.rowsView.setCells(kListConversation);
            this.progressBar.setVisibility(kListLoadingVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rowsView.setStyle(ListCellsStyle);
            PagedRowsView recyclerView = this.rowsView;
            if (this.itemTouchHelper != null) {
                this.itemTouchHelper.attachToRecyclerView(null);
                this.itemTouchHelper = null;
            }
            if (kListErrorHolder != null) {
                // The previous swipe helper (ItemTouchHelper) is detached above, so only one is
                // attached at a time; none is attached when there is no error holder.
                this.itemTouchHelper = new ItemTouchHelper(kListErrorHolder);
                this.itemTouchHelper.attachToRecyclerView(recyclerView);
            }
            // With no model the listener and icon are null and the button is hidden.
            ViewUtils.setOnClickListenerOrNull(this.fab, kListClickListener);
            ViewUtils.setVisible(this.fab, kListAddFabShow);
            ViewUtils.setFabIcon(this.fab, FabDrawable);
            // Both included bindings get the same model, and their own dirty bits decide what they
            // redraw when they are flushed at the end.
            this.emptyView.setViewModel(jListModel);
            this.headerBinding.setViewModel(jListModel);
            ViewUtils.setRefreshColor(this.refreshLayout, ListColorTheme);
            int sdkInt = ViewDataBinding.SDK_INT;
            // The tint-list setters on the button need API 21; on older versions only the refresh
            // color and the description are applied.
            if (sdkInt >= 21) {
                this.fab.setBackgroundTintList(ColorStateList.valueOf(ListColorTheme));
                this.fab.setImageTintList(ColorStateList.valueOf(ListCellsStyleFooterColumnCount));
            }
            if (sdkInt >= 4) {
                this.fab.setContentDescription(kListNewConvContentDescription);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only on full invalidation and
            // not on every model change.
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The spinner follows the archived-state value unboxed above.
            this.refreshLayout.setRefreshing(kListBackgroundArchived);
        }
        // Both included bindings are flushed on every pass, even one where none of this binding's
        // own bits was set.
        this.headerBinding.executePendingBindings();
        this.emptyView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any bit set or if either included binding has pending work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs; 0x10 lies inside every mask, so the next pass reads
            // everything again, and both included bindings are invalidated as well.
            mDirtyFlags = 0x10L;
        }
        this.headerBinding.invalidateAll();
        this.emptyView.invalidateAll();
        scheduleRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 : {
                LiveData ListBackgroundArchivedState = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1 : {
                AppBarBinding HeaderBindingListModel = (AppBarBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2 : {
                LiveData ListConversation = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void w(LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setListModel((ConversationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
