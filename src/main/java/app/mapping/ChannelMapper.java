/*
 * Maps a channel's JSON form to the Channel database entity, resolving its display label, its sort
 * order, a fingerprint of its main fields and optional event start and end times. toChannel parses
 * the channelinfo JSON text into a map and passes its "start" and "end" values to formatEventDate,
 * which normalises them to Channel.eventDateFormat in UTC.
 */
package app.mapping;

import com.renmetix.androidcore.engine.conf.json.ChannelJson;
import com.renmetix.androidcore.engine.database.entity.Channel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import app.conditions.ConditionKeys;
import app.json.JsonCodec;

import app.config.UrlPolicy;

import app.info.InfoKey;

/**
 * Helper hält das Mapping einer ChannelJson zu dem Entity {@link Channel}
 */
public final class ChannelMapper {

    /**
     * Accepts text with or without seconds and returns null when neither pattern parses. Input and
     * output are both read and written in UTC, so no local offset is applied.
     */
    public static String formatEventDate(String date)
    {
        // Formatters are created on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat alsoIn = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date da = in.parse(date);
            SimpleDateFormat out = new SimpleDateFormat(Channel.eventDateFormat);
            out.setTimeZone(TimeZone.getTimeZone("UTC"));

            return out.format(da);

        } catch (Throwable t) {
            // Reached when the first pattern fails, for example on a value that has minutes but no
            // seconds; the shorter pattern is tried next.
            try {
                alsoIn.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date da = alsoIn.parse(date);
                SimpleDateFormat out = new SimpleDateFormat(Channel.eventDateFormat);
                out.setTimeZone(TimeZone.getTimeZone("UTC"));
                return out.format(da);
            } catch (Throwable t1) {

            }
            // A failure of the fallback also ends here, so callers get null instead of an
            // exception.
            return null;
        }
    }

    /**
     * Produces a channel object to be stored in db
     *
     * @param origin the origin of this channel (gets marked as "platform_channel" if not given)
     * @param index overwrites a sort value if given
     *
     * @return a {@link Channel} entity instance
     */
    public static Channel toChannel(
        ChannelJson json,
        boolean selected,
        String origin
        , Integer index
    ) {
        Intrinsics.checkNotNullParameter(json, "json");


        final String validLabel = json.getLabel();
        final String displayLabel = json.getName();
        final String format = json.getChannelinfo();

        // An explicit index wins, then the JSON sort, then 0. For example, index null with JSON
        // sort 5 gives 5, and index 2 gives 2.
        final int finalSort = (index != null) ?
                index : json.getSort() != null ? json.getSort() : 0;
        // infoMap is UrlPolicy.md5Hex of this text, which lists the id, type, channelinfo, chosen
        // label, final sort and language. A change in any of them changes the stored value.
        final String infoMap = UrlPolicy.md5Hex(
            new StringBuilder()
                .append("BasicChannel(")
                .append("id=")
                .append((json.getId()))
                .append(", channeltype=")
                .append((json.getChanneltype()))
                .append(", channelinfo=")
                .append(format)
                .append(", label=")
                .append(displayLabel != null && !displayLabel.isEmpty()
                        ? displayLabel :
                        validLabel)
                .append(", sort=")
                .append(finalSort)
                .append(", language=")
                .append(json.getLanguage())
                .append(")")
                .toString()
        );

        Map<String, Object> info;
        try {
            // Malformed channelinfo JSON, or any other parse error, is swallowed and treated as no
            // info, which leaves both event dates null.
            info = format != null ? (Map<String, Object>) JsonCodec.instance().adapter(ConditionKeys.MAP_TYPE).fromJson(format) : null;
        }
        catch (Throwable t) {
            info = null;
        }
        String eventStart;
        // An event date is set only when the info map holds the key and formatEventDate can parse
        // its value.
        if (info != null) {
            InfoKey thumbIcon = InfoKey.THUMB_ICON;
            String start = (String) ConditionKeys.find("start", info, true).value(String.class, false);
            eventStart = start != null ? formatEventDate(start) : null;
        } else {
            eventStart = null;
        }
        String eventEnd;
        if (info != null) {
            InfoKey thumbIcon = InfoKey.THUMB_ICON;
            String end = (String) ConditionKeys.find("end", info, true).value(String.class, false);
            eventEnd = end != null ? formatEventDate(end) : null;
        } else {
            eventEnd = null;
        }
        // A missing user_sort is stored as 0.
        final int finalSelectedJson = (json.getUser_sort() != null) ?
                json.getUser_sort() : 0;
        return new Channel(
                json.getId(),
                origin == null ? "platform_channel" : origin,
                json.getChanneltype(),
                json.getChannelinfo(),
                (displayLabel != null && !displayLabel.isEmpty()) ?
                        displayLabel :
                        validLabel,
                selected,
                finalSort,
                finalSelectedJson,
                infoMap,
                eventStart,
                eventEnd,
                json.getLanguage());
    }
}
