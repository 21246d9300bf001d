package tabparsing;

import navigation.TabType;

/**
 * The lookup of a configured tab's "tabType" string (PluginTab): the TabType whose value it is, null when none.
 */
public final class TabTypes {
    private TabTypes() {
    }

    public static TabType fromValue(String value) {
        for (TabType type : TabType.values()) {
            if (type.getValue().equals(value)) {
                return type;
            }
        }
        return null;
    }
}
