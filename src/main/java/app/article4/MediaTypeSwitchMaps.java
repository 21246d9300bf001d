/*
 * Builds three ordinal-to-case tables once at class load and also publishes each under a second
 * field name, so both names refer to one array. Entries left unset stay 0, which a switch treats
 * as its default branch.
 */
package app.article4;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

// Maps enum ordinals to the case numbers of switches over these enums.
public abstract class MediaTypeSwitchMaps {
    public static final int[] $SwitchMap$app$article4$ArticleDisplayMode;
    public static final int[] $SwitchMap$app$article4$ArticleBlockType;
    public static final int[] $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType;

    /** The names WebViewInterceptor reads the same tables under: the url scheme (AppConstants) table. */
    public static final int[] appConstantsMap;
    /** The action type (ConversationViewModel) table: only addAgendaItemToCalendar has a case. */
    public static final int[] conversationTypeMap;
    /** The media item type table: only stream video has a case. */
    public static int[] mediaItemTypeMap;

    static {
        // Sized by ConversationViewModel, not by the type the field name suggests; only ordinal 0
        // is given a case, case 1.
        int[] displayModeMap = new int[ConversationViewModel.values().length];
        try {
            displayModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$article4$ArticleDisplayMode = displayModeMap;
        // Sized by AppConstants. Ordinals 0 to 10 each get a distinct case: ordinal 5 gives case 1
        // and ordinal 0 gives case 7. With fewer than eleven values the unchecked index throws and
        // class initialization fails.
        int[] blockTypeMap = new int[AppConstants.values().length];
        try {
            blockTypeMap[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blockTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blockTypeMap[8] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            blockTypeMap[9] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            blockTypeMap[10] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            blockTypeMap[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            blockTypeMap[0] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            blockTypeMap[3] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            blockTypeMap[2] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            blockTypeMap[6] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            blockTypeMap[7] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$article4$ArticleBlockType = blockTypeMap;
        int[] mediaItemTypeMap = new int[MediaItemType.values().length];
        try {
            // Unlike the other tables, this one indexes by the constant's ordinal(), so it stays
            // correct if the enum's order changes. The catch covers a constant missing at run
            // time.
            mediaItemTypeMap[MediaItemType.MS_STREAM_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType = mediaItemTypeMap;
        // The alias shares the array, so changing an element through either name changes both.
        appConstantsMap = $SwitchMap$app$article4$ArticleBlockType;
        conversationTypeMap = $SwitchMap$app$article4$ArticleDisplayMode;
        // Qualified with the class name because the local array declared above shadows the static
        // field of the same name.
        MediaTypeSwitchMaps.mediaItemTypeMap = $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType;
    }
}
