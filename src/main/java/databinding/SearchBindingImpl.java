/*
 * Binds a SearchViewModel to a search screen with an app bar and toolbar, a search field, tabs, a
 * filter button with badge and icon, a status text, an action button, a progress bar and a pager.
 * setViewModel(), also reached through y() with id 2, stores the model and sets the model bit. n()
 * requests a full rebind, and q() flags one observed LiveData at a time. j() takes and clears the
 * flags under the lock and recomputes only the values whose masks intersect them. It applies each
 * view group only when that group's mask is hit, so a single LiveData change refreshes just the
 * views that depend on it.
 */
package databinding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.util.ViewUtils;
import app.ui.binding.ViewClickListener;
import adapters.BackgroundAdapters;
import app.channels.ContextNode;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.navigation.BaseNavBarStyle;
import app.navigation.NavigationBarConfig;
import query.SearchQueryState;
import app.search.SearchViewModel;
import app.style.IconType;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.spacing.PreferencesConfig;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class SearchBindingImpl extends app.ui.binding.AppBarBinding2 {
    /**
     * Maps the search_filters_container view id to slot 12 of the 13-slot array the constructor
     * reads.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Listener instances are created once and kept; each model-level pass only swaps their
     * viewModel field, so the same listener object stays attached to its button across model
     * changes.
     */
    public ViewClickListener filterAdapterSelected;
    public ViewClickListener filterAdapterAll;
    public final ProgressBar progressBar;
    // Bits 0x01-0x20 track the observed fields, 0x40 the view model, 0x80 a full rebind.
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        VIEW_IDS = sparseArray;
        sparseArray.put(R.id.search_filters_container, 12);
    }

    public SearchBindingImpl(View view) {
        this(view, S1.s_2.p(view, 13, null, VIEW_IDS));
    }

    /**
     * Slot 0 is the outer layout, 11 the progress bar and 12 the filters container; slots 1 to 10
     * carry the typed views passed to the base constructor.
     */
    private SearchBindingImpl(View view, Object[] objArr) {
        super(null, view, (AppBarLayout) objArr[1], (View) objArr[4], (ImageButton) objArr[6], (TextView) objArr[7],
                (Toolbar) objArr[2],
                (Button) objArr[9],
                (SearchView) objArr[3],
                (TabLayout) objArr[8],
                (ConstraintLayout) objArr[5],
                (ViewPager2) objArr[10]);
        AppBarLayout appBarLayout = (AppBarLayout) objArr[1];
        View view2 = (View) objArr[4];
        ImageButton imageButton = (ImageButton) objArr[6];
        TextView textView = (TextView) objArr[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[12];


        appBarLayout.setTag(null);
        view2.setTag(null);
        imageButton.setTag(null);
        textView.setTag(null);

        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);

        ProgressBar progressBar = (ProgressBar) objArr[11];
        this.progressBar = progressBar;
        progressBar.setTag(null);

        this.toolbar.setTag(null);
        this.actionButton.setTag(null);
        this.searchView.setTag(null);
        this.tabs.setTag(null);

        this.contentLayout.setTag(null);
        this.pager.setTag(null);

        x(view);
        n();
    }

    @Override
    public final void setViewModel(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SearchViewModel searchViewModel = this.viewModel;
        String buttonText;
        int badgeCount;
        boolean hasResults;
        int titleColor;
        ViewClickListener filterClickListener;
        int toolbarBackgroundColor;
        SearchQueryState queryState;
        boolean showTabs;
        int textBackgroundColor;
        IconType filterIcon;
        NavigationBarConfig navigationBarConfig;
        String queryHint;
        int separatorColor;
        int backgroundColor;
        ViewClickListener buttonClickListener;
        boolean showAppBar;
        boolean showSearchView;
        boolean showTitle;
        TextStyle textStyle;
        Integer filterIconTint;
        String filterDescription;
        String statusText;
        int textColor;
        int errorColor;
        boolean showSeparator;
        boolean loading;
        boolean advanced;
        int themeColor;

        if ((0xffL & j) != 0L) {
            // Model-derived values (listeners, result count, query state, advanced flag, tag) are
            // read only when the model or a full rebind is pending. A change in a single LiveData
            // such as 0x04 leaves them at their defaults, and the 0xc0 apply block that uses them
            // is skipped as well.
            long viewModelFlags = j & 0xc0L;
            if (viewModelFlags != 0L) {
                int size;
                String tag;
                if (searchViewModel != null) {
                    filterClickListener = this.filterAdapterAll;
                    if (filterClickListener == null) {
                        filterClickListener = new ViewClickListener(1);
                        this.filterAdapterAll = filterClickListener;
                    }
                    filterClickListener.viewModel = searchViewModel;

                    size = searchViewModel.results.size();

                    buttonClickListener = this.filterAdapterSelected;
                    if (buttonClickListener == null) {
                        buttonClickListener = new ViewClickListener(0);
                        this.filterAdapterSelected = buttonClickListener;
                    }
                    buttonClickListener.viewModel = searchViewModel;

                    queryState = (SearchQueryState) searchViewModel.queryState.getValue();
                    advanced = searchViewModel.isAdvanced;
                    tag = searchViewModel.tag;
                } else {
                    size = 0;
                    advanced = false;
                    filterClickListener = null;
                    buttonClickListener = null;
                    queryState = null;
                    tag = null;
                }

                // The result count picks the header. For example, 3 results show the tabs and hide
                // the title, 1 result shows the title without tabs, and 0 hides both.
                showTabs = size > 1;
                showTitle = size == 1;
                // The search field is shown only for a model whose tag is null.
                showSearchView = tag == null;
            } else {
                showTitle = false;
                advanced = false;
                showSearchView = false;
                showTabs = false;
                filterClickListener = null;
                buttonClickListener = null;
                queryState = null;
            }

            // 0xc3 adds the filterCount and filterIconTint bits to the model bits, because the
            // theme colour and filter icon come from the same style and are also needed when only
            // one of those two fields changed.
            if ((j & 0xc3L) != 0L) {
                PreferencesConfig style = searchViewModel != null ? searchViewModel.themeStyle : null;

                // Colours, hint, button text and the filter description are refreshed only at
                // model level; they feed the 0xc0 apply block alone.
                if (viewModelFlags != 0L && style != null) {
                    textColor = style.getColor(ThemeColorKey.TEXT_COLOR);
                    queryHint = (String) style.headerHint.getValue();
                    textStyle = style.getTextStyle();
                    backgroundColor = style.getColor(ThemeColorKey.BACKGROUND_COLOR);
                    buttonText = (String) style.footer.getValue();
                    errorColor = style.getColor(ThemeColorKey.ERROR_COLOR);
                    textBackgroundColor = style.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    ContextNode context = style.context;
                    Localizer localizer = context.getLocalizer();
                    StringKey okKey = StringKey.OK;
                    filterDescription = localizer.lookup("contentDescriptions.filterButton");
                    // Fall back to the bundled resource when no localized text exists.
                    if (filterDescription == null) {
                        filterDescription = context.getRootContext().getAppServices().context.getString(R.string.cd_filter_button); // the app context, as BaseItem's descriptions reach it
                    }
                } else {
                    filterDescription = null;
                    backgroundColor = 0;
                    textColor = 0;
                    buttonText = null;
                    queryHint = null;
                    textStyle = null;
                    errorColor = 0;
                    textBackgroundColor = 0;
                }

                // When only filterIconTint changed (j = 0x02), this block still reloads the filter
                // icon, because icon and tint are applied together by setIconImage.
                if ((j & 0xc2L) != 0L && style != null) {
                    filterIcon = style.dataSource; // the config's one IconType (fixed PREFERENCES, read nowhere else): the filter button's icon
                } else {
                    filterIcon = null;
                }

                // When only filterCount changed (j = 0x01), the theme colour is re-read here so
                // the badge below is redrawn with it.
                if ((j & 0xc1L) != 0L) {
                    themeColor = style != null ? style.getColor(ThemeColorKey.THEME_COLOR) : 0;
                } else {
                    themeColor = 0;
                }
            } else {
                filterDescription = null;
                themeColor = 0;
                filterIcon = null;
                backgroundColor = 0;
                textColor = 0;
                buttonText = null;
                queryHint = null;
                textStyle = null;
                errorColor = 0;
                textBackgroundColor = 0;
            }

            if ((j & 0xc1L) != 0L) {
                LiveData field = searchViewModel != null ? searchViewModel.filterCount : null;
                // Each LiveData is passed to z() with an index, and q() maps those same index
                // numbers to bit 1 << index: 0 filterCount, 1 filterIconTint, 2 hasResults, 3
                // statusText, 4 isLoading, 5 navConfigData.
                z(0, field);
                badgeCount = S1.s_2.u(field != null ? (Integer) field.getValue() : null);
            } else {
                badgeCount = 0;
            }

            if ((j & 0xc2L) != 0L) {
                LiveData field = searchViewModel != null ? searchViewModel.filterIconTint : null;
                z(1, field);
                if (field != null) {
                    filterIconTint = (Integer) field.getValue();
                } else {
                    filterIconTint = null;
                }
            } else {
                filterIconTint = null;
            }

            if ((j & 0xc4L) != 0L) {
                LiveData field = searchViewModel != null ? searchViewModel.hasResults : null;
                z(2, field);
                hasResults = S1.s_2.v(field != null ? (Boolean) field.getValue() : null);
                if ((j & 0xc4L) != 0L) {
                    // Bit 0x200 records a true hasResults, so the advanced flag is re-read below
                    // even when the model bits are clear.
                    j |= hasResults ? 512L : 256L;
                }
            } else {
                hasResults = false;
            }

            if ((j & 0xc8L) != 0L) {
                LiveData field = searchViewModel != null ? searchViewModel.statusText : null;
                z(3, field);
                if (field != null) {
                    statusText = (String) field.getValue();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }

            if ((j & 0xd0L) != 0L) {
                LiveData field = searchViewModel != null ? searchViewModel.isLoading : null;
                z(4, field);
                loading = S1.s_2.v(field != null ? (Boolean) field.getValue() : null);
            } else {
                loading = false;
            }

            // The toolbar values come only from the navigation config's style; a null config hides
            // the app bar and zeroes its colours.
            if ((j & 0xe0L) != 0L) {
                LiveData field = searchViewModel != null ? searchViewModel.navConfigData : null;
                z(5, field);
                if (field != null) {
                    navigationBarConfig = (NavigationBarConfig) field.getValue();
                } else {
                    navigationBarConfig = null;
                }

                BaseNavBarStyle baseNavBarStyle;
                if (navigationBarConfig != null) {
                    baseNavBarStyle = navigationBarConfig.style;
                } else {
                    baseNavBarStyle = null;
                }

                showAppBar = navigationBarConfig != null;

                TextStyle titleTextStyle;
                if (baseNavBarStyle != null) {
                    separatorColor = baseNavBarStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
                    titleTextStyle = baseNavBarStyle.getTitleTextStyle();
                    showSeparator = baseNavBarStyle.isShowSeparator();
                    toolbarBackgroundColor = baseNavBarStyle.getBackgroundColor();
                } else {
                    titleTextStyle = null;
                    separatorColor = 0;
                    toolbarBackgroundColor = 0;
                    showSeparator = false;
                }

                if (titleTextStyle != null) {
                    titleColor = titleTextStyle.color;
                } else {
                    titleColor = 0;
                }
            } else {
                toolbarBackgroundColor = 0;
                separatorColor = 0;
                showAppBar = false;
                titleColor = 0;
                navigationBarConfig = null;
                showSeparator = false;
            }
        } else {
            filterClickListener = null;
            backgroundColor = 0;
            navigationBarConfig = null;
            buttonClickListener = null;
            errorColor = 0;
            buttonText = null;
            toolbarBackgroundColor = 0;
            separatorColor = 0;
            textStyle = null;
            showAppBar = false;
            titleColor = 0;
            showSeparator = false;
            showTitle = false;
            textBackgroundColor = 0;
            loading = false;
            hasResults = false;
            statusText = null;
            filterIcon = null;
            filterIconTint = null;
            badgeCount = 0;
            filterDescription = null;
            textColor = 0;
            advanced = false;
            themeColor = 0;
            showSearchView = false;
            queryHint = null;
            queryState = null;
            showTabs = false;
        }

        // Example: hasResults alone changes to true (j = 0x04). viewModelFlags is 0, so advanced
        // starts false. Bit 0x200 was set above, so advanced is taken from the model here, and the
        // action button below shows exactly when the model is advanced.
        if ((j & 0x200L) != 0L && searchViewModel != null) {
            advanced = searchViewModel.isAdvanced;
        }

        long buttonFlags = j & 0xc4L;
        // The action button shows only when results exist and the model is advanced; outside the
        // 0xc4 mask the value is not applied.
        boolean showButton = buttonFlags != 0L ? hasResults ? advanced : false : false;

        if ((j & 0xe0L) != 0L) {
            ViewUtils.setVisible(this.appBar, showAppBar);
            app.ui.binding.StringBuilderHelper.setBackgroundColor(this.backdrop, separatorColor);
            ViewUtils.setVisible(this.backdrop, showSeparator);
            this.toolbar.setBackground(new ColorDrawable(toolbarBackgroundColor));
            ViewUtils.applyToolbarState(this.toolbar, navigationBarConfig);
            this.toolbar.setTitleTextColor(titleColor);
        }

        if ((j & 0xc0L) != 0L) {
            // The back button gets the listener created with 1 and the action button the one
            // created with 0; both point at the current model.
            ViewUtils.setOnClickListenerOrNull(this.backButton, filterClickListener);
            this.titleView.setBackground(new ColorDrawable(textBackgroundColor));
            ViewUtils.applyTextStyle(this.titleView, textStyle);
            ViewUtils.setVisible(this.titleView, showTitle);

            BackgroundAdapters.setBackgroundColor(backgroundColor, this.root);

            this.actionButton.setBackgroundColor(textBackgroundColor);
            ViewUtils.setOnClickListenerOrNull(this.actionButton, buttonClickListener);
            TextBindingAdapters.setText(this.actionButton, buttonText);
            this.actionButton.setTextColor(errorColor);

            this.searchView.setBackground(new ColorDrawable(textBackgroundColor));
            // The query state is read once at model level and is not observed, so only
            // setViewModel() or n() reattaches it.
            ViewUtils.setQueryListener(this.searchView, queryState);
            this.searchView.setQueryHint(queryHint);
            ViewUtils.setVisible(this.searchView, showSearchView);
            ViewUtils.applySearchTextStyle(this.searchView, textStyle);
            ViewUtils.tintSearchIcons(this.searchView, themeColor);
            ViewUtils.setVisible(this.tabs, showTabs);

            TabLayout layout = this.tabs;
            // The selected tab indicator and selected tab text use the theme colour; unselected
            // tab text uses the style's text colour.
            layout.setSelectedTabIndicatorColor(themeColor);
            layout.setTabTextColors(textColor, themeColor);

            BackgroundAdapters.setBackgroundColor(textBackgroundColor, this.contentLayout);
            // The filters content layout is visible only for advanced models.
            ViewUtils.setVisible(this.contentLayout, advanced);
            this.pager.setBackground(new ColorDrawable(backgroundColor));

            if (S1.s_2.A >= 4) {
                this.backButton.setContentDescription(filterDescription);
            }
        }

        if ((j & 0xc1L) != 0L) {
            // The badge on the back button is redrawn whenever the count, the model or a full
            // rebind is pending, using the theme colour computed under 0xc1.
            ViewUtils.setRoundedBackground(this.backButton, badgeCount, 1, themeColor, 8.0f);
        }

        if ((j & 0xc2L) != 0L) {
            ViewUtils.setIconImage(this.backButton, filterIcon, null, filterIconTint);
        }

        if ((j & 0xc8L) != 0L) {
            // Status text goes into the same title view that shows the single-result title; that
            // view's visibility is set only under the model mask.
            ViewUtils.setTextWithCase(this.titleView, statusText, true, false);
        }

        if ((j & 0xd0L) != 0L) {
            ViewUtils.setVisible(this.progressBar, loading);
        }

        if (buttonFlags != 0L) {
            ViewUtils.setVisible(this.actionButton, showButton);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Only this binding's own flags are checked; no child binding is consulted.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces any pending bits instead of adding to them; 0x80 lies inside every mask in
            // j(), so all values are recomputed and every view group is applied.
            this.mDirtyFlags = 128L;
        }
        s();
    }

    @Override
    public final boolean q(int index, int id, Object value) {
        // Each index from 0 to 5 sets bit 1 << index when id is 0 and returns true; any other
        // index or id returns false and leaves the flags unchanged. For example, index 4 sets
        // 0x10, which j() tests with 0xd0 to refresh the progress bar.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index == 5 && id == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 32L;
                                    return true;
                                }
                            }
                        } else if (id == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16L;
                                return true;
                            }
                        }
                    } else if (id == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                } else if (id == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
            } else if (id == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
        } else if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean y(int i, Object obj) {
        // Id 2 carries the view model; its value is cast to SearchViewModel.
        if (2 == i) {
            setViewModel((SearchViewModel) obj);
            return true;
        }
        return false;
    }
}
