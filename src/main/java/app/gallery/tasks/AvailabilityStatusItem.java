/*
 * Presents the user's availability as a switch row. The row starts checked when the shared
 * availability LiveData holds AWAY and shows that status's label as subtitle. On each bind it maps
 * the switch back to AWAY or AVAILABLE. The LiveData passed in is kept as availability, so the
 * constructor reads it and bind writes back to the same object.
 */
package app.gallery.tasks;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.R;
import app.callbacks.LazyCallback;
import app.channels.RootNode;
import app.dispatch.PreferenceOption;
import app.i18n.StringKey;
import app.profiles.AvailabilityStatus;
import app.settings.table.SettingsHeaderStyle;
import app.settings.table.SettingsTable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class AvailabilityStatusItem extends SwitchViewModel {
    public final MutableLiveData availability;
    public final SettingsHeaderStyle statusItem;
    public final int layoutId;
    public final String title;
    public final Lazy titleLazy;

    public AvailabilityStatusItem(final PreferenceOption preferenceOption, SettingsTable settingsTable, MutableLiveData privateEventValue) {
        // The initial checked state is true only for AWAY; any other status, or no value yet,
        // starts unchecked.
        super(null, preferenceOption, privateEventValue.getValue() == AvailabilityStatus.AWAY, settingsTable);

        RootNode rootNode = settingsTable.context;
        Intrinsics.checkNotNullParameter(privateEventValue, "availabilityStatus");
        this.availability = privateEventValue;
        AvailabilityStatus availability = (AvailabilityStatus) privateEventValue.getValue();
        // With no value yet, the subtitle is left untouched here.
        if (availability != null) {
            String label = availability.label;
            subtitle.set(label);
        }
        this.statusItem = new SettingsHeaderStyle(rootNode, settingsTable.theme);
        this.title = rootNode.getSessionState().translate(StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_TITLE);
        this.layoutId = R.layout.entity_availability_current_status;
        this.titleLazy = com.bumptech.glide.d_2.F(new LazyCallback(this, 12));
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void bind(View view) {
        boolean z;
        Intrinsics.checkNotNullParameter(view, "view");
        super.bind(view);
        // Store the status chosen with the switch when it differs from the current one
        z = checked.get();
        // Checked maps to AWAY and unchecked to AVAILABLE, matching the constructor's test, so a
        // status that was just read is not written back unchanged.
        AvailabilityStatus availability = z ? AvailabilityStatus.AWAY : AvailabilityStatus.AVAILABLE;
        MutableLiveData availabilityState = this.availability;
        // Enum identity comparison; an unset LiveData value (null) always counts as different, so
        // the first bind then writes a value.
        if (availability != availabilityState.getValue()) {
            E0.c_2.L(availabilityState, availability);
            subtitle.set(availability.label);
        }
    }
}
