/*
 * Holds one app notification as an immutable value: id, title, message, tap intent, progress and
 * whether a progress bar shows. copy$default rebuilds one with some fields replaced. equals,
 * hashCode and toString cover every field, and toString adds a playSound of false that no field
 * holds.
 */
package app.notify;

import app.actions.HashUtil;
import app.compose.ComposeReconciler;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;

public final class LocalNotification {
    public final Integer id;
    public final String title;
    public final String message;
    public final PendingIntent contentIntent;
    public final int progress;
    public final boolean showProgress;

    public LocalNotification(Integer id, String title, String message, PendingIntent contentIntent, int progress, boolean showProgress) {
        super();
        this.id = id;
        this.title = title;
        this.message = message;
        this.contentIntent = contentIntent;
        this.progress = progress;
        this.showProgress = showProgress;
    }

    /**
     * Each set mask bit keeps the old field: 2 title, 4 message, 8 contentIntent, 16 progress, 32
     * showProgress. The id is always kept, so mask 60 copies everything but takes the new title.
     */
    public static LocalNotification copy$default(LocalNotification localNotification, String title, String message, PendingIntent contentIntent, int progress, int mask) {
        Integer id = localNotification.id;
        String newTitle = (mask & 2) != 0 ? localNotification.title : title;
        String newMessage = (mask & 4) != 0 ? localNotification.message : message;
        PendingIntent newContentIntent = (mask & 8) != 0 ? localNotification.contentIntent : contentIntent;
        int newProgress = (mask & 16) != 0 ? localNotification.progress : progress;
        // With bit 32 clear, showProgress becomes false, since no new value for it is passed in.
        boolean newShowProgress = (mask & 32) != 0 ? localNotification.showProgress : false;
        // The resulting message must not be null, or this throws.
        Intrinsics.checkNotNullParameter(newMessage, "message");
        return new LocalNotification(id, newTitle, newMessage, newContentIntent, newProgress, newShowProgress);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalNotification)) {
            return false;
        }
        LocalNotification localNotification = (LocalNotification) obj;
        return Intrinsics.areEqual(this.id, localNotification.id) && Intrinsics.areEqual(this.title, localNotification.title) && Intrinsics.areEqual(this.message, localNotification.message) && Intrinsics.areEqual(this.contentIntent, localNotification.contentIntent) && this.progress == localNotification.progress && this.showProgress == localNotification.showProgress;
    }

    @Override
    public final int hashCode() {
        Integer num = this.id;
        // Builds the hash in field order, adding each field's hash and multiplying by 31, with
        // null fields counting as 0.
        int idHash = (num == null ? 0 : num.hashCode()) * 31;
        String title = this.title;
        int m = HashUtil.combineString((idHash + (title == null ? 0 : title.hashCode())) * 31, this.message, 31);
        PendingIntent pendingIntent = this.contentIntent;
        int intentHash = (m + (pendingIntent == null ? 0 : pendingIntent.hashCode())) * 31;
        int result = HashUtil.combineBoolean(ComposeReconciler.combineInt(this.progress, intentHash, 31), 31, this.showProgress);
        // Adds the constant hash of false, the playSound term that toString also reports.
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        return "LocalNotification(id=" + this.id + ", title=" + this.title + ", message=" + this.message + ", contentIntent=" + this.contentIntent + ", progress="
                + this.progress + ", showProgress=" + this.showProgress + ", playSound=false)";
    }
}
