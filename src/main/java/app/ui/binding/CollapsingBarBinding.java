/*
 * Declares the abstract binding for a screen made of a coordinator layout, an included app bar
 * header binding and a table view. It keeps final references to those views and a public
 * ArticleListViewModel field, and concrete subclasses implement setState to store and apply a new
 * model.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.debug.ArticleListViewModel;
import com.renmetix.androidcore.engine.table.TableView;

public abstract class CollapsingBarBinding extends S1.s_2 {
    public static final int DEFAULT_VALUE;

    public ArticleListViewModel state;

    public final CoordinatorLayout coordinator;

    public final AppBarBinding header;

    public final TableView tables;

    static {
        DEFAULT_VALUE = 0;
    }

    public CollapsingBarBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinator, AppBarBinding header, TableView tables) {
        super(2, root, bindingComponent);
        this.coordinator = coordinator;
        this.header = header;
        this.tables = tables;
    }

    public abstract void setState(ArticleListViewModel state);
}
