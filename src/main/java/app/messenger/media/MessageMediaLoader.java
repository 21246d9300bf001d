/*
 * Builds the list of viewer elements for a media screen from its argument map, and keeps a
 * NavigationBarConfig whose label counts pages. resolveMediaItems reads "type". On MEDIA it looks
 * for an image or gallery of the context's article by "mediaItemId", else for the featured item of
 * "mediaItemType". On LINK it looks for the article image whose url equals the link's "url" query
 * parameter. A lookup that yields no image or gallery, or a missing or other type, falls through
 * to "conversationMedia", and with none of these the empty eb.w_2.l is returned. updatePageLabel
 * and onPageSelected rebuild the list for its size on each call, and hand each new state, with
 * liveEvents, to E0.c_2.L.
 */
package app.messenger.media;

import app.article4.BridgeMessageType; // the media viewer's params are the page's bridge message ("type" LINK or MEDIA)
import app.channels.ArticleCell;
import app.channels.ContextNode;
import app.content.ContentTypeResolver;
import app.conditions.ConditionKeys;
import app.events.TrackedViewModel;
import app.forms.view.GalleryMediaItem;
import app.forms.view.ImageMediaItem;
import app.forms.view.MediaItemTypeParser;
import app.navigation.BaseNavBarStyle;
import app.navigation.NavigationBarConfig;
import app.ui.binding.StringBuilderHelper;

import kotlin.Pair;

import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import startup.LayoutTypeResolver;

import kotlin.jvm.internal.Intrinsics;

public final class MessageMediaLoader extends TrackedViewModel {

    /**
     * The context the article lookups read; they run only when it is an ArticleCell, otherwise
     * every article path yields nothing.
     */
    public final ContextNode source;
    /**
     * Viewer arguments; may be null, in which case resolveMediaItems returns eb.w_2.l and
     * updatePageLabel reads no targetIndex.
     */
    public final Map arguments;

    public final MediaHelper helper;

    public NavigationBarConfig state;
    public boolean isLoaded;

    public final BaseBlock callback;

    public MessageMediaLoader(ContextNode contextNode, Map map) {
        super(contextNode);
        this.source = contextNode;
        this.arguments = map;
        BaseNavBarStyle navigationBarConfig = new BaseNavBarStyle(contextNode);
        this.helper = new MediaHelper(contextNode, null, null, 0);
        // Starts with the eb.w_2.l list and a BaseNavBarStyle on the same context, and is passed
        // to E0.c_2.L once before any page label exists.
        this.state = new NavigationBarConfig(null, null, null, false, eb.w_2.l, navigationBarConfig, null, null, false, 1991);
        E0.c_2.L(this.liveEvents, this.state);
        this.callback = new BaseBlock(this, 0);
    }

    public final void updatePageLabel() {
        // The controller is refreshed on every call, even when the label is left as it is.
        this.source.getController().refresh();
        if (resolveMediaItems().size() > 1) {
            int targetIndex = 0;
            Map map = this.arguments;
            if (map != null) {
                // targetIndex arrives as a Double and is truncated, so 2.0 gives 2; a missing key
                // or a null map leaves 0.
                Double index = (Double) ConditionKeys.read("targetIndex", map, true).get(Double.class, false);
                if (index != null) {
                    targetIndex = (int) index.doubleValue();
                }
            }
            // Only a zero target sets the label here, "1/" plus the count, for example "1/4" for
            // four elements; any other target leaves the label unchanged.
            if (targetIndex == 0) {
                this.state = NavigationBarConfig.copy$default(this.state, null, "1/" + resolveMediaItems().size(), null, false, 2045);
                E0.c_2.L(this.liveEvents, this.state);
            }
        }
    }

    /**
     * The page the pager now shows (BaseBlock, the pager's listener): the label becomes "page/count", for example
     * "3/5" on the third of five elements. As in updatePageLabel, a single element keeps the empty label.
     */
    public final void onPageSelected(int position) {
        int count = resolveMediaItems().size();
        if (count > 1) {
            this.state = NavigationBarConfig.copy$default(this.state, null, (position + 1) + "/" + count, null, false, 2045);
            E0.c_2.L(this.liveEvents, this.state);
        }
    }

