package app.lambdas;

import app.settings.table.FormStyle;
import app.settings.table.SettingsTable;

import kotlin.jvm.functions.Function0;

/**
 * Deferred block under a case number; its one user is SettingsTable's form lazy (kind 7), which
 * builds the table's default form style: FormStyle with no style map, for the table's root node.
 * Tables with their own form (FormTable) override SettingsTable.getForm().
 */
public final class IndexedFunction implements Function0 {
    public final Object source;
    public final int kind;

    public IndexedFunction(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new FormStyle(null, ((SettingsTable) this.source).context);
    }
}
