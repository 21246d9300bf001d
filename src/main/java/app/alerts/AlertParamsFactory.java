/*
 * Builds OK-only AlertParams. It translates the title key, the message key and StringKey.OK
 * through the given Localizer, leaves cancel null and sets confirm as not destructive. create and
 * invoke are aliases that delegate to okAlert.
 */
package app.alerts;

import app.i18n.Localizer;

import app.i18n.StringKey;

import kotlin.jvm.internal.Intrinsics;

public final class AlertParamsFactory {
    public static AlertParams okAlert(AlertParamsFactory alertParamsFactory, Localizer localize, StringKey title, StringKey message) {
        StringKey ok = StringKey.OK;
        // getClass on a null receiver throws, so a null factory fails before any translation
        // happens.
        alertParamsFactory.getClass();
        Intrinsics.checkNotNullParameter(localize, "localize");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        String strTranslate = localize.translate(title);
        String strTranslate2 = localize.translate(message);
        String strTranslate3 = localize.translate(ok);
        // Mask 16 leaves bit 8 unset, so the explicit null cancel is kept and the dialog gets no
        // cancel button.
        return new AlertParams(strTranslate, strTranslate2, strTranslate3, (String) null, 16);
    }

    /** okAlert under the name its Kotlin and Java callers use. */
    public static AlertParams create(AlertParamsFactory alertParamsFactory, Localizer localize, StringKey title, StringKey message) {
        return okAlert(alertParamsFactory, localize, title, message);
    }

    /** okAlert as Kotlin's {@code AlertParams.FACTORY(localize, title, message)} calls it. */
    public AlertParams invoke(Localizer localize, StringKey title, StringKey message) {
        return okAlert(this, localize, title, message);
    }
}
