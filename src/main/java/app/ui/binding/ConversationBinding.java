/*
 * Binds a PersonalConversationViewModel to a screen made of a create-group row, a search view, a
 * paged grid of cells, a count label, a fast scroller and a progress bar, plus two included
 * layouts (a collapsing navbar and an empty view) that receive the same view model. Callers set
 * the model through setState or setVariable(2, ...), which marks a dirty bit and requests a
 * rebind. executeBindings then reads the model and its LiveData and registers observers, so each
 * later emission sets its own bit through q. Base bits 1 to 128 decide which values are
 * recomputed. Derived bits from 256 up, set only on a local copy, chain conditional reads such as
 * the loading flag and the query text.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import adapters.BackgroundAdapters;
import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.config.RemoteConditionEvaluator;
import app.feature.ConfigSection;
import androidx.paging.PagedList;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.messenger.personal.PersonalConversationViewModel;
import query.SearchQueryState;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import mention.MentionConfig;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.grid.PagedGridView;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import java.util.List;

public class ConversationBinding extends PagedGridBinding2 {
    /**
     * Describes the two included layouts for mapBindings: the collapsing navbar placed inside view
     * 0 at slot 11 and the empty view placed inside view 2 at slot 12, out of 13 slots in all.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS;

    /**
     * Click listener for the create-group container. It is created on the first bind with a
     * non-null state and reused after that; only its target is reassigned on each bind.
     */
    public ActionClickListener2 presenter;
    /**
     * Pending-change bits guarded by synchronized(this): 1 count, 2 app bar, 4 cells, 8 loading,
     * 16 query text, 32 members, 64 state variable, 128 full invalidate. Bits from 256 up are only
     * ever set on the local copy inside executeBindings, never on this field.
     */
    public long dirtyFlags;

    /**
     * Included empty-view binding from slot 12. It receives the same view model as the header and
     * is flushed at the end of every executeBindings pass.
     */
    public final HeaderBinding emptyStateBinding;
    public final ProgressBar progressBar;

    static {
        IncludedLayouts layouts = new IncludedLayouts(13);
        INCLUDED_LAYOUTS = layouts;
        int[] navbarIndexes = {11};
        int[] navbarLayouts = {R.layout.default_collapsing_navbar};
        String[] navbarNames = {"default_collapsing_navbar"};
        layouts.setIncludes(0, navbarNames, navbarIndexes, navbarLayouts);
        int[] emptyViewIndexes = {12};
        int[] emptyViewLayouts = {R.layout.obvavex_empty_view};
        String[] emptyViewNames = {"obvavex_empty_view"};
        layouts.setIncludes(2, emptyViewNames, emptyViewIndexes, emptyViewLayouts);
    }

    /**
     * Entry point for an inflated view: mapBindings walks the view tree once and returns the 13
     * views by slot, and the private constructor casts them into place.
     */
    public ConversationBinding(View component) {
        this(component, databinding.ViewDataBinding.mapBindings(component, 13, INCLUDED_LAYOUTS, null));
    }

    private ConversationBinding(View root, Object[] view) {
        super(null, root, (CoordinatorLayout) view[0], (FastScrollerView) view[8], (FastScrollerThumbView) view[9], (AppBarBinding) view[11], (ConstraintLayout) view[3], (ImageView) view[4], (TextView) view[5], (PagedGridView) view[6], (SearchView) view[1], (TextView) view[7]);
        // The -1 is replaced by invalidateAll at the end of the constructor, which leaves only bit
        // 128, so the first pass recomputes everything.
        this.dirtyFlags = -1;
        // Clears the tags on the bound views once mapBindings has located them.
        this.coordinator.setTag(null);
        this.fastScroller.setTag(null);
        this.fastScrollerThumb.setTag(null);
        this.progressBar = (ProgressBar) view[10];
        this.progressBar.setTag(null);
        ((ConstraintLayout) view[2]).setTag(null);
        this.emptyStateBinding = (HeaderBinding) view[12];
        HeaderBinding emptyView = this.emptyStateBinding;
        if (emptyView != null) {
            // Linking both included bindings to this one is why hasPendingBindings, invalidateAll
            // and setLifecycleOwner also forward to them.
            setContainedBinding(emptyView);
        }
        databinding.ViewDataBinding header = this.header;
        if (header != null) {
            setContainedBinding(header);
        }
        this.container.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.grid.setTag(null);
        this.searchView.setTag(null);
        this.countLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setState(PersonalConversationViewModel viewModel) {
        // The field is written outside the lock and bit 64 is then set inside it.
        // notifyPropertyChanged(2) uses the same id that setVariable accepts.
        this.state = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing the bits under one lock means a LiveData emission that arrives
            // during this pass sets a fresh bit for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonalConversationViewModel state = this.state;
        int themeColor;
        ActionClickListener2 clickListener;
        SearchQueryState queryState;
        boolean canCreateGroup;
        MentionConfig mentionConfig;
        String hint;
        View.OnFocusChangeListener focusListener;
        boolean showSearch;
        TextStyle createGroupTextStyle;
        String createGroupLabel;
        int bgColor;
        LocalImageResource iconResource;
        int textBg;
        int cellsMissing;
        String countText;
        LiveData cellsLiveData;
        TextStyle headerStyle;
        TextStyle searchTextStyle;
        PagedList cells;
        boolean hasSeveralMembers;
        // 0xFD covers every base bit except 2. A change reported only by the app bar therefore
        // skips all recomputation here and reaches only the included bindings at the end.
        if ((0xFDL & j) != 0) {
            // 0xC0 means the state was replaced or everything was invalidated. Only then are the
            // model's plain fields, its style values and the create-group permission read again.
            if ((j & 0xC0L) != 0) {
                if (state != null) {
                    mentionConfig = state.createStyle();
                    queryState = (SearchQueryState) state.profilesFlow.getValue();
                    createGroupLabel = state.createGroupLabel;
                    focusListener = (View.OnFocusChangeListener) state.filtersFlow.getValue();
                    iconResource = state.createGroupIcon;
                    clickListener = this.presenter;
                    // With a null presenter a new ActionClickListener2(3) is stored, so later
                    // binds reuse the same listener object and only change its target.
                    if (clickListener == null) {
                        clickListener = new ActionClickListener2(3);
                        this.presenter = clickListener;
                    }
                    clickListener.target = state;
                    createGroupTextStyle = state.createGroupTextStyle;
                    ContextNode context = state.context;
                    ConfigSection section = context.getChannelData().getMessengerConfig();
                    RemoteConditionEvaluator conditions = context.getConditions();
                    // Fails at once if the context returns no condition evaluator, before any
                    // condition is evaluated.
                    Intrinsics.checkNotNullParameter(conditions, "conditions");
                    Boolean canCreate = conditions.evaluateNullable(ConditionKeys.keyOf("canCreateGroupConversation", section.data, true));
                    // Creating groups is allowed unless a condition says otherwise
                    if (canCreate != null) {
                        canCreateGroup = canCreate;
                    } else {
                        canCreateGroup = true;
                    }
                } else {
                    // A null state clears every create-group value, and canCreateGroup false hides
                    // the create-group container.
                    mentionConfig = null;
                    queryState = null;
                    createGroupLabel = null;
                    focusListener = null;
                    iconResource = null;
                    clickListener = null;
                    createGroupTextStyle = null;
                    canCreateGroup = false;
                }
                // Without a mention config, colors default to 0 and the styles and hint to null,
                // so the views below receive cleared values rather than stale ones.
                if (mentionConfig != null) {
                    hint = (String) mentionConfig.hint.getValue();
                    searchTextStyle = mentionConfig.getTextStyle();
                    bgColor = mentionConfig.getColor(ThemeColorKey.BACKGROUND_COLOR);
                    textBg = mentionConfig.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    themeColor = mentionConfig.getColor(ThemeColorKey.THEME_COLOR);
                    headerStyle = mentionConfig.getStyle(ThemeColorKey.HEADER_FONT, ThemeColorKey.HEADER_TEXT_COLOR);
                } else {
                    headerStyle = null;
                    hint = null;
                    searchTextStyle = null;
                    themeColor = 0;
                    bgColor = 0;
                    textBg = 0;
                }
            } else {
                headerStyle = null;
                mentionConfig = null;
                queryState = null;
                createGroupLabel = null;
                focusListener = null;
                iconResource = null;
                clickListener = null;
                createGroupTextStyle = null;
                hint = null;
                searchTextStyle = null;
                themeColor = 0;
                canCreateGroup = false;
                bgColor = 0;
                textBg = 0;
            }
            // 0xC1: the count text is re-read when its LiveData emits (bit 1) or the state
            // changes. updateRegistration(0, ...) points observer slot 0 at the current LiveData.
            if ((j & 0xC1L) != 0) {
                LiveData countState;
                if (state != null) {
                    countState = state.countState;
                } else {
                    countState = null;
                }
                updateRegistration(0, countState);
                if (countState != null) {
                    countText = (String) countState.getValue();
                } else {
                    countText = null;
                }
            } else {
                countText = null;
            }
            // 0xCC: cells are re-read on a cells emission (4), a loading emission (8) or a state
            // change. Loading is included because the progress decision below needs the cell list.
            long cellsFlags = j & 0xCCL;
            if (cellsFlags != 0) {
                if (state != null) {
                    cellsLiveData = state.getFilterState();
                } else {
                    cellsLiveData = null;
                }
                updateRegistration(2, cellsLiveData);
                if (cellsLiveData != null) {
                    cells = (PagedList) cellsLiveData.getValue();
                } else {
                    cells = null;
                }
                if (cells == null) {
                    cellsMissing = 1;
                } else {
                    cellsMissing = 0;
                }
                // Records the outcome as derived bit 512 when cells are null or 256 when they are
                // not. Bit 256 later enables the empty-list and loading checks.
                if (cellsFlags != 0) {
                    if (cellsMissing != 0) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
            } else {
                cellsMissing = 0;
                cells = null;
                cellsLiveData = null;
            }
            // 0xE0: the member count is recomputed on a members emission (32) or a state change.
            // For example, two members give hasSeveralMembers true, while one member or a null
            // list gives false.
            if ((j & 0xE0L) != 0) {
                LiveData members;
                if (state != null) {
                    members = state.members;
                } else {
                    members = null;
                }
                updateRegistration(5, members);
                List list;
                if (members != null) {
                    list = (List) members.getValue();
                } else {
                    list = null;
                }
                if ((list != null ? list.size() : 0) > 1) {
                    hasSeveralMembers = true;
                } else {
                    hasSeveralMembers = false;
                }
            } else {
                hasSeveralMembers = false;
            }
            // 0xD4: search visibility depends on cells (4), query text (16) and the state.
            // isObvaVex false sets derived bit 16384, which turns on the cell-based visibility
            // checks below; true sets 32768.
            long searchFlags = j & 0xD4L;
            if (searchFlags != 0) {
                if (state != null) {
                    showSearch = state.isObvaVex();
                } else {
                    showSearch = false;
                }
                if (searchFlags != 0) {
                    if (showSearch) {
                        j |= 32768;
                    } else {
                        j |= 16384;
                    }
                }
            } else {
                showSearch = false;
            }
        } else {
            // No bit in 0xFD is set, so every value keeps its neutral default and only the
            // included bindings run.
            clickListener = null;
            createGroupTextStyle = null;
            searchTextStyle = null;
            hint = null;
            headerStyle = null;
            mentionConfig = null;
            queryState = null;
            createGroupLabel = null;
            focusListener = null;
            iconResource = null;
            cells = null;
            cellsLiveData = null;
            hasSeveralMembers = false;
            canCreateGroup = false;
            bgColor = 0;
            textBg = 0;
            showSearch = false;
            themeColor = 0;
            cellsMissing = 0;
            countText = null;
        }
        int cellsPresent;
        int cellsEmpty;
        // 0x4100 runs when cells were found (256) or search is not forced on (16384). The cells
        // LiveData is read again here because the earlier block skips it when only the query text
        // changed, as with dirty bit 16 alone.
        if ((j & 0x4100L) != 0) {
            if (state != null) {
                cellsLiveData = state.getFilterState();
            }
            updateRegistration(2, cellsLiveData);
            cells = cellsLiveData != null ? (PagedList) cellsLiveData.getValue() : cells;
            long noSearchFlags = j & 0x4000L;
            // With search not forced on, cells present sets 131072 and cells absent sets 65536.
            // Only 131072 leads on to the size and query-text checks.
            if (noSearchFlags != 0) {
                if (cells != null) {
                    cellsPresent = 1;
                } else {
                    cellsPresent = 0;
                }
                if (noSearchFlags != 0) {
                    if (cellsPresent != 0) {
                        j |= 131072;
                    } else {
                        j |= 65536;
                    }
                }
            } else {
                cellsPresent = 0;
            }
            long loadedFlags = j & 0x100L;
            // With non-null cells, an empty list sets 8192 and a non-empty list sets 4096. Only
            // 8192 causes the loading LiveData to be read.
            if (loadedFlags != 0) {
                if ((cells != null ? cells.size() : 0) == 0) {
                    cellsEmpty = 1;
                } else {
                    cellsEmpty = 0;
                }
                if (loadedFlags != 0) {
                    if (cellsEmpty != 0) {
                        j |= 8192;
                    } else {
                        j |= 4096;
                    }
                }
            } else {
                cellsEmpty = 0;
            }
        } else {
            cellsEmpty = 0;
            cellsPresent = 0;
        }
        boolean loading;
        // Loading is observed only when cells exist but are empty; safeUnbox turns a null value
        // into false.
        if ((j & 0x2000L) != 0) {
            LiveData loadingState;
            if (state != null) {
                loadingState = state.loadingState;
            } else {
                loadingState = null;
            }
            updateRegistration(3, loadingState);
            loading = databinding.ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
        } else {
            loading = false;
        }
        long hasCellsFlags = j & 0x20000L;
        int hasCells;
        // Cells present with search not forced on: a size above zero sets 2048 and zero sets 1024,
        // and 1024 lets the query text decide visibility.
        if (hasCellsFlags != 0) {
            if ((cells != null ? cells.size() : 0) > 0) {
                hasCells = 1;
            } else {
                hasCells = 0;
            }
            if (hasCellsFlags != 0) {
                if (hasCells != 0) {
                    j |= 2048;
                } else {
                    j |= 1024;
                }
            }
        } else {
            hasCells = 0;
        }
        if ((j & 0x100L) == 0 || cellsEmpty == 0) {
            loading = false;
        }
        boolean cellsChanged = (j & 0xCCL) != 0;
        // The progress bar shows while no cells exist or while an empty list is still loading
        boolean showProgress;
        if (cellsChanged) {
            // Example: null cells give true through cellsMissing; 0 cells with loading true give
            // true; 3 cells give false because loading was reset above.
            showProgress = cellsMissing != 0 ? true : loading;
        } else {
            showProgress = false;
        }
        boolean searchVisible;
        // Reached only for a non-null, empty cell list with search not forced on. A non-null query
        // text then keeps the search view shown over the empty list.
        if ((j & 0x400L) != 0) {
            LiveData queryHint;
            if (state != null) {
                queryHint = state.queryText;
            } else {
                queryHint = null;
            }
            updateRegistration(4, queryHint);
            if ((queryHint != null ? (String) queryHint.getValue() : null) != null) {
                searchVisible = true;
            } else {
                searchVisible = false;
            }
        } else {
            searchVisible = false;
        }
        if ((j & 0x20000L) != 0) {
            if (hasCells != 0) {
                searchVisible = true;
            }
        } else {
            searchVisible = false;
        }
        if ((j & 0x4000L) == 0 || cellsPresent == 0) {
            searchVisible = false;
        }
        // Net rule of this chain: the search view is shown when isObvaVex is true, or when cells
        // are non-null and either hold items or the query text is non-null. For example, isObvaVex
        // false, 0 cells and a null query give hidden.
        boolean searchChanged = (j & 0xD4L) != 0;
        if (searchChanged) {
            if (showSearch) {
                searchVisible = true;
            }
        } else {
            searchVisible = false;
        }
        // State change or full invalidate: every view is restyled from the model, and the same
        // state is handed to both included bindings. The theme color tints the fast scroller,
        // thumb, icon and search icons alike.
        if ((j & 0xC0L) != 0) {
            this.fastScroller.setTextColor(ColorStateList.valueOf(themeColor));
            this.fastScrollerThumb.setThumbColor(ColorStateList.valueOf(themeColor));
            this.emptyStateBinding.setData(state);
            this.header.setViewModel(state);
            ViewUtils.setOnClickListenerOrNull(this.container, clickListener);
            BackgroundAdapters.applyBackground(bgColor, this.container);
            ViewUtils.setVisible(this.container, canCreateGroup);
            ViewUtils.loadLocalImage(this.icon, iconResource, themeColor);
            text.TextBindingAdapters.setText(this.title, createGroupLabel);
            ViewUtils.applyTextStyle(this.title, createGroupTextStyle);
            this.grid.setStyle(mentionConfig);
            // A new ColorDrawable is built on each such pass, with textBg 0 when no mention config
            // was produced.
            this.searchView.setBackground(new ColorDrawable(textBg));
            this.searchView.setOnQueryTextFocusChangeListener(focusListener);
            ViewUtils.setQueryListener(this.searchView, queryState);
            this.searchView.setQueryHint(hint);
            ViewUtils.applySearchTextStyle(this.searchView, searchTextStyle);
            ViewUtils.tintSearchIcons(this.searchView, themeColor);
            ViewUtils.applyTextStyle(this.countLabel, headerStyle);
        }
        if ((j & 0xE0L) != 0) {
            // The fast scroller and the count label share one visibility rule: more than one
            // member.
            ViewUtils.setVisible(this.fastScroller, hasSeveralMembers);
            ViewUtils.setVisible(this.countLabel, hasSeveralMembers);
        }
        if (cellsChanged) {
            ViewUtils.setVisible(this.progressBar, showProgress);
        }
        // 0xC4: the grid receives the latest list on a cells emission or a state change, including
        // null when the state or its LiveData is missing. A loading emission alone does not touch
        // the grid.
        if ((j & 0xC4L) != 0) {
            this.grid.setCells(cells);
        }
        if (searchChanged) {
            ViewUtils.setVisible(this.searchView, searchVisible);
        }
        if ((j & 0xC1L) != 0) {
            text.TextBindingAdapters.setText(this.countLabel, countText);
        }
        // The included bindings are flushed on every pass, even when no own bit was set, so the
        // app-bar-only path still updates them.
        this.header.executePendingBindings();
        this.emptyStateBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock, then each included binding is asked in turn; any
        // pending change returns true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits. This is enough because 128 is
            // in every base mask that executeBindings tests.
            dirtyFlags = 128;
        }
        this.header.invalidateAll();
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int child, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeCountState((MutableLiveData<?>) object, child);
            case 1:
                return onChangeAppBar((AppBarBinding) object, child);
            case 2:
                return onChangeCellsState((LiveData<?>) object, child);
            case 3:
                return onChangeLoadingState((MutableLiveData<?>) object, child);
            case 4:
                return onChangeQueryHint((MutableLiveData<?>) object, child);
            default:
                switch (localFieldId) {
                    case 5:
                        return onChangeMembers((LiveData<?>) object, child);
                    default:
                        return false;
                }
        }
    }

    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        // Only a change reported with field id 0 sets the bit. The handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellsState(LiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountState(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMembers(LiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQueryHint(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe their own LiveData under the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int max, Object data) {
        // Only variable id 2, the state, is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (2 != max) {
            return false;
        } else {
            setState((PersonalConversationViewModel) data);
            return true;
        }
    }
}
