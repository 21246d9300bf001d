/*
 * Byline style for compact article cells. It changes only the level pair, ARTICLE_CELL for the
 * cell and COMPACT_ARTICLE_CELL for the row, and inherits all byline item parsing and case flags.
 */
package app.content.style;

import java.util.Map;

import app.style.ColorLevel;

import tb.k;

import app.channels.ContextNode;

public final class CompactArticleStyle extends BylineStyle {
    public final ColorLevel cellType = ColorLevel.ARTICLE_CELL;
    public final ColorLevel rowType = ColorLevel.COMPACT_ARTICLE_CELL;

    public CompactArticleStyle(ContextNode contextNode, Map<String, ? extends Object> map) {
        super(contextNode, map);
        k.g(contextNode, "context");
    }

    @Override
    public final ColorLevel getRowType() {
        return this.rowType;
    }

    @Override
    public final ColorLevel getCellType() {
        return this.cellType;
    }
}
