/*
 * Holds a static Compose CompositionLocal for ConversationToolbarConfig, whose default when
 * nothing provides it comes from an IndexedFactory built with 8.
 */
package app.style;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import lambdas.IndexedFactory;

public abstract class ResourceHolder {

    public static final androidx.compose.runtime.ProvidableCompositionLocal<app.conversation2.ConversationToolbarConfig> cache;

    static {
        IndexedFactory factory = new IndexedFactory(8);
        cache = new StaticProvidableCompositionLocal(factory);
    }

}
