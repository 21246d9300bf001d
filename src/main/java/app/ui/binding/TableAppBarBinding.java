/*
 * Binds a filter screen's app bar, divider, toolbar, table view and root layout to a
 * SearchViewModel. Setters and LiveData callbacks only set bits in dirtyFlags; executeBindings
 * takes and clears them under the lock and reapplies the views whose masks match. Bit 1 is the
 * filter sections, 2 the nav bar config, 4 and 8 its forward navigation flags, 16 a new view model
 * and 32 a full invalidation. Nav state flows to the app bar, divider and toolbar, while the
 * selected engine, filter map and filter key build a FilterSelectionTable whose sections fill the
 * table view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BackgroundAdapters;
import app.ui.util.ViewUtils;
import collections.CollectionsKt;
import collections.MapUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.renmetix.androidcore.engine.table.TableView;
import databinding.ViewDataBinding;
import kotlin.Pair;
import app.search2.SearchFilterTable;
import Ic.w_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.navigation.BaseNavBarStyle;
import app.navigation.WizardNavBarConfig;
import app.search.SearchViewModel;
import app.channels.SearchEngineNode;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.search2.FilterSelectionTable;

import java.util.List;
import java.util.Map;

public final class TableAppBarBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Bits 1, 2, 4 and 8 come from q for local ids 0 to 3, 16 from setViewModel and 32 from
     * invalidateAll; no included bindings add to them.
     */
    public long dirtyFlags;
    public final View divider;
    public final TableView tableView;
    public final Toolbar toolbar;
    public final AppBarLayout appBar;
    public final ConstraintLayout rootLayout;

    /**
     * The field is public, so assigning it directly skips the dirty bit and the rebind request
     * that setViewModel and setState make.
     */
    public SearchViewModel viewModel;

    public TableAppBarBinding(View view) {
        // The array has five slots and there are no include or id tables: slot 0 is the root
        // layout, 1 the app bar, 2 the toolbar, 3 the divider and 4 the table view.
        this(view, ViewDataBinding.mapBindings(view, 5, null, null));
    }

    private TableAppBarBinding(View view, Object[] bindings) {
        super(4, view, null);
        this.appBar = (AppBarLayout) bindings[1];
        this.divider = (View) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.tableView = (TableView) bindings[4];
        // All bits are set until invalidateAll below replaces them with the single bit 32.
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.tableView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setViewModel(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
        synchronized (this) {
            // The field is assigned outside the lock; variable id 2 matches the one setVariable
            // accepts.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing the flags together means bits set during this pass are kept for
            // the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SearchViewModel viewModel = this.viewModel;
        int tableBackgroundColor = 0;
        WizardNavBarConfig navScreenStyle;
        boolean showForwardNavigation;
        boolean forwardNavigationIsFinal;
        int separatorColor;
        List selectionSections;
        int backgroundColor;
        boolean showSeparator;
        // 63 is every source bit; 62 covers the nav bar inputs (2, 4, 8, 16, 32), 49 the filter
        // table (1, 16, 32), 50 the app bar background and divider (2, 16, 32) and 48 the root
        // background (16, 32).
        if ((flags & 63) != 0) {
            if ((flags & 62) != 0) {
                LiveData navScreenStyleLiveData;
                if (viewModel != null) {
                    // navBarConfig holds a LiveData of the nav bar config; the outer value is read
                    // here without registration, and only the inner LiveData is observed, under
                    // local id 1.
                    navScreenStyleLiveData = (MutableLiveData) viewModel.navBarConfig.getValue();
                } else {
                    navScreenStyleLiveData = null;
                }
                updateLiveDataRegistration(1, navScreenStyleLiveData);

                if (navScreenStyleLiveData != null) {
                    navScreenStyle = (WizardNavBarConfig) navScreenStyleLiveData.getValue();
                } else {
                    navScreenStyle = null;
                }

                LiveData showForwardLiveData;
                LiveData finalLiveData;
                if (navScreenStyle != null) {
                    showForwardLiveData = navScreenStyle.showForwardNavigation;
                    finalLiveData = navScreenStyle.forwardNavigationIsFinal;
                } else {
                    showForwardLiveData = null;
                    finalLiveData = null;
                }

                // Both flag LiveData objects belong to the current config, so they are
                // re-registered under ids 2 and 3 on each nav pass; a missing config registers
                // null for both.
                updateLiveDataRegistration(2, showForwardLiveData);
                updateLiveDataRegistration(3, finalLiveData);

                Boolean showForwardValue = showForwardLiveData != null ? (Boolean) showForwardLiveData.getValue() : null;
                Boolean finalValue = finalLiveData != null ? (Boolean) finalLiveData.getValue() : null;

                showForwardNavigation = ViewDataBinding.safeUnbox(showForwardValue);
                forwardNavigationIsFinal = ViewDataBinding.safeUnbox(finalValue);

                // Separator visibility and color are recomputed only for a config change, a new
                // view model or a full invalidation; a change to either forward navigation flag
                // alone (4 or 8) skips them.
                if ((flags & 50) != 0) {
                    BaseNavBarStyle navbarStyle;
                    if (navScreenStyle != null) {
                        navbarStyle = navScreenStyle.style;
                    } else {
                        navbarStyle = null;
                    }

                    if (navbarStyle != null) {
                        showSeparator = navbarStyle.isShowSeparator();
                        separatorColor = navbarStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
                    } else {
                        separatorColor = 0;
                        showSeparator = false;
                    }
                } else {
                    separatorColor = 0;
                    showSeparator = false;
                }
            } else {
                showForwardNavigation = false;
                forwardNavigationIsFinal = false;
                separatorColor = 0;
                showSeparator = false;
                navScreenStyle = null;
            }

            if ((flags & 49) != 0) {
                FilterSelectionTable embeddedFilterTable;
                if (viewModel != null) {
                    // The sections are the view model's search engines (getEngines()); the selected one
                    // is the engine node the results pager selected (selectedResultData).
                    SearchEngineNode selectedSection = (SearchEngineNode) viewModel.selectedResultData.getValue();
                    // When no engine node is selected yet, firstOrNull over getEngines() supplies
                    // the section instead.
                    SearchEngineNode section = selectedSection == null ? (SearchEngineNode) CollectionsKt.firstOrNull(viewModel.getEngines()) : selectedSection;
                    // The filters per engine key, and the filter key the screen was opened for
                    // (FilterFragmentInitializer stores it as currentTag).
                    MutableLiveData selection = viewModel.getConfigMap();
                    String filterKey = viewModel.currentTag;
                    // The arguments are a one-entry map only when a filter key is set. Example:
                    // currentTag "price" gives {filterKey=price}; a null currentTag gives null
                    // arguments.
                    Map filterArguments = filterKey != null ? MapUtils.mapOf(new Pair("filterKey", filterKey)) : null;
                    w_2 onSelection = new w_2(viewModel, 8);
                    // A new SearchFilterTable is built on every filter rebind, including a change
                    // to bit 1 alone. Its sections LiveData is then re-registered under id 0.
                    // The engine's filter table is FilterSelectionTable (engine node, filters, args, callback).
                    embeddedFilterTable = new FilterSelectionTable(section, selection, filterArguments, onSelection);
                } else {
                    embeddedFilterTable = null;
                }

                LiveData sectionsLiveData;
                if (embeddedFilterTable != null) {
                    sectionsLiveData = embeddedFilterTable.sectionsLiveData;
                } else {
                    sectionsLiveData = null;
                }
                updateLiveDataRegistration(0, sectionsLiveData);
                // Without a view model there is no table, so id 0 is registered with null and
                // selectionSections stays null, which setSections then receives.
                selectionSections = sectionsLiveData != null ? (List) sectionsLiveData.getValue() : null;

                // Only the mask 48 pass reads the form's background color; when the form or table
                // is null the color stays at its initial 0.
                if ((flags & 48) != 0) {
                    CardStyleResolver filterStyle = embeddedFilterTable != null ? embeddedFilterTable.getForm() : null;
                    if (filterStyle != null) {
                        tableBackgroundColor = filterStyle.getColor(ThemeColorKey.BACKGROUND_COLOR);
                    }
                }
                backgroundColor = tableBackgroundColor;
            } else {
                backgroundColor = 0;
                selectionSections = null;
            }
        } else {
            backgroundColor = 0;
            showForwardNavigation = false;
            forwardNavigationIsFinal = false;
            separatorColor = 0;
            showSeparator = false;
            navScreenStyle = null;
            selectionSections = null;
        }

        // This runs under the same mask 50 that computed the separator values, and 50 lies within
        // 62, so navScreenStyle is also fresh here and the zero defaults from other passes never
        // reach these views.
        if ((50 & flags) != 0) {
            ViewUtils.applyAppBarBackground(this.appBar, navScreenStyle);
            ViewUtils.setVisible(this.divider, showSeparator);
            ColorBindings.setColor(this.divider, separatorColor);
        }

        if ((flags & 48) != 0) {
            // Applied only under mask 48, so a table rebuilt for a sections change (bit 1 alone)
            // does not recolor the root.
            BackgroundAdapters.setBackgroundColor(backgroundColor, this.rootLayout);
        }

        if ((62 & flags) != 0) {
            // The toolbar gets the config plus both unboxed flags on any nav-related change,
            // including a change to either flag alone.
            ViewUtils.applyToolbarConfig(this.toolbar, navScreenStyle, showForwardNavigation, forwardNavigationIsFinal);
        }

        if ((49 & flags) != 0) {
            // Sections go to the table view on every filter pass, including one triggered by the
            // sections LiveData itself.
            this.tableView.setSections(selectionSections);
        }
    }

    @Override // databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings here, so only the local flags decide.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override // databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed; 32 is in every mask, so the next pass
            // recomputes everything.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // databinding.ViewDataBinding
    public boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) object;
            {
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
            }
        }

        if (localFieldId == 1) {
            MutableLiveData liveData2 = (MutableLiveData) object;
            {
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
        }

        if (localFieldId == 2) {
            LiveData liveData3 = (LiveData) object;
            {
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
            }
        }

        if (localFieldId == 3) {
            LiveData liveData4 = (LiveData) object;
            {
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
            }
        }

        return false;
    }

    @Override // databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 2 is accepted, and obj is cast to SearchViewModel.
        if (2 == i) {
            setViewModel((SearchViewModel) obj);
            return true;
        }
        return false;
    }

    /** The view model as the filter screen sets it (FilterFragmentInitializer: binding.state = ...). */
    public SearchViewModel getState() {
        return this.viewModel;
    }

    /**
     * Delegates to setViewModel, so the same dirty bit, notification and rebind request apply.
     */
    public void setState(SearchViewModel searchViewModel) {
        setViewModel(searchViewModel);
    }
}
