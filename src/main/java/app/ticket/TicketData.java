/*
 * Gathers what an event ticket shows, all read once in the constructor. That is the channel's
 * localized title, event date range and location, plus the current profile's full name. Two Lazy
 * fields come from TicketFactory: the EventTicket style (variant 0) and the QR code (variant 1).
 * The channel is taken from the context's settings node. Every channel-based field stays null when
 * no channel is found.
 */
package app.ticket;

import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.core2.AppServices;
import app.events.TrackedViewModel;
import app.profile.ProfileStore;
import com.renmetix.androidcore.engine.database.entity.Channel;
import kotlin.Lazy;
import app.info.InfoKey;
import java.util.Date;
import java.util.Map;
import app.conditions.InfoProperty;

public final class TicketData extends TrackedViewModel {
    public final Channel channel;
    public final String location;
    public final String participantName;
    public final Map options;
    public final ChannelContext context;
    public final Lazy qrCode;
    public final Lazy ticket;
    public final String date;
    public final String title;

    public TicketData(ChannelContext channelContext, Map map) {
        super(channelContext);

        ChannelContext parent;
        // context and options are assigned before either TicketFactory is created, because the
        // factories read both from this object.
        this.context = channelContext;
        this.options = map;

        this.ticket = com.bumptech.glide.d_2.F(new TicketFactory(this, 0));

        ContextNode node = this.context.settings;
        Channel channelFound = null;

        // Only a ChannelContext carries a channel. Any other settings node, or none, leaves
        // channel null, and then title, date and location are null too.
        if (node instanceof ChannelContext) {
            parent = (ChannelContext) node;
        } else {
            parent = null;
        }

        if (parent != null) {
            channelFound = parent.channel;
        }

        this.channel = channelFound;

        Channel titleChannel = this.channel;
        String finalVal = null;
        if (titleChannel != null) {
            finalVal = titleChannel.localizedTitle(this.context.getSessionState());
        }

        this.title = finalVal;
        Channel dateChannel = this.channel;
        String dateText = null;
        if (dateChannel != null) {
            Date start = dateChannel.getEventStartDate();
            // A date is formatted only when the event has a start. The end date is passed on even
            // when it is null.
            if (start != null) {
                Date end = dateChannel.getEventEndDate();
                dateText = this.context.getChannelData().formatDateRange(start, end,
                        this.context.getRootContext().getAppServices().context);
            }
        }
        this.date = dateText;
        Channel locationChannel = this.channel;
        String locationText = null;
        if (locationChannel != null) {
            InfoProperty locationInfo = locationChannel.getInfoProperty(InfoKey.LOCATION);
            if (locationInfo != null) {
                locationText = (String) locationInfo.valueAs(String.class, false);
            }
        }

        this.location = locationText;
        // The participant name comes from the current profile, not the channel, so it can be set
        // even when no channel is found.
        ProfileStore currentProfile = this.context.getCurrentProfile();
        String fullName = null;
        if (currentProfile != null) {
            fullName = currentProfile.getFullName();
        }

        this.participantName = fullName;
        this.qrCode = com.bumptech.glide.d_2.F(new TicketFactory(this, 1));
    }
}
