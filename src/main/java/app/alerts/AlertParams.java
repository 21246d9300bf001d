/*
 * Texts and a flag for a confirm-style alert: a required title, message and confirm label, an
 * optional cancel label, and whether confirm is destructive. Equality covers all five fields.
 * FACTORY and fromKeys build localized OK-only alerts through AlertParamsFactory.
 */
package app.alerts;

import app.actions.HashUtil;

import app.ui.binding.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AlertParams {

    /**
     * Shared factory instance with no fields; its methods use it only as the receiver argument.
     */
    public static final AlertParamsFactory FACTORY = new AlertParamsFactory();

    /** FACTORY, under the companion name the Kotlin callers use (AlertParams.Companion.create). */
    public static final AlertParamsFactory Companion = FACTORY;

    /** An OK alert from title and message keys, under the name the Kotlin callers use. */
    public static AlertParams fromKeys(app.i18n.Localizer localizer, app.i18n.StringKey title, app.i18n.StringKey message) {
        return AlertParamsFactory.okAlert(FACTORY, localizer, title, message);
    }
    public final String cancel;
    public final boolean confirmIsDestructive;
    public final String confirm;
    public final String message;
    public final String title;

    public AlertParams(String title, String message, String confirm, String cancel, boolean confirmIsDestructive) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        this.title = title;
        this.message = message;
        this.confirm = confirm;
        // cancel may be null, and AlertDialogPresenter then shows no negative button.
        this.cancel = cancel;
        this.confirmIsDestructive = confirmIsDestructive;
    }

    /** Title, message, confirm and cancel texts, the confirm button not destructive (the Kotlin default). */
    public AlertParams(String title, String message, String confirm, String cancel) {
        this(title, message, confirm, cancel, false);
    }

    /**
     * Default-argument bridge. If bit 8 of the mask is set, cancel is treated as omitted and
     * becomes null, and confirmIsDestructive is always false here. For example, okAlert passes 16,
     * which leaves bit 8 clear, so its explicit null cancel is kept as given.
     */
    public AlertParams(String str, String str2, String str3, String str4, int i) {
        this(str, str2, str3, (i & 8) != 0 ? null : str4, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertParams)) {
            return false;
        }
        AlertParams alertParams = (AlertParams) obj;
        return Intrinsics.areEqual(this.title, alertParams.title) && Intrinsics.areEqual(this.message, alertParams.message) && Intrinsics.areEqual(this.confirm, alertParams.confirm) && Intrinsics.areEqual(this.cancel, alertParams.cancel) && this.confirmIsDestructive == alertParams.confirmIsDestructive;
    }

    @Override
    public final int hashCode() {
        int iHashCode = HashUtil.combine(HashUtil.combine(this.title.hashCode() * 31, this.message, 31), this.confirm, 31);
        String str = this.cancel;
        // The three required strings are chained with factor 31 and the cancel hash is added, 0
        // when cancel is null. That total is multiplied by 31 before the boolean's hash is added.
        return Boolean.hashCode(this.confirmIsDestructive) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbK = StringBuilderHelper.newBuilder5("AlertParams(title=", this.title, ", message=", this.message, ", confirm=");
        StringBuilderHelper.appendAll(sbK, this.confirm, ", cancel=", this.cancel, ", confirmIsDestructive=");
        return sbK.append(this.confirmIsDestructive).append(")").toString();
    }
}
