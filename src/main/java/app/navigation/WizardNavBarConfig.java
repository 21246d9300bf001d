/*
 * Immutable value describing how a wizard's app bar behaves, with observable forward-step state,
 * forward and back callbacks, titles and a style. The flagged constructor fills defaults for
 * settings whose bit is set, and copy derives variants that can swap only the observables,
 * callbacks and titles. equals, hashCode and toString cover all nine stored settings, and
 * hasForwardAction is only another name for forwardNavigationIsFinal.
 */
package app.navigation;

import app.actions.ActionDispatcher;
import app.actions.HashUtil;
import app.actions2.DispatchLambda;
import app.conversation2.ConversationMapper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class WizardNavBarConfig {

    /**
     * When true the bar shows no up arrow; the flagged constructor defaults it to false, and copy
     * never changes it.
     */
    public final boolean hideUpNavigationIcon;
    /**
     * Defaults to a MutableLiveData holding true, so the forward control is shown unless the
     * caller passes its own source.
     */
    public final LiveData showForwardNavigation;
    /**
     * Defaults to a MutableLiveData holding false.
     */
    public final LiveData forwardNavigationIsFinal;
    /** forwardNavigationIsFinal as the wizard app bar binding reads it (the save icon instead of the forward arrow). */
    public final LiveData hasForwardAction;
    /**
     * The default forward and back callbacks are ConversationMapper instances 15 and 16.
     */
    public final kotlin.jvm.functions.Function1 forwardNavigationCallback;
    public final kotlin.jvm.functions.Function1 backwardNavigationCallback;
    /**
     * Null by default; copy replaces it when bit 32 is clear.
     */
    public final String defaultTitle;
    /**
     * Defaults to true, so the title is hidden unless the caller clears it; copy always keeps the
     * source's value.
     */
    public final boolean hideTitle;
    public final String configuredTitle;
    /**
     * The only setting without a default, so it must always be passed.
     */
    public final BaseNavBarStyle style;

    // Each set bit in i selects the default value for the matching parameter.
    public WizardNavBarConfig(boolean z, LiveData observableField, MutableLiveData booleanObservable, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, String str, boolean z4, String str2, BaseNavBarStyle baseNavBarStyle, int i) {
        // For i = 255 the result has the up icon not hidden, forward shown, not final,
        // ConversationMapper 15 and 16, no titles, the title hidden and the given style; i = 0
        // uses every argument as passed.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? new MutableLiveData(Boolean.TRUE) : observableField, (i & 4) != 0 ? new MutableLiveData(Boolean.FALSE) : booleanObservable, (i & 8) != 0 ? new ConversationMapper(15) : function1, (i & 16) != 0 ? new ConversationMapper(16) : function12, (i & 32) != 0 ? null : str, (i & 64) != 0 ? true : z4, (i & 128) != 0 ? null : str2, baseNavBarStyle);
    }

    /**
     * Returns a new instance and leaves the source unchanged. Here a set bit keeps the source's
     * field and a clear bit takes the argument; for i = 252 only showForwardNavigation comes from
     * the arguments.
     */
    public static WizardNavBarConfig copy(WizardNavBarConfig wizardNavBarConfig, MediatorLiveData observableField, MutableLiveData booleanObservable, ActionDispatcher actionDispatcher, DispatchLambda dispatchLambda, String str, String str2, int i) {
        // The up-icon flag, hideTitle and style are always carried over from the source, whatever
        // i holds.
        boolean z = wizardNavBarConfig.hideUpNavigationIcon;
        LiveData observableField2 = observableField;
        if ((i & 2) != 0) {
            observableField2 = wizardNavBarConfig.showForwardNavigation;
        }
        LiveData booleanObservable2 = booleanObservable;
        if ((i & 4) != 0) {
            booleanObservable2 = wizardNavBarConfig.forwardNavigationIsFinal;
        }
        kotlin.jvm.functions.Function1 function1 = actionDispatcher;
        if ((i & 8) != 0) {
            function1 = wizardNavBarConfig.forwardNavigationCallback;
        }
        kotlin.jvm.functions.Function1 function12 = function1;
        kotlin.jvm.functions.Function1 function13 = dispatchLambda;
        if ((i & 16) != 0) {
            function13 = wizardNavBarConfig.backwardNavigationCallback;
        }
        kotlin.jvm.functions.Function1 function14 = function13;
        String str3 = str;
        if ((i & 32) != 0) {
            str3 = wizardNavBarConfig.defaultTitle;
        }
        String str4 = str3;
        boolean z4 = wizardNavBarConfig.hideTitle;
        String str5 = str2;
        if ((i & 128) != 0) {
            str5 = wizardNavBarConfig.configuredTitle;
        }
        String str6 = str5;
        BaseNavBarStyle baseNavBarStyle = wizardNavBarConfig.style;
        wizardNavBarConfig.getClass();
        tb.k.g(observableField2, "showForwardNavigation");
        tb.k.g(booleanObservable2, "forwardNavigationIsFinal");
        tb.k.g(function12, "forwardNavigationCallback");
        tb.k.g(function14, "backwardNavigationCallback");
        tb.k.g(baseNavBarStyle, "style");
        return new WizardNavBarConfig(z, observableField2, booleanObservable2, function12, function14, str4, z4, str6, baseNavBarStyle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WizardNavBarConfig)) {
            return false;
        }
        WizardNavBarConfig wizardNavBarConfig = (WizardNavBarConfig) obj;
        // Compares all nine stored settings; hasForwardAction needs no check because it is always
        // the same object as forwardNavigationIsFinal.
        if (this.hideUpNavigationIcon != wizardNavBarConfig.hideUpNavigationIcon || !tb.k.b(this.showForwardNavigation, wizardNavBarConfig.showForwardNavigation) || !tb.k.b(this.forwardNavigationIsFinal, wizardNavBarConfig.forwardNavigationIsFinal) || !tb.k.b(this.forwardNavigationCallback, wizardNavBarConfig.forwardNavigationCallback) || !tb.k.b(this.backwardNavigationCallback, wizardNavBarConfig.backwardNavigationCallback) || !tb.k.b(this.defaultTitle, wizardNavBarConfig.defaultTitle) || this.hideTitle != wizardNavBarConfig.hideTitle || !tb.k.b(this.configuredTitle, wizardNavBarConfig.configuredTitle) || !tb.k.b(this.style, wizardNavBarConfig.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A chain that multiplies by 31 over the fields in declaration order, starting from
        // hideUpNavigationIcon; each null title adds 0.
        int hashCode = (this.backwardNavigationCallback.hashCode() + ((this.forwardNavigationCallback.hashCode() + ((this.forwardNavigationIsFinal.hashCode() + ((this.showForwardNavigation.hashCode() + (Boolean.hashCode(this.hideUpNavigationIcon) * 31)) * 31)) * 31)) * 31)) * 31;
        String str = this.defaultTitle;
        // hideTitle is folded in through HashUtil.combineBoolean after defaultTitle, keeping the
        // field order that equals uses.
        int hashCode2 = HashUtil.combineBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.hideTitle);
        String str2 = this.configuredTitle;
        return this.style.hashCode() + ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.hideUpNavigationIcon;
        LiveData observableField = this.showForwardNavigation;
        LiveData observableField2 = this.forwardNavigationIsFinal;
        kotlin.jvm.functions.Function1 function1 = this.forwardNavigationCallback;
        kotlin.jvm.functions.Function1 function12 = this.backwardNavigationCallback;
        String str = this.defaultTitle;
        boolean z4 = this.hideTitle;
        String str2 = this.configuredTitle;
        BaseNavBarStyle baseNavBarStyle = this.style;
        StringBuilder sb2 = new StringBuilder("WizardNavBarConfig(hideUpNavigationIcon=");
        sb2.append(z);
        sb2.append(", showForwardNavigation=");
        sb2.append(observableField);
        sb2.append(", forwardNavigationIsFinal=");
        sb2.append(observableField2);
        sb2.append(", forwardNavigationCallback=");
        sb2.append(function1);
        sb2.append(", backwardNavigationCallback=");
        sb2.append(function12);
        sb2.append(", defaultTitle=");
        sb2.append(str);
        sb2.append(", hideTitle=");
        sb2.append(z4);
        sb2.append(", configuredTitle=");
        sb2.append(str2);
        sb2.append(", style=");
        sb2.append(baseNavBarStyle);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Stores everything as given with no defaults; the flagged constructor and copy both end here.
     */
    public WizardNavBarConfig(boolean z, LiveData observableField, LiveData observableField2, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, String str, boolean z4, String str2, BaseNavBarStyle baseNavBarStyle) {
        this.hideUpNavigationIcon = z;
        this.showForwardNavigation = observableField;
        this.forwardNavigationIsFinal = observableField2;
        // Both fields hold the same LiveData, so observers of either see identical values.
        this.hasForwardAction = observableField2;
        this.forwardNavigationCallback = function1;
        this.backwardNavigationCallback = function12;
        this.defaultTitle = str;
        this.hideTitle = z4;
        this.configuredTitle = str2;
        this.style = baseNavBarStyle;
    }
}
