/*
 * Stateless class that exposes one shared INSTANCE.
 */
package app.survey.timing;

public final class ContextMenuPlaceholder {
   public static final ContextMenuPlaceholder INSTANCE = new ContextMenuPlaceholder();
}
