/*
 * Receives JSON messages posted by a web page through a JavaScript interface and routes them to
 * one of two dispatchers. postMessage parses the text into a map, reads its type string and
 * resolves it to a BridgeMessageType. It then picks a branch through ActionSwitchMaps. Link and
 * media messages need an identifying field before the primary handler gets them, and one type goes
 * straight to the secondary handler. Other types, missing fields and any failure end without
 * dispatching.
 */
package app.article4;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.Map;

import app.actions.ActionDispatcher;
import app.conditions.ConditionKeys;
import app.json.JsonCodec;
import startup.LayoutTypeResolver;

public final class MessageBridge {
    public final ActionDispatcher primaryHandler;
    public final ActionDispatcher secondaryHandler;

    public MessageBridge(Context context, ActionDispatcher primaryHandler, ActionDispatcher secondaryHandler) {
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
    }

    /**
     * The bridge of an article web view: link and media messages go to the view's media handler
     * (ActionDispatcher case 22), the others to its article-html loader (case 23).
     */
    public MessageBridge(Context context, com.renmetix.androidcore.engine.article.ArticleWebView webView) {
        this(context,
                new ActionDispatcher(1, webView, com.renmetix.androidcore.engine.article.ArticleWebView.class, "onMediaMessage",
                        "onMediaMessage(Ljava/util/Map;)V", 0, 22),
                new ActionDispatcher(1, webView, com.renmetix.androidcore.engine.article.ArticleWebView.class, "onLoadHtmlMessage",
                        "onLoadHtmlMessage(Ljava/util/Map;)V", 0, 23));
    }

    /**
     * Exposed to page scripts. The web view calls it on its own background thread, not the main
     * thread, so handlers must cope with that.
     */
    @JavascriptInterface
    public final void postMessage(String json) {

        // A page passing undefined can arrive as the string undefined, so it is treated like null.
        if (json == null || json.equals("undefined")) {
            return;
        }

        try {

            // Malformed JSON or a result that is not a map throws here, and the outer catch turns
            // that into a silent return.
            Map map = (Map) JsonCodec.getMapper()
                    .adapter(ConditionKeys.MAP_TYPE)
                    .fromJson(json);

            if (map == null) {
                return;
            }

            String name = (String) ConditionKeys.find("type", map, true).value(String.class, false);

            BridgeMessageType type;

            // A missing type field gives null, which the switch routes to -1 and so to the default
            // branch.
            if (name != null) {
                type = LayoutTypeResolver.parse(name);
            } else {
                type = null;
            }

            // Switches on the case number from ActionSwitchMaps, not the ordinal: ordinal 2 gives
            // case 1 (link) and ordinal 3 gives case 3.
            switch (type == null ? -1 : ActionSwitchMaps.$SwitchMap$app$article4$BridgeMessageType[type.ordinal()]) {

                case 1:
                    // Forwarded only when a link string is present, and then the whole map goes to
                    // the handler, not just the link.
                    String link = (String) ConditionKeys.find("link", map, true).value(String.class, true);
                    if (link != null) {
                        primaryHandler.invoke(map);
                    }
                    return;

                case 2:

                    // Either a media item id or, failing that, a media item type is enough to
                    // forward the map.
                    String mediaId = (String) ConditionKeys.find("mediaItemId", map, true).value(String.class, true);


                    if (mediaId == null) {
                        mediaId = (String) ConditionKeys.find("mediaItemType", map, true).value(String.class, true);
                    }

                    if (mediaId != null) {
                        primaryHandler.invoke(map);
                    } else {
                        map.toString();
                        return;
                    }

                    return;

                case 3:

                    // This type goes to the secondary handler with no field check.
                    secondaryHandler.invoke(map);

                    return;

                case 4:
                    String value = (String) ConditionKeys.find("value", map, true).value(String.class, false);
                    return;

                case 0:
                default:
                    map.toString();
                    return;
            }


        } catch (Throwable throwable) {

            // Every throwable, including a failed cast of a field or an error in a handler, is
            // swallowed so nothing propagates back into the page's call.
            return;
        }
    }
}
