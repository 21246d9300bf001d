/*
 * Draws a page indicator over a horizontal RecyclerView. It paints one track mark per adapter item
 * in the separator color, then the active page's mark in the theme color, shifted toward the next
 * page as the first visible item scrolls. applyStyle copies colors, page control type, spacing and
 * stroke width from a CarouselStyle, replacing the constructor defaults (3dp spacing, 2dp stroke)
 * for later draws. In lines mode each draw recomputes itemSize from the parent width; in dots mode
 * itemSize keeps its 8dp default.
 */
package app.carousel;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.style.ThemeColorKey;


public final class IndicatorDecoration extends RecyclerView.ItemDecoration {
    public final Resources resources;
    /**
     * Mutable: applyStyle resets strokeWidth and itemSpacing, and onDrawOver overwrites itemSize
     * in lines mode.
     */
    public float strokeWidth;
    public float itemSize;
    public float itemSpacing;
    public int activeColor;
    public int separatorColor;
    public PollRenderer pageControlType;
    /**
     * Band at the parent's bottom; marks are drawn at its vertical middle, 18dp above the bottom
     * edge.
     */
    public final float indicatorHeight;
    public final Paint paint;
    public final AccelerateDecelerateInterpolator interpolator;

    public IndicatorDecoration(Resources resources) {
        this.resources = resources;
        this.activeColor = -1;
        this.separatorColor = 1728053247;
        this.pageControlType = PollRenderer.LINES;
        this.indicatorHeight = this.toPx(36);
        this.strokeWidth = this.toPx(2);
        this.itemSize = this.toPx(8);
        this.itemSpacing = this.toPx(3);
        this.interpolator = new AccelerateDecelerateInterpolator();
        Paint paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The paint takes the constructor stroke width here; applyStyle sets it on the paint
        // again, since changing the field alone would not reach the paint.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        this.paint = paint;
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        tb.k.g(c, "c");
        tb.k.g(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        tb.k.d(adapter);
        int itemCount = adapter.getItemCount();
        // With zero or one item nothing is drawn, not even the track.
        if (itemCount > 1) {
            // Total gap width: 4 items with 8dp spacing give 3 × 8 = 24dp.
            float padding = Math.max(0, itemCount - 1) * this.itemSpacing;
            if (this.pageControlType == PollRenderer.LINES) {
                // Lines share the width left after the gaps and 16dp margins on each side: a 360dp
                // parent with 4 items gives (360 − 24 − 32) / 4 = 76dp per line. The value
                // persists into the active-mark math below and into later draws.
                this.itemSize = (parent.getWidth() - padding - this.toPx(32)) / (float)itemCount;
            }

            float indicatorWidth = (float)(itemCount * this.itemSize + padding);
            // Centers the indicator: with the numbers above it spans 4 × 76 + 24 = 328dp and
            // starts at (360 − 328) / 2 = 16dp.
            float indicatorStartX = ((float)parent.getWidth() - indicatorWidth) / 2.0F;
            float indicatorPosY = (float)parent.getHeight() - this.indicatorHeight / 2.0F;

            Paint paint = this.paint;

            int inactiveColor = this.separatorColor;

            paint.setColor(inactiveColor);

            float step = this.itemSize + (float)this.itemSpacing;
            float dotStart = indicatorStartX;

            for(int i = 0; i < itemCount; ++i) {
                if (this.pageControlType == PollRenderer.LINES) {
                    c.drawLine(dotStart, indicatorPosY, dotStart + this.itemSize, indicatorPosY, this.paint);
                } else {
                    // Here dotStart is the circle's center, while in lines mode it is the line's
                    // left end.
                    c.drawCircle(dotStart, indicatorPosY, this.itemSize / (float)2, this.paint);
                }

                dotStart += step;
            }

            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            tb.k.d(layoutManager);
            // The first visible item is taken as the current page; -1, as with no laid-out items,
            // skips the active mark.
            int activePosition = layoutManager.findFirstVisibleItemPosition();
            if (activePosition != -1) {
                View activeView = layoutManager.findViewByPosition(activePosition);
                tb.k.d(activeView);
                // Fraction of the first visible page that has been scrolled out of view.
                float offset = ((float)(activeView.getLeft() * -1)) / (float)activeView.getWidth();
                // offset is 0 when the page is aligned and nears 1 as it scrolls out; the
                // interpolator eases it, so 0.5 stays 0.5 while 0.25 becomes about 0.15.
                float interpolation = this.interpolator.getInterpolation(offset);
                boolean isRtl = this.resources.getConfiguration().getLayoutDirection() == 1;

                if (isRtl) {
                    // In right-to-left layouts adapter position 0 is the rightmost slot, so the
                    // position is mirrored: with 4 items position 1 maps to slot 2.
                    activePosition = itemCount - 1 - activePosition;
                }

                if (activePosition < 0) {
                    activePosition = 0;
                }

                this.paint.setColor(this.activeColor);

                Paint activePaint = this.paint;
                float activeStart = indicatorStartX + activePosition * step;

                // An exactly aligned page draws one full mark at its slot and returns.
                if (interpolation == 0.0F) {
                    if (this.pageControlType == PollRenderer.LINES) {
                        c.drawLine(activeStart, indicatorPosY, activeStart + this.itemSize, indicatorPosY, activePaint);
                    } else {
                        c.drawCircle(activeStart, indicatorPosY, this.itemSize / (float)2, activePaint);
                    }

                    return;
                } else {
                    // The moving end advances by itemSize × interpolation, 76dp × 0.5 = 38dp in
                    // the example, to the right, or to the left in right-to-left layouts.
                    float movedStart = activeStart + this.itemSize * interpolation;
                    if (isRtl) {
                        movedStart = activeStart - this.itemSize * interpolation;
                    }

                    if (this.pageControlType == PollRenderer.LINES) {
                        // The line's end (its start in right-to-left layouts) stays at the current
                        // slot while the other end moves, so the highlight shrinks as the next slot fills in below.
                        c.drawLine(isRtl ? activeStart : movedStart, indicatorPosY, isRtl ? movedStart + this.itemSize : activeStart + this.itemSize, indicatorPosY, activePaint);
                    } else {
                        c.drawCircle(movedStart, indicatorPosY, this.itemSize / (float)2, activePaint);
                    }

                    // Line mode also grows the highlight into the next page's slot.
                    if (this.pageControlType == PollRenderer.LINES && (isRtl ? activePosition > 0 : activePosition < itemCount - 1)) {
                        // Past the last slot, or before the first in right-to-left layouts, there
                        // is no next slot, so the condition above skips this second line there.
                        if (isRtl) {
                            // In right-to-left layouts the next slot is on the left and fills from its right end.
                            float nextEnd = activeStart - step + this.itemSize;
                            c.drawLine(nextEnd - this.itemSize * interpolation, indicatorPosY, nextEnd, indicatorPosY, activePaint);
                        } else {
                            float nextStart = activeStart + step;
                            c.drawLine(nextStart, indicatorPosY, nextStart + this.itemSize * interpolation, indicatorPosY, activePaint);
                        }
                    }
                }
            }
        }

    }

    /**
     * Converts dp to pixels by the display density: 8dp at density 2.0 gives 16px.
     */
    public final float toPx(int dp) {
        return (float)(dp * this.resources.getDisplayMetrics().density);
    }

    /**
     * May run again with another style; the separator color changes only when the style returns
     * one, as BulletinCarouselStyle does.
     */
    public final void applyStyle(CarouselStyle carouselStyle) {
        tb.k.g(carouselStyle, "carouselStyle");
        this.activeColor = carouselStyle.getColor(ThemeColorKey.THEME_COLOR);
        Number separatorColor = carouselStyle.getSeparatorColor2();
        if (separatorColor != null) {
            this.separatorColor = separatorColor.intValue();
        }

        this.pageControlType = carouselStyle.getPageControlType();
        // Spacing becomes 8dp in both modes, replacing the 3dp constructor default.
        this.itemSpacing = this.toPx(8);
        int strokeDp;
        if (this.pageControlType == PollRenderer.LINES) {
            strokeDp = 3;
        } else {
            strokeDp = 2;
        }

        this.strokeWidth = this.toPx(strokeDp);
        Paint indicatorPaint = this.paint;
        indicatorPaint.setStrokeWidth(this.strokeWidth);
        indicatorPaint = this.paint;
        // Dots get fill as well as stroke so circles are solid; lines stay stroke-only, with a 3dp
        // stroke against 2dp for dots.
        indicatorPaint.setStyle(this.pageControlType == PollRenderer.LINES ? Paint.Style.STROKE : Paint.Style.FILL_AND_STROKE);
    }

}
