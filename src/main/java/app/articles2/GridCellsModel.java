package app.articles2;

import androidx.lifecycle.LiveData;

import app.cache.channel.SwitchLambda;
import app.channels.ChannelContext;
import app.style.ThemeColorKey;

/**
 * Model of an articles block shown as a grid: the block's articles as grid cells in the block's grid style
 * (SwitchLambda 12 builds one ArticleCell item per article), observed by BlockBindingImpl's grid layout.
 */
public class GridCellsModel {
    public final ChannelContext engineContext;
    public final GridStyleModel style;
    public final LiveData cells;

    public GridCellsModel(BlockBuilder block, ChannelContext engineContext, GridStyleModel style) {
        this.engineContext = engineContext;
        this.style = style;
        this.cells = g2.h0_2.l(block.loadCards(style.getString(ThemeColorKey.FILTER), engineContext, style.getCellCount()),
                new SwitchLambda(12, this, style));
    }
}
