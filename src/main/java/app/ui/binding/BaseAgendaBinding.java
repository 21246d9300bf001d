/*
 * Abstract base that holds the included tab binding and its root view, plus the FeedSettings that
 * each subclass stores in setAgenda.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import app.agenda2.FeedSettings;

public abstract class BaseAgendaBinding extends ViewDataBinding {
    public static final int NO_ID;
    public FeedSettings mAgenda;
    public final TabsBinding masterView;
    public final View masterRoot;

    static {
        NO_ID = 0;
    }

    public BaseAgendaBinding(DataBindingComponent bindingComponent, View root,
                             TabsBinding masterView, View masterRoot
    ) {
        // Reserves one local observable slot, which matches the localFieldId 0 that
        // AgendaMasterBinding handles in q.
        super(1, root, bindingComponent);
        this.masterView = masterView;
        this.masterRoot = masterRoot;
    }

    public abstract void setAgenda(FeedSettings agenda);
}
