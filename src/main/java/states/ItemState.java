package states;

import androidx.work.WorkInfo;

/**
 * androidx.work.WorkInfo.State under an invented name: MediaItemTypeMap's second switch table is
 * the upload status `when` of OriginalMessageItem (ENQUEUED, RUNNING, FAILED at ordinals 0, 1, 3).
 */
public final class ItemState {
    private ItemState() {}

    public static WorkInfo.State[] values() {
        return WorkInfo.State.values();
    }
}
