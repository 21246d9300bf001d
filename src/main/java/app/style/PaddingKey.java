package app.style;

/**
 * The spacings a theme's spacing level sets: the padding inside a cell and the edge padding and gaps
 * of the channel and magazine grids.
 */
public enum PaddingKey {
    CELL_PADDING_LEFT,
    CELL_PADDING_TOP,
    CELL_PADDING_RIGHT,
    CELL_PADDING_BOTTOM,
    CHANNELS_GRID_EDGE_PADDING,
    CHANNELS_GRID_HORIZONTAL_GAP,
    CHANNELS_GRID_VERTICAL_GAP,
    GRID_MAGAZINE_EDGE_PADDING,
    GRID_MAGAZINE_HORIZONTAL_GAP,
    GRID_MAGAZINE_VERTICAL_GAP
}
