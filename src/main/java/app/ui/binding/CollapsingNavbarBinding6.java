/*
 * Binds a ProfileEditViewModel to an edit screen made of a coordinator with an included collapsing
 * app bar, a TableView of sections, and a placeholder view and progress bar that follow a loading
 * flag. mDirtyFlags gets bit 1 for isLoading4, bit 2 for a change reported on the included
 * binding, bit 4 for the config's items LiveData, bit 8 from setViewModel and bit 16 from n(). j()
 * turns these bits into three groups of work, and the included binding is also handed the model,
 * the rebind request, the dirty check and the lifecycle owner.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;

import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

import app.dispatch.PreferenceSyncCoroutine;
import app.dispatch.ProfileEditViewModel;
import app.settings.table.FormStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

public class CollapsingNavbarBinding6 extends AbstractCollapsingNavbarBinding {
    public static final IncludedLayouts sIncludes;
    public long mDirtyFlags;
    public final View mPlaceholder;
    public final ProgressBar mProgressBar;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The included layout default_collapsing_navbar is listed under index 1, the slot the
        // constructor reads as the CoordinatorLayout, and its binding fills slot 5, which is read
        // as the AppBarBinding.
        includedLayouts.setIncludes(1, new String[]{"default_collapsing_navbar"}, new int[]{5}, new int[]{R.layout.default_collapsing_navbar});
    }

    public CollapsingNavbarBinding6(View view) {
        this(view, S1.s_2.p(view, 6, sIncludes, null));
    }

    private CollapsingNavbarBinding6(View view, Object[] mapBindings) {
        super(null, view, (CoordinatorLayout) mapBindings[1], (AppBarBinding) mapBindings[5], (TableView) mapBindings[2]);
        this.mDirtyFlags = -1L;
        this.mCoordinator.setTag(null);
        ((FrameLayout) mapBindings[0]).setTag(null);
        this.mPlaceholder = (View) mapBindings[3];
        this.mPlaceholder.setTag(null);
        ProgressBar progressBar = (ProgressBar) mapBindings[4];
        this.mProgressBar = progressBar;
        progressBar.setTag(null);
        S1.s_2 includedBinding = this.mIncludedBinding;
        // setContainedBinding runs only when slot 5 holds a binding.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.mSectionsView.setTag(null);
        x(view);
        n();
    }

    @Override
    public final void setViewModel(ProfileEditViewModel profileEditViewModel) {
        this.mViewModel = profileEditViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileEditViewModel profileEditViewModel = this.mViewModel;
        int color = 0;
        FormStyle settingsStyle = null;
        List list = null;
        boolean isLoading = false;
        int backgroundColor;
        // Masks: 29 is bits 1, 4, 8 and 16; 25 (loading) leaves out 4; 28 (items) leaves out 1; 24
        // (style and model hand-off) is only 8 and 16. Bit 2 falls in none of them.
        if ((29L & j) != 0L) {
            if ((25L & j) != 0L) {
                ObservableBoolean observableBoolean = profileEditViewModel != null ? profileEditViewModel.isLoading4 : null;
                A(0, observableBoolean);
                isLoading = observableBoolean != null ? observableBoolean.get() : false;
            }
            // Example: only the items changed, so j is 4; 29 and 28 match while 25 and 24 miss, so
            // the list is reread and passed to setSections while the loading views, background and
            // app bar model are left as they are.
            if ((j & 28L) != 0L) {
                PreferenceSyncCoroutine preferenceSyncCoroutine = profileEditViewModel != null ? profileEditViewModel.config : null;
                LiveData itemsLiveData = preferenceSyncCoroutine != null ? preferenceSyncCoroutine.getItemsLiveData() : null;
                z(2, itemsLiveData);
                list = itemsLiveData != null ? (List) itemsLiveData.getValue() : null;
                if ((j & 24L) != 0L) {
                    if (preferenceSyncCoroutine != null) {
                        settingsStyle = preferenceSyncCoroutine.getForm();
                    }
                    // A null config or form leaves color 0, which becomes a transparent
                    // ColorDrawable on the sections view.
                    if (settingsStyle != null) {
                        color = settingsStyle.getColor(ThemeColorKey.BACKGROUND_COLOR);
                    }
                }
            }
            backgroundColor = color;
        } else {
            backgroundColor = 0;
        }
        if ((j & 25L) != 0L) {
            // Placeholder and progress bar both get isLoading, which is false when the model or
            // its flag is null.
            ViewUtils.setVisible(this.mPlaceholder, isLoading);
            ViewUtils.setVisible(this.mProgressBar, isLoading);
        }
        if ((j & 24L) != 0L) {
            this.mIncludedBinding.setViewModel(profileEditViewModel);
            this.mSectionsView.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((j & 28L) != 0L) {
            this.mSectionsView.setSections(list);
        }
        // Runs on every pass whatever bits were set, so a pass for bit 2 alone does only this
        // call.
        this.mIncludedBinding.k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, checked after the own flags and
        // outside the lock.
        return this.mIncludedBinding.m();
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // The included binding is asked for its own full rebind before s() runs.
        this.mIncludedBinding.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        if (localFieldId == 0) {
            return onChangeIsLoading((ObservableBoolean) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeIncludedBinding((AppBarBinding) obj, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeItems((LiveData) obj, fieldId);
    }

    @Override
    public final void w(LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);
        this.mIncludedBinding.w(lifecycleOwner);
    }

    @Override
    public final boolean y(int variableId, Object obj) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((ProfileEditViewModel) obj);
        return true;
    }

    private boolean onChangeItems(LiveData itemsLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeIncludedBinding(AppBarBinding navBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeIsLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
