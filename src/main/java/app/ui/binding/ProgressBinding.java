/*
 * Shows or hides a progress bar according to the loading state of an AppViewModel. Setting the
 * model raises bit 2, a change in the observed ObservableBoolean raises bit 1, and n raises bit 4.
 * j applies the visibility when any of them is set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ObservableBoolean;

import app.ui.util.ViewUtils;
import app.core2.AppViewModel;

public final class ProgressBinding extends S1.s_2 {
    public AppViewModel viewModel;
    /**
     * Holds bits 1, 2 and 4, accessed under the object's lock.
     */
    public long dirtyFlags;
    public final ProgressBar progressBar;

    public ProgressBinding(DataBindingComponent component, View view, ProgressBar progressBar) {
        super(1, view, component);
        this.progressBar = progressBar;
    }

    public final void setViewModel(AppViewModel viewModel) {
        // The model is stored before bit 2 is raised so the next pass reads it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.i(2);
        this.s();
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AppViewModel model = this.viewModel;
        long loadingDirty = dirty & 7L;
        // Defaults to false, so a null model or a null loading state hides the bar.
        boolean loading = false;
        if (loadingDirty != 0L) {
            ObservableBoolean loadingState;
            if (model != null) {
                loadingState = model.getLoadingState();
            } else {
                loadingState = null;
            }

            // Local field 0 is the slot q maps to bit 1, so later loading changes set that bit.
            A(0, loadingState);
            if (loadingState != null) {
                loading = loadingState.get();
            }
        }

        // Example: dirty = 1 after only the loading flag changed gives 1 & 7 = 1, so visibility is
        // applied again with the fresh value.
        if (loadingDirty != 0L) {
            ViewUtils.setVisible(this.progressBar, loading);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Resets the flags to 4 alone, which passes the mask 7 in j.
            this.dirtyFlags = 4L;
        }

        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only field 0 of the loading observable is handled; other ids return false.
        if (localFieldId == 0) {
            ObservableBoolean observable = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean y(int variableId, Object value) {
        if (2 == variableId) {
            this.setViewModel((AppViewModel) value);
            return true;
        }

        return false;
    }
}
