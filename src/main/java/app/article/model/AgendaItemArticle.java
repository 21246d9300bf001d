/*
 * Reads an article's start and end meta values and parses them by trying up to three date formats
 * in turn. It then compares the results with the current time to decide whether the deciding date
 * has already passed. The formats, a time zone and a flag that picks the first format are held as
 * kotlin Lazy values, each fed by an ArticleDateProvider built in the constructor. Equality and
 * hashing rest on the article alone.
 */
package app.article.model;

import com.renmetix.androidcore.engine.database.entity.Article;

import app.util.DateUtils;
import kotlin.Lazy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Wraps an article shown as an agenda item, with its start and end dates.
 */
public final class AgendaItemArticle {

    public final Article article;

    public final Lazy isoDateFormat;
    public final Lazy alternateDateFormat;
    public final Lazy fallbackDateFormat;
    public final Lazy alternateFormatEnabled;
    public final Lazy timeZone;

    public AgendaItemArticle(Article article) {
        tb.k.g(article, "article");
        this.article = article;

        // Each provider gets this instance and its own index from 0 to 4. The getters cast the
        // results to SimpleDateFormat, TimeZone or Boolean, so each index must yield the type its
        // field is read as.
        isoDateFormat = com.bumptech.glide.d_2.F(new ArticleDateProvider(this, 0));
        timeZone = com.bumptech.glide.d_2.F(new ArticleDateProvider(this, 1));
        fallbackDateFormat = com.bumptech.glide.d_2.F(new ArticleDateProvider(this, 2));
        alternateDateFormat = com.bumptech.glide.d_2.F(new ArticleDateProvider(this, 3));
        alternateFormatEnabled = com.bumptech.glide.d_2.F(new ArticleDateProvider(this, 4));
    }

    /**
     * Nothing is cached: each call re-reads the end meta value and re-parses it. It returns null
     * when the value is missing or no format accepts it.
     */
    public final Date getEndDate() {
        Object endValue = article.valueFromMeta("end", true);
        String endString = endValue != null ? endValue.toString() : null;
        if (endString != null) {
            try {
                // The flag chooses which of the two primary formats goes first. Any Throwable,
                // such as a ParseException, drops to the fallback format and then to the fixed
                // pattern below.
                SimpleDateFormat dateFormat = !isAlternateFormatEnabled() ? (SimpleDateFormat) isoDateFormat.getValue() : (SimpleDateFormat) alternateDateFormat.getValue();
                return dateFormat.parse(endString);
            } catch (Throwable unused) {
                try {
                    return ((SimpleDateFormat) fallbackDateFormat.getValue()).parse(endString);
                } catch (Throwable unused2) {
                    try {
                        // Fixed ISO-8601 pattern with milliseconds and a zone offset; Locale.US
                        // keeps parsing independent of the device locale.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        return dateFormat.parse(endString);
                    } catch (Throwable unused3) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    public final TimeZone getTimeZone() {
        Object value = timeZone.getValue();
        tb.k.f(value, "getValue(...)");
        return (TimeZone) value;
    }

    /**
     * Same three-step parse as getEndDate, applied to the start meta value.
     */
    public final Date getStartDate() {
        Object startValue = article.valueFromMeta("start", true);
        String startString = startValue != null ? startValue.toString() : null;
        if (startString != null) {
            try {
                SimpleDateFormat dateFormat = !isAlternateFormatEnabled() ? (SimpleDateFormat) isoDateFormat.getValue() : (SimpleDateFormat) alternateDateFormat.getValue();
                return dateFormat.parse(startString);
            } catch (Throwable unused) {
                try {
                    return ((SimpleDateFormat) fallbackDateFormat.getValue()).parse(startString);
                } catch (Throwable unused2) {
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        return dateFormat.parse(startString);
                    } catch (Throwable unused3) {
                        try {
                            Objects.toString(getEndDate());
                        } catch (Throwable unused4) {
                            return null;
                        }
                    }
                }
            }
        }
        return null;
    }

    public final boolean isAlternateFormatEnabled() {
        return (Boolean) alternateFormatEnabled.getValue();
    }

    /**
     * True only when the deciding date lies strictly before now: the end date if it parses, else
     * the start date. With neither date it is false.
     */
    public final boolean isCurrent() {
        if (getEndDate() != null) {
            // With the flag on, the end must also fall on a different day from now by
            // DateUtils.isSameDay. An end at 08:00 checked at 09:00 the same day gives false, but
            // true with the flag off.
            if (isAlternateFormatEnabled()) {
                if (new Date().compareTo(getEndDate()) <= 0) {
                    return false;
                }
                Date date = getEndDate();
                tb.k.d(date);
                if (DateUtils.isSameDay(date, new Date())) {
                    return false;
                }
            } else if (new Date().compareTo(getEndDate()) <= 0) {
                return false;
            }
        } else {
            // The start-date branch always applies the same-day check, whatever the flag.
            if (getStartDate() == null || new Date().compareTo(getStartDate()) <= 0) {
                return false;
            }
            Date date = getStartDate();
            tb.k.d(date);
            if (DateUtils.isSameDay(date, new Date())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgendaItemArticle)) {
            return false;
        }
        AgendaItemArticle other = (AgendaItemArticle) obj;
        return tb.k.b(article, other.article);
    }

    @Override
    public int hashCode() {
        return article.hashCode();
    }

    public String toString() {
        return "AgendaItemArticle(article=" + article + ")";
    }
}
