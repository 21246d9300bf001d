package app.callbacks;

import androidx.lifecycle.LiveData;

import app.flow.FlowKt;
import app.gallery.tasks.AvailabilityStatusItem;
import app.gallery.tasks.ContactAction;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.profiles.AvailabilityStatus;

import kotlin.jvm.functions.Function0;

/**
 * R8's merged lazy initialisers of the settings items; kind picks the body:
 * 13 the contact action's icon (ContactAction.iconLazy, which ArticleFabBinding shows as a LocalImageResource):
 * the image of the action's icon type, none without one.
 * 12 AvailabilityStatusItem.titleLazy: the current availability's explanatory text, as a LiveData that follows
 * the status (the availability row's binding shows it as the row's message).
 */
public final class LazyCallback implements Function0 {
    public final Object owner;
    public final int kind;

    public LazyCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13: {
                ContactAction action = (ContactAction) this.owner;
                return action.style != null ? action.style.toImageResource() : null;
            }
            case 12: {
                // AvailabilityStatusItem.titleLazy, which the availability row's binding (ListItemBinding2
                // layout 5) shows as its message: the current status's explanatory text, following the
                // status (available -> ..._AVAILABLE_TEXT, away -> ..._AWAY_TEXT, none -> null), as the
                // status-to-text mapping of another version (CursorCallback kind 27, moved out) gave it.
                AvailabilityStatusItem item = (AvailabilityStatusItem) this.owner;
                Localizer localizer = item.table.context.getLocalizer();
                return FlowKt.map((LiveData<AvailabilityStatus>) item.availability, status -> status == null ? null
                        : localizer.get(status == AvailabilityStatus.AWAY ? StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AWAY_TEXT
                        : StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AVAILABLE_TEXT));
            }
            default:
                throw new UnsupportedOperationException("LazyCallback kind " + this.kind);
        }
    }
}
