package app.article2;

/**
 * One entry of an article toolbar: a label, an icon button or a toggle. The toolbar composable
 * tells them apart by their class.
 */
public abstract class ToolbarItem {
}
