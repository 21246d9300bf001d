/*
 * Binds a carousel view model and style to an articles carousel view, using one of two dirty-bit
 * layouts chosen by the variant. y stores a variable and raises its bit, q raises a bit when an
 * observed LiveData changes, and n marks everything dirty. j takes and clears the bits under the
 * lock, then pushes articles, style and, in variant 0, an aspect ratio into the carousel. Every
 * read and write of the bits happens inside synchronized(this), so a bit raised while j is running
 * survives for the next pass.
 */
package app.ui.binding;

import android.view.View;

import app.carousel.BaseCarousel;
import app.carousel.CarouselStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.engine.inserts.carousel.ArticlesCarouselView;

import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class ArticleHolder extends ViewDataBinding {
    /**
     * Value 0 selects the layout with the orientation lookup and two observed LiveData; any other
     * value selects the simpler layout with only the articles LiveData.
     */
    public final int variant;
    /**
     * Provides the articles LiveData (scopeJob) and, in variant 0, the orientation LiveData
     * (styleLazy). When it is null, both are treated as absent and the articles become null.
     */
    public BaseCarousel articlesViewModel;
    /**
     * Supplies both ratios and is handed to the carousel's setStyle; when null, whichever ratio is
     * chosen stays 0.
     */
    public CarouselStyle style;
    /**
     * The only view that j writes to.
     */
    public final ArticlesCarouselView carouselView;
    // Variant 0 bits: 1 landscape flag, 2 articles, 4 view model, 8 style, 16 all, 32/64 portrait or landscape ratio.
    // Other variants: 1 articles, 2 view model, 4 style, 8 all.
    public long dirtyFlags;

    public ArticleHolder(DataBindingComponent ref, View root, ArticlesCarouselView articlesView, int variant) {
        super(variant == 1 ? 1 : 2, root, ref);
        this.variant = variant;
        carouselView = articlesView;
    }

    @Override
    public final boolean y(int variableId, Object value) {
        switch (this.variant) {
            case 0: {
                boolean attempt = true;
                if (1 == variableId) {
                    this.articlesViewModel = (BaseCarousel) value;
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }

                    this.i(1);
                    this.s();
                } else if (6 == variableId) {
                    this.style = (CarouselStyle) value;
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }

                    this.i(6);
                    this.s();
                } else {
                    attempt = false;
                }

                return attempt;
            }
            default: {
                boolean attempt = true;
                if (1 == variableId) {
                    this.articlesViewModel = (BaseCarousel) value;
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }

                    this.i(1);
                    this.s();
                } else if (6 == variableId) {
                    this.style = (CarouselStyle) value;
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }

                    this.i(6);
                    this.s();
                } else {
                    attempt = false;
                }

                return attempt;
            }
        }
    }

    @Override
    public final boolean q(int index, int map, Object action) {
        switch (this.variant) {
            case 0: {
                switch (index) {
                    case 0: {
                        LiveData landscapeField = (LiveData) action;
                        if (map == 0) {
                            synchronized (this) {
                                dirtyFlags |= 1;
                            }

                            return true;
                        }
                        break;
                    }
                    case 1: {
                        LiveData articlesField = (LiveData) action;
                        if (map == 0) {
                            synchronized (this) {
                                dirtyFlags |= 2;
                            }

                            return true;
                        }
                        break;
                    }
                }

                return false;
            }
            default:
                boolean attempt = false;
                if (index == 0) {
                    LiveData articlesField = (LiveData) action;
                    if (map == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        attempt = true;
                    }
                }

                return attempt;
        }
    }

    @Override
    public final void n() {
        switch (variant) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags = 16L;
                }

                this.s();
                break;
            default:
                synchronized(this) {
                    this.dirtyFlags = 8L;
                }

                this.s();
                break;
        }
    }

    @Override
    public final boolean m() {
        switch (this.variant) {
            case 0: {
                boolean value = false;
                synchronized(this) {
                    if (dirtyFlags != 0) {
                        value = true;
                    }

                    return value;
                }
            }
            default: {
                boolean value = false;
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        value = true;
                    }

                }

                return value;
            }
        }
    }

    @Override
    public final void j() {
        switch (this.variant) {
            case 0: {
                long flags;
                // Snapshot and clear under the lock; any bit raised after this point stays set for
                // the next pass.
                synchronized(this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }

                CarouselStyle carouselStyle = this.style;
                BaseCarousel archive = this.articlesViewModel;
                boolean httpResponse = false;
                List articles;
                label179: {
                    // 31 covers every input bit. With none set, articles stay null and every later
                    // check fails, so no view is touched.
                    if ((31L & flags) != 0L) {
                        // 29 means all, style, view model or orientation LiveData. Any of these
                        // can change which ratio applies, so the orientation is read again.
                        long landscapeFlags = flags & 29L;
                        if (landscapeFlags != 0L) {
                            LiveData landscapeField;
                            if (archive != null) {
                                landscapeField = (LiveData) archive.styleLazy.getValue();
                            } else {
                                landscapeField = null;
                            }

                            this.z(0, landscapeField);
                            Boolean baseline;
                            if (landscapeField != null) {
                                baseline = (Boolean) landscapeField.getValue();
                            } else {
                                baseline = null;
                            }

                            httpResponse = v(baseline);
                            // Marks the chosen ratio branch by adding bit 64 (landscape) or 32
                            // (portrait) to the local copy only; dirtyFlags never receives these
                            // bits.
                            if (landscapeFlags != 0L) {
                                if (httpResponse) {
                                    flags |= 64L;
                                } else {
                                    flags |= 32;
                                }
                            }
                        }

                        // 22 means all, view model or articles LiveData.
                        if ((flags & 22L) != 0L) {
                            LiveData articlesField;
                            if (archive != null) {
                                articlesField = archive.scopeJob;
                            } else {
                                articlesField = null;
                            }

                            this.z(1, articlesField);
                            if (articlesField != null) {
                                articles = (List) articlesField.getValue();
                            } else {
                                articles = null;
                            }
                            // Leaving the block here keeps the list just read; every other route
                            // falls through to null articles.
                            break label179;
                        }
                    }

                    articles = null;
                }

                // 24 means all or style; only then is the style handed to the carousel again.
                long preferredRatio = flags & 24L;
                float landscapeRatio;
                float portraitRatio;
                if ((flags & 96L) != 0L) {
                    Float finished;
                    // Only the branch marked above computes its ratio; the other stays 0.
                    label174: {
                        landscapeRatio = 0.0F;
                        if ((flags & 64L) != 0L) {
                            if (carouselStyle != null) {
                                finished = carouselStyle.getFloat(ThemeColorKey.PREFERRED_LANDSCAPE_RATIO);
                                if (finished != null) {
                                    landscapeRatio = finished;
                                    break label174;
                                }

                                // Example: a style with no landscape value gives 0.3, while a
                                // style value of 0.5 gives 0.5.
                                landscapeRatio = 0.3F;
                            }
                        }
                    }

                    portraitRatio = 0.0F;
                    if ((flags & 32) != 0L) {
                        if (carouselStyle != null) {
                            finished = carouselStyle.getFloat(ThemeColorKey.PREFERRED_RATIO);
                            if (finished != null) {
                                portraitRatio = finished;
                            } else {
                                // Portrait falls back to the theme layout ratio when the style has
                                // no explicit value (the configuration's media section, as ContentItemBinding reads it).
                                portraitRatio = carouselStyle.context.getChannelData().getMediaConfig().getPreferredMediaRatio();
                            }
                        }
                    }
                } else {
                    landscapeRatio = 0.0F;
                    portraitRatio = 0.0F;
                }

                // This is the same mask as the orientation read, so a ratio is applied exactly
                // when httpResponse was set in this pass.
                long ratioFlags = flags & 29L;
                float ratio;
                if (ratioFlags != 0L) {
                    if (httpResponse) {
                        ratio = landscapeRatio;
                    } else {
                        ratio = portraitRatio;
                    }
                } else {
                    ratio = 0.0F;
                }

                if ((flags & 22L) != 0L) {
                    // The list is null when the view model or its LiveData is null.
                    this.carouselView.setArticles(articles);
                }

                if (ratioFlags != 0L) {
                    ViewUtils.setAspectRatio(this.carouselView, ratio);
                }

                if (preferredRatio != 0L) {
                    this.carouselView.setStyle(carouselStyle);
                }

                return;
            }
            default: {
                long flags;
                // Snapshot and clear as in variant 0; the masks below use this variant's bit
                // layout.
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }

                BaseCarousel viewModel = this.articlesViewModel;
                CarouselStyle simiBinding = this.style;
                List pendingFileCount = null;
                // 11 means all, view model or articles LiveData; a null view model or null
                // LiveData leaves the list null.
                if ((flags & 11L) != 0L) {
                    LiveData articlesField;
                    if (viewModel != null) {
                        articlesField = viewModel.scopeJob;
                    } else {
                        articlesField = null;
                    }

                    this.z(0, articlesField);
                    if (articlesField != null) {
                        pendingFileCount = (List) articlesField.getValue();
                    }
                }

                // 12 means all or style.
                long memento = flags & 12L;
                boolean articlesChanged = (flags & 11L) != 0L;
                boolean styleChanged = memento != 0L;
                if (articlesChanged) {
                    this.carouselView.setArticles(pendingFileCount);
                }

                if (styleChanged) {
                    this.carouselView.setStyle(simiBinding);
                }

                break;
            }
        }
    }
}
