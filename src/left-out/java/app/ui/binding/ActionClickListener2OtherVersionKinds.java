package app.ui.binding;

import android.view.View;
import actions.ClickAction;
import textitems.TextItem;
import items.DebugTableItem;
import items.TableActionItem;
import app.settings.table.TableItem;

/**
 * Kinds of ActionClickListener2 that nothing in this version constructs (built: 0, 1, 3-8, 10-20, 22, 23, 25): a textitems.TextItem
 * click (9), items.DebugTableItem (21), items.TableActionItem (24, built only by ProfileCardBinding, which nothing
 * refers to) and an actions.ClickAction (28); these classes exist nowhere. Moved here verbatim from onClick; kept out
 * of the build, never compiled.
 */
final class ActionClickListener2OtherVersionKinds {
    static void onClick(int selected, Object target, View view) {
        switch (selected) {  // the cases as they stood in ActionClickListener2.onClick, so the file parses
            case 9:
                ((TextItem) target).onItemClick(view);
                return;
            case 21:
                {
                    TableItem item = (DebugTableItem) target;
                    item.table.onItemChanged(item, view, false);
                    return;
                }
            case 24:
                {
                    TableItem item = (TableActionItem) target;
                    item.table.onItemChanged(item, view, false);
                    return;
                }
            case 28:
                ((ClickAction) target).perform();
                return;
        }
    }
}
