package app.gallery.tasks;

import app.settings.table.SettingsTable;

/**
 * A read-only field row of the profile screens: the field's label over its value (ProfileCardContent's fields other
 * than the avatar, ListViewModel's text-area fields). GUESS: shown in CardModel's key/value row, with no action.
 */
public final class DebugHeaderItem extends CardModel {
    public DebugHeaderItem(String label, String value, SettingsTable table) {
        super(null, label, value, table, null, 32);
    }
}
