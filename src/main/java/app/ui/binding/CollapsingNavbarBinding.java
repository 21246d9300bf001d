/*
 * Binds an ArticleListViewModel to a coordinator screen. setState stores the model and marks a
 * bit, and j() later reads the model's lazily loaded settings screen and pushes its sections list
 * into the table view. It also paints the table with the form's background color and hands the
 * model to the included header. The dirty bits are 0x1 for the sections LiveData, 0x2 for the
 * header binding, 0x4 for the state and 0x8 for the full rebind requested by n().
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.debug.ArticleListViewModel;
import app.debug.DebugSettingsScreen;
import app.settings.table.FormStyle;
import app.settings.table.SettingsTable;
import app.style.ThemeColorKey;
import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

public final class CollapsingNavbarBinding extends CollapsingBarBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);

    public long dirtyFlags;

    static {
        String[] layouts = {"default_collapsing_navbar"};
        INCLUDES.setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.default_collapsing_navbar});
    }

    public CollapsingNavbarBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinator, AppBarBinding header, TableView tables) {
        super(bindingComponent, root, coordinator, header, tables);
    }

    @Override
    public final void setState(ArticleListViewModel state) {
        this.state = state;
        // The lock guards dirtyFlags, which j() reads and clears under the same lock, so a bit set
        // here is picked up by the next pass rather than lost.
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ArticleListViewModel state = this.state;
        // Mask 0xd combines the sections LiveData, state and rebind bits. For example, a sections
        // notice alone gives 0x1 here but 0 under 0xc, so only the table sections are refreshed
        // and the header and background are left alone.
        long sectionsDirty = dirtyFlags & 0xdL;
        int settingsFormColor = 0;
        FormStyle settingsForm = null;
        List settingsSectionsLiveDataValue = null;

        if (sectionsDirty != 0L) {
            SettingsTable settings = null;
            if (state != null) {
                // A null state or null lazy value leaves settings null, so the sections list stays
                // null and the form color stays 0.
                settings = (DebugSettingsScreen) state.getSettingsLazy().getValue();
            }
            LiveData settingsSectionsLiveData = null;
            if (settings != null) {
                settingsSectionsLiveData = settings.sectionsLiveData;
            }
            z(0, settingsSectionsLiveData);
            settingsSectionsLiveDataValue = settingsSectionsLiveData != null ? (List) settingsSectionsLiveData.getValue() : null;
            // The form color depends only on the state and rebind bits (0xc), never on a sections
            // notice.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (settings != null) {
                    settingsForm = settings.getForm();
                }
                if (settingsForm != null) {
                    settingsFormColor = settingsForm.getColor(ThemeColorKey.BACKGROUND_COLOR);
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0L) {
            this.header.setViewModel(state);
            // A fresh ColorDrawable is built on every state change, using color 0 when no form was
            // found.
            this.tables.setBackground(new ColorDrawable(settingsFormColor));
        }
        if (sectionsDirty != 0L) {
            this.tables.setSections(settingsSectionsLiveDataValue);
        }
        // The header's k() is called on every pass, even when no bit of this binding was set.
        this.header.k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Returns true when this binding has any bit pending, and otherwise returns whatever
            // the header's m() reports.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending bits are replaced by 0x8, which passes both
            // masks in j(); the header's n() is then called as well.
            this.dirtyFlags = 0x8L;
        }
        this.header.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the sections LiveData (bit 0x1) and local field 1 is the header binding
        // (bit 0x2); a fieldId other than 0 returns false with no bit set.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                AppBarBinding changedHeader = (AppBarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        } else {
            LiveData settingsSectionsLiveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void w(LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);
        this.header.w(lifecycleOwner);
    }

    @Override
    public final boolean y(int variableId, Object variable) {
        // Only variable id 2 is accepted, and it goes through setState; any other id returns false
        // and changes nothing.
        if (2 == variableId) {
            setState((ArticleListViewModel) variable);
            return true;
        }
        return false;
    }
}
