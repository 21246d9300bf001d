/*
 * Collects 39 public static int arrays of attribute identifiers. Where literal integers appear,
 * they come before every R.attr reference in that array and rise in value. Several R.attr entries
 * recur across arrays, most often telltales_tailColor followed by springMass. Any reader that
 * indexes these arrays by position would see later positions shift if an entry were inserted,
 * removed or reordered.
 */
package ui.styleable;

import com.renmetix.androidcore.R;

/**
 * Abstract and holding only static fields, so it is used through the class name and cannot itself
 * be instantiated.
 */
public abstract class ViewAttrIds {
    /**
     * Three literals lead, so iconTint sits at index 3 and contentInsetLeft is last at index 8.
     */
    public static final int[] ATTR_IDS_01 = {16842964, 16843919, 16844096, R.attr.iconTint, R.attr.dividerColor, R.attr.startDestination, R.attr.route, R.attr.drawerLayoutStyle, R.attr.contentInsetLeft};
    /**
     * Has no literals, so argType, the last of its three entries, is at index 2.
     */
    public static final int[] ATTR_IDS_02 = {R.attr.popExitAnim, R.attr.nullable, R.attr.argType};
    /**
     * Holds 27 references and no literals; eight floating action button style entries fill indexes
     * 1 through 8.
     */
    public static final int[] ATTR_IDS_03 = {R.attr.colorTertiaryFixed, R.attr.extendedFloatingActionButtonStyle, R.attr.floatingActionButtonSmallPrimaryStyle, R.attr.floatingActionButtonSmallSecondaryStyle, R.attr.floatingActionButtonSmallStyle, R.attr.floatingActionButtonSmallSurfaceStyle, R.attr.floatingActionButtonSmallTertiaryStyle, R.attr.floatingActionButtonSurfaceStyle, R.attr.floatingActionButtonTertiaryStyle, R.attr.headerLayout, R.attr.hideMotionSpec, R.attr.hideNavigationIcon, R.attr.isMaterial3DynamicColorApplied, R.attr.isMaterial3Theme, R.attr.isMaterialTheme, R.attr.itemRippleColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.tabRippleColor, R.attr.tabUnboundedRipple, R.attr.buttonSize, R.attr.layoutDuringTransition, R.attr.layout_constraintBaseline_toBottomOf, R.attr.wavePhase, R.attr.waveVariesBy, R.attr.thumbTintMode, R.attr.track};
    /**
     * One literal, then four references ending with the telltales_tailColor and springMass pair at
     * indexes 3 and 4.
     */
    public static final int[] ATTR_IDS_04 = {16843072, R.attr.behavior_expandedOffset, R.attr.startIconTintMode, R.attr.telltales_tailColor, R.attr.springMass};
    /**
     * Its first five entries match the start of ATTR_IDS_32; it has 24 entries, with
     * springBoundary last at index 23.
     */
    public static final int[] ATTR_IDS_05 = {16843039, 16843040, 16843840, R.attr.floatingActionButtonPrimaryStyle, R.attr.materialCalendarDay, R.attr.materialCalendarDayOfWeekLabel, R.attr.materialCalendarFullscreenTheme, R.attr.materialCalendarHeaderCancelButton, R.attr.materialCalendarHeaderConfirmButton, R.attr.materialCalendarHeaderLayout, R.attr.materialCalendarHeaderSelection, R.attr.materialCalendarHeaderTitle, R.attr.materialCalendarHeaderToggleButton, R.attr.tickRadiusInactive, R.attr.layout_keyline, R.attr.layout_anchorGravity, R.attr.layout_insetEdge, R.attr.reactiveGuide_valueId, R.attr.reactiveGuide_applyToAllConstraintSets, R.attr.reactiveGuide_applyToConstraintSet, R.attr.attributeName, R.attr.telltales_tailColor, R.attr.springMass, R.attr.springBoundary};
    /**
     * Eight motion easing entries and motionPath, then two navigation entries; no literals.
     */
    public static final int[] ATTR_IDS_06 = {R.attr.motionEasingEmphasizedDecelerateInterpolator, R.attr.motionEasingEmphasizedInterpolator, R.attr.motionEasingLinear, R.attr.motionEasingLinearInterpolator, R.attr.motionEasingStandard, R.attr.motionEasingStandardAccelerateInterpolator, R.attr.motionEasingStandardDecelerateInterpolator, R.attr.motionEasingStandardInterpolator, R.attr.motionPath, R.attr.navigationIconTint, R.attr.navigationRailStyle};
    /**
     * Seven literals lead, so the R.attr part starts at index 7; its run from
     * motionEffect_translationX to textFillColor also appears in ATTR_IDS_13.
     */
    public static final int[] ATTR_IDS_07 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, R.attr.shapeAppearanceCornerMedium, R.attr.shapeAppearanceCornerSmall, R.attr.shapeCornerFamily, R.attr.showMotionSpec, R.attr.singleSelection, R.attr.sliderStyle, R.attr.state_with_icon, R.attr.strokeWidth, R.attr.tabSecondaryStyle, R.attr.tabStyle, R.attr.textAppearanceBody1, R.attr.textAppearanceBody2, R.attr.textAppearanceBodyLarge, R.attr.textAppearanceBodyMedium, R.attr.textAppearanceDisplayMedium, R.attr.textAppearanceDisplaySmall, R.attr.textAppearanceHeadline1, R.attr.textAppearanceHeadline3, R.attr.textAppearanceTitleSmall, R.attr.textInputFilledDenseStyle, R.attr.textInputFilledExposedDropdownMenuStyle, R.attr.textInputFilledStyle, R.attr.textInputOutlinedDenseStyle, R.attr.textInputOutlinedExposedDropdownMenuStyle, R.attr.textInputOutlinedStyle, R.attr.cardForegroundColor, R.attr.tabTextColor, R.attr.hintAnimationEnabled, R.attr.helperText, R.attr.motionEffect_translationX, R.attr.telltales_tailColor, R.attr.springMass, R.attr.textFillColor, R.attr.editTextBackground, R.attr.listPopupWindowStyle};
    /**
     * Two text appearance references and no literals.
     */
    public static final int[] ATTR_IDS_08 = {R.attr.textAppearanceSubtitle1, R.attr.textAppearanceTitleMedium};
    /**
     * flow_firstHorizontalStyle at index 1 is also the only entry of ATTR_IDS_29.
     */
    public static final int[] ATTR_IDS_09 = {R.attr.textAppearanceSubtitle2, R.attr.flow_firstHorizontalStyle, R.attr.motionDebug};
    /**
     * Holds 24 references and no literals; the four thumbIcon entries sit together at indexes 7
     * through 10.
     */
    public static final int[] ATTR_IDS_10 = {R.attr.trackStopIndicatorSize, R.attr.transitionShapeAppearance, R.attr.useMaterialThemeColors, R.attr.checkedIconVisible, R.attr.lastItemDecorated, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.thumbIcon, R.attr.thumbIconTint, R.attr.thumbIconTintMode, R.attr.thumbIconSize, R.attr.trackDecoration, R.attr.labelVisibilityMode, R.attr.thumbTrackGapSize, R.attr.layout_constraintBaseline_toBaselineOf, R.attr.textPanX, R.attr.scaleFromTextSize, R.attr.contentInsetRight, R.attr.ratingBarStyleIndicator, R.attr.seekBarStyle, R.attr.spinnerStyle, R.attr.listChoiceIndicatorSingleAnimated, R.attr.checkMarkCompat, R.attr.buttonCompat};
    /**
     * Only the horizontal and vertical divider entries.
     */
    public static final int[] ATTR_IDS_11 = {R.attr.showDividerHorizontal, R.attr.showDividerVertical};
    /**
     * Starts with the same entry that makes up all of ATTR_IDS_14.
     */
    public static final int[] ATTR_IDS_12 = {R.attr.materialButtonStyle, R.attr.materialButtonToggleGroupStyle};
    /**
     * Its leading literal also opens ATTR_IDS_18 and ATTR_IDS_38; it has 17 entries, with
     * suggestionRowLayout last at index 16.
     */
    public static final int[] ATTR_IDS_13 = {16842766, R.attr.floatingActionButtonPrimaryStyle, R.attr.floatingActionButtonSecondaryStyle, R.attr.materialCalendarTheme, R.attr.iconTint, R.attr.cardForegroundColor, R.attr.menuGravity, R.attr.menu, R.attr.tabTextColor, R.attr.textInputLayoutFocusedRectEnabled, R.attr.layout_constrainedWidth, R.attr.keyPositionType, R.attr.motionEffect_translationX, R.attr.telltales_tailColor, R.attr.springMass, R.attr.textFillColor, R.attr.suggestionRowLayout};
    /**
     * Single entry, equal to index 0 of ATTR_IDS_12.
     */
    public static final int[] ATTR_IDS_14 = {R.attr.materialButtonStyle};
    /**
     * Two literals, so tickColorActive is at index 2.
     */
    public static final int[] ATTR_IDS_15 = {16843017, 16843264, R.attr.tickColorActive};
    /**
     * Two literals, then five references; the four region size entries occupy indexes 3 through 6.
     */
    public static final int[] ATTR_IDS_16 = {16843296, 16843916, R.attr.simpleItems, R.attr.region_widthLessThan, R.attr.region_widthMoreThan, R.attr.region_heightLessThan, R.attr.region_heightMoreThan};
    /**
     * Six literals lead; the four consecutive literals at indexes 1 to 4 also open ATTR_IDS_20.
     */
    public static final int[] ATTR_IDS_17 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, R.attr.floatingActionButtonPrimaryStyle, R.attr.floatingActionButtonSecondaryStyle, R.attr.chipSpacing, R.attr.iconTint, R.attr.hintEnabled, R.attr.hintTextAppearance, R.attr.hintTextColor, R.attr.expandedHintEnabled, R.attr.helperTextEnabled, R.attr.helperTextTextAppearance, R.attr.motionEffect_translationX, R.attr.telltales_tailColor, R.attr.springMass, R.attr.contentInsetStartWithNavigation, R.attr.contentInsetEndWithActions, R.attr.checkMarkTintMode};
    /**
     * Four entries; its leading literal is the same value that opens ATTR_IDS_13 and ATTR_IDS_38.
     */
    public static final int[] ATTR_IDS_18 = {16842766, R.attr.shapeAppearanceCornerExtraSmall, R.attr.showPaths, R.attr.SharedValue};
    /**
     * One literal, then ten references, with paddingStart and paddingEnd closing it at indexes 9
     * and 10.
     */
    public static final int[] ATTR_IDS_19 = {16843277, R.attr.floatingActionButtonPrimaryStyle, R.attr.titleEnabled, R.attr.titleCollapseMode, R.attr.maxLines, R.attr.forceApplySystemWindowInsetTop, R.attr.waveOffset, R.attr.triggerSlack, R.attr.subtitleTextColor, R.attr.paddingStart, R.attr.paddingEnd};
    /**
     * Four literals matching indexes 1 to 4 of ATTR_IDS_17, then six references ending with
     * passwordToggleContentDescription, which ATTR_IDS_28 also holds.
     */
    public static final int[] ATTR_IDS_20 = {16843191, 16843192, 16843193, 16843194, R.attr.startIconCheckable, R.attr.endIconScaleType, R.attr.boxBackgroundMode, R.attr.boxStrokeErrorColor, R.attr.boxBackgroundColor, R.attr.passwordToggleContentDescription};
    /**
     * Contains both entries of ATTR_IDS_22 and ends, at index 10, with the only entry of
     * ATTR_IDS_34.
     */
    public static final int[] ATTR_IDS_21 = {16843015, R.attr.motionDurationExtraLong1, R.attr.motionDurationExtraLong3, R.attr.motionDurationLong1, R.attr.motionDurationLong2, R.attr.motionDurationMedium3, R.attr.navigationViewStyle, R.attr.sideSheetDialogTheme, R.attr.checkedIconMargin, R.attr.errorShown, R.attr.submitBackground};
    /**
     * A two-entry subset of ATTR_IDS_21, in the same relative order.
     */
    public static final int[] ATTR_IDS_22 = {R.attr.motionDurationMedium3, R.attr.submitBackground};
    /**
     * Exactly the telltales_tailColor and springMass pair that recurs in many of the other arrays.
     */
    public static final int[] ATTR_IDS_23 = {R.attr.telltales_tailColor, R.attr.springMass};
    /**
     * Shares its last two entries with ATTR_IDS_25 and differs from it only in the literal at
     * index 0.
     */
    public static final int[] ATTR_IDS_24 = {16843958, 16844159, R.attr.lineHeight};
    /**
     * Its index 0 literal also leads ATTR_IDS_07 and ATTR_IDS_39; lineHeight stays at index 2, as
     * in ATTR_IDS_24.
     */
    public static final int[] ATTR_IDS_25 = {16842804, 16844159, R.attr.lineHeight};
    /**
     * Five references and no literals, with ratingBarStyleSmall last at index 4.
     */
    public static final int[] ATTR_IDS_26 = {R.attr.keylines, R.attr.layout_behavior, R.attr.transitionDisable, R.attr.singleChoiceItemLayout, R.attr.ratingBarStyleSmall};
    /**
     * Three literals, then two references; telltales_tailColor at index 4 appears here without
     * springMass after it.
     */
    public static final int[] ATTR_IDS_27 = {16843093, 16843097, 16843173, R.attr.layout_anchor, R.attr.telltales_tailColor};
    /**
     * Holds 16 references and no literals; the passwordToggle entries fill indexes 11 through 13.
     */
    public static final int[] ATTR_IDS_28 = {R.attr.colorOnSecondaryFixedVariant, R.attr.floatingActionButtonPrimaryStyle, R.attr.iconTint, R.attr.startIconDrawable, R.attr.startIconContentDescription, R.attr.startIconScaleType, R.attr.endIconMode, R.attr.endIconTint, R.attr.endIconTintMode, R.attr.endIconMinSize, R.attr.boxStrokeWidthFocused, R.attr.passwordToggleEnabled, R.attr.passwordToggleDrawable, R.attr.passwordToggleContentDescription, R.attr.circleCrop, R.attr.layout_constraintCircleAngle};
    /**
     * Single entry, the same one found at index 1 of ATTR_IDS_09.
     */
    public static final int[] ATTR_IDS_29 = {R.attr.flow_firstHorizontalStyle};
    /**
     * Single calendar header divider reference.
     */
    public static final int[] ATTR_IDS_30 = {R.attr.materialCalendarHeaderDivider};
    /**
     * Ten references and no literals, with indicatorSize last at index 9.
     */
    public static final int[] ATTR_IDS_31 = {R.attr.textStartPadding, R.attr.textEndPadding, R.attr.closeIconStartPadding, R.attr.closeIconEndPadding, R.attr.chipEndPadding, R.attr.chipSpacingHorizontal, R.attr.chipSpacingVertical, R.attr.singleLine, R.attr.checkedChip, R.attr.indicatorSize};
    /**
     * Indexes 0 to 4 match ATTR_IDS_05, and it ends with the telltales_tailColor and springMass
     * pair at indexes 6 and 7.
     */
    public static final int[] ATTR_IDS_32 = {16843039, 16843040, 16843840, R.attr.floatingActionButtonPrimaryStyle, R.attr.materialCalendarDay, R.attr.iconEndPadding, R.attr.telltales_tailColor, R.attr.springMass};
    /**
     * Its one literal matches index 0 of ATTR_IDS_05 and ATTR_IDS_32; nine references follow, for
     * 10 entries.
     */
    public static final int[] ATTR_IDS_33 = {16843039, R.attr.colorOnSecondaryContainer, R.attr.colorSurfaceBright, R.attr.floatingActionButtonLargeStyle, R.attr.floatingActionButtonPrimaryStyle, R.attr.floatingActionButtonSecondaryStyle, R.attr.iconTint, R.attr.guidelineUseRtl, R.attr.telltales_tailColor, R.attr.springMass};
    /**
     * Single entry, the same reference that closes ATTR_IDS_21 and ATTR_IDS_22.
     */
    public static final int[] ATTR_IDS_34 = {R.attr.submitBackground};
    /**
     * Holds 27 references and no literals; the six drawable compat entries sit at indexes 4
     * through 9, before the tint pair at 10 and 11.
     */
    public static final int[] ATTR_IDS_35 = {R.attr.autoSizeMinTextSize, R.attr.autoSizeMaxTextSize, R.attr.firstBaselineToTopHeight, R.attr.lastBaselineToBottomHeight, R.attr.drawableLeftCompat, R.attr.drawableTopCompat, R.attr.drawableRightCompat, R.attr.drawableBottomCompat, R.attr.drawableStartCompat, R.attr.drawableEndCompat, R.attr.drawableTint, R.attr.drawableTintMode, R.attr.emojiCompatEnabled, R.attr.windowActionBar, R.attr.windowNoTitle, R.attr.windowActionBarOverlay, R.attr.windowActionModeOverlay, R.attr.windowFixedWidthMajor, R.attr.windowFixedHeightMinor, R.attr.windowFixedWidthMinor, R.attr.windowFixedHeightMajor, R.attr.windowMinWidthMajor, R.attr.actionBarTabStyle, R.attr.actionBarTabBarStyle, R.attr.actionOverflowButtonStyle, R.attr.actionOverflowMenuStyle, R.attr.actionBarPopupTheme};
    /**
     * Twelve literals take indexes 0 to 11, so fontFamily is at index 12 and textLocale is last at
     * 15.
     */
    public static final int[] ATTR_IDS_36 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale};
    /**
     * Single search view style reference.
     */
    public static final int[] ATTR_IDS_37 = {R.attr.searchViewStyle};
    /**
     * The longest array: seven literals lead, so the R.attr part begins at index 7.
     */
    public static final int[] ATTR_IDS_38 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, R.attr.materialDisplayDividerStyle, R.attr.materialDividerHeavyStyle, R.attr.materialDividerStyle, R.attr.materialIconButtonFilledStyle, R.attr.materialIconButtonFilledTonalStyle, R.attr.materialIconButtonOutlinedStyle, R.attr.materialIconButtonStyle, R.attr.materialSearchBarStyle, R.attr.materialSearchViewPrefixStyle, R.attr.materialSearchViewStyle, R.attr.materialSearchViewToolbarHeight, R.attr.indicatorInset, R.attr.indicatorDirectionCircular, R.attr.clockNumberTextColor, R.attr.clockFaceBackgroundColor, R.attr.clockHandColor, R.attr.selectorSize, R.attr.expandedTitleMarginTop, R.attr.expandedTitleMarginEnd, R.attr.daySelectedStyle, R.attr.dayTodayStyle, R.attr.yearStyle, R.attr.yearSelectedStyle, R.attr.yearTodayStyle, R.attr.rangeFillColor, R.attr.nestedScrollable, R.attr.itemFillColor, R.attr.checkedIconGravity, R.attr.state_dragged, R.attr.buttonIcon, R.attr.buttonIconTint, R.attr.buttonIconTintMode, R.attr.centerIfNoTextEnabled, R.attr.errorAccessibilityLabel, R.attr.checkedState, R.attr.dividerThickness, R.attr.tabGravity, R.attr.tabInlineLabel, R.attr.tabMinWidth, R.attr.tabMaxWidth, R.attr.tabPaddingTop, R.attr.tabPaddingEnd, R.attr.tabPaddingBottom, R.attr.tabPadding, R.attr.customIntegerValue, R.attr.customFloatValue, R.attr.customStringValue, R.attr.customDimension, R.attr.customPixelDimension, R.attr.grid_horizontalGaps, R.attr.grid_verticalGaps, R.attr.grid_validateInputs, R.attr.imagePanX, R.attr.imagePanY, R.attr.imageZoom, R.attr.telltales_tailColor, R.attr.springMass, R.attr.displayOptions, R.attr.subtitle, R.attr.titleTextStyle, R.attr.subtitleTextStyle, R.attr.logo, R.attr.divider, R.attr.background, R.attr.srcCompat, R.attr.tint, R.attr.tintMode};
    /**
     * One literal, then the two item stroke references at indexes 1 and 2.
     */
    public static final int[] ATTR_IDS_39 = {16842804, R.attr.itemStrokeColor, R.attr.itemStrokeWidth};
}
