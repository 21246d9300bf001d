package app.inserts.forms

/**
 * The collapsible poll cell (ExpandableInsertsItem), under the name SaveInsertPreference takes it by: its one
 * caller, ActionClickListener3's expand toggle, hands it the ExpandableInsertsItem whose expandedKey it saves.
 */
typealias InsertToggleCell = ExpandableInsertsItem
