package app.survey.timing;

/**
 * The status of a context menu (compose foundation's ContextMenuState.Status): OpenState while the
 * menu shows at an offset.
 */
public abstract class RelationLoader {
}
