/*
 * Binds a search screen (app bar, separator, toolbar, search field and sections table) to a
 * SearchViewModel. setViewModel and four observed LiveData slots OR bits into dirtyFlags.
 * executeBindings snapshots those bits and updates only the view groups whose masks match. The
 * bits are 0x1 nav config, 0x2 show-forward flag, 0x4 final-step flag, 0x8 section list, 0x10 view
 * model and 0x20 full refresh. Every view mask includes 0x10 and 0x20, so a new model or
 * invalidateAll rebinds everything.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

import adapters.BackgroundAdapters;
import app.navigation.BaseNavBarStyle;
import app.navigation.WizardNavBarConfig;
import query.SearchQueryState;
import app.search.SearchViewModel;
import app.search2.SearchFilterTable;
import app.spacing.PreferencesConfig;
import app.style.CardStyleResolver;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;
import text.TextBindingAdapters;

public final class SectionSearchBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppBarLayout appBar;

    public final View appBarBorderBackground;

    public final Toolbar btnLinkBar;

    public final SearchView searchView;

    public final TableView sectionTable;
    /**
     * Assign it through setViewModel, because a direct write sets no dirty bit and schedules no
     * pass.
     */
    public SearchViewModel vm;

    /**
     * Pending-change bits. Later writes are made under synchronized(this), and invalidateAll
     * replaces the constructor's -1 with 0x20 before the first pass.
     */
    public long dirtyFlags;

    public final ConstraintLayout rootView;

    public SectionSearchBinding(View view) {
        // mapBindings gathers the six views by index: 0 root, 1 app bar, 2 toolbar, 3 separator
        // view, 4 search view, 5 sections table.
        this(view, mapBindings(null, view, 6, null, null));
    }

    private SectionSearchBinding(View view, Object[] bindings) {
        // Reserves local field slots 0 to 3 for the nav config, the two navigation flags and the
        // section list.
        super((Object) null, view, 4);
        appBar = (AppBarLayout) bindings[1];
        appBarBorderBackground = (View) bindings[3];
        btnLinkBar = (Toolbar) bindings[2];
        searchView = (SearchView) bindings[4];
        sectionTable = (TableView) bindings[5];
        dirtyFlags = -1L;
        appBar.setTag(null);
        appBarBorderBackground.setTag(null);
        rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        btnLinkBar.setTag(null);
        searchView.setTag(null);
        sectionTable.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 2, the id that setViewModel notifies, is accepted. Any other id returns false.
        if (2 == variableId) {
            setViewModel((SearchViewModel) value);
            return true;
        }
        return false;
    }

    /** The app bar under the name the channel filter's setup (ChannelFilterViewSetup) reads. */
    public final AppBarLayout getAppBarLayout() {
        return this.appBar;
    }

    /** The content below the app bar (the sections table), which takes the bottom insets. */
    public final TableView getContentView() {
        return this.sectionTable;
    }

    /**
     * Marks 0x10, notifies id 2 and schedules a rebind. The views update on the next
     * executeBindings, not here.
     */
    public final void setViewModel(SearchViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The bits are snapshotted and cleared under the lock, so bits set while this pass runs
        // are kept for the next one.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SearchViewModel model = vm;
        int backgroundColor = 0;
        WizardNavBarConfig navConfig;
        boolean showForward;
        boolean finalStep;
        boolean separatorVisible = false;
        int separatorColor;
        int searchBackgroundColor;
        String searchHint;
        int themeColor;
        TextStyle searchTextStyle;
        SearchQueryState queryListener;
        List sectionList;
        // 0x3f covers every bit. With none set, all values keep their zero, null or false defaults
        // and no view block below runs.
        if ((dirty & 0x3fL) != 0L) {
            // The navigation values skip 0x8, so a change to the section list alone does not
            // re-read the nav config.
            if ((dirty & 0x37L) != 0L) {
                LiveData navConfigData;
                if (model != null) {
                    // navBarConfig holds a LiveData of WizardNavBarConfig. That held LiveData is
                    // registered in slot 0, and the config's two flag LiveData in slots 1 and 2.
                    navConfigData = (MutableLiveData) model.navBarConfig.getValue();
                } else {
                    navConfigData = null;
                }
                updateLiveDataRegistration(0, navConfigData);
                if (navConfigData != null) {
                    navConfig = (WizardNavBarConfig) navConfigData.getValue();
                } else {
                    navConfig = null;
                }
                LiveData forwardNavigation;
                LiveData forwardNavigationFinal;
                if (navConfig != null) {
                    forwardNavigation = navConfig.showForwardNavigation;
                    forwardNavigationFinal = navConfig.forwardNavigationIsFinal;
                } else {
                    forwardNavigation = null;
                    forwardNavigationFinal = null;
                }
                updateLiveDataRegistration(1, forwardNavigation);
                updateLiveDataRegistration(2, forwardNavigationFinal);
                Boolean showForwardValue = forwardNavigation != null ? (Boolean) forwardNavigation.getValue() : null;
                Boolean finalStepValue = forwardNavigationFinal != null ? (Boolean) forwardNavigationFinal.getValue() : null;
                // safeUnbox turns missing flags into false, so an absent config passes false for
                // both flags to applyToolbarConfig.
                showForward = ViewDataBinding.safeUnbox(showForwardValue);
                finalStep = ViewDataBinding.safeUnbox(finalStepValue);
                // The separator and app-bar values follow only the config itself (0x1), not its
                // flags. Example: a change to the forward flag sets 0x2, so 0x37 matches, 0x31
                // does not, and only applyToolbarConfig runs again.
                if ((dirty & 0x31L) != 0L) {
                    BaseNavBarStyle style;
                    if (navConfig != null) {
                        style = navConfig.style;
                    } else {
                        style = null;
                    }
                    if (style != null) {
                        separatorColor = style.getColor(ThemeColorKey.SEPARATOR_COLOR);
                        separatorVisible = style.isShowSeparator();
                    } else {
                        separatorVisible = false;
                        separatorColor = 0;
                    }
                } else {
                    separatorVisible = false;
                    separatorColor = 0;
                }
            } else {
                showForward = false;
                finalStep = false;
                separatorVisible = false;
                separatorColor = 0;
                navConfig = null;
            }
            PreferencesConfig preferences = null;
            // Preferences are read only for a new model or a full refresh. Otherwise they stay
            // null and the search values default to 0 or null, which no view uses because their
            // block also needs 0x30.
            if ((dirty & 0x30L) != 0L && model != null) {
                preferences = model.preferences;
            }
            if (preferences != null) {
                searchBackgroundColor = preferences.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                searchHint = (String) preferences.headerHint.getValue();
                themeColor = preferences.getColor(ThemeColorKey.THEME_COLOR);
                searchTextStyle = preferences.getTextStyle();
            } else {
                searchBackgroundColor = 0;
                themeColor = 0;
                searchTextStyle = null;
                searchHint = null;
            }
            // The table comes from model.sections. Its query listener and background colour are
            // read only under 0x30, while its section-list LiveData is re-registered in slot 3
            // whenever 0x38 matches.
            if ((dirty & 0x38L) != 0L) {
                SearchFilterTable table;
                if (model != null) {
                    table = (SearchFilterTable) model.sections.getValue();
                } else {
                    table = null;
                }
                if ((dirty & 0x30L) != 0L) {
                    CardStyleResolver tableStyle;
                    if (table != null) {
                        queryListener = (SearchQueryState) table.queryTextListener.getValue();
                        tableStyle = table.getForm();
                    } else {
                        queryListener = null;
                        tableStyle = null;
                    }
                    if (tableStyle != null) {
                        // backgroundColor stays 0 when the table has no form, and applyBackground
                        // then receives 0.
                        backgroundColor = tableStyle.getColor(ThemeColorKey.BACKGROUND_COLOR);
                    }
                } else {
                    queryListener = null;
                }
                LiveData sectionsData;
                if (table != null) {
                    sectionsData = table.getSections();
                } else {
                    sectionsData = null;
                }
                updateLiveDataRegistration(3, sectionsData);
                // The list is passed as-is to setSections. It is null when there is no table or no
                // value.
                sectionList = sectionsData != null ? (List) sectionsData.getValue() : null;
            } else {
                queryListener = null;
                sectionList = null;
            }
        } else {
            showForward = false;
            finalStep = false;
            separatorColor = 0;
            searchBackgroundColor = 0;
            themeColor = 0;
            navConfig = null;
            sectionList = null;
            searchTextStyle = null;
            searchHint = null;
            queryListener = null;
        }
        if ((dirty & 0x31L) != 0L) {
            // Runs on a config change, a new model or a full refresh. Separator visibility and
            // colour come from the nav style, and fall back to false and 0 without one.
            ViewUtils.applyAppBarBackground(this.appBar, navConfig);
            ViewUtils.setVisible(this.appBarBorderBackground, separatorVisible);
            TextBindingAdapters.setBackgroundColor(this.appBarBorderBackground, separatorColor);
        }
        if ((dirty & 0x30L) != 0L) {
            BackgroundAdapters.applyBackground(backgroundColor, this.rootView);
            ViewUtils.setQueryListener(this.searchView, queryListener);
            this.searchView.setQueryHint(searchHint);
            ViewUtils.applySearchTextStyle(this.searchView, searchTextStyle);
            ViewUtils.tintSearchIcons(this.searchView, themeColor);
            // A new ColorDrawable is created on every pass that matches 0x30.
            this.searchView.setBackground(new ColorDrawable(searchBackgroundColor));
        }
        if ((dirty & 0x37L) != 0L) {
            // The toolbar receives the config plus both flags, so any of the bits 0x1, 0x2 or 0x4
            // makes it run again.
            ViewUtils.applyToolbarConfig(this.btnLinkBar, navConfig, showForward, finalStep);
        }
        if ((dirty & 0x38L) != 0L) {
            this.sectionTable.setSections(sectionList);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the constructor's -1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits are replaced by 0x20 alone, which every view mask includes.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to bit
        // 1 << slot. Only fieldId 0 marks the bit and returns true, and any other id schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                MutableLiveData navConfigData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                LiveData forwardNavigation = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                LiveData forwardNavigationFinal = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                LiveData sectionsData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
}
