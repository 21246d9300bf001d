/*
 * Card style resolver for ad cells that always reports the AD color level, passing the context and
 * style map to the base with a null third argument.
 */
package app.ads;

import java.util.Map;

import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.ColorLevel;
import kotlin.jvm.internal.Intrinsics;

public class AdRenderer extends CardStyleResolver {
    public final ColorLevel type = ColorLevel.AD;

    public AdRenderer(ContextNode contextNode, Map map) {
        super(contextNode, map, null);
    }

    @Override
    public final ColorLevel getStyleType() {
        return this.type;
    }
}
