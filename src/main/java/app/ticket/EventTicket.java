/*
 * Resolves the look of an event ticket card through CardStyleResolver, using the given style map.
 * It also holds the four localized field headers shown on the ticket. The headers are translated
 * once, in the constructor, through the session state. They therefore keep the language that was
 * active when the ticket was built.
 */
package app.ticket;

import app.style.TextStyle;

import app.channels.ChannelContext;
import app.i18n.StringKey;
import app.style.CardStyleResolver;
import app.style.ColorLevel;
import app.style.ThemeColorKey;
import collections.MapsKt;
import kotlin.Lazy;
import kotlin.Pair;
import java.util.Map;
import providers.SharedProvider;
import kotlin.jvm.internal.Intrinsics;

public final class EventTicket extends CardStyleResolver {
    public final String eventHeader;
    public final String dateHeader;
    public final String locationHeader;
    public final String participantHeader;
    public final boolean upperCase;
    public final Lazy lazyDefaults;

    public EventTicket(ChannelContext channelContext, Map map) {
        super(channelContext, map, null);
        Boolean bool;
        // A null context fails here with a NullPointerException. By then the superclass
        // constructor has already received it.
        Intrinsics.checkNotNullParameter(channelContext, "context");

        this.eventHeader = channelContext.getSessionState().translate(StringKey.TICKET_EVENT_HEADER);
        this.dateHeader = channelContext.getSessionState().translate(StringKey.TICKET_DATE_HEADER);
        this.locationHeader = channelContext.getSessionState().translate(StringKey.TICKET_LOCATION_HEADER);
        this.participantHeader = channelContext.getSessionState().translate(StringKey.TICKET_PARTICIPANT_HEADER);
        this.lazyDefaults = com.bumptech.glide.d_2.F(new SharedProvider(9));
        // A missing UPPER_CASE_META flag counts as true. Only an explicit false stores false.
        this.upperCase = (bool = getBoolean2(ThemeColorKey.UPPER_CASE_META)) != null ? bool.booleanValue() : true;
    }

    @Override
    public final ColorLevel getStyleType() {
        return ColorLevel.EVENT_TICKET;
    }

    @Override
    public final boolean isUpperCaseMeta() {
        throw null;
    }

    @Override
    public final Map getDefaultColors() {
        // A new map is built on every call. Title, body and meta text all take the light text
        // color, and the background takes the theme color.
        return MapsKt.mapOf(new Pair[]{
                new Pair(ThemeColorKey.TITLE_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR),
                new Pair(ThemeColorKey.BODY_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR),
                new Pair(ThemeColorKey.META_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR),
                new Pair(ThemeColorKey.BACKGROUND_COLOR, ThemeColorKey.THEME_COLOR)});
    }

    // Text styles the ticket binding (ChannelCardBindingImpl) reads: the field headers are the meta
    // line (their case is UPPER_CASE_META above), the secondary texts the body font.
    public final TextStyle getHeaderTextStyle() {
        return resolveTextStyle(ThemeColorKey.META_FONT, ThemeColorKey.META_TEXT_COLOR);
    }

    public final TextStyle getSecondaryTextStyle() {
        // Secondary texts share the body style instead of resolving a style of their own.
        return getBodyTextStyle();
    }
}
