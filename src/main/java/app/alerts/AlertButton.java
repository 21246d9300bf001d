/*
 * Immutable value for one alert button, holding its label, its action and an optional URL.
 * Equality compares all three fields, the hash is built to match, and toString gives a readable
 * form.
 */
package app.alerts;

import app.actions.HashUtil;

import app.text.BackgroundAdapters;

import app.ui.binding.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AlertButton {
    public final String action;
    public final String label;
    public final String url;

    public AlertButton(String label, String action, String url) {
        this.label = label;
        this.action = action;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertButton)) {
            return false;
        }
        AlertButton alertButton = (AlertButton) obj;
        return Intrinsics.areEqual(this.label, alertButton.label) && Intrinsics.areEqual(this.action, alertButton.action) && Intrinsics.areEqual(this.url, alertButton.url);
    }

    @Override
    public final int hashCode() {
        // label and action are chained through HashUtil.combine with factor 31, and a null url
        // adds 0. Because label is dereferenced directly, a null label would throw here.
        int hash = HashUtil.combine(this.label.hashCode() * 31, this.action, 31);
        String str = this.url;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return BackgroundAdapters.finish(StringBuilderHelper.newBuilder5("AlertButton(label=", this.label, ", action=", this.action, ", url="), this.url, ")");
    }
}
