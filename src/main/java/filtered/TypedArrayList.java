/*
 * ArrayList that implements ItemList and answers contains, indexOf, lastIndexOf and remove(Object)
 * only for ListItem elements. Any other argument, including null, gets false or -1 without the
 * list being searched. Additions are not filtered by these overrides.
 */
package filtered;

import java.util.ArrayList;

import items.ListItem;

public final class TypedArrayList extends ArrayList implements ItemList {

    @Override
    public final boolean contains(Object element) {
        // null fails instanceof, so contains(null) is always false even if a null was added.
        if (element instanceof ListItem)
            return super.contains((ListItem) element);
        return false;
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof ListItem)
            return super.indexOf((ListItem) element);
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof ListItem)
            return super.lastIndexOf((ListItem) element);
        return -1;
    }


    @Override
    public final boolean remove(Object element) {
        // Only ListItem arguments reach the ArrayList removal, so passing any other type leaves
        // the list unchanged and returns false.
        if (element instanceof ListItem)
            return super.remove((ListItem) element);

        return false;
    }

    /**
     * The capacity goes straight to ArrayList, which throws IllegalArgumentException for a
     * negative value.
     */
    public  TypedArrayList(int capacity) {
        super(capacity);
    }

}