    public final List resolveMediaItems() {
        Map map = this.arguments;
        String typeValue;
        BridgeMessageType mediaSourceType;
        // The type is read only when the map exists, and LayoutTypeResolver.parse turns it into a
        // BridgeMessageType; a missing map, a missing key or a null parse result gives -1 below
        // and goes straight to the conversation media.
        if (map != null && (typeValue = (String) ConditionKeys.read("type", map, true).get(String.class, false)) != null) {
            mediaSourceType = LayoutTypeResolver.parse(typeValue);
        } else {
            mediaSourceType = null;
        }
        int switchIndex;
        if (mediaSourceType == null) {
            switchIndex = -1;
        } else {
            switchIndex = app.article4.ActionSwitchMaps.$SwitchMap$app$article4$BridgeMessageType[mediaSourceType.ordinal()]; // LINK 1, MEDIA 2
        }
        ContextNode contextNode = this.source;
        if (switchIndex != 1) {
            if (switchIndex == 2) {
                // map cannot be null here, since case 2 needs a parsed type, which needs the map.
                String mediaItemId = (String) ConditionKeys.read("mediaItemId", map, true).get(String.class, true);
                MediaItem item;
                search: {
                    // Look up the media item by its id first
                    if (mediaItemId != null) {
                        // A null result from Ic.v_2.Y0 skips the id search and moves on to the
                        // type search.
                        Number number = Ic.v_2.Y0(mediaItemId);
                        if (number != null) {
                            int intValue = number.intValue();
                            ArticleCell articleCell;
                            if (contextNode instanceof ArticleCell) {
                                articleCell = (ArticleCell) contextNode;
                            } else {
                                articleCell = null;
                            }
                            Article article;
                            Iterable mediaItems;
                            if (articleCell != null && (article = articleCell.getData().getArticle()) != null
                                    && (mediaItems = article.getMediaItems()) != null) {
                                Iterator iterator = mediaItems.iterator();
                                Object next;
                                MediaItem candidate;
                                Integer id;
                                // Stops at the first item whose id equals the parsed number and
                                // that is an image or a gallery; an item with that id but another
                                // class is passed over.
                                do {
                                    if (!iterator.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = iterator.next();
                                    candidate = (MediaItem) next;
                                    id = candidate.getId();
                                } while (id == null || id.intValue() != intValue
                                        || !(candidate instanceof ImageMediaItem) && !(candidate instanceof GalleryMediaItem));
                                item = (MediaItem) next;
                            } else {
                                item = null;
                            }
                            // A hit leaves the labeled block with item set; a miss at any step
                            // falls through to the mediaItemType search.
                            if (item != null) {
                                break search;
                            }
                        }
                    }
                    // Otherwise fall back to the featured item of the requested type
                    String mediaItemTypeValue = (String) ConditionKeys.read("mediaItemType", map, true).get(String.class, true);
                    if (mediaItemTypeValue != null) {
                        MediaItemType.Companion.getClass();
                        MediaItemType mediaItemType = MediaItemTypeParser.findByValue(mediaItemTypeValue);
                        if (mediaItemType != null) {
                            ArticleCell articleCell;
                            if (contextNode instanceof ArticleCell) {
                                articleCell = (ArticleCell) contextNode;
                            } else {
                                articleCell = null;
                            }
                            Article article;
                            Iterable mediaItems;
                            if (articleCell != null && (article = articleCell.getData().getArticle()) != null
                                    && (mediaItems = article.getMediaItems()) != null) {
                                Iterator iterator = mediaItems.iterator();
                                Object next;
                                MediaItem candidate;
                                // Takes the first item of exactly that type that is also featured,
                                // whatever its class; the check after the block decides whether it
                                // can be shown.
                                do {
                                    if (!iterator.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = iterator.next();
                                    candidate = (MediaItem) next;
                                } while (candidate.getType() != mediaItemType || !candidate.isFeatured());
                                item = (MediaItem) next;
                            } else {
                                item = null;
                            }
                        } else {
                            item = null;
                        }
                    } else {
                        item = null;
                    }
                }
                // An image gives a one-element list; a gallery gives one element per entry of
                // items, in order, each with null extras.
                if (item instanceof ImageMediaItem || item instanceof GalleryMediaItem) {
                    if (item instanceof ImageMediaItem) {
                        ImageMediaItem imageMediaItem = (ImageMediaItem) item;
                        return T2.G_2.G(new MediaElement(imageMediaItem, null));
                    }
                    // Any other item here is a gallery; items of other types go on to the
                    // conversation media fallback.
                    Iterable images = ((GalleryMediaItem) item).items;
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(images, 10);
                    ArrayList elements = new ArrayList<>(capacity);
                    for (ImageMediaItem imageMediaItem : (Iterable<ImageMediaItem>) images) {
                        elements.add(new MediaElement(imageMediaItem, null));
                    }
                    return elements;
                }
            }
        } else {
            String link = (String) ConditionKeys.read("link", map, true).get(String.class, true);
            if (link != null) {
                // A link without a url query parameter leaves url null, and the lookup is skipped.
                Uri uri = Uri.parse(link);
                if (uri != null) {
                    String url = uri.getQueryParameter("url");
                    if (url != null) {
                        ArticleCell articleCell;
                        if (contextNode instanceof ArticleCell) {
                            articleCell = (ArticleCell) contextNode;
                        } else {
                            articleCell = null;
                        }
                        if (articleCell != null) {
                            Article article = articleCell.getData().getArticle();
                            if (article != null) {
                                Iterable mediaItems = article.getMediaItems();
                                if (mediaItems != null) {
                                    Iterator iterator = mediaItems.iterator();
                                    Object next;
                                    MediaItem candidate;
                                    // Matches the first ImageMediaItem whose url equals the query
                                    // parameter under Intrinsics.areEqual; other classes are
                                    // passed over.
                                    do {
                                        if (!iterator.hasNext()) {
                                            next = null;
                                            break;
                                        }
                                        next = iterator.next();
                                        candidate = (MediaItem) next;
                                    } while (!(candidate instanceof ImageMediaItem) || !Intrinsics.areEqual(((ImageMediaItem) candidate).url, url));
                                    MediaItem item = (MediaItem) next;
                                    if (item != null) {
                                        if (item instanceof ImageMediaItem) {
                                            ImageMediaItem imageMediaItem = (ImageMediaItem) item;
                                            return T2.G_2.G(new MediaElement(imageMediaItem, null));
                                        }
                                        Iterable images = ((GalleryMediaItem) item).items;
                                        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(images, 10);
                                        ArrayList elements = new ArrayList<>(capacity);
                                        for (ImageMediaItem imageMediaItem : (Iterable<ImageMediaItem>) images) {
                                            elements.add(new MediaElement(imageMediaItem, null));
                                        }
                                        return elements;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (map != null) {
            // Reached when no path above returned; a non-null list is returned even if none of its
            // entries yields an element.
            Iterable conversationMedia = (List) ConditionKeys.read("conversationMedia", map, true).get(List.class, true);
            if (conversationMedia != null) {
                ArrayList elements = new ArrayList<>();
                for (Map media : (Iterable<Map>) conversationMedia) {
                    // Each entry must be a map. Its "data" map becomes an IMAGE item through
                    // ContentTypeResolver.createMediaItem with 0L. Entries without data, or with a
                    // null result, are dropped, so three entries with one missing data give two
                    // elements.
                    Map data = (Map) ConditionKeys.read("data", media, true).get(Map.class, true);
                    ImageMediaItem imageMediaItem;
                    MediaElement element;
                    if (data != null && (imageMediaItem = (ImageMediaItem) ContentTypeResolver.createMediaItem(data, MediaItemType.IMAGE, 0L)) != null) {
                        Boolean skipProxy = Boolean.TRUE;
                        // Unlike the article elements, these carry extras holding skipProxy =
                        // true, built from a single Pair by eb.D_2.a0.
                        Map extras = eb.D_2.a0(new Pair("skipProxy", skipProxy));
                        element = new MediaElement(imageMediaItem, extras);
                    } else {
                        element = null;
                    }
                    if (element != null) {
                        elements.add(element);
                    }
                }
                return elements;
            }
        }
        // Empty result when there is no map, or when no path matched and there is no
        // conversationMedia list.
        return eb.w_2.l;
    }

}
