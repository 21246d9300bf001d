package app.content.style;

import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.ColorLevel;

import java.util.Map;

/**
 * Base of the article cell styles: the row's style section (getRowType) is read first and the
 * cell's (getCellType) is its fallback; getTextStyles gives the default font sizes by key and
 * getColorStyles the keys that read another key's theme value.
 */
public abstract class BaseCellStyle extends CardStyleResolver {

    public BaseCellStyle(ContextNode contextNode, Map map) {
        super(contextNode, map, null);
    }

    public ColorLevel getRowType() {
        return ColorLevel.NONE;
    }

    public ColorLevel getCellType() {
        return null;
    }

    public Map getTextStyles() {
        return null;
    }

    public Map getColorStyles() {
        return null;
    }

    @Override
    public ColorLevel getStyleType() {
        return getRowType();
    }

    @Override
    public ColorLevel getFallbackType() {
        return getCellType();
    }

    @Override
    public Map getDefaultFonts() {
        return getTextStyles();
    }

    @Override
    public Map getDefaultColors() {
        return getColorStyles();
    }
}
