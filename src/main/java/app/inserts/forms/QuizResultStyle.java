/*
 * Theme-driven style for quiz results. It resolves header, answer, alternative-text, footer-button
 * and disabled colours plus the result-count text styles once, at construction. Every lookup goes
 * through getColor or createTextStyle, which read the map and root node handed to super. A key the
 * theme leaves unset falls back through getDefaultColors to another theme key and through
 * getDefaultFonts to a fixed point size. The footer-button colours are then copied into
 * buttonColor and buttonTextColor.
 */
package app.inserts.forms;

import fonts.FontSizeFactory;
import app.actions2.TopBarPage;
import app.channels.RootNode;
import app.style.ColorLevel;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import kotlin.Pair;
import eb.C_2;

import java.util.Map;

public final class QuizResultStyle extends TopBarPage {
    public final int alternativeTextColor;
    public final int answerBackgroundColor;
    public final int disabledColor;
    public final int footerButtonBackgroundColor;
    public final int footerButtonTextColor;
    public final int headerBackgroundColor;
    public final TextStyle resultCountFont;
    public final TextStyle selectedResultCountFont;
    /**
     * These field initialisers run right after the super constructor and before the constructor
     * body, so they can already resolve theme colours.
     */
    public final int selectedAlternativeTextColor = getColor(ThemeColorKey.SELECTED_ALTERNATIVE_TEXT_COLOR);
    public final int selectedAnswerBackgroundColor = getColor(ThemeColorKey.SELECTED_ANSWER_BACKGROUND_COLOR);
    public final ColorLevel type = ColorLevel.QUIZ;
    public final int unsetColor;

    public QuizResultStyle(Map map, RootNode rootNode) {
        // The super call must come first because every getColor and createTextStyle below reads
        // the theme it sets up. The 4 is passed through unchanged.
        super(rootNode, map, 4);
        this.headerBackgroundColor = getColor(ThemeColorKey.HEADER_BACKGROUND_COLOR);
        this.answerBackgroundColor = getColor(ThemeColorKey.ANSWER_BACKGROUND_COLOR);
        this.alternativeTextColor = getColor(ThemeColorKey.ALTERNATIVE_TEXT_COLOR);
        getColor(ThemeColorKey.SELECTED_RESULT_TEXT_COLOR);
        getColor(ThemeColorKey.RESULT_TEXT_COLOR);
        ThemeColorKey themeColorKey = ThemeColorKey.FOOTER_BUTTON_BACKGROUND_COLOR;
        this.footerButtonBackgroundColor = getColor(themeColorKey);
        ThemeColorKey themeColorKey2 = ThemeColorKey.FOOTER_BUTTON_TEXT_COLOR;
        this.footerButtonTextColor = getColor(themeColorKey2);
        ThemeColorKey themeColorKey3 = ThemeColorKey.SELECTED_RESULT_COUNT_FONT;
        ThemeColorKey themeColorKey4 = ThemeColorKey.SELECTED_RESULT_TEXT_COLOR;
        // The selected count pairs SELECTED_RESULT_COUNT_FONT with the selected result text
        // colour. resultCountFont below pairs RESULT_COUNT_FONT with the normal result text
        // colour. Both fonts default to 40 points.
        this.selectedResultCountFont = createTextStyle(themeColorKey3, themeColorKey4);
        this.resultCountFont = createTextStyle(ThemeColorKey.RESULT_COUNT_FONT, ThemeColorKey.RESULT_TEXT_COLOR);
        createTextStyle(ThemeColorKey.FOOTER_BUTTON_FONT, themeColorKey2);
        getColor(themeColorKey);
        this.disabledColor = getColor(ThemeColorKey.DISABLED_COLOR);
        // Fixed at -1 and never read from the theme.
        this.unsetColor = -1;
        // These must follow the footer colour assignments whose values they copy.
        this.buttonColor = this.footerButtonBackgroundColor;
        this.buttonTextColor = this.footerButtonTextColor;
    }

    @Override
    public final ColorLevel getStyleType() {
        // Returns QUIZ directly, the same value as the type field.
        return ColorLevel.QUIZ;
    }

