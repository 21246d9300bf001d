/*
 * Abstract binding for the master-detail fragment layout that keeps its included GridScreenBinding
 * header and a divider view, and takes an ArticleListController as its variable through
 * setViewModel, which a concrete subclass implements.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import app.articles.ArticleListController;

public abstract class CellBaseBinding extends S1.s_2 {
    public static final int DEFAULT_VALUE;

    public ArticleListController viewModel;

    public final GridScreenBinding headerView;
    public final View dividerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CellBaseBinding(
        DataBindingComponent component,
        View vg,
        GridScreenBinding headerView,
        View dividerView
    ) {
        super(1, vg, component);
        this.headerView = headerView;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(ArticleListController model);

   /**
    * Inflates R.layout.fragment_master_detail through DataBindingUtil, so the binding class
    * returned is the one registered for that layout.
    */
   public static CellBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_master_detail, root, attachToRoot);
   }
}
