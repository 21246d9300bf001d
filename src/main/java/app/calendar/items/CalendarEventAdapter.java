/*
 * A DateLocationItem that binds the cell_event_header_insert layout and uses a
 * CalendarEventHeaderItem as its state. That item is built from the same channel context and the
 * current style map.
 */
package app.calendar.items;

import com.renmetix.androidcore.R;
import java.util.Map;

import app.channels.ChannelContext;
import app.grid.channel.DateLocationItem;

import app.style.CardStyleResolver;

public final class CalendarEventAdapter extends DateLocationItem {
    public final int layoutId4;

    public CalendarEventAdapter(ChannelContext channelContext, Map map) {
        super(channelContext, map);
        this.layoutId4 = R.layout.cell_event_header_insert;
    }

    @Override
    public final CardStyleResolver createState() {
        // A fresh header item is built on every call.
        return new CalendarEventHeaderItem(this.channelContext, getStyleMap());
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId4;
    }
}
