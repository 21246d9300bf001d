package app.navigation;

/**
 * An item of a top bar (NavigationBarConfig.buttons): a header button, a titled header, an
 * article or a conversation status. Callers only hold and pass items, so the base adds no members.
 */
public abstract class FormItem {
}
