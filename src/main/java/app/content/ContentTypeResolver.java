package app.content;

/**
 * R8-merged static helpers its callers name ContentTypeResolver (TableSection keeps one instance as
 * its companion). Written so far: the content type
 * lookup by key.
 */
public final class ContentTypeResolver {
    public ContentTypeResolver() {}

    /** The content type the API key names, or null when none has it. */
    public static ContentType resolve(String key) {
        return ContentType.fromString(key);
    }

    /**
     * TableSection's defaulted constructor as its companion's callers make it: mask bits 2/4 leave
     * title and subtitle out; footer, collapsible and tag always take their defaults.
     */
    public static app.settings.table.TableSection create(ContentTypeResolver companion, java.util.List items, String title,
            String subtitle, app.settings.table.SettingsTable table, int mask) {
        return new app.settings.table.TableSection(items, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : subtitle,
                null, table, false, null);
    }

    /** The corner radius a theme or style's "cornerRadius" code names, or null when none has it. */
    public static app.style.CornerRadius parseCornerRadius(String code) {
        return app.style.CornerRadius.findByCode(code);
    }

    /**
     * The media item factory: turns an item map of the article's media column (or one the
     * reporter's picker builds) into the item class its type renders with. The address is the
     * map's "url"; images read their size from "w" and "h", galleries their images from "items",
     * forms their id from "formId" (else "id"). A map missing what its type needs gives null, so
     * the callers skip it. [articleId] goes to the video items for their cached files.
     * GUESS: the split of the video types over VideoMediaItem's kinds is read from the kinds'
     * markup (kind 0 addin-vimeo or a local video, 1 Brightcove, 2 a plain iframe, others the
     * base video markup; MS Stream the linked poster of VideoMediaItem2).
     */
    public static com.renmetix.androidcore.engine.media.mediaItems.MediaItem createMediaItem(java.util.Map data,
            com.renmetix.androidcore.engine.media.mediaItems.MediaItemType type, long articleId) {
        if (data == null || type == null) {
            return null;
        }
        String url = (String) app.conditions.ConditionKeys.lookup("url", data, true).get(String.class, true);
        switch (type) {
            case IMAGE: {
                Integer width = app.conditions.ConditionKeys.lookup("w", data, true).get(Integer.class, true);
                Integer height = app.conditions.ConditionKeys.lookup("h", data, true).get(Integer.class, true);
                if (url == null) {
                    return null;
                }
                return new app.forms.view.ImageMediaItem(url, width == null ? 0 : width, height == null ? 0 : height, data, type);
            }
            case GALLERY: {
                java.util.ArrayList<app.forms.view.ImageMediaItem> images = new java.util.ArrayList<>();
                Object items = app.conditions.ConditionKeys.lookup("items", data, true).getValue();
                if (items instanceof java.util.List) {
                    for (Object item : (java.util.List) items) {
                        if (item instanceof java.util.Map) {
                            Object image = createMediaItem((java.util.Map) item,
                                    com.renmetix.androidcore.engine.media.mediaItems.MediaItemType.IMAGE, articleId);
                            if (image instanceof app.forms.view.ImageMediaItem) {
                                images.add((app.forms.view.ImageMediaItem) image);
                            }
                        }
                    }
                }
                // GalleryMediaItem takes its url and size from the first image: none, no gallery.
                return images.isEmpty() ? null : new app.forms.view.GalleryMediaItem(images, data, type);
            }
            case VIDEO: {
                if (url == null) {
                    return null;
                }
                boolean local = Boolean.TRUE.equals(app.conditions.ConditionKeys.lookup("isLocal", data, true).get(Boolean.class, false));
                return new app.forms.view.VideoMediaItem(url, data, type, articleId, local ? 0 : 3);
            }
            case ADDIN_VIMEO:
                return url == null ? null : new app.forms.view.VideoMediaItem(url, data, type, articleId, 0);
            case BRIGHT_COVE_VIDEO:
                return url == null ? null : new app.forms.view.VideoMediaItem(url, data, type, articleId, 1);
            case YOUTUBE_VIDEO:
            case VIMEO_VIDEO:
            case FACEBOOK_VIDEO:
            case QUADIA_VIDEO:
            case WISTA_VIDEO:
            case VIXY_VIDEO:
            case QUMU_VIDEO:
            case OFFICE_365_VIDEO:
                return url == null ? null : new app.forms.view.VideoMediaItem(url, data, type, articleId, 2);
            case MS_STREAM_VIDEO:
                return url == null ? null : new app.forms.view.VideoMediaItem2(url, data, type, articleId, 3);
            case AUDIO:
            case MP4A:
                return url == null ? null : new app.forms.view.RenderedMediaItem(url, data, type, 0);
            case LINK:
                return url == null ? null : new app.forms.view.RenderedMediaItem(url, data, type, 1);
            case PDF:
                return url == null ? null : new app.forms.view.RenderedMediaItem(url, data, type, 2);
            case SOUNDCLOUD:
                return url == null ? null : new app.forms.view.RenderedMediaItem(url, data, type, 3);
            case AUDIO_LIST:
                return new app.forms.view.RenderedMediaItem(data, type);
            case EMBEDDED_TWEET:
                return new app.forms.view.EmbedMediaItem(data, type, 0);
            case HTML:
                return new app.forms.view.EmbedMediaItem(data, type, 1);
            case WIDGET:
                return new app.forms.view.EmbedMediaItem(data, type, 2);
            case FILE_ATTACHMENT:
                return url == null ? null : new app.forms.view.FileLinkMediaItem(url, data, type);
            case FORM: {
                Integer formId = app.conditions.ConditionKeys.lookup("formId", data, true).get(Integer.class, true);
                if (formId == null) {
                    formId = app.conditions.ConditionKeys.lookup("id", data, true).get(Integer.class, true);
                }
                if (formId == null) {
                    return null;
                }
                // The form's own type decides its markup when rendered; this one is what the map names.
                String formType = app.conditions.ConditionKeys.lookup("formType", data, true).get(String.class, true);
                app.inserts.forms.PollType pollType = app.inserts.forms.PollType.SURVEY;
                for (app.inserts.forms.PollType candidate : app.inserts.forms.PollType.values()) {
                    if (candidate.name().equalsIgnoreCase(formType)) {
                        pollType = candidate;
                    }
                }
                return new app.forms.view.FormMediaItem(formId, pollType, data, type);
            }
            default:
                return null;
        }
    }

    /**
     * An image item from its map, as the chat message mapper makes it (the defaulted form: the
     * mask leaves the article id out).
     */
    public static com.renmetix.androidcore.engine.media.mediaItems.MediaItem createImage(java.util.Map data, Long articleId, int mask) {
        return createMediaItem(data, com.renmetix.androidcore.engine.media.mediaItems.MediaItemType.IMAGE,
                (mask & 2) != 0 || articleId == null ? 0L : articleId);
    }
}
