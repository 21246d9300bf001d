package app.mapping;

import app.birthdays.coroutines.TitledPageComponent;
import app.channels.BirthdaysNode;
import app.channels.ProfileNode;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The birthdays search's two mappers (app.birthdays.coroutines.ProfileSearchCoroutine): kind 7 makes
 * each stored profile a node under the birthdays node; kind 8 turns a loaded page of those nodes
 * into list cells, as ObvaVexViewModel.createProfileItem builds one (the view model's style and
 * click handler, no task).
 */
public final class ItemMapper implements Function1 {
    public final Object owner;
    public final int kind;

    public ItemMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 7:
                return new ProfileNode((Profile) input, (BirthdaysNode) owner);
            case 8: {
                TitledPageComponent viewModel = (TitledPageComponent) owner;
                List nodes = (List) input;
                ArrayList cells = new ArrayList(nodes.size());
                for (Object node : nodes) {
                    cells.add(ProfileNode.create((ProfileNode) node, viewModel.createStyle(), null, viewModel.getClickHandler(), 6));
                }
                return cells;
            }
            default:
                throw new IllegalArgumentException("ItemMapper kind " + kind);
        }
    }
}
