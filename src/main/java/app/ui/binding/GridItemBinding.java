/*
 * Declares the abstract binding for a layout of a header, a PagedGridView and a footer, holding
 * those views and a GridPresenter that concrete bindings set through setPresenter.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.search3.GridPresenter;

import com.renmetix.androidcore.grid.PagedGridView;

public abstract class GridItemBinding extends S1.s_2 {

    public static final int NO_ID = 0;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final PagedGridView pageGrid;
    public GridPresenter presenter;

    public abstract void setPresenter(GridPresenter gridPresenter);

    public GridItemBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, PagedGridView pagedGridView, ConstraintLayout constraintLayout2) {
        super(2, view, dataBindingComponent);
        this.headerLayout = constraintLayout;
        this.pageGrid = pagedGridView;
        this.footerLayout = constraintLayout2;
    }

   /**
    * DataBindingUtil.inflate returns the binding generated for fragment_search_page, and the
    * return type fixes it as GridItemBinding; attachToRoot decides whether the inflated view joins
    * root.
    */
   public static GridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_search_page, root, attachToRoot);
   }
}
