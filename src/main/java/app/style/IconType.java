package app.style;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.icons.IconLookup;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app's built-in icons. Each is drawn from the bundled image "icon_" + code, the selected state
 * from "icon_" + code + "_selected" with the plain image as its fallback.
 */
public enum IconType {
    ACCOUNTS,
    ADD_IMAGE,
    ADD_TO_BOOKMARKS,
    ADD_TO_CONTACTS,
    ANNOUNCEMENTS,
    ARCHIVE,
    BIRTHDAYS,
    BLOCKED,
    BOOKMARKS,
    BUG,
    CALENDAR,
    CALENDAR_END,
    CALENDAR_START,
    CHECKMARK_DESELECTED,
    CHECKMARK_SELECTED,
    CLOCK,
    CLOSE,
    CLOSE_CIRCLED,
    COMMENTS,
    DEFAULT,
    DROP_RIGHT_ARROW,
    EDIT,
    EXCEL,
    EXTERNAL,
    FILE_AUDIO,
    FILE_OTHER,
    FILTER,
    FLAG,
    GROUP_CHAT,
    INFO,
    LIKE,
    LOCATION,
    MAGAZINE,
    MAIL,
    MENU,
    MESSENGER,
    MORE,
    MORE_VERTICAL,
    NEW_CONVERSATION,
    NEW_POST,
    NOTIFICATIONS,
    NOTIFICATION_ARTICLE,
    NOTIFICATION_ARTICLE_MENTION,
    OBVAVEX,
    PAUSE,
    PDF,
    PHONE,
    PLAY,
    PLUGIN,
    PLUS,
    POWERPOINT,
    PREFERENCES,
    PROFILE_CARD,
    PROFILE_PICTURE,
    QUOTE_END,
    QUOTE_START,
    REFRESH,
    REORDER,
    REPLY,
    SAFETY,
    SAVE,
    SEARCH,
    SEND,
    SETTINGS,
    SHARE,
    SPEAKER,
    STOP,
    SYNERGY_ACCOUNT,
    SYNERGY_DOCUMENT,
    SYNERGY_PERSON,
    SYNERGY_PROJECT,
    SYNERGY_REQUEST,
    TRASH,
    USER,
    WHATSAPP,
    WORD,
    WORLD;

    public static final IconLookup Companion = new IconLookup();
    public static final IconLookup lookup = Companion;
    public static final EnumEntries<IconType> entries = EnumEntriesKt.enumEntries(values());

    public final String code;

    IconType() {
        this.code = name().toLowerCase(Locale.ROOT);
    }

    public final LocalImageResource defaultImage() {
        return new LocalImageResource("icon_" + this.code, null);
    }

    public final LocalImageResource selectedImage() {
        return new LocalImageResource("icon_" + this.code + "_selected", defaultImage());
    }

    public final LocalImageResource toImageResource() {
        return defaultImage();
    }

    public final Drawable drawable(Context context) {
        return defaultImage().loadDrawable(context);
    }

    // The images under the names the toolbar and cell code call: icon()/selectedIcon() are the
    // plain and selected images, toImagePheData() the plain one.
    public final LocalImageResource icon() {
        return defaultImage();
    }

    public final LocalImageResource selectedIcon() {
        return selectedImage();
    }

    public final LocalImageResource toImagePheData() {
        return defaultImage();
    }

    /** The plain image, as NewArticleNotification and MediaAttachmentState call it. */
    public final LocalImageResource resolve() {
        return defaultImage();
    }

    /** drawable(context), under the getter name MenuClickListener calls. */
    public final Drawable getDrawable(Context context) {
        return drawable(context);
    }

    /** The plain image (icon()), under the getter name the message row's file attachment calls. */
    public final LocalImageResource getIcon() {
        return defaultImage();
    }

    /**
     * The icon of a file of the given type (a MIME type, FileLinkMediaItem.getFileType): the same types the file link
     * sorts into pdf, doc, powerpoint and excel (FileLinkMediaItem.render); audio files get FILE_AUDIO, any other
     * type FILE_OTHER.
     */
    public static IconType forFileType(String fileType) {
        switch (fileType) {
            case "application/pdf":
                return PDF;
            case "application/msword":
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                return WORD;
            case "application/vnd.ms-powerpoint":
            case "application/vnd.openxmlformats-officedocument.presentationml.slideshow":
            case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                return POWERPOINT;
            case "application/vnd.ms-excel":
            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                return EXCEL;
            default:
                return fileType.startsWith("audio/") ? FILE_AUDIO : FILE_OTHER;
        }
    }

    /** The icon with the given code (IconLookup.find), or null when none has it. */
    public static IconType fromName(String code) {
        return IconLookup.find(code);
    }
}
