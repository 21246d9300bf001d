package app.gallery;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

/**
 * androidx.activity's multiple photo-picker contract (ActivityResultContracts.PickMultipleVisualMedia) under the
 * name the app's picker code uses, with its result parse as the static call PickResultCallback makes (arguments in
 * R8's order).
 */
public class MultiplePickContract extends ActivityResultContracts.PickMultipleVisualMedia {
    public MultiplePickContract(int maxItems) {
        super(maxItems);
    }

    /** PickMultipleVisualMedia.parseResult(resultCode, data): the picked uris, empty when cancelled. */
    public static List<Uri> parseResult(Intent data, int resultCode) {
        return new ActivityResultContracts.PickMultipleVisualMedia().parseResult(resultCode, data);
    }
}