    @Override
    public final Map getDefaultColors() {
        // Header background, selected answer background and alternative text fall back to
        // ALTERNATIVE_THEME_COLOR. The header, explanation, progress-bar and footer fonts fall
        // back to TITLE_FONT. Selected, header and footer-button texts fall back to
        // LIGHT_TEXT_COLOR. The footer background uses THEME_COLOR, answers use
        // TEXT_BACKGROUND_COLOR, and result text uses BODY_TEXT_COLOR.
        ThemeColorKey themeColorKey = ThemeColorKey.ALTERNATIVE_THEME_COLOR;
        ThemeColorKey themeColorKey2 = ThemeColorKey.TITLE_FONT;
        return C_2.e0(new Pair(ThemeColorKey.HEADER_BACKGROUND_COLOR, themeColorKey), new Pair(ThemeColorKey.HEADER_BACKGROUND_TITLE_FONT, themeColorKey2), new Pair(ThemeColorKey.HEADER_BACKGROUND_BODY_FONT, themeColorKey2), new Pair(ThemeColorKey.FOOTER_BUTTON_BACKGROUND_COLOR, ThemeColorKey.THEME_COLOR), new Pair(ThemeColorKey.FOOTER_BUTTON_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR), new Pair(ThemeColorKey.HEADER_BACKGROUND_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR), new Pair(ThemeColorKey.SELECTED_ALTERNATIVE_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR), new Pair(ThemeColorKey.SELECTED_ANSWER_BACKGROUND_COLOR, themeColorKey), new Pair(ThemeColorKey.ANSWER_BACKGROUND_COLOR, ThemeColorKey.TEXT_BACKGROUND_COLOR), new Pair(ThemeColorKey.ALTERNATIVE_TEXT_COLOR, themeColorKey), new Pair(ThemeColorKey.SELECTED_RESULT_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR), new Pair(ThemeColorKey.RESULT_TEXT_COLOR, ThemeColorKey.BODY_TEXT_COLOR), new Pair(ThemeColorKey.EXPLANATION_TITLE_FONT, themeColorKey2), new Pair(ThemeColorKey.PROGRESSBAR_TITLE_FONT, themeColorKey2), new Pair(ThemeColorKey.FOOTER_BUTTON_FONT, themeColorKey2));
    }

    @Override
    public final Map getDefaultFonts() {
        // Default point sizes: 34 and 20 for the header title and body, 40 for both result counts,
        // and 17 for the result title. Result, selected-result and body text get 15, the
        // progress-bar and footer fonts get 13, and explanation titles get 11.
        return C_2.e0(new Pair(ThemeColorKey.HEADER_BACKGROUND_TITLE_FONT, FontSizeFactory.of(34.0f)), new Pair(ThemeColorKey.HEADER_BACKGROUND_BODY_FONT, FontSizeFactory.of(20.0f)), new Pair(ThemeColorKey.RESULT_TITLE_FONT, FontSizeFactory.of(17.0f)), new Pair(ThemeColorKey.EXPLANATION_TITLE_FONT, FontSizeFactory.of(11.0f)), new Pair(ThemeColorKey.RESULT_FONT, FontSizeFactory.of(15.0f)), new Pair(ThemeColorKey.SELECTED_RESULT_FONT, FontSizeFactory.of(15.0f)), new Pair(ThemeColorKey.BODY_FONT, FontSizeFactory.of(15.0f)), new Pair(ThemeColorKey.RESULT_COUNT_FONT, FontSizeFactory.of(40.0f)), new Pair(ThemeColorKey.SELECTED_RESULT_COUNT_FONT, FontSizeFactory.of(40.0f)), new Pair(ThemeColorKey.PROGRESSBAR_TITLE_FONT, FontSizeFactory.of(13.0f)), new Pair(ThemeColorKey.FOOTER_BUTTON_FONT, FontSizeFactory.of(13.0f)));
    }

    // The result button's colours as the quiz result binding (ItemBindingImpl) reads them: the
    // footer button's background and text colours.
    public final int buttonColor;
    public final int buttonTextColor;
}
