package filtered;

import java.util.List;

/**
 * Marker for a list that holds {@link items.ListItem} elements.
 */
public interface ItemList extends List {
}
