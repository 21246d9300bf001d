/*
 * Style resolver for block content. It fixes the style type to BLOCK_CONTENT and supplies a
 * default BODY_FONT size set only on devices whose R.bool.tablet resource is true. The three
 * header texts come from EmptyStateProvider kinds 8, 9 and 10 over the same source node.
 */
package app.spacing;

import app.channels.ContextNode;
import app.core2.AppServices;
import app.ui.ObjectFactory;
import app.quiz.EmptyStateProvider;
import app.style.CardStyleResolver;
import app.style.FontSizes;
import app.style.ThemeColorKey;
import app.style.ColorLevel;
import collections.MapUtils;
import com.bumptech.glide.d_2;
import com.renmetix.androidcore.R;
import kotlin.Lazy;
import kotlin.Pair;

import java.util.Map;

public final class BlockContentConfig extends CardStyleResolver {
    public final Lazy headerHint;
    public final Lazy headerMessage;
    public final Lazy headerTitle;
    public final ColorLevel layoutType;
    public final boolean tablet;
    public final Lazy titleFont;

    public BlockContentConfig(ContextNode source, Map map) {
        super(source, map, null);
        this.layoutType = ColorLevel.BLOCK_CONTENT;
        // Read once at construction from the root context's resources, so getDefaultFonts gives
        // the same answer for the whole life of this object.
        this.tablet = ((AppServices) source.getRootContext().source.services).context.getResources().getBoolean(R.bool.tablet);
        this.titleFont = d_2.F(new ObjectFactory(15));
        this.headerTitle = d_2.F(new EmptyStateProvider(8, source));
        this.headerMessage = d_2.F(new EmptyStateProvider(9, source));
        this.headerHint = d_2.F(new EmptyStateProvider(10, source));
    }

    @Override // app.style.CardStyleResolver
    public final ColorLevel getStyleType() {
        return this.layoutType;
    }

    @Override // app.style.CardStyleResolver
    public final Map getDefaultFonts() {
        // The tablet flag alone decides here. No style value is consulted, so any tablet gets the
        // 16, 18 and 20 body sizes.
        if (this.tablet) {
            return MapUtils.mapOf(new Pair(ThemeColorKey.BODY_FONT, new FontSizes(16.0f, 18.0f, 20.0f)));
        }
        // Null means this resolver adds no default fonts on phones.
        return null;
    }
}
