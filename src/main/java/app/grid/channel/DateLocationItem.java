/*
 * Channel thumb item for an event. The secondary text is the event's formatted date range and the
 * tertiary text is the channel's LOCATION info property. It is styled by an EventLayout and drawn
 * with the event-thumb layout. The class is not final, so subclasses may override createState and
 * getLayoutId.
 */
package app.grid.channel;

import com.renmetix.androidcore.R;
import app.channels.ChannelContext;
import app.core2.AppServices;
import app.info.InfoKey;
import app.layout.card.EventLayout;
import app.conditions.InfoProperty;
import app.quiz.DispatchTask;
import app.style.CardStyleResolver;

import kotlin.Lazy;

import java.util.Date;
import java.util.Map;

public class DateLocationItem extends BaseEntityItem {
    public final int layoutId;
    public final Lazy timeLazy;

    public DateLocationItem(ChannelContext context, Map<String, ? extends Object> map) {
        super(context, map);
        // timeLazy is built from DispatchTask 19, which gets both the context and this item.
        this.timeLazy = com.bumptech.glide.d_2.F(new DispatchTask(19, context, this));
        this.layoutId = R.layout.cell_channel_event_thumb;
    }

    @Override
    public CardStyleResolver createState() {
        return new EventLayout(this.channelContext, getStyleMap());
    }

    @Override
    public final String getSecondaryText() {
        ChannelContext context = this.channelContext;
        Date eventStartDate = context.channel.getEventStartDate();
        // Without a start date there is no date line, even when an end date is set; the end date
        // may be null and goes to formatDateRange as it is.
        if (eventStartDate != null) {
            return context.getChannelData().formatDateRange(eventStartDate, context.channel.getEventEndDate(), context.getRootContext().getAppServices().context);
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final String getTertiaryText() {
        InfoProperty infoProperty = this.channelContext.channel.getInfoProperty(InfoKey.LOCATION);
        if (infoProperty != null) {
            return (String) infoProperty.getValue(String.class, false);
        }
        // Null when the channel has no LOCATION property.
        return null;
    }
}
