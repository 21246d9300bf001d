/*
 * Maps values to an IconType for display. mapMimeType checks a MIME type string against exact PDF
 * and Office types first, then tests for an audio/ prefix. mapCategory picks an icon from a
 * BasicTableType by its ordinal position. The two methods are independent static lookups with no
 * shared state.
 */
package app.heartbeat;

import app.dispatch.BasicTableType;

import app.style.IconType;

import app.db.query.StringReplacer;

public final class FileTypeMapper {

       /**
        * The exact matches are case-sensitive because a String switch compares with equals, so
        * "application/PDF" goes past the switch. A null str throws NullPointerException at the
        * switch.
        */
       public static IconType mapMimeType(String str) {
        switch(str)
        {
        case "application/pdf":
            return IconType.PDF;
        case "application/msword":
        case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
            return IconType.WORD;
        case "application/vnd.ms-powerpoint":
        case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
        case "application/vnd.openxmlformats-officedocument.presentationml.slideshow":
            return IconType.POWERPOINT;
        case "application/vnd.ms-excel":
        case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
            return IconType.EXCEL;
        default:
            break;
        }
        // Types not matched above get FILE_AUDIO when StringReplacer.startsWith accepts the audio/
        // prefix, and FILE_OTHER otherwise.
        if (StringReplacer.startsWith(str, "audio/", false)) {
            return IconType.FILE_AUDIO;
        }
        return IconType.FILE_OTHER;
    }

       public static IconType mapCategory(BasicTableType category) {
        // Matching on ordinal ties each icon to the enum's declaration order, so inserting or
        // reordering BasicTableType constants changes the icons. Ordinal 15 and any ordinal above
        // 20 are not listed and fall to INFO. A null category throws NullPointerException.
        switch (category.ordinal()) {
            // Several ordinals share an icon: 5 and 6 give USER, 12 and 17 give WORLD, and 0, 8,
            // 9, 10 and 18 give PREFERENCES.
            case 0:
                return IconType.PREFERENCES;
            case 1:
                return IconType.PLUGIN;
            case 2:
                return IconType.INFO;
            case 3:
                return IconType.BOOKMARKS;
            case 4:
                return IconType.OBVAVEX;
            case 5:
                return IconType.USER;
            case 6:
                return IconType.USER;
            case 7:
                return IconType.ACCOUNTS;
            case 8:
                return IconType.PREFERENCES;
            case 9:
                return IconType.PREFERENCES;
            case 10:
                return IconType.PREFERENCES;
            case 11:
                return IconType.NOTIFICATIONS;
            case 12:
                return IconType.WORLD;
            case 13:
                return IconType.MAGAZINE;
            case 14:
                return IconType.SEARCH;
            case 16:
                return IconType.BUG;
            case 17:
                return IconType.WORLD;
            case 18:
                return IconType.PREFERENCES;
            case 19:
                return IconType.PROFILE_CARD;
            case 20:
                return IconType.MAIL;
            default:
                return IconType.INFO;
        }
}

}
