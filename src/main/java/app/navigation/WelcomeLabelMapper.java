/*
 * Maps a ProfileStore, possibly null, to one of the welcome bar's three labels, with kind choosing
 * which: 0 an availability flag, 1 a greeting, anything else the user line rendered from a
 * template. Kinds 1 and 2 read HIDE_LABELS from the owner's WelcomeBarStyle and return an empty
 * string when it is true.
 */
package app.navigation;

import java.io.StringWriter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.profile.ProfileStore;
import app.profiles.AvailabilityStatus;
import app.i18n.StringKey;
import app.i18n.Localizer;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.channels.ContextNode;
import app.core2.AppServices;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import io.pebbletemplates.pebble.template.PebbleTemplate;
import app.ui.util.FilterUtils;

public final class WelcomeLabelMapper implements Function1 {
    public final int kind;
    public final WelcomeBar owner;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ProfileStore profileStore = (ProfileStore)object;
                // Unlike AvailabilityColorMapper, a null value gives false here.
                return this.owner.context.getChannelData().getPresenceConfig().isEnabled() && profileStore != null && profileStore.getAvailabilityStatus() != AvailabilityStatus.AVAILABLE;
            }
            case 1: {
                ProfileStore profileStore = (ProfileStore)object;
                ContextNode contextNode = this.owner.context;
                CardStyleResolver cardStyleResolver = this.owner.config;
                cardStyleResolver.getClass();
                Boolean bl = cardStyleResolver.getBoolean2(ThemeColorKey.HIDE_LABELS);
                // Labels show unless HIDE_LABELS is exactly true: null or false continue, true
                // returns an empty string.
                if (!(bl != null ? !bl.booleanValue() : true)) return "";
                // The birthday greeting replaces the usual greeting only when the profile exists
                // and has its birthday today.
                if (profileStore == null || !profileStore.hasBirthdayToday()) return contextNode.getSessionState().greeting();
                return contextNode.getSessionState().translate(StringKey.GREET_BIRTHDAY);
            }
            default: {
                ProfileStore profileStore = (ProfileStore)object;
                CardStyleResolver cardStyleResolver = this.owner.config;
                if (profileStore == null) {
                    return "";
                }
                ContextNode contextNode = this.owner.context;
                cardStyleResolver.getClass();
                Boolean bl = cardStyleResolver.getBoolean2(ThemeColorKey.HIDE_LABELS);
                if (!(bl != null ? !bl.booleanValue() : true)) return "";
                Localizer localizer = contextNode.getSessionState();
                cardStyleResolver.getClass();
                String string = cardStyleResolver.getString2(ThemeColorKey.TEMPLATE);
                // With no TEMPLATE configured the template renders the profile's fullName; the
                // chosen string goes through lookupProject before it is compiled.
                string = localizer.lookupProject(string == null ? "{{ user.fullName }}" : string);
                PebbleTemplate template = contextNode.getRootContext().getAppServices().eventBus.getLiteralTemplate(string);
                StringWriter stringWriter = new StringWriter();
                // The profile is bound as user, the name the templates refer to.
                FilterUtils.evaluate(template, stringWriter, MapsKt.mapOf(new Pair<String, Object>("user", profileStore)));
                String result = stringWriter.toString();
                // StringWriter.toString gives the rendered text, which is empty if the template
                // wrote nothing.
                Intrinsics.checkNotNull(result);
                return result;
            }
        }
    }

    public WelcomeLabelMapper(WelcomeBar welcomeBar, int n) {
        this.kind = n;
        this.owner = welcomeBar;
    }
}
