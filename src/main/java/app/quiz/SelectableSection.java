/*
 * Presents option buttons as a settings table and keeps a single-choice selection. The chosen
 * option id lives in selection. Tapping an option records its id and clears every other option's
 * selected flag.
 */
package app.quiz;

import T2.G_2;
import android.view.View;
import androidx.databinding.ObservableBoolean;
import app.channels.ContextNode;
import app.gallery.tasks.ButtonModel;
import app.settings.table.SettingsTable;
import app.settings.table.TableItem;
import app.settings.table.TableSection;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SelectableSection extends SettingsTable {
    public final Lazy emptyState;
    public final MutableLiveData selection;
    public final MutableLiveData selectedId;
    public final Lazy items;

    public SelectableSection(Map map, ContextNode context) {
        super(null, context.getRootContext());
        this.emptyState = com.bumptech.glide.d_2.F(new EmptyStateProvider(0, context));
        this.selection = new MutableLiveData(null);
        // selectedId is the same LiveData object as selection, not a copy, so observers of either
        // one see identical updates.
        this.selectedId = this.selection;
        this.items = com.bumptech.glide.d_2.F(new DispatchTask(0, map, this));
        List list = (List) this.items.getValue();
        if (list != null) {
            E0.c_2.L(this.itemsLiveData, G_2.G(new TableSection(list, null, null, null, this, 110)));
        }
    }

    @Override
    public final void onItemChanged(TableItem tableItem, View view, boolean z) {
        ButtonModel buttonModel = tableItem instanceof ButtonModel ? (ButtonModel) tableItem : null;
        if (buttonModel != null) {
            int i = buttonModel.optionId;
            MutableLiveData selectionData = this.selection;
            Integer current = (Integer) selectionData.getValue();
            // Tapping the option that is already selected changes nothing, so a choice cannot be
            // cleared by tapping it again. A null selection accepts any option.
            if (current == null || i != current.intValue()) {
                E0.c_2.L(selectionData, Integer.valueOf(i));
                ObservableBoolean observableBoolean = buttonModel.selected;
                // The tapped button's flag is flipped rather than set to true. For example, with
                // selection 2, tapping option 5 stores 5, flips option 5 and sets every option
                // other than 5 to false.
                observableBoolean.set(!observableBoolean.get());
                List list = (List) this.items.getValue();
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ButtonModel buttonModel2 = (ButtonModel) it.next();
                        // only one option stays selected
                        if (buttonModel2.optionId != i) {
                            buttonModel2.selected.set(false);
                        }
                    }
                }
            }
        }
    }
}
