package app.spacing;

import app.channels.RootNode;
import app.ui.ObjectFactory;
import app.style.CardStyleResolver;
import com.bumptech.glide.d_2;
import kotlin.Lazy;

/**
 * Detail placeholder style with no params map, so only default values apply; the texts are built
 * lazily.
 */
public final class EmptyDetailConfig extends CardStyleResolver {
    public final Lazy emptyMessage;
    public final Lazy emptyTitle;
    public final Lazy extras;

    public EmptyDetailConfig(RootNode source) {
        super(source, null, null);
        this.emptyTitle = d_2.F(new EmptyDetailSupplier(source, 0));
        this.emptyMessage = d_2.F(new EmptyDetailSupplier(source, 1));
        this.extras = d_2.F(new ObjectFactory(22));
    }

    /** The title's text style as the summary binding reads it (GUESS: the primary text style, as the magazine teaser's title uses). */
    public app.style.TextStyle getEmptyTitle() {
        return getTextStyle();
    }
}
