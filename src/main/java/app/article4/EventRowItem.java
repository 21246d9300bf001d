/*
 * Builds one row of an event item: an icon kind and a text chosen by variant. Both come from an
 * AgendaItem made from the cell's article detail and its parent or root context. The int
 * constructor first runs the short constructor to set the helper and layout, then fills kind and
 * text. The getters return those fields whatever the variant.
 */
package app.article4;

import java.text.DateFormat;
import java.util.Date;

import app.channels.AgendaItem;
import app.channels.ArticleCell;
import app.style.IconType;
import app.R;

public final class EventRowItem {

    public final AgendaItem helper;
    public final int layoutResId;
    public IconType kind;
    public String text;

    /**
     * Stays 0 when only the short constructor runs, and then kind and text remain null.
     */
    public int variant;

    public EventRowItem(
            ArticleCell context, short sysState) {

        tb.k.g(context, "context");


        // Falls back to the cell's root context when it has no parent.
        this.helper = new AgendaItem(
                context.articleDetail,
                context.parent != null ?
                        context.parent :
                        context.getRootContext());


        this.layoutResId = R.layout.item_event_row;
    }

    public EventRowItem(ArticleCell context, int variant) {

        this(context, (short) 0);

        this.variant = variant;

        // Variant 1 gives date text and variant 2 location text. Variant 3 formats the start date,
        // and every other value, 0 and negatives included, formats the end date.
        switch (variant) {

            case 1:
                this.kind = IconType.CALENDAR;
                this.text = helper.formatDateText(true);
                return;
            case 2:
                this.kind = IconType.LOCATION;
                this.text = helper.getLocationText();
                return;
            case 3: {
                this.kind = IconType.CALENDAR_START;
                Date date = helper.dateRange.getStartDate();
                String formatted;
                if (date != null) {
                    // Uses the medium date style in the locale from the channel data and the
                    // helper's time zone, so the shown day follows that zone rather than the
                    // device's.
                    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, helper.getChannelData().formatDate());
                    dateFormat.setTimeZone(helper.getTimeZone());
                    formatted = dateFormat.format(date);
                } else {
                    // A missing start date leaves text null rather than an empty string.
                    formatted = null;
                }
                this.text = formatted;
                return;
            }
            default: {
                this.kind = IconType.CALENDAR_END;
                Date date = helper.dateRange.getEndDate();
                String formatted;
                if (date != null) {
                    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, helper.getChannelData().formatDate());
                    dateFormat.setTimeZone(helper.getTimeZone());
                    formatted = dateFormat.format(date);
                } else {
                    formatted = null;
                }
                this.text = formatted;
                return;
            }
        }
    }

    /**
     * Every branch returns the same field, so the result does not depend on variant.
     */
    public final IconType getKind() {
        switch (variant) {
            case 0:
                return kind;

            case 1:
                return kind;

            case 2:
                return kind;

            default:
                return kind;
        }
    }

    public final String getText() {
        switch (variant) {
            case 0:
                return text;

            case 1:
                return text;

            case 2:
                return text;

            default:
                return text;
        }
    }
}
