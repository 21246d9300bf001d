/*
 * Single-method interface that supplies a list of items through getItems.
 */
package messaging;

import java.util.List;

public interface ListProvider {
   List getItems();
}
