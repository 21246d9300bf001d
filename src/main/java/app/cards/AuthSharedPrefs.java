package app.cards;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.settings.DateConverter;

/**
 * The cards carousel's page transformer (ObjectFactory kind 9, ArticleListItem.subtitleLazy, which BlockBindingImpl
 * casts to ViewPager2.PageTransformer and sets on the carousel's pager with an offscreen limit of 1), under the name
 * the files give it. GUESS: nothing in the tree says what it does; it draws the neighbouring cards in beside the
 * current one, as a carousel with one offscreen page on each side and ItemSpacingDecoration's 42 dp insets on each
 * side of every card suggests: each page is moved back by the two insets per page of distance (so the neighbours
 * show their 42 dp inset strip) and drawn shorter the further it is from the centre.
 */
public final class AuthSharedPrefs implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Both 42 dp insets of ItemSpacingDecoration, per page of distance from the current one.
        int shift = DateConverter.dpToPx(page, 42) * 2;
        page.setTranslationX(-shift * position);
        page.setScaleY(1f - 0.15f * Math.min(1f, Math.abs(position)));
    }
}
