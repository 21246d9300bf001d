package startup;

import app.article4.BridgeMessageType;
import app.contacts.ContactType;
import app.style.FontSize;
import app.ui.support.GridLayoutType;

/**
 * R8-merged lookups of the app's enums by their configuration value; each gives null for a value
 * no constant has.
 */
public final class LayoutTypeResolver {
    private LayoutTypeResolver() {}

    /** The grid layout type named by the style value ("gridLayoutType"). */
    public static GridLayoutType resolve(String value) {
        return GridLayoutType.fromValue(value);
    }

    /** The font size level named by the theme value ("fontSize"), e.g. "small" for SMALL. */
    public static FontSize parseFontSize(String label) {
        for (FontSize size : FontSize.values()) {
            if (size.name().equalsIgnoreCase(label)) {
                return size;
            }
        }
        return null;
    }

    /**
     * The bridge message type named by a message's "type" value (MessageBridge). The page's type
     * strings are not in the tree, so the value is matched to the constant's name, ignoring case.
     */
    public static BridgeMessageType parse(String name) {
        for (BridgeMessageType type : BridgeMessageType.values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * The contact action named by a profile style's "actions" entry or a meta field's "type"
     * (profile.ListViewModel). The configuration's names are not in the tree, so the value is
     * matched to the constant's name, ignoring case ("phone", "mail", "whatsapp", "messenger").
     */
    public static ContactType fromName(String name) {
        for (ContactType type : ContactType.values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
