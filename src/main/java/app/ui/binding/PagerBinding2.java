/*
 * Holds the views of the fragment_quiz layout (a coordinator layout, an included app bar binding
 * and a ViewPager2) together with the QuizViewModel bound to them. The static inflate factory
 * creates the binding through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.quiz2.QuizViewModel;

public abstract class PagerBinding2 extends S1.s_2 {
    public static final int DEFAULT_VALUE;
    public QuizViewModel viewModel;
    public final CoordinatorLayout coordinatorView;
    /**
     * Despite its name, this field holds the binding object of the included app bar rather than a
     * plain view.
     */
    public final AppBarBinding stateView;
    public final ViewPager2 pagerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PagerBinding2(DataBindingComponent component, View view, CoordinatorLayout coordinatorLayout, AppBarBinding navBarBinding, ViewPager2 viewPager2) {
        super(2, view, component);
        this.coordinatorView = coordinatorLayout;
        this.stateView = navBarBinding;
        this.pagerView = viewPager2;
    }

    public abstract void setViewModel(QuizViewModel quizViewModel);

   /**
    * attachToRoot follows LayoutInflater semantics: when it is true, the inflated layout is added
    * to root.
    */
   public static PagerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_quiz, root, attachToRoot);
   }
}
