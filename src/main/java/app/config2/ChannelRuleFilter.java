/*
 * Rule that tests a channel context against the include and exclude maps from the raw config.
 * Include checks the id, type and tags lists, then the first event flag present among liveEvent,
 * pastEvent and upcomingEvent, which decides the result outright. Exclude applies the same keys
 * with each test reversed. Event windows are measured from the time in a lazily built Calendar,
 * widened by the start and end margins in the context's config.
 */
package app.config2;

import app.channels.ChannelContext;
import app.channels.ContextNode;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionsKt;

import com.renmetix.androidcore.engine.database.entity.Channel;

import app.conditions.ConditionKeys;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Lazy;

import providers.IndexedProvider;

import scope.CoroutineRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public  final class ChannelRuleFilter
        extends ConfigRule {

    /**
     * Built once by the lazy provider on first access and then shared by every later call on this
     * filter.
     */
    public final Lazy calendar = com.bumptech.glide.d_2.F(new IndexedProvider(7));

    public ChannelRuleFilter( Map rawData) {
        super(rawData);
        Intrinsics.checkNotNullParameter(rawData, "rawData");
    }

    @Override
    public final boolean matches(ContextNode a) {
        Intrinsics.checkNotNullParameter(a, "context");
        // Only channel contexts can match; any other node falls through to return false.
        if (a instanceof ChannelContext) {
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            Lazy calendar = this.calendar;
            Map include = this.include;
            if (include != null) {
                // asType yields the value under "id" as a List, or something else that the
                // instanceof check below turns into null.
                Object ids = ConditionKeys.getEntry("id", include, true).asType(List.class, true);
                List idList;
                if (ids instanceof List) {
                    idList = (List) ids;
                } else {
                    idList = null;
                }
                // An empty list is treated like a missing key: it imposes no condition instead of
                // rejecting every channel.
                if (idList == null || idList.isEmpty()) {
                    idList = null;
                }
                // Ids are compared by their string form, so the configured list must hold strings;
                // a channel id 42 matches the entry "42" but not a numeric 42.
                if (idList != null && !idList.contains(String.valueOf(((ChannelContext) a).channel.getId()))) {
                    return false;
                }
                Object types = ConditionKeys.getEntry("type", include, true).asType(List.class, true);
                List typeList;
                if (types instanceof List) {
                    typeList = (List) types;
                } else {
                    typeList = null;
                }
                if (typeList == null || typeList.isEmpty()) {
                    typeList = null;
                }
                // Type is matched the same way, by its string form.
                if (typeList != null && !typeList.contains(String.valueOf(((ChannelContext) a).channel.getType()))) {
                    return false;
                }
                Object tags = ConditionKeys.getEntry("tags", include, true).asType(List.class, true);
                List tagList;
                if (tags instanceof List) {
                    tagList = (List) tags;
                } else {
                    tagList = null;
                }
                if (tagList == null || tagList.isEmpty()) {
                    tagList = null;
                }
                if (tagList != null) {
                    // Channel tags are loaded by IncludeTagsLoader under runBlocking, which blocks
                    // the caller; this happens only when a non-empty tag list is configured.
                    List channelTags = (List) CoroutineRunner.runBlocking(emptyContext, new IncludeTagsLoader(a, null));
                    // At least one configured tag must appear among the channel's tags, and a
                    // channel with no tags always fails. Example: configured ["a", "b"] against
                    // channel ["b", "c"] intersect to ["b"], so the test passes.
                    if (channelTags.isEmpty() || CollectionsKt.intersect(tagList, channelTags).isEmpty()) {
                        return false;
                    }
                }
                // The event flags are checked in this order and the first one present ends the
                // method, so later flags and the whole exclude map are never consulted once one is
                // set.
                Boolean liveEvent = ConditionKeys.getEntry("liveEvent", include, true).asBoolean();
                if (liveEvent != null) {
                    // A flag set to false also returns false, so liveEvent: false rejects every
                    // channel instead of selecting channels that are not live.
                    if (liveEvent) {
                        Channel channel = ((ChannelContext) a).channel;
                        if (channel.isEventChannel() && channel.getEventStartDate() != null && channel.getEventEndDate() != null) {
                            Date eventStartDate = channel.getEventStartDate();
                            Date eventEndDate = channel.getEventEndDate();
                            ConfigHolder configHolder = a.getConfigHolder();
                            Object value = calendar.getValue();
                            // The window runs from calendar time T minus the start margin to T
                            // plus the end margin; live means the event began at or before the
                            // window start and ends after the window end. Example: T 1000, start
                            // margin 100 and end margin 50 give 900..1050, so an event from 800 to
                            // 1100 is live.
                            long startLimit = ((Calendar) value).getTimeInMillis() - configHolder.getEventWindow().getStartMargin();
                            Date startDate = new Date(startLimit);
                            ConfigHolder configHolder2 = a.getConfigHolder();
                            Object value2 = calendar.getValue();
                            long timeInMillis = ((Calendar) value2).getTimeInMillis();
                            long endLimit = configHolder2.getEventWindow().getEndMargin() + timeInMillis;
                            Date endDate = new Date(endLimit);
                            return eventStartDate.compareTo(startDate) <= 0 && eventEndDate.compareTo(endDate) > 0;
                        }
                    }
                    return false;
                }
                Boolean pastEvent = ConditionKeys.getEntry("pastEvent", include, true).asBoolean();
                if (pastEvent != null) {
                    if (pastEvent) {
                        Channel channel = ((ChannelContext) a).channel;
                        if (channel.isEventChannel() && channel.getEventEndDate() != null) {
                            Date eventEndDate = channel.getEventEndDate();
                            ConfigHolder configHolder = a.getConfigHolder();
                            Object value = calendar.getValue();
                            long timeInMillis = ((Calendar) value).getTimeInMillis();
                            long endLimit = configHolder.getEventWindow().getEndMargin() + timeInMillis;
                            // Past means the event end falls before T plus the end margin; with T
                            // 1000 and end margin 50, an end at 1040 counts as past and an end at
                            // 1050 does not.
                            return eventEndDate.compareTo(new Date(endLimit)) < 0;
                        }
                    }
                    return false;
                }
                Boolean upcomingEvent = ConditionKeys.getEntry("upcomingEvent", include, true).asBoolean();
                if (upcomingEvent != null) {
                    if (upcomingEvent) {
                        Channel channel = ((ChannelContext) a).channel;
                        if (channel.isEventChannel() && channel.getEventStartDate() != null) {
                            Date eventStartDate = channel.getEventStartDate();
                            ConfigHolder configHolder = a.getConfigHolder();
                            Object value = calendar.getValue();
                            long startLimit = ((Calendar) value).getTimeInMillis() - configHolder.getEventWindow().getStartMargin();
                            // Upcoming means the start lies after T minus the start margin; with T
                            // 1000 and start margin 100, a start at 901 is upcoming and a start at
                            // 900 is not.
                            return eventStartDate.compareTo(new Date(startLimit)) > 0;
                        }
                    }
                    return false;
                }
            }
            // Exclude is reached only when include is absent or sets no event flag; each test here
            // rejects on a hit instead of a miss.
            Map exclude = this.exclude;
            if (exclude != null) {
                Object ids = ConditionKeys.getEntry("id", exclude, true).asType(List.class, true);
                List idList;
                if (ids instanceof List) {
                    idList = (List) ids;
                } else {
                    idList = null;
                }
                if (idList == null || idList.isEmpty()) {
                    idList = null;
                }
                // Rejects the channel when its id string is listed.
                if (idList != null && idList.contains(String.valueOf(((ChannelContext) a).channel.getId()))) {
                    return false;
                }
                Object types = ConditionKeys.getEntry("type", exclude, true).asType(List.class, true);
                List typeList;
                if (types instanceof List) {
                    typeList = (List) types;
                } else {
                    typeList = null;
                }
                if (typeList == null || typeList.isEmpty()) {
                    typeList = null;
                }
                if (typeList != null && typeList.contains(String.valueOf(((ChannelContext) a).channel.getType()))) {
                    return false;
                }
                Object tags = ConditionKeys.getEntry("tags", exclude, true).asType(List.class, true);
                List tagList;
                if (tags instanceof List) {
                    tagList = (List) tags;
                } else {
                    tagList = null;
                }
                if (tagList == null || tagList.isEmpty()) {
                    tagList = null;
                }
                // The channel's tags are loaded here too; if the channel has no tags the
                // intersection is empty, so this test lets it pass.
                if (tagList != null && !CollectionsKt.intersect((List) CoroutineRunner.runBlocking(emptyContext, new ExcludeTagsLoader(a, null)), tagList).isEmpty()) {
                    return false;
                }
                // As in include, the first event flag present decides the result, and a flag set
                // to false returns false.
                Boolean liveEvent = ConditionKeys.getEntry("liveEvent", exclude, true).asBoolean();
                if (liveEvent != null) {
                    if (liveEvent) {
                        Channel channel = ((ChannelContext) a).channel;
                        if (channel.isEventChannel() && channel.getEventStartDate() != null && channel.getEventEndDate() != null) {
                            Date eventStartDate = channel.getEventStartDate();
                            Date eventEndDate = channel.getEventEndDate();
                            ConfigHolder configHolder = a.getConfigHolder();
                            Object value = calendar.getValue();
                            long startLimit = ((Calendar) value).getTimeInMillis() - configHolder.getEventWindow().getStartMargin();
                            Date startDate = new Date(startLimit);
                            ConfigHolder configHolder2 = a.getConfigHolder();
                            Object value2 = calendar.getValue();
                            long timeInMillis = ((Calendar) value2).getTimeInMillis();
                            long endLimit = configHolder2.getEventWindow().getEndMargin() + timeInMillis;
                            Date endDate = new Date(endLimit);
                            // Keeps the channel exactly when it is not live by the include
                            // definition, meaning it starts after the window start or ends at or
                            // before the window end. A channel that is not an event channel, or
                            // lacks either date, falls through to return false.
                            return eventStartDate.compareTo(startDate) > 0 || eventEndDate.compareTo(endDate) <= 0;
                        }
                    }
                    return false;
                }
                Boolean pastEvent = ConditionKeys.getEntry("pastEvent", exclude, true).asBoolean();
                if (pastEvent != null) {
                    if (pastEvent) {
                        Channel channel = ((ChannelContext) a).channel;
                        if (channel.isEventChannel() && channel.getEventEndDate() != null) {
                            Date eventEndDate = channel.getEventEndDate();
                            ConfigHolder configHolder = a.getConfigHolder();
                            Object value = calendar.getValue();
                            long timeInMillis = ((Calendar) value).getTimeInMillis();
                            long endLimit = configHolder.getEventWindow().getEndMargin() + timeInMillis;
                            // Keeps the channel only when its end is at or after T plus the end
                            // margin, the complement of the include pastEvent test.
                            return eventEndDate.compareTo(new Date(endLimit)) >= 0;
                        }
                    }
                    return false;
                }
                Boolean upcomingEvent = ConditionKeys.getEntry("upcomingEvent", exclude, true).asBoolean();
                if (upcomingEvent != null) {
                    if (upcomingEvent) {
                        Channel channel = ((ChannelContext) a).channel;
                        if (channel.isEventChannel() && channel.getEventStartDate() != null) {
                            Date eventStartDate = channel.getEventStartDate();
                            ConfigHolder configHolder = a.getConfigHolder();
                            Object value = calendar.getValue();
                            long startLimit = ((Calendar) value).getTimeInMillis() - configHolder.getEventWindow().getStartMargin();
                            // Keeps the channel only when its start is at or before T minus the
                            // start margin, the complement of the include upcomingEvent test.
                            return eventStartDate.compareTo(new Date(startLimit)) <= 0;
                        }
                    }
                    return false;
                }
            }
            // Passing every configured test, or having neither map, accepts the channel.
            return true;
        }
        return false;
    }

}
