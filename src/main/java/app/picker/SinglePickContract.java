package app.picker;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * androidx.activity's single photo-picker contract (ActivityResultContracts.PickVisualMedia) under the name the
 * app's picker code uses, with its result parse as the static call PickResultCallback makes (arguments in R8's order).
 */
public class SinglePickContract extends ActivityResultContracts.PickVisualMedia {
    public SinglePickContract() {
        super();
    }

    /** PickVisualMedia.parseResult(resultCode, data): the picked uri, or null when cancelled. */
    public static Uri parseResult(Intent data, int resultCode) {
        return new ActivityResultContracts.PickVisualMedia().parseResult(resultCode, data);
    }
}
