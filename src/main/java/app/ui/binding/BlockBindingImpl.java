/*
 * Binds model and style objects into one of several layout variants picked by layoutId, and every
 * method switches on that value. Setting a variable through y stores the object, ORs a bit into
 * dirtyMask and calls s(). A change reported for an observed LiveData or observable field arrives
 * in q, which only ORs bit 1 or 2. j takes and clears the pending bits under the object's lock,
 * re-reads only the values whose masks meet those bits and pushes them into the views. n requests
 * a full rebind, m reports whether bits are pending, and the private constructor locates the views
 * and ends by calling n.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.viewpager2.widget.ViewPager2;

import app.articles2.ArticlesModel;
import app.articles2.ArticlesStyleModel;
import app.articles2.GridCellsModel;
import app.articles2.GridStyleModel;
import app.inserts.forms.QuizResultStyle;
import app.cards.ArticleListItem;
import app.cards.DotsCarouselItem;
import app.carousel.IndicatorDecoration;
import app.data.sync.OriginalMessageItem;
import app.data.sync.SectionsStyleModel;
import app.events.DiffListAdapter;
import app.gallery.tasks.ContactAction;
import app.gallery.tasks.ContactActionsItem;
import app.gallery.tasks.ButtonModel;
import app.gallery.tasks.DebugButtonItem;
import app.settings.table.FormStyle;
import app.settings.table.SettingsTable;
import app.settings.table.TableItem;
import app.spacing.MagazineLayoutConfig;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.ProfileScreen;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.engine.inserts.articles.ArticlesBricksView;
import com.renmetix.androidcore.engine.table.TableView;
import com.renmetix.androidcore.grid.StandardGridView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The three Object fields hold different types in each variant, so every case casts them on use,
 * and a cast that does not match the stored object throws ClassCastException. In most variants bit
 * 1 belongs to the first observed field and separate bits mark a new model, a new style and a full
 * rebind.
 */
public final class BlockBindingImpl extends S1.s_2 {
    // Selects which of the shared layout variants this binding serves.
    public int layoutId;
    /**
     * Layouts 0 to 3, 5, 6 and the default variant keep their target view here (StandardGridView,
     * ArticlesBricksView, ViewPager2, TextView, LinearLayout, TableView). Layouts 4 and 7 keep
     * their model item here instead: DebugButtonItem and ButtonModel.
     */
    public Object boundView;
    // Bit set of bindings that still have to be applied.
    public long dirtyMask;
    /**
     * Holds the model for layouts 0 to 3, 6 and the default variant. Holds the Button for layouts
     * 4 and 7, and the second TextView for layout 5.
     */
    public Object viewModel;
    /**
     * Holds the style model for layouts 0 to 3 and the root ConstraintLayout for layouts 5, 6 and
     * the default variant. Layouts 4 and 7 use it to cache their ActionClickListener2 between
     * passes.
     */
    public Object styleModel;

    /**
     * Keeps the variant together with a view the caller has already found, and layouts 0 to 3 read
     * that view from boundView in j. Unlike the private constructor, this one leaves dirtyMask at
     * 0 and does not call n, so nothing is pushed until a variable is set or a rebind is
     * requested.
     */
    public BlockBindingImpl(DataBindingComponent bindingComponent, View root, View boundView, int i) {
        super(1, root, bindingComponent);
        this.layoutId = i;
        this.boundView = boundView;
    }

