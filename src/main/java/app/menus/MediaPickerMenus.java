package app.menus;

import app.alerts.AlertMenuParams;
import app.i18n.Localizer;
import app.i18n.StringKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The media picker's option menus (MediaAttachmentState.showPicker), in the order DialogChoiceListener reads the
 * tapped index: caseId 0 (pickerOptions) and 2 (singlePickerOptions) offer the camera, then the photo library;
 * caseId 1 (selectedPickerOptions) offers a photo capture, a video capture, then the library. With media already
 * attached, a last option removes it (the listener clears the media for any index past the listed ones). Titled and
 * labelled as the conversation's attachment menu is (ActionRunner kind 1: IMAGE_PICKER_USE_* options, CANCEL), the
 * title as the web chooser takes it (ActivityLauncher kind 5: "imagePickerTitle", else "Import media").
 */
public final class MediaPickerMenus {
    private MediaPickerMenus() {
    }

    public static AlertMenuParams pickerOptions(Localizer localizer, boolean hasMedia) {
        return menu(localizer, hasMedia, localizer.translate(StringKey.IMAGE_PICKER_USE_CAMERA),
                localizer.translate(StringKey.IMAGE_PICKER_USE_PHOTO_LIBRARY));
    }

    /**
     * Guess: the video capture's label is the localized "imagePickerUseVideo" text, else "Video"; no StringKey names
     * a video capture.
     */
    public static AlertMenuParams selectedPickerOptions(Localizer localizer, boolean hasMedia) {
        String video = localizer.lookup("imagePickerUseVideo");
        return menu(localizer, hasMedia, localizer.translate(StringKey.IMAGE_PICKER_USE_CAMERA),
                video != null ? video : "Video", localizer.translate(StringKey.IMAGE_PICKER_USE_PHOTO_LIBRARY));
    }

    public static AlertMenuParams singlePickerOptions(Localizer localizer, boolean hasMedia) {
        return menu(localizer, hasMedia, localizer.translate(StringKey.IMAGE_PICKER_USE_CAMERA),
                localizer.translate(StringKey.IMAGE_PICKER_USE_PHOTO_LIBRARY));
    }

    private static AlertMenuParams menu(Localizer localizer, boolean hasMedia, String... options) {
        List<String> items = new ArrayList<>(List.of(options));
        // Guess: the remove option is labelled DELETE, the app's delete action text.
        if (hasMedia) {
            items.add(localizer.translate(StringKey.DELETE));
        }
        String title = localizer.lookup("imagePickerTitle");
        return new AlertMenuParams(title != null ? title : "Import media", items.toArray(new String[0]),
                localizer.translate(StringKey.CANCEL));
    }
}
