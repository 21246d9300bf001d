/*
 * Marker interface that adds no members beyond ReadOnlyItemList.
 */
package filtered;

public interface FilteredListView extends ReadOnlyItemList {
}
