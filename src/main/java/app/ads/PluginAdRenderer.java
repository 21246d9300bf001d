/*
 * Behaves exactly as AdRenderer; AdBannerPlugin builds it for AD_PLUGIN placements.
 */
package app.ads;

import java.util.Map;

import app.channels.ContextNode;

public final class PluginAdRenderer extends AdRenderer {
    public PluginAdRenderer(ContextNode contextNode, Map map) {
        super(contextNode, map);
    }
}
