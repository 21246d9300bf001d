/*
 * Binds a search page to a GroupPropertiesViewModel: a toolbar, app bar, paged grid, search view,
 * progress bar, fast scroller and an included header layout. setViewModel and seven LiveData
 * change callbacks set bits in dirtyFlags. executeBindings takes and clears those bits under the
 * lock, re-registers the observed LiveData in slots 0 to 6, and derives local bits that decide the
 * search view's visibility. Each group of views is written only when its mask matches. The
 * included header binding receives the same view model, lifecycle owner and full invalidation,
 * counts toward pending state and is executed at the end of every pass.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.renmetix.androidcore.grid.PagedGridView;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import java.util.List;

import databinding.ViewDataBinding;
import androidx.paging.PagedList;
import app.groupchat.GroupPropertiesViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.navigation.BaseNavBarStyle;
import app.navigation.WizardNavBarConfig;
import query.SearchQueryState;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import mention.MentionConfig;
import app.ui.util.ViewUtils;

public class ThemedSearchBinding extends ToolbarPageBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(12);
    public static final SparseIntArray VIEW_IDS;

    static {
        // The included empty-view layout is placed in binding slot 10 and the fragment container,
        // found by id, in slot 11. mapBindings fills twelve slots in total.
        String[] tags = new String[]{"obvavex_empty_view"};
        INCLUDES.setIncludes(0, tags, new int[]{10}, new int[]{R.layout.obvavex_empty_view});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fragment_container, 11);
    }

    /**
     * The included binding from slot 10. It receives the view model on each view-model or full
     * pass and is executed at the end of executeBindings.
     */
    public final HeaderBinding styleBinding;
    public final ProgressBar progressBar;
    /**
     * Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 mark changes of LiveData slots 0 to 6; 0x80 marks a new
     * view model and 0x100 a full invalidate. Bits 0x200 to 0x4000 are only set on the local copy
     * inside executeBindings, to carry the search-view decision.
     */
    public long dirtyFlags = -1L;

    public ThemedSearchBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 12, INCLUDES, VIEW_IDS));
    }

    private ThemedSearchBinding(View root, Object[] bindings) {
        // Binding indices 1 to 8 and 11 become the base-class views. Index 0 is the root
        // constraint layout and index 9 is the progress bar.
        super(null, root, (AppBarLayout) bindings[1],
                (View) bindings[3], (ComposeView) bindings[11],
                (FastScrollerView) bindings[7], (FastScrollerThumbView) bindings[8],
                (Toolbar) bindings[2], (PagedGridView) bindings[5],
                (SearchView) bindings[4], (TextView) bindings[6]);
        this.appBar.setTag(null);
        this.rootContent.setTag(null);
        this.fastScroller.setTag(null);
        this.fastScrollerThumb.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.styleBinding = (HeaderBinding) bindings[10];
        if (this.styleBinding != null) {
            this.styleBinding.containedBy(this);
        }
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        this.gridView.setTag(null);
        this.searchView.setTag(null);
        this.title.setTag(null);
        initRoot(root);
        // Schedules the first full bind for both this binding and the included one.
        invalidateAll();
    }

    @Override
    public final void setViewModel(GroupPropertiesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 satisfies every read mask in executeBindings (0x180, 0x182, 0x1a5 and the
            // others), so a new view model re-reads every value and moves all seven observers to
            // its LiveData.
            dirtyFlags |= 0x80L;
        }

        markDirty(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        GroupPropertiesViewModel localVal = viewModel;
        SearchQueryState uiState;
        String groupName;
        boolean showSeparator;
        int toolbarColor;
        String searchHint;
        boolean hasParticipantList;
        int bgColor;
        View.OnFocusChangeListener focusListener;
        WizardNavBarConfig navConfig;
        int separatorColor;
        boolean isMultiSel;
        TextStyle headerStyle;
        TextStyle nameStyle;
        MentionConfig styleConfig;
        boolean cellsEmpty;
        boolean statusVisible;
        LiveData cellsObservable;
        boolean forwardVisible;
        PagedList cellData;

        // 0x1ff covers every external bit. The inner 0x180 test gates values that are read from
        // the view model without being observed: the style, the query state and the focus
        // listener. A change in their sources alone does not trigger a rebind.
        if ((flags & 0x1ffL) != 0L) {
            if ((flags & 0x180L) != 0L) {
                if (localVal != null) {
                    styleConfig = localVal.createStyle();
                    uiState = (SearchQueryState) localVal.profilesFlow.getValue();
                    focusListener = (View.OnFocusChangeListener) localVal.filtersFlow.getValue();
                } else {
                    styleConfig = null;
                    uiState = null;
                    focusListener = null;
                }
            } else {
                styleConfig = null;
                uiState = null;
                focusListener = null;
            }
            // The style is null outside a view-model or full pass, so the hint, text styles and
            // colours fall back to null or 0. They are only written under that same 0x180 mask, so
            // these fallbacks never reach the views.
            if (styleConfig != null) {
                searchHint = (String) styleConfig.queryHint.getValue();
                nameStyle = styleConfig.getTextStyle();
                bgColor = styleConfig.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                toolbarColor = styleConfig.getColor(ThemeColorKey.THEME_COLOR);
                headerStyle = styleConfig.resolveTextStyle(ThemeColorKey.HEADER_FONT, ThemeColorKey.HEADER_TEXT_COLOR);
            } else {
                searchHint = null;
                nameStyle = null;
                bgColor = 0;
                toolbarColor = 0;
                headerStyle = null;
            }

            if ((flags & 0x182L) != 0L) {
                LiveData titleObs;
                if (localVal != null) {
                    titleObs = localVal.groupName;
                } else {
                    titleObs = null;
                }
                // The group name is observed in slot 1, so bit 2 re-reads only the title text.
                updateLiveDataRegistration(1, titleObs);

                if (titleObs != null) {
                    groupName = (String) titleObs.getValue();
                } else {
                    groupName = null;
                }
            } else {
                groupName = null;
            }
            // The nav config is re-read when it changes, when either of its nested LiveData
            // changes, or on a view-model or full pass. The nested values in slots 0 and 5 belong
            // to whichever config object is current.
            if ((flags & 0x1a5L) != 0L) {
                LiveData navConfigObs;

                if (localVal != null) {
                    navConfigObs = localVal.getHeader();
                } else {
                    navConfigObs = null;
                }
                updateLiveDataRegistration(2, navConfigObs);

                if (navConfigObs != null) {
                    navConfig = (WizardNavBarConfig) navConfigObs.getValue();
                }
                else {
                    navConfig = null;
                }
                LiveData navFwdObs;
                LiveData navStateObs;

                if (navConfig != null) {
                    navStateObs = navConfig.forwardNavigationIsFinal;
                    navFwdObs = navConfig.showForwardNavigation;
                } else {
                    navFwdObs = null;
                    navStateObs = null;
                }
                // Registering the current config's LiveData again moves the slot 0 and slot 5
                // observers to it. A null config leaves both status and forward flags false.
                updateLiveDataRegistration(0, navStateObs);

                updateLiveDataRegistration(5, navFwdObs);
                Boolean navStateVal = navStateObs != null ? (Boolean) navStateObs.getValue() : null;
                Boolean navFwdVal = navFwdObs != null ? (Boolean) navFwdObs.getValue() : null;
                statusVisible = ViewDataBinding.unboxBoolean(navStateVal);
                forwardVisible = ViewDataBinding.unboxBoolean(navFwdVal);

                // The separator colour and flag depend only on the config object. A change of
                // either nested Boolean alone (bit 1 or 0x20) skips them, and they are not
                // rewritten then.
                if ((flags & 0x184L) != 0L) {
                    BaseNavBarStyle navStyle;

                    if (navConfig != null) {
                        navStyle = navConfig.style;
                    } else {
                        navStyle = null;
                    }

                    if (navStyle != null) {
                        separatorColor = navStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
                        showSeparator = navStyle.isShowSeparator();
                    } else {
                        separatorColor = 0;
                        showSeparator = false;
                    }
                } else {
                    separatorColor = 0;
                    showSeparator = false;
                }
            } else {
                separatorColor = 0;
                statusVisible = false;
                navConfig = null;
                forwardVisible = false;
                showSeparator = false;
            }

            if ((flags & 0x188L) != 0L) {
                if (localVal != null) {
                    cellsObservable = localVal.getFilterState();
                } else {
                    cellsObservable = null;
                }
                // The cells LiveData is observed in slot 3, so a new PagedList sets bit 8 and
                // rebinds the grid and progress bar.
                updateLiveDataRegistration(3, cellsObservable);

                if (cellsObservable != null) {
                    cellData = (PagedList) cellsObservable.getValue();
                } else {
                    cellData = null;
                }
                // The progress bar is shown while the cells value is null. An empty but non-null
                // PagedList hides it.
                cellsEmpty = cellData == null;
            } else {
                cellsObservable = null;
                cellData = null;
                cellsEmpty = false;
            }

            if ((flags & 0x1c0L) != 0L) {
                LiveData participantsObs;
                if (localVal != null) {
                    participantsObs = localVal.participants;
                } else {
                    participantsObs = null;
                }
                updateLiveDataRegistration(6, participantsObs);

                List participants;
                if (participantsObs != null) {
                    participants = (List) participantsObs.getValue();
                } else {
                    participants = null;
                }

                // Example: a list of one participant gives 1 > 1, which is false, so the fast
                // scroller and title are hidden. Two or more participants show them, and a null
                // list counts as zero.
                hasParticipantList = (participants != null ? participants.size() : 0) > 1;
            } else {
                hasParticipantList = false;
            }

            if ((flags & 0x198L) != 0L) {
                if (localVal != null) {
                    // The isObvaVex() result picks one of two branches. Bit 0x1000 makes the
                    // search view visible whatever the cells hold; bit 0x800 makes its visibility
                    // follow the cells and the query.
                    isMultiSel = localVal.isObvaVex();
                } else {
                    isMultiSel = false;
                }

                if ((flags & 0x198L) != 0L) {
                    if (isMultiSel) {
                        flags |= 0x1000L;
                    } else {
                        flags |= 0x800L;
                    }
                }
            } else {
                isMultiSel = false;
            }
        } else {
            bgColor = 0;
            headerStyle = null;
            separatorColor = 0;
            hasParticipantList = false;
            cellsEmpty = false;
            statusVisible = false;
            navConfig = null;
            forwardVisible = false;
            styleConfig = null;
            uiState = null;
            focusListener = null;
            searchHint = null;
            nameStyle = null;
            showSeparator = false;
            toolbarColor = 0;
            isMultiSel = false;
            groupName = null;
            cellsObservable = null;
            cellData = null;
        }

        int cellSize;

        if ((flags & 0x800L) != 0L) {
            if (localVal != null) {
                // The cells are fetched and registered again here because a pass started by a
                // query change alone (bit 0x10) skips the 0x188 block above and would otherwise
                // see null cells.
                cellsObservable = localVal.getFilterState();
            }
            updateLiveDataRegistration(3, cellsObservable);
            if (cellsObservable != null) {
                cellData = (PagedList) cellsObservable.getValue();
            }

            // This is 1 when a PagedList is present and 0 when it is absent; it is not an item
            // count. It decides between 0x4000, where items are checked, and 0x2000, where there
            // is no data.
            cellSize = cellData != null ? 1 : 0;

            if ((flags & 0x800L) != 0L) {
                if (cellSize != 0) {
                    flags |= 0x4000L;
                } else {
                    flags |= 0x2000L;
                }
            }
        } else {
            cellSize = 0;
        }
        boolean hasItems;
        if ((flags & 0x4000L) != 0L) {
            // 0x400 means the PagedList has at least one item. 0x200 means it is empty, and
            // visibility then depends on the search query.
            hasItems = (cellData != null ? cellData.size() : 0) > 0;

            if ((flags & 0x4000L) != 0L) {
                if (hasItems) {
                    flags |= 0x400L;
                } else {
                    flags |= 0x200L;
                }
            }
        } else {
            hasItems = false;
        }

        // The search view is shown in multi-select mode, or once cells are loaded
        // and there are items or a search query.
        boolean cellsAvail;
        if ((flags & 0x200L) != 0L) {
            LiveData queryObs;
            if (localVal != null) {
                queryObs = localVal.queryText;
            } else {
                queryObs = null;
            }
            updateLiveDataRegistration(4, queryObs);

            // Any non-null query value, read from slot 4, shows the search view over an empty
            // list. Slot 4 is only registered on this empty-list path, so query changes are
            // observed only after such a pass.
            cellsAvail = (queryObs != null ? (String) queryObs.getValue() : null) != null;
        } else {
            cellsAvail = false;
        }
        if ((flags & 0x4000L) != 0L) {
            if (hasItems) {
                cellsAvail = true;
            }
        } else {
            cellsAvail = false;
        }
        // Trace for a pass that is not multi-select, with a loaded list of five items: bits 0x800,
        // 0x4000 and 0x400 are set and hasItems is true, so cellsAvail is true and survives this
        // check because cellSize is 1. With no list, 0x2000 is set instead and cellsAvail stays
        // false.
        if ((flags & 0x800L) == 0L || cellSize == 0) {
            cellsAvail = false;
        }
        // The visibility is only written on bit 8, 0x10, 0x80 or 0x100. A true isObvaVex() result
        // overrides every earlier outcome.
        if ((flags & 0x198L) != 0L) {
            if (isMultiSel) {
                cellsAvail = true;
            }
        } else {
            cellsAvail = false;
        }

        if ((flags & 0x184L) != 0L) {
            // The separator view takes both its visibility and its colour from the nav config's
            // style.
            ViewUtils.applyAppBarBackground(this.appBar, navConfig);
            ViewUtils.setVisible(this.rootContent, showSeparator);
            SurveyScreen.applyColor(this.rootContent, separatorColor);
        }
        // Style-driven writes run only on a view-model or full pass. The theme colour tints the
        // fast scroller's text, its thumb and the search icons, and the header receives the same
        // view model.
        if ((flags & 0x180L) != 0L) {
            this.fastScroller.setTextColor(ColorStateList.valueOf(toolbarColor));
            this.fastScrollerThumb.setThumbColor(ColorStateList.valueOf(toolbarColor));
            this.styleBinding.setData(localVal);
            this.gridView.setStyle(styleConfig);
            ViewUtils.applySearchTextStyle(this.searchView, nameStyle);
            this.searchView.setBackground(new ColorDrawable(bgColor));
            this.searchView.setOnQueryTextFocusChangeListener(focusListener);
            ViewUtils.setQueryListener(this.searchView, uiState);
            this.searchView.setQueryHint(searchHint);
            ViewUtils.tintSearchIcons(this.searchView, toolbarColor);
            ViewUtils.applyTextStyle(this.title, headerStyle);
        }
        if ((flags & 0x1c0L) != 0L) {
            ViewUtils.setVisible(this.fastScroller, hasParticipantList);
            ViewUtils.setVisible(this.title, hasParticipantList);
        }
        if ((flags & 0x188L) != 0L) {
            ViewUtils.setVisible(this.progressBar, cellsEmpty);
            // The grid receives the same PagedList, possibly null, that decides the progress bar.
            this.gridView.setCells(cellData);
        }
        if ((flags & 0x1a5L) != 0L) {
            // The toolbar gets the config together with the forward and status flags, so a change
            // of either nested Boolean updates it without re-reading the separator style.
            ViewUtils.applyToolbarConfig(this.toolbar, navConfig, forwardVisible, statusVisible);
        }
        if ((flags & 0x198L) != 0L) {
            ViewUtils.setVisible(this.searchView, cellsAvail);
        }
        if ((flags & 0x182L) != 0L) {
            TextBindingAdapters.setText(this.title, groupName);
        }
        // The included binding runs last, after this pass has set its view model, so its own
        // pending changes are applied in the same pass.
        this.styleBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending for this binding.
        if (this.styleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            // Bit 0x100 satisfies every mask, and the included binding is invalidated as well, so
            // both redraw fully on the next pass.
            this.dirtyFlags = 256L;
        }
        this.styleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Routes a LiveData change by slot. Slots 0 and 5 are the nav config's nested Booleans,
        // and slots 1, 2, 3, 4 and 6 are the view model's title, nav config, cells, query and
        // participants. An unknown slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeNavConfigShowStatus((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelNavBarConfig((LiveData) object, fieldId);
            }
            case 3: {
                return onChangeViewModelCells((LiveData) object, fieldId);
            }
            case 4: {
                return onChangeViewModelSearchQuery((MutableLiveData) object, fieldId);
            }
            case 5: {
                return onChangeNavConfigShowForward((LiveData) object, fieldId);
            }
            case 6: {
                return onChangeViewModelParticipants((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeNavConfigShowStatus(LiveData localObs, int fieldId) {
        // Each handler accepts only property id 0 and then sets its slot's bit. Any other id
        // leaves the mask unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData localObs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNavBarConfig(LiveData localObs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCells(LiveData localObs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchQuery(MutableLiveData localObs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavConfigShowForward(LiveData localObs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelParticipants(LiveData localObs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its LiveData observers follow the
        // same lifecycle as this binding's.
        this.styleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is handled; any other id returns false without
        // changing state.
        if (2 == variableId) {
            setViewModel((GroupPropertiesViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
