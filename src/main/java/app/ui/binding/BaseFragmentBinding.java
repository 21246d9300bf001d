/*
 * Base binding for the article-list fragment. It keeps the included grid screen binding and an
 * ArticleListController slot, and inflate builds a concrete binding from the fragment layout.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import app.articles.ArticleListController;

public abstract class BaseFragmentBinding extends S1.s_2 {
    public static final int NO_ID;
    public ArticleListController item;
    public final GridScreenBinding gridScreen;
    /** The included grid screen under the name the fragment code reads (SwitchLambda). */
    public final GridScreenBinding innerBinding;

    static {
        NO_ID = 0;
    }

    public BaseFragmentBinding(DataBindingComponent component, View view, GridScreenBinding gridScreen) {
        super(1, view, component);
        this.gridScreen = gridScreen;
        // Both fields point to the same GridScreenBinding object, so either name reaches the one
        // included screen.
        this.innerBinding = gridScreen;
    }

    public abstract void setItem(ArticleListController item);

   /**
    * The layout id comes from the core library's R class, and the generic result is cast to this
    * type. The layout must therefore bind to a BaseFragmentBinding subclass.
    */
   public static BaseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_articles_list, root, attachToRoot);
   }
}
