/*
 * Builds either a SelectableSection or a BlockContentConfig from a context node and a parameter
 * map, deciding by which constructor was used.
 */
package app.quiz;

import app.channels.ContextNode;
import app.spacing.BlockContentConfig;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class ScreenFactory implements Function0 {
    public final ContextNode context;
    public final Map params;
    public final int kind;

    /**
     * Argument order selects the kind: (Map, ContextNode) gives kind 0 and a SelectableSection,
     * while the reversed order gives kind 1.
     */
    public ScreenFactory(Map params, ContextNode context) {
        this.kind = 0;
        this.params = params;
        this.context = context;
    }

    public ScreenFactory(ContextNode context, Map params) {
        this.kind = 1;
        this.context = context;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new SelectableSection(this.params, this.context);                // case 0
            default:
                return new BlockContentConfig(this.context, this.params);                // case 1
        }
    }
}
