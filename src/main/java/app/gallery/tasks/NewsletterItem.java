/*
 * Shows a newsletter subscription block: a channel image, a translated intro, and a row with a
 * switch and its label. The constructor reads the signed-in profile's newsletter preference once
 * into subscribed. Content is a Compose function that remembers a state seeded from that field. It
 * emits an outer node holding the image and intro, and an inner row node holding the switch and
 * label. Switch changes go through a CaseDispatcher that holds both this item and that state.
 */
package app.gallery.tasks;

import F.q0_2;

import R.A_2;
import R.G_2;
import R.R1_2;
import R.T;
import R.n2_2;
import androidx.compose.material.Typography;
import R.p2_2;
import R.ColorsStates;
import R.ContentColors;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.R;
import app.article2.DispatchLambda;
import app.channels.RootNode;
import app.dispatch.CaseDispatcher;
import app.i18n.StringKey;
import app.profile.ProfileStore;
import app.profiles.ProfileField;
import app.conditions.InfoProperty;
import app.settings.table.SettingsTable;
import app.settings.table.TableItem;
import app.style.LocalImageResource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewsletterItem extends TableItem {
    public final int layoutId;

    public final String preferenceKey;

    public final Boolean subscribedPreference;
    public boolean subscribed;

    public NewsletterItem(SettingsTable settingsTable) {
        super(null, settingsTable, null);
        this.layoutId = R.layout.entity_newsletter;

        Boolean propertyBoolean;
        InfoProperty preference;
        this.preferenceKey = ProfileField.NEWSLETTER_SUBSCRIBED.getKey();
        ProfileStore currentProfile = settingsTable.context.getCurrentProfile();
        // A missing profile or a missing preference both leave propertyBoolean null; when the
        // preference exists, getValue is asked for a Boolean with true as its second argument.
        if (currentProfile != null && (preference = currentProfile.getPreference(this.preferenceKey)) != null) {
            propertyBoolean = (Boolean) preference.getValue(Boolean.class, true);
        } else {
            propertyBoolean = null;
        }

        // subscribedPreference keeps the raw value, null included, while subscribed defaults to
        // true. With no stored preference the switch starts on, and a stored false starts it off.
        this.subscribedPreference = propertyBoolean;
        this.subscribed = propertyBoolean != null ? propertyBoolean.booleanValue() : true;
    }

    @Override
    public final int getViewType() {
        return this.layoutId;
    }

    public final void Content(Modifier modifierChain, Composer composer, final int i) {
        Modifier newsletter;
        // The restart group is keyed by a fixed integer so Compose can re-run just this function;
        // both branches end at endRestartGroup.
        composer.startRestartGroup(-648622944);
        // Skip test: bit 0 comes from i, bit 4 is set when this is unchanged and bit 5 when it
        // changed. With i = 0 and this unchanged, 0|6|16 = 22 and 22 & 0x13 = 18, so the body is
        // skipped when the composer allows it. If this changed, 0|6|32 = 38 and 38 & 0x13 = 2, so
        // the body recomposes.
        if (((i | 6 | (composer.changed(this) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            newsletter = modifierChain;
        } else {
            // Switch state kept across recompositions, seeded from the stored preference
            composer.startReplaceGroup(-333628235);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = a0.j.a;
            // The state is created only on the first composition, when the slot still equals
            // a0.j.a. Later passes reuse it, so a later change to the subscribed field does not
            // reach the switch.
            if (objRememberedValue == empty) {
                objRememberedValue = androidx.compose.runtime.d_2.g(this.subscribed);
                composer.updateRememberedValue(objRememberedValue);
            }

            // Cast to MutableState but read through the State view here; the CaseDispatcher below
            // receives the same object.
            final State subscribed = (MutableState) objRememberedValue;
            composer.endReplaceGroup();

            float f = 16;

            Modifier modifier2 = n0.o_2.a;

            Modifier modifierChainClearClip = androidx.compose.foundation.layout.a_2.o(
                    modifier2,
                    f,
                    0.0f,
                    f,
                    0.0f, 10);

            androidx.compose.ui.Alignment.Horizontal alignment = n0.c_2.x;
            MeasurePolicy measurePolicy2A = F.v_2.a(F.j.c, alignment, composer, 48);

            // The compound key hash is captured before the node is emitted and compared again
            // after the node is opened.
            int i7 = composer.getCompoundKeyHash();

            CompositionLocalMap currentCompositionContext = composer.getCurrentCompositionLocalMap();

            Modifier modifierChainMaterialize = n0.a_2.c(composer, modifierChainClearClip);

            M0.j.b.getClass();

            Function0 composeNodeApplier = M0.i_2.b;
            // Opens the outer node: a new one is created while inserting, otherwise the existing
            // node is reused. The second endNode at the end closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeApplier);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = M0.i_2.f;
            // Measure policy, composition locals and modifier are applied to the node in this
            // order, and the same setters are reused for the inner row.
            a0.b_2.o(composer, measurePolicy2A, setMeasurePolicy);
            Function2 setResolvedCompositionLocals = M0.i_2.e;
            a0.b_2.o(composer, currentCompositionContext, setResolvedCompositionLocals);
            Function2 setCompositeKeyHash = M0.i_2.g;
            // The key hash is rewritten only on insert or when the remembered hash differs, so it
            // is not written on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i7))) {
                u2.g_2.l(i7, composer, i7, setCompositeKeyHash);
            }

            Function2 setModifier = M0.i_2.d;
            a0.b_2.o(composer, modifierChainMaterialize, setModifier);

            RootNode rootNode = this.table.context;

            // Looks up a channel-provided image for the key; when the channel has none, a bundled
            // resource with the same name is used.
            LocalImageResource channelImage = rootNode.getChannelData().findImage("newsletter_subscribe_image", E0.c_2.a0(composer));
            if (channelImage == null) {
                channelImage = new LocalImageResource("newsletter_subscribe_image", null);
            }

            // The Android Context comes from the composition, because loadDrawable needs one.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            I4.r_2.g(c4.b_2.a(channelImage.loadDrawable(context), composer), null,
                    androidx.compose.foundation.layout.c_2.f(modifier2, 1.0f), null, null, 0.0f, null, composer, 432, 120);

            String strTranslate = rootNode.getSessionState().translate(StringKey.NEWSLETTER_SUBSCRIPTION_INTRO);

            ProvidableCompositionLocal compositionKey = p2_2.b;
            // The intro text uses the body2 style of the material typography and the colour
            // ContentColors.c picks from the current colours.
            androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composer.consume(compositionKey)).getBody2();
            ProvidableCompositionLocal colorsKey = A_2.a;
            long contentColor = ContentColors.c(composer.consume(colorsKey));

            n2_2.b(strTranslate, androidx.compose.foundation.layout.a_2.o(
                            modifier2,
                            0.0f,
                            f,
                            0.0f,
                            0.0f, 13),
                    contentColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer, 48, 0, 65528);

            // Row holding the subscription switch and its label
            Modifier modifierChainF = androidx.compose.foundation.layout.c_2.f(modifier2, 1.0f);

            androidx.compose.ui.Alignment.Vertical centerVertically = n0.c_2.v;
            MeasurePolicy measurePolicyA = q0_2.a(F.j.a, centerVertically, composer, 48);

            int i8 = composer.getCompoundKeyHash();

            CompositionLocalMap currentCompositionContext2 = composer.getCurrentCompositionLocalMap();

            Modifier modifierChainMaterialize2 = n0.a_2.c(composer, modifierChainF);

            // The inner row node is nested inside the outer one; the first endNode closes it and
            // the second closes the outer node.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(composeNodeApplier);
            } else {
                composer.useNode();
            }

            a0.b_2.o(composer, measurePolicyA, setMeasurePolicy);
            a0.b_2.o(composer, currentCompositionContext2, setResolvedCompositionLocals);

            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i8))) {
                u2.g_2.l(i8, composer, i8, setCompositeKeyHash);
            }
            a0.b_2.o(composer, modifierChainMaterialize2, setModifier);
            // The switch shows the remembered state, not the subscribed field directly.
            boolean booleanValue = ((Boolean) subscribed.getValue()).booleanValue();
            composer.startReplaceGroup(2074736142);
            boolean changedInstance2 = composer.changed(this);
            Object rememberedValue2 = composer.rememberedValue();
            // The handler is rebuilt on first composition or when this item changes, so a new item
            // instance gets a dispatcher bound to it and to the same remembered state.
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new CaseDispatcher(11, this, subscribed);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            // Both base colours start from ContentColors.f of the current colours.
            long j = ContentColors.f(composer.consume(colorsKey));
            long j2 = ContentColors.f(composer.consume(colorsKey));

            // Both mask tests are always false (0x3fc has bits 0 and 1 clear), so the thumb and the
            // checked track keep the primary colour passed above; the defaults below are not used.
            if ((0x3fc & 1) != 0) {
                j = ColorsStates.d(composer.consume(A_2.a));
            }

            if ((0x3fc & 2) != 0) {
                j2 = j;
            }

            ProvidableCompositionLocal colorsKey2 = A_2.a;
            long primaryColor = ContentColors.h(composer.consume(colorsKey2));
            long secondaryColor = ContentColors.e(composer.consume(colorsKey2));
            ProvidableCompositionLocal contentColorKey = G_2.a;
            long a2 = u0.Color.a(composer.consume(contentColorKey));
            if (ContentColors.i(composer.consume(colorsKey2))) {
                u0.l_2.p(a2);
            } else {
                u0.l_2.p(a2);
            }

            // Each of the four base colours is passed with 0.38 to u0.Color.b, then to u0.l_2.k
            // together with ContentColors.h; this gives the four second-half values of the switch
            // colours.
            long jCompositeOver = u0.l_2.k(u0.Color.b(0.38f, j), ContentColors.h(composer.consume(colorsKey2)));
            long a3 = u0.Color.a(composer.consume(contentColorKey));
            if (ContentColors.i(composer.consume(colorsKey2))) {
                u0.l_2.p(a3);
            } else {
                u0.l_2.p(a3);
            }

            long jCompositeOver2 = u0.l_2.k(u0.Color.b(0.38f, j2), ContentColors.h(composer.consume(colorsKey2)));
            long a4 = u0.Color.a(composer.consume(contentColorKey));
            if (ContentColors.i(composer.consume(colorsKey2))) {
                u0.l_2.p(a4);
            } else {
                u0.l_2.p(a4);
            }

            long jCompositeOver3 = u0.l_2.k(u0.Color.b(0.38f, primaryColor), ContentColors.h(composer.consume(colorsKey2)));
            long a5 = u0.Color.a(composer.consume(contentColorKey));
            if (ContentColors.i(composer.consume(colorsKey2))) {
                u0.l_2.p(a5);
            } else {
                u0.l_2.p(a5);
            }

            long jCompositeOver4 = u0.l_2.k(u0.Color.b(0.38f, secondaryColor), ContentColors.h(composer.consume(colorsKey2)));

            // The first four values take the base colours, with 0.54 applied to the second and
            // 0.38 to the fourth through u0.Color.b. The last four repeat that pattern on the
            // composited values.
            T switchColors = new T(
                    j,
                    u0.Color.b(0.54f, j2),
                    primaryColor,
                    u0.Color.b(0.38f, secondaryColor),
                    jCompositeOver,
                    u0.Color.b(0.54f, jCompositeOver2),
                    jCompositeOver3,
                    u0.Color.b(0.38f, jCompositeOver4));

            // The switch receives the remembered value and the dispatcher, so a toggle reaches
            // this item only through CaseDispatcher case 11.
            R1_2.a(booleanValue, function1, null, false, switchColors, composer, 0);

            String switchText = rootNode.getSessionState().translate(StringKey.NEWSLETTER_SUBSCRIPTION_SWITCH_TEXT);
            // The switch label uses subtitle2 and the same ContentColors.c colour as the intro.
            androidx.compose.ui.text.TextStyle labelStyle = ((Typography) composer.consume(compositionKey)).getSubtitle2();
            long labelColor = ContentColors.c(composer.consume(colorsKey));

            float f2 = 8;

            n2_2.b(switchText,
                    androidx.compose.foundation.layout.a_2.o(
                            modifier2,
                            f2,
                            f2,
                            0.0f,
                            0.0f, 12),
                    labelColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    labelStyle,
                    composer, 0, 0, 65528);

            // Closes the inner row, then the outer node; the count must match the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
            newsletter = modifier2;
        }

        // endRestartGroup returns null when nothing read here can invalidate the scope. Otherwise
        // the scope gets a DispatchLambda holding this, the modifier kept in newsletter and i, so
        // Compose can call Content again for this item alone.
        ScopeUpdateScope composerScopeHolderEndRestartGroup = composer.endRestartGroup();
        if (composerScopeHolderEndRestartGroup != null) {
            composerScopeHolderEndRestartGroup.updateScope(new DispatchLambda(this, newsletter, i, 10));
        }
    }
}
