package app.articles2;

import app.channels.ContextNode;
import app.spacing.MagazineLayoutConfig;

import java.util.Map;

/**
 * Style of an articles block shown as a grid of cells (StandardGridView): the magazine grid style, whose row count
 * also sets the grid's height ratio (BlockBindingImpl).
 */
public class GridStyleModel extends MagazineLayoutConfig {

    public GridStyleModel(ContextNode source, Map params) {
        super(source, params);
    }

    /** Guess: one page of the grid, every column of every row. */
    public int getCellCount() {
        return getNumberOfRows() * getMaximumNumberOfColumns();
    }
}