    /**
     * j copies dirtyMask and zeroes it inside one synchronized block, so a bit that q or y sets on
     * another thread after the copy survives for the next pass. Values whose bits are clear keep
     * their defaults (null, 0, false). The setter that would use such a value is guarded by the
     * same mask as its read, so a default is never pushed for an untouched property.
     */
    @Override
    public final void j() {
        switch (this.layoutId) {
            case 0: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyMask;
                    this.dirtyMask = 0L;
                }
                // Layout 0 bits: 1 is the cells LiveData, 2 a new GridCellsModel, 4 a new
                // GridStyleModel and 8 a full rebind from n.
                GridCellsModel gridCellsModel = (GridCellsModel) this.viewModel;
                MagazineLayoutConfig gridStyleModel = (GridStyleModel) this.styleModel;
                // 11 is 1|2|8. A LiveData-only change (dirty = 1) gives 1 & 11 = 1, so the cells
                // are reloaded, and 1 & 12 = 0, so the style is left alone.
                long cellsDirty = dirty & 11;
                List cells = null;
                if (cellsDirty != 0) {
                    LiveData cellsData = gridCellsModel != null ? gridCellsModel.cells : null;
                    z(0, cellsData);
                    if (cellsData != null) {
                        // getValue returns null while the LiveData holds no value yet, and that
                        // null is handed to setCells unchanged.
                        cells = (List) cellsData.getValue();
                    }
                }
                long styleDirty = dirty & 12;
                // With 3 rows the ratio is 3 * 0.444444F, about 1.3333. A null style gives 0 *
                // 0.444444F = 0.0F, and the pass still applies that ratio together with the null
                // style.
                float heightRatio = styleDirty != 0 ? (gridStyleModel != null ? gridStyleModel.getNumberOfRows() : 0) * 0.444444F : 0.0F;
                if (cellsDirty != 0) {
                    ((StandardGridView) this.boundView).setCells(cells);
                }
                // The aspect ratio is applied before the style, and both run only on bits 4 or 8.
                if (styleDirty != 0) {
                    ViewUtils.setAspectRatio((StandardGridView) this.boundView, heightRatio);
                    ((StandardGridView) this.boundView).setStyle(gridStyleModel);
                }
                return;
            }
            case 1: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyMask;
                    this.dirtyMask = 0L;
                }
                // Layout 1 follows the same bit plan as layout 0: 1 for the articles LiveData, 2
                // for the model, 4 for the style, 8 for a full rebind. No value is derived here;
                // the style goes to the view as given.
                ArticlesModel articlesModel = (ArticlesModel) this.viewModel;
                ArticlesStyleModel articlesStyleModel = (ArticlesStyleModel) this.styleModel;
                // 11 (1|2|8) guards the article list and 12 (4|8) guards the style, so a new style
                // alone does not reload the list.
                long articlesDirty = dirty & 11;
                List articles = null;
                if (articlesDirty != 0) {
                    LiveData articlesData = articlesModel != null ? articlesModel.articles : null;
                    z(0, articlesData);
                    if (articlesData != null) {
                        articles = (List) articlesData.getValue();
                    }
                }
                long styleDirty = dirty & 12;
                if (articlesDirty != 0) {
                    ((ArticlesBricksView) this.boundView).setArticles(articles);
                }
                if (styleDirty != 0) {
                    ((ArticlesBricksView) this.boundView).setStyle(articlesStyleModel);
                }
                return;
            }
            case 2: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyMask;
                    this.dirtyMask = 0L;
                }
                // Layout 2 bits: 1 is the loadJob LiveData, 2 a new ArticleListItem, 4 a new
                // DotsCarouselItem and 8 a full rebind. 15 covers all four of them.
                ArticleListItem articleListItem = (ArticleListItem) this.viewModel;
                DotsCarouselItem dotsCarouselItem = (DotsCarouselItem) this.styleModel;
                long allDirty = dirty & 15;
                ViewPager2.PageTransformer pageTransformer = null;
                androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration;
                DiffListAdapter diffListAdapter;
                List items;
                int backgroundColor;
                if (allDirty != 0) {
                    LiveData itemsData;
                    if (articleListItem != null) {
                        // The footer decoration and adapter come from lazy values and are fetched
                        // on any dirty bit. Even a style-only change needs them, because the
                        // attach step below can run on any pass.
                        itemDecoration = (androidx.recyclerview.widget.RecyclerView.ItemDecoration) articleListItem.footerLazy.getValue();
                        itemsData = articleListItem.loadJob;
                        diffListAdapter = (DiffListAdapter) articleListItem.titleLazy.getValue();
                    } else {
                        diffListAdapter = null;
                        itemDecoration = null;
                        itemsData = null;
                    }
                    z(0, itemsData);
                    if (itemsData != null) {
                        items = (List) itemsData.getValue();
                    } else {
                        items = null;
                    }
                    if ((dirty & 10) != 0 && articleListItem != null) {
                        pageTransformer = (ViewPager2.PageTransformer) articleListItem.subtitleLazy.getValue();
                    }
                    // The colour stays 0 when the style is null or neither bit 4 nor bit 8 is set.
                    // ColorDrawable(0) draws nothing, because colour 0 has zero alpha.
                    backgroundColor = (dirty & 12) != 0 && dotsCarouselItem != null ? dotsCarouselItem.getColor(ThemeColorKey.BACKGROUND_COLOR) : 0;
                } else {
                    backgroundColor = 0;
                    diffListAdapter = null;
                    items = null;
                    itemDecoration = null;
                }
                if ((dirty & 12) != 0) {
                    ((ViewPager2) this.boundView).setBackground(new ColorDrawable(backgroundColor));
                }
                // Bit 8 is set only by n or the constructor, so the offscreen limit of 1 is
                // applied on full rebinds and never on partial updates.
                if ((dirty & 8) != 0) {
                    ((ViewPager2) this.boundView).setOffscreenPageLimit(1);
                }
                if ((dirty & 10) != 0) {
                    ((ViewPager2) this.boundView).setPageTransformer(pageTransformer);
                }
                if (allDirty != 0) {
                    ViewPager2 viewPager = (ViewPager2) this.boundView;
                    // The adapter, the footer decoration and the page indicator are attached only
                    // while the pager has no adapter. Later passes skip this step, so decorations
                    // are not added a second time. submitList then goes to whatever adapter
                    // titleLazy returns on that pass.
                    if (viewPager.getAdapter() == null) {
                        viewPager.setAdapter(diffListAdapter);
                        viewPager.addItemDecoration(itemDecoration);
                        Boolean hidePageControl = dotsCarouselItem.getBoolean(ThemeColorKey.HIDE_PAGE_CONTROL);
                        // A missing flag or false adds the indicator styled from the carousel
                        // item; only an explicit true leaves it out.
                        if (hidePageControl == null ? true : !hidePageControl.booleanValue()) {
                            Resources resources = viewPager.getResources();
                            IndicatorDecoration indicatorDecoration = new IndicatorDecoration(resources);
                            indicatorDecoration.applyStyle(dotsCarouselItem);
                            viewPager.addItemDecoration(indicatorDecoration);
                        }
                    }
                    // When the item is absent or the LiveData holds no value, items is null and
                    // the adapter keeps the list it already has.
                    if (items != null) {
                        diffListAdapter.submitList(items);
                    }
                }
                return;
            }
            case 3: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyMask;
                    this.dirtyMask = 0L;
                }
                // Layout 3 bits: 1 is the translationJob LiveData, which holds a String, 2 a new
                // OriginalMessageItem, 4 a new SectionsStyleModel and 8 a full rebind.
                OriginalMessageItem originalMessageItem = (OriginalMessageItem) this.viewModel;
                CardStyleResolver cardStyleResolver = (SectionsStyleModel) this.styleModel;
                long textDirty = dirty & 11;
                int backgroundColor = 0;
                TextStyle bodyTextStyle = null;
                String text;
                if (textDirty != 0) {
                    LiveData textData = originalMessageItem != null ? originalMessageItem.translationJob : null;
                    z(0, textData);
                    text = textData != null ? (String) textData.getValue() : null;
                } else {
                    text = null;
                }
                long styleDirty = dirty & 12;
                // With a null resolver the colour stays 0 and the text style stays null, and both
                // are still applied below because the mask was set.
                if (styleDirty != 0 && cardStyleResolver != null) {
                    backgroundColor = cardStyleResolver.getColor(ThemeColorKey.SYSTEM_MESSAGE_BACKGROUND_COLOR);
                    bodyTextStyle = cardStyleResolver.getBodyTextStyle();
                }
                if (styleDirty != 0) {
                    // The background tint is set only when the A check passes; the text style is
                    // applied either way.
                    if (S1.s_2.A >= 21) {
                        ((TextView) this.boundView).setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                    }
                    ViewUtils.applyTextStyle((TextView) this.boundView, bodyTextStyle);
                }
                if (textDirty != 0) {
                    // text is null when there is no item or the LiveData has no value yet, and it
                    // is passed on as is.
                    md.d_2.B((TextView) this.boundView, text);
                }
                return;
            }
            case 4: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyMask;
                    this.dirtyMask = 0L;
                }
                // Layout 4 keeps its model in boundView and the Button in viewModel. Its bits are
                // 1 for the enabled field, 2 for the longClicks text field, 4 for a new
                // DebugButtonItem and 8 for a full rebind.
                TableItem tableItem = (DebugButtonItem) this.boundView;
                boolean enabled = false;
                String text = null;
                ActionClickListener2 actionClickListener2 = null;
                int backgroundColor;
                int elevation;
                int textColor;
                // Example: toggling enabled gives dirty = 1. The colour block is skipped (1 & 12 =
                // 0), enabled is re-read (1 & 13 = 1) and the text is left alone (1 & 14 = 0).
                if ((dirty & 15) != 0) {
                    // 12 is 4|8. The background tint, elevation, click listener and text colour
                    // change only with a new item or a full rebind.
                    if ((dirty & 12) != 0) {
                        SettingsTable settingsTable;
                        if (tableItem != null) {
                            backgroundColor = tableItem.table.getForm().getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                            elevation = tableItem.table.getForm().getColumnCount();
                            settingsTable = tableItem.table;
                            // A single listener built with argument 12 is cached in styleModel and
                            // given the current item as its target on each pass. Rebinding
                            // therefore reuses the same listener object.
                            actionClickListener2 = (ActionClickListener2) this.styleModel;
                            if (actionClickListener2 == null) {
                                actionClickListener2 = new ActionClickListener2(12);
                                this.styleModel = actionClickListener2;
                            }
                            actionClickListener2.target = tableItem;
                        } else {
                            backgroundColor = 0;
                            elevation = 0;
                            settingsTable = null;
                            actionClickListener2 = null;
                        }
                        CardStyleResolver form = settingsTable != null ? settingsTable.getForm() : null;
                        // The text colour comes from THEME_COLOR on the same form whose
                        // TEXT_BACKGROUND_COLOR tints the background.
                        textColor = form != null ? form.getColor(ThemeColorKey.THEME_COLOR) : 0;
                    } else {
                        textColor = 0;
                        backgroundColor = 0;
                        elevation = 0;
                        actionClickListener2 = null;
                    }
                    // 13 is 1|4|8. A is called for slot 0 with the current item's field, or with
                    // null when there is no item, before the value is read.
                    if ((dirty & 13) != 0) {
                        ObservableBoolean enabledField = tableItem != null ? tableItem.enabled : null;
                        A(0, enabledField);
                        if (enabledField != null) {
                            enabled = enabledField.get();
                        }
                    }
                    // 14 is 2|4|8. Slot 1 is the longClicks field, and its value must be a String
                    // or the cast throws.
                    if ((dirty & 14) != 0) {
                        ObservableField textField = tableItem != null ? tableItem.longClicks : null;
                        A(1, textField);
                        if (textField != null) {
                            text = (String) textField.get();
                        }
                    }
                } else {
                    textColor = 0;
                    backgroundColor = 0;
                    elevation = 0;
                    text = null;
                }
                if ((dirty & 12) != 0) {
                    // Tint and elevation are applied only when the A check passes; the click
                    // listener and text colour are applied either way.
                    if (S1.s_2.A >= 21) {
                        ((Button) this.viewModel).setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                        ((Button) this.viewModel).setElevation(elevation);
                    }
                    ViewUtils.setOnClickListenerOrNull((Button) this.viewModel, actionClickListener2);
                    ((Button) this.viewModel).setTextColor(textColor);
                }
                if ((dirty & 13) != 0) {
                    ((Button) this.viewModel).setEnabled(enabled);
                }
                if ((dirty & 14) != 0) {
                    md.d_2.B((Button) this.viewModel, text);
                }
                return;
            }
            case 5: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyMask;
                    this.dirtyMask = 0L;
                }
                // Layout 5 has no model, so every pass sets fixed empty values. 13 (1|4|8) and 14
                // (2|4|8) match the two observed slots, and A is called with null for each of
                // them.
                if ((dirty & 15) != 0) {
                    if ((dirty & 13) != 0) {
                        A(0, null);
                    }
                    if ((dirty & 14) != 0) {
                        A(1, null);
                    }
                }
                // 12 (4|8) applies colour 0 to the root layout through T2.x_2.s and sets its
                // elevation to 0 when the A check passes.
                if ((dirty & 12) != 0) {
                    T2.x_2.s(0, (ConstraintLayout) this.styleModel);
                    if (S1.s_2.A >= 21) {
                        ((ConstraintLayout) this.styleModel).setElevation(0);
                    }
                }
                // The first TextView is cleared on 13. The second TextView is cleared, and
                // applyFlag gets false for it, on 14.
                if ((dirty & 13) != 0) {
                    md.d_2.B((TextView) this.boundView, null);
                }
                if ((dirty & 14) != 0) {
                    md.d_2.B((TextView) this.viewModel, null);
                    ViewUtils.applyFlag((TextView) this.viewModel, false);
                }
                return;
            }
            case 6: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyMask;
                    this.dirtyMask = 0L;
                }
                // Layout 6 bits: 1 is a new ContactActionsItem and 2 is a full rebind. It observes
                // no fields, so mask 3 covers every pass.
                ContactActionsItem contactActionsItem = (ContactActionsItem) this.viewModel;
                long itemsDirty = dirty & 3;
                FormStyle form = null;
                ArrayList arrayList = null;
                int backgroundColor = 0;
                if (itemsDirty != 0) {
                    SettingsTable settingsTable;
                    if (contactActionsItem != null) {
                        arrayList = contactActionsItem.items;
                        settingsTable = contactActionsItem.table;
                    } else {
                        settingsTable = null;
                        arrayList = null;
                    }
                    // The background colour stays 0 when the item has no table or the table has no
                    // form.
                    if (settingsTable != null) {
                        form = settingsTable.getForm();
                    }
                    if (form != null) {
                        backgroundColor = form.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    }
                }
                if (itemsDirty != 0) {
                    LinearLayout linearLayout = (LinearLayout) this.boundView;
                    LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
                    // Every pass clears and rebuilds the rows, so the number of child views always
                    // matches the current action list.
                    linearLayout.removeAllViews();
                    Iterator iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        ContactAction contactAction = (ContactAction) iterator.next();
                        // Each action inflates one child binding and attaches it to the layout. A
                        // second rebind first removes the earlier children, so it replaces the
                        // first set.
                        S1.s_2 actionBinding = (ArticleFabBinding) S1.g_2.b(inflater, R.layout.profile_action_button, linearLayout, true);
                        actionBinding.y(1, contactAction);
                        actionBinding.k();
                    }
                    // The root colour is set after the rows are inflated, and it is set on every
                    // items pass, even when it is 0.
                    T2.x_2.s(backgroundColor, (ConstraintLayout) this.styleModel);
                }
                return;
            }
            case 7: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyMask;
                    this.dirtyMask = 0L;
                }
                // Layout 7 keeps the ButtonModel in boundView and the Button in viewModel. Bits 1,
                // 2 and 4 are the checked field, a new model and a full rebind. Bits 8 to 256 are
                // derived inside this pass from the checked state.
                ButtonModel buttonModel = (ButtonModel) this.boundView;
                long modelDirty = dirty & 7;
                IconType iconType = null;
                int backgroundColor = 0;
                QuizResultStyle buttonStyle;
                ActionClickListener2 actionClickListener2;
                String title;
                boolean checked;
                TextStyle textStyle;
                if (modelDirty != 0) {
                    if ((dirty & 6) != 0) {
                        if (buttonModel != null) {
                            buttonStyle = buttonModel.style;
                            actionClickListener2 = (ActionClickListener2) this.styleModel;
                            if (actionClickListener2 == null) {
                                // As in layout 4, one listener, created here with argument 20, is
                                // cached in styleModel and retargeted to the current model on each
                                // pass.
                                actionClickListener2 = new ActionClickListener2(20);
                                this.styleModel = actionClickListener2;
                            }
                            actionClickListener2.target = buttonModel;
                            title = buttonModel.title;
                        } else {
                            buttonStyle = null;
                            actionClickListener2 = null;
                            title = null;
                        }
                        textStyle = buttonStyle != null ? buttonStyle.getBodyTextStyle() : null;
                    } else {
                        buttonStyle = null;
                        actionClickListener2 = null;
                        title = null;
                        textStyle = null;
                    }
                    // checked is read whenever any of bits 1, 2 or 4 is set, because every colour
                    // and the icon depend on it.
                    ObservableBoolean checkedField = buttonModel != null ? buttonModel.checked : null;
                    A(0, checkedField);
                    checked = checkedField != null ? checkedField.get() : false;
                    if (modelDirty != 0) {
                        // Marks the checked or unchecked colour and icon bits as dirty.
                        dirty |= checked ? 336L : 168L;
                    }
                } else {
                    textStyle = null;
                    buttonStyle = null;
                    actionClickListener2 = null;
                    title = null;
                    checked = false;
                }
                int checkedBackgroundColor;
                int textColor;
                int checkedTextColor;
                int uncheckedBackgroundColor;
                if ((dirty & 120) != 0) {
                    if (buttonModel != null) {
                        // The style is fetched again because a checked-only pass skipped the block
                        // above and left buttonStyle null.
                        buttonStyle = buttonModel.style;
                    }
                    checkedBackgroundColor = (dirty & 16) != 0 && buttonStyle != null ? buttonStyle.selectedAnswerBackgroundColor : 0;
                    textColor = (dirty & 32) != 0 && buttonStyle != null ? buttonStyle.alternativeTextColor : 0;
                    checkedTextColor = (dirty & 64) != 0 && buttonStyle != null ? buttonStyle.selectedAlternativeTextColor : 0;
                    uncheckedBackgroundColor = (dirty & 8) != 0 && buttonStyle != null ? buttonStyle.answerBackgroundColor : 0;
                } else {
                    textColor = 0;
                    checkedTextColor = 0;
                    checkedBackgroundColor = 0;
                    uncheckedBackgroundColor = 0;
                }
                // 256 selects the checked icon and 128 the plain icon, matching 336 = 256+64+16
                // and 168 = 128+32+8.
                IconType checkedIcon = (dirty & 256) != 0 && buttonModel != null ? buttonModel.checkedIcon : null;
                IconType uncheckedIcon = (dirty & 128) != 0 && buttonModel != null ? buttonModel.icon : null;
                long bindDirty = dirty & 7;
                if (bindDirty != 0) {
                    // Checked: the background is selectedAnswerBackgroundColor, textColor starts
                    // at 0 (bit 32 unset) and becomes selectedAlternativeTextColor, and the icon
                    // is checkedIcon. Unchecked: answerBackgroundColor, alternativeTextColor and
                    // icon.
                    backgroundColor = checked ? checkedBackgroundColor : uncheckedBackgroundColor;
                    if (checked) {
                        textColor = checkedTextColor;
                    }
                    iconType = checked ? checkedIcon : uncheckedIcon;
                } else {
                    textColor = 0;
                }
                if (bindDirty != 0) {
                    if (S1.s_2.A >= 21) {
                        ((Button) this.viewModel).setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                    }
                    ((Button) this.viewModel).setTextColor(textColor);
                    // The icon helper receives the same textColor that was just set on the button.
                    ViewUtils.setButtonIcon((Button) this.viewModel, iconType, textColor);
                }
                // Title, listener and text style are pushed only on 6, which matches the mask that
                // read them.
                if ((dirty & 6) != 0) {
                    ViewUtils.setOnClickListenerOrNull((Button) this.viewModel, actionClickListener2);
                    md.d_2.B((Button) this.viewModel, title);
                    ViewUtils.applyButtonTextStyle((Button) this.viewModel, textStyle);
                }
                return;
            }
            default: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyMask;
                    this.dirtyMask = 0L;
                }
                // The default variant's bits are 1 for the sections LiveData, 2 for a new
                // ProfileScreen set through y with id 5, and 4 for a full rebind.
                ProfileScreen profileScreen = (ProfileScreen) this.viewModel;
                long screenDirty = 7 & dirty;
                int backgroundColor = 0;
                List sections = null;
                if (screenDirty != 0) {
                    // The background is re-read only on 2|4. A LiveData-only change (dirty = 1)
                    // refreshes the sections and leaves the background as it is.
                    if ((dirty & 6) != 0) {
                        SettingsTable profileSettings = profileScreen != null ? profileScreen.loader : null;
                        CardStyleResolver style = profileSettings != null ? profileSettings.getForm() : null;
                        backgroundColor = style != null ? style.getColor(ThemeColorKey.BACKGROUND_COLOR) : 0;
                    }
                    // loader is read again here because the colour block above can be skipped
                    // while the sections still need the table.
                    SettingsTable settingsTable = profileScreen != null ? profileScreen.loader : null;
                    LiveData sectionsData = settingsTable != null ? settingsTable.sectionsLiveData : null;
                    z(0, sectionsData);
                    if (sectionsData != null) {
                        sections = (List) sectionsData.getValue();
                    }
                }
                // The colour reaches the root layout through T2.x_2.s on the same 6 mask, and it
                // is 0 when there is no screen, loader or form.
                if ((dirty & 6) != 0) {
                    T2.x_2.s(backgroundColor, (ConstraintLayout) this.styleModel);
                }
                if (screenDirty != 0) {
                    ((TableView) this.boundView).setSections(sections);
                }
                return;
            }
        }
    }

    /**
     * m gives the same answer in every variant: true while any bit is pending, read under the
     * lock, and false once j has zeroed the mask.
     */
    @Override
    public final boolean m() {
        switch (this.layoutId) {
            case 0:
                synchronized (this) {
                    if (this.dirtyMask != 0) {
                        return true;
                    }
                }
                break;
            case 1:
                synchronized (this) {
                    if (this.dirtyMask != 0) {
                        return true;
                    }
                }
                break;
            case 2:
                synchronized (this) {
                    if (this.dirtyMask != 0) {
                        return true;
                    }
                }
                break;
            case 3:
                synchronized (this) {
                    if (this.dirtyMask != 0) {
                        return true;
                    }
                }
                break;
            case 4:
                synchronized (this) {
                    if (this.dirtyMask != 0) {
                        return true;
                    }
                }
                break;
            case 5:
                synchronized (this) {
                    if (this.dirtyMask != 0) {
                        return true;
                    }
                }
                break;
            case 6:
                synchronized (this) {
                    if (this.dirtyMask != 0) {
                        return true;
                    }
                }
                break;
            case 7:
                synchronized (this) {
                    if (this.dirtyMask != 0) {
                        return true;
                    }
                }
                break;
            default:
                synchronized (this) {
                    if (this.dirtyMask != 0) {
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    /**
     * n assigns rather than ORs, so any pending bits are replaced by the variant's full-rebind
     * bit. That bit is inside every mask j tests for the variant: 8 for layouts 0 to 5, 2 for
     * layout 6 and 4 for layout 7 and the default. Layout 7's derived bits are then added from it
     * in j.
     */
    @Override
    public final void n() {
        switch (this.layoutId) {
            case 0:
                synchronized (this) {
                    this.dirtyMask = 8L;
                }
                s();
                return;
            case 1:
                synchronized (this) {
                    this.dirtyMask = 8L;
                }
                s();
                return;
            case 2:
                synchronized (this) {
                    this.dirtyMask = 8L;
                }
                s();
                return;
            case 3:
                synchronized (this) {
                    this.dirtyMask = 8L;
                }
                s();
                return;
            case 4:
                synchronized (this) {
                    this.dirtyMask = 8L;
                }
                s();
                return;
            case 5:
                synchronized (this) {
                    this.dirtyMask = 8L;
                }
                s();
                return;
            // Layout 6 uses 2 because bit 1 already marks a new ContactActionsItem.
            case 6:
                synchronized (this) {
                    this.dirtyMask = 2L;
                }
                s();
                return;
            case 7:
                synchronized (this) {
                    this.dirtyMask = 4L;
                }
                s();
                return;
            default:
                synchronized (this) {
                    this.dirtyMask = 4L;
                }
                s();
                return;
        }
    }

    /**
     * i is the observed slot and i2 the change id, and only i2 == 0 marks anything. Slot 0 sets
     * bit 1 and slot 1 sets bit 2. The method returns true only when it set a bit. It only records
     * the bit and makes no further call.
     */
    @Override
    public final boolean q(int i, int i2, Object observable) {
        switch (this.layoutId) {
            case 0:
                if (i != 0) {
                    return false;
                }
                LiveData field = (LiveData) observable;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyMask |= 1;
                }
                return true;
            case 1:
                if (i != 0) {
                    return false;
                }
                LiveData field2 = (LiveData) observable;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyMask |= 1;
                }
                return true;
            case 2:
                if (i != 0) {
                    return false;
                }
                LiveData field3 = (LiveData) observable;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyMask |= 1;
                }
                return true;
            case 3:
                if (i != 0) {
                    return false;
                }
                LiveData field4 = (LiveData) observable;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyMask |= 1;
                }
                return true;
            case 4:
                // Layout 4: slot 0 is the enabled field, read under masks that include 1, and slot
                // 1 is the text field, read under masks that include 2.
                if (i == 0) {
                    ObservableBoolean field5 = (ObservableBoolean) observable;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyMask |= 1;
                    }
                    return true;
                }
                if (i != 1) {
                    return false;
                }
                ObservableField field6 = (ObservableField) observable;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyMask |= 2;
                }
                return true;
            // Layout 5 maps slot 0 to bit 1 and slot 1 to bit 2, matching masks 13 and 14 in j.
            case 5:
                if (i != 0) {
                    if (i != 1) {
                        return false;
                    }
                    ObservableField field7 = (ObservableField) observable;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyMask |= 2;
                    }
                    return true;
                }
                ObservableField field8 = (ObservableField) observable;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyMask |= 1;
                }
                return true;
            // Layout 6 observes no fields, matching the count of 0 that localFieldCount gives it.
            case 6:
                return false;
            case 7:
                if (i != 0) {
                    return false;
                }
                ObservableBoolean checkedField = (ObservableBoolean) observable;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyMask |= 1;
                }
                return true;
            default:
                if (i != 0) {
                    return false;
                }
                LiveData field9 = (LiveData) observable;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyMask |= 1;
                }
                return true;
        }
    }

    /**
     * Accepted variable ids are 1 for the model, 6 for the style in layouts 0 to 3, and 5 for the
     * ProfileScreen in the default variant. An accepted id stores the object, ORs its bit, then
     * calls i with the id and s(). Any other id returns false and changes nothing; an object of
     * the wrong type throws before anything is stored.
     */
    @Override
    public final boolean y(int i, Object obj) {
        boolean z = true;
        switch (this.layoutId) {
            case 0:
                if (1 == i) {
                    this.viewModel = (GridCellsModel) obj;
                    synchronized (this) {
                        this.dirtyMask |= 2;
                    }
                    i(1);
                    s();
                } else if (6 == i) {
                    this.styleModel = (GridStyleModel) obj;
                    synchronized (this) {
                        this.dirtyMask |= 4;
                    }
                    i(6);
                    s();
                } else {
                    z = false;
                }
                return z;
            case 1:
                if (1 == i) {
                    this.viewModel = (ArticlesModel) obj;
                    synchronized (this) {
                        this.dirtyMask |= 2;
                    }
                    i(1);
                    s();
                } else if (6 == i) {
                    this.styleModel = (ArticlesStyleModel) obj;
                    synchronized (this) {
                        this.dirtyMask |= 4;
                    }
                    i(6);
                    s();
                } else {
                    z = false;
                }
                return z;
            case 2:
                if (1 == i) {
                    this.viewModel = (ArticleListItem) obj;
                    synchronized (this) {
                        this.dirtyMask |= 2;
                    }
                    i(1);
                    s();
                } else if (6 == i) {
                    this.styleModel = (DotsCarouselItem) obj;
                    synchronized (this) {
                        this.dirtyMask |= 4;
                    }
                    i(6);
                    s();
                } else {
                    z = false;
                }
                return z;
            case 3:
                if (1 == i) {
                    this.viewModel = (OriginalMessageItem) obj;
                    synchronized (this) {
                        this.dirtyMask |= 2;
                    }
                    i(1);
                    s();
                } else if (6 == i) {
                    this.styleModel = (SectionsStyleModel) obj;
                    synchronized (this) {
                        this.dirtyMask |= 4;
                    }
                    i(6);
                    s();
                } else {
                    z = false;
                }
                return z;
            case 4:
                if (1 == i) {
                    // Layout 4 marks a new item with bit 4 because bits 1 and 2 belong to its two
                    // observed fields.
                    this.boundView = (DebugButtonItem) obj;
                    synchronized (this) {
                        this.dirtyMask |= 4;
                    }
                    i(1);
                    s();
                } else {
                    z = false;
                }
                return z;
            case 5:
                // The ClassCastException is thrown before the mask changes, so a rejected value
                // leaves no pending bit.
                if (1 == i) {
                    // This layout's variable accepts no value other than null.
                    if (obj != null) {
                        throw new ClassCastException();
                    }
                    synchronized (this) {
                        this.dirtyMask |= 4;
                    }
                    i(1);
                    s();
                } else {
                    z = false;
                }
                return z;
            case 6:
                if (1 == i) {
                    // Layout 6 uses bit 1 for its model, as its mask 3 in j expects.
                    this.viewModel = (ContactActionsItem) obj;
                    synchronized (this) {
                        this.dirtyMask |= 1;
                    }
                    i(1);
                    s();
                } else {
                    z = false;
                }
                return z;
            case 7:
                if (1 == i) {
                    // Layout 7 uses bit 2 for a new model; bit 1 is its checked field.
                    this.boundView = (ButtonModel) obj;
                    synchronized (this) {
                        this.dirtyMask |= 2;
                    }
                    i(1);
                    s();
                } else {
                    z = false;
                }
                return z;
            default:
                // The default variant accepts only id 5, not 1.
                if (5 == i) {
                    this.viewModel = (ProfileScreen) obj;
                    synchronized (this) {
                        this.dirtyMask |= 2;
                    }
                    i(5);
                    s();
                } else {
                    z = false;
                }
                return z;
        }
    }

    /**
     * p is asked for 3 views for layout 5 (root and two TextViews) and 2 for every other layout
     * (root and one child), and the private constructor reads exactly those indexes.
     */
    public BlockBindingImpl(View view, int i) {
        this(view, i, S1.s_2.p(view, i == 5 ? 3 : 2, null, null));
    }

    /**
     * The super call receives the observed-field count for the variant, taken from
     * localFieldCount.
     */
    private BlockBindingImpl(View view, int i, Object[] bindings) {
        super(localFieldCount(i), view, null);
        this.layoutId = i;
        // bindings[0] is always the root. Each case casts it to the root type its layout uses and
        // stores the views that j later reads.
        switch (i) {
            case 5:
                this.boundView = (TextView) bindings[1];
                this.viewModel = (TextView) bindings[2];
                // Setting -1 marks every bit, but the call to n at the end of each case replaces
                // it with the variant's single full-rebind bit.
                this.dirtyMask = -1L;
                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                this.styleModel = rootLayout;
                rootLayout.setTag(null);
                ((TextView) this.boundView).setTag(null);
                ((TextView) this.viewModel).setTag(null);
                x(view);
                n();
                return;
            case 6:
                this.boundView = (LinearLayout) bindings[1];
                this.dirtyMask = -1L;
                ((LinearLayout) this.boundView).setTag(null);
                ConstraintLayout actionsLayout = (ConstraintLayout) bindings[0];
                this.styleModel = actionsLayout;
                actionsLayout.setTag(null);
                x(view);
                n();
                return;
            case 7:
                this.dirtyMask = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                Button button = (Button) bindings[1];
                this.viewModel = button;
                button.setTag(null);
                x(view);
                n();
                return;
            // Layout 8 is the variant that j, m, n, q and y handle in their default branches.
            case 8:
                this.boundView = (TableView) bindings[1];
                this.dirtyMask = -1L;
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                this.styleModel = constraintLayout;
                constraintLayout.setTag(null);
                ((TableView) this.boundView).setTag(null);
                x(view);
                n();
                return;
            // Any other id, including 4, gets a FrameLayout root and a Button stored in viewModel,
            // which is where layout 4 in j looks for its Button.
            default:
                this.dirtyMask = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                Button button2 = (Button) bindings[1];
                this.viewModel = button2;
                button2.setTag(null);
                x(view);
                n();
                return;
        }
    }

    // Number of observable fields registered by each layout variant.
    private static int localFieldCount(int i) {
        // Examples: layout 5 gets 2 for its two cleared slots, layout 6 gets 0 because q always
        // returns false for it, layouts 7 and 8 get 1 for the checked field and the sections
        // LiveData, and layout 4 falls to the default of 2 for its enabled and text fields.
        switch (i) {
            case 5:
                return 2;
            case 6:
                return 0;
            case 7:
            case 8:
                return 1;
            default:
                return 2;
        }
    }
}
