package app.feed.ui;

import app.actions.MessageActions;
import app.agenda.AgendaStyle;
import app.agenda2.FeedSettings;
import app.channels.AgendaItem;
import app.channels.ChannelContext;
import app.events.TrackedViewModel;

import kotlin.Lazy;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.observable.BooleanObservable;
import androidx.lifecycle.MutableLiveData;

import params.ScreenParams;

/**
 * Derived streams are lazy, so no query runs until articles or a grouped map is first read.
 */
public final class FeedViewModel extends TrackedViewModel {
    public final ChannelContext source;
    public final FeedSettings settings;
    public final AgendaStyle dateFormatter;
    public final ScreenParams screenParams;
    public final MutableLiveData state;
    public final BooleanObservable flag;
    public final Lazy pastEventsLabel;
    public final MessageActions clickHandler;
    public final Lazy articles;
    public final Lazy pastEventsByDate;
    public final Lazy upcomingEventsByDate;

    public FeedViewModel(ChannelContext channelContext, Map map, FeedSettings feedSettings) {
        super(channelContext);
        this.source = channelContext;
        this.settings = feedSettings;
        this.dateFormatter = feedSettings.style;
        this.screenParams = new ScreenParams(channelContext, map);
        // The item selected in the side panel, which this model's click (MessageActions 14) sets on the settings.
        this.state = feedSettings.actionState;
        this.flag = new BooleanObservable(Boolean.FALSE);
        this.pastEventsLabel = com.bumptech.glide.d_2.F(new StateLambda(this, 0));
        // Without a wide screen clickHandler stays null, and items get no click handling. GUESS: "clickable" is the wide
        // screen's side panel, where the click selects (as the conversation list's click handler, same resource flag).
        this.clickHandler = feedSettings.isWide ? new MessageActions(2, this, FeedViewModel.class, "onClick", "onClick(Landroid/view/View;Lcom/renmetix/androidcore/engine/context/Context;)V", 0, 14) : null;
        this.articles = com.bumptech.glide.d_2.F(new StateLambda(this, 1));
        this.pastEventsByDate = com.bumptech.glide.d_2.F(new StateLambda(this, 2));
        this.upcomingEventsByDate = com.bumptech.glide.d_2.F(new StateLambda(this, 3));
    }

    /**
     * Returns null when the item has no date, and callers group those items under a null key.
     */
    public final String formatDate(AgendaItem agendaItem) {
        // Guess: an event is dated by its start (the agenda rows' dateRange).
        Date date = agendaItem.dateRange.getStartDate();
        if (date == null) {
            return null;
        }
        int ordinal = this.settings.getGroupBy().ordinal();
        if (ordinal == 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar field 2 is the zero-based month, hence the + 1: 3 March 2024 formats as
            // "3/3/2024".
            return calendar.get(5) + "/" + (calendar.get(2) + 1) + "/" + calendar.get(1);
        } else if (ordinal == 1) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date);
            // The second format drops the day and gives month/year, the month again counted from 1.
            return (calendar2.get(2) + 1) + "/" + calendar2.get(1);
        } else {
            // Any date format beyond the first two has no branch and fails here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
