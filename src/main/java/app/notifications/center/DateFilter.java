/*
 * Splits a list of NotificationItem by age relative to a cutoff date. Each item's creation date is
 * measured against the cutoff in days with UrlPolicy.daysBetween and compared to the callback's
 * recentDays. Both kinds return a new ArrayList in input order and do not modify the input list.
 * The two tests, days < recentDays and days >= recentDays, are complementary, so for one item and
 * one recentDays value exactly one kind keeps it.
 */
package app.notifications.center;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.mapping.NotificationItem;

import app.config.UrlPolicy;

import kotlin.jvm.functions.Function1;

public final class DateFilter implements Function1 {
    public final int kind;
    public final Date cutoff;
    public final NotificationCallback callback;

    public DateFilter(Date date, NotificationCallback notificationCallback, int kind) {
        this.kind = kind;
        this.cutoff = date;
        this.callback = notificationCallback;
    }

    // Kind 0 keeps items within the recent-day window, other kinds keep the older ones.
    @Override // sb.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list = (List) obj;
        switch (kind) {
            case 0: {
                Date date = this.cutoff;
                NotificationCallback notificationCallback = this.callback;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    NotificationItem notificationItem = (NotificationItem) obj2;
                    int days = UrlPolicy.daysBetween(notificationItem.getCdate(), date);
                    int recentDays = notificationCallback.recentDays;
                    // Worked example: with recentDays 7, an item 6 days from the cutoff is kept
                    // here, while one 7 days away is left out.
                    if (days < recentDays) {
                        arrayList.add(obj2);
                    }
                }
                return arrayList;
            }
            default: {
                Date date = this.cutoff;
                NotificationCallback notificationCallback = this.callback;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    NotificationItem notificationItem = (NotificationItem) obj2;
                    int days = UrlPolicy.daysBetween(notificationItem.getCdate(), date);
                    int recentDays = notificationCallback.recentDays;
                    // The >= boundary puts an item exactly recentDays away in this list, not in
                    // kind 0's.
                    if (days >= recentDays) {
                        arrayList.add(obj2);
                    }
                }
                return arrayList;
            }
        }
    }
}
