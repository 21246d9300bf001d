/*
 * Abstract data-binding base for a screen with a bottom navigation bar, a content frame and a
 * progress bar, plus a NavigationViewModel variable that subclasses store and apply in
 * setViewModel. Instances come from the static inflate, which inflates the fragment_content layout
 * through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.navigation2.NavigationViewModel;

public abstract class BottomNavBindingBase extends S1.s_2 {
    public static final int LAYOUT_ID = 0;
    public NavigationViewModel viewModel;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout contentFrame;
    public final ProgressBar progressBar;

    public BottomNavBindingBase(DataBindingComponent component, View root, BottomNavigationView bottomNavigation, FrameLayout contentFrame, ProgressBar progressBar) {
        super(10, root, component);
        this.bottomNavigation = bottomNavigation;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(NavigationViewModel navigationViewModel);

    /**
     * The generic DataBindingUtil result is cast to this type, so fragment_content must bind to a
     * subclass; attachToRoot decides whether the new view is added to root.
     */
    public static BottomNavBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_content, root, attachToRoot);
    }
}
