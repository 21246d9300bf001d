/*
 * Shows a Compose screen for the properties of a new group conversation, driven by a
 * GroupPropertiesViewModel. onCreateView builds a ComposeView and hands it, together with this
 * fragment, to GroupPropertiesSetup. renderContent composes the navigation bar, then a column
 * holding the detail section and the participant list, then a loading overlay. onResume writes a
 * wizard bar config into the view model's mutableNavBarConfig, and renderContent draws the bar
 * from vm.navBarConfig. onPause swaps the host's action handler, and every entry point that reads
 * the lateinit viewModel depends on it being assigned first.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.renmetix.androidcore.content.messenger.conversations.group.create

import F.q_2
import F.v_2
import L.f_2
import Lc.B_2
import M0.i_2
import N0.o0_2
import N0.w0_2
import R.n2_2
import R.o2_2
import R.p2_2
import R.y_2
import U2.u_2
import app.conversations.ActivityActionHandler
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import N0.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment as b_2
import app.conversation.ScreenContentLambda as GroupDetailsContent
import app.actions2.DispatchLambda
import app.actions.ActionDispatcher
import androidx.lifecycle.MediatorLiveData as V_2
import androidx.lifecycle.MutableLiveData as W_2
import g2.h0_2
import app.groupchat.GroupPropertiesSetup
import app.groupchat.GroupPropertiesViewModel
import groupcreate.SectionRecomposer
import app.channels.ContextNode
import app.i18n.StringKey
import n0.r_2
import app.util.FlowUtils
import participantlist.ParticipantListContent
import recompose.ContentRecomposer
import u0.l_2
import I4.ConversationTypeConverter
import app.navigation.WizardNavBarConfig
import java.util.Locale
import androidx.compose.runtime.Composer

/**
 * Hosts the composition; the composable render methods take this fragment as a tracked parameter,
 * so a new fragment instance counts as a changed argument.
 */
public class NewGroupConversationPropertiesFragment : b_2() {
    /**
     * onResume and onPause check isInitialized and do nothing until this is set; the render
     * methods read it with no check and throw UninitializedPropertyAccessException if they compose
     * before it is assigned.
     */
    lateinit var viewModel: GroupPropertiesViewModel

    // Sets up the wizard navigation bar with the create-and-open action.
    override fun onResume() {
        super.onResume()
        if (::viewModel.isInitialized) {
            val vm = viewModel
            val node: ContextNode = vm.contextNode
            // The context node's own toolbar is hidden on every resume; the wizard bar built below
            // stands in for it.
            node.toolbar().hide()
            val selectedCast = vm.mutableNavBarConfig
            val config: WizardNavBarConfig = vm.defaultNavBarConfig()
            val title = node.localizer().getString(StringKey.MESSAGING_NEW_GROUP_CONVERSATION)
            // A fresh MutableLiveData holding true is created on each resume and passed into the
            // bar config.
            val enabled = W_2(true)
            // The cast throws ClassCastException unless createEnabled currently holds a
            // MediatorLiveData.
            val assist = vm.createEnabled.value as V_2<*>
            // The dispatcher names the view model's createAndOpenConversation method by JVM
            // signature, which takes a View and returns void.
            val rightDispatch = ActionDispatcher(1, vm, GroupPropertiesViewModel::class.java, "createAndOpenConversation", "createAndOpenConversation(Landroid/view/View;)V", 0, 9)
            // Builds the bar from the view model's default config, adding the create-enabled
            // source, the enabled flag, the right-hand action and a second dispatch bound to the
            // view model.
            val wizardConfig = WizardNavBarConfig.copy(config, assist, enabled, rightDispatch, DispatchLambda(vm, 13), title, null, 449)
            // Publishing here on every resume rebuilds the bar whenever the screen returns to the
            // foreground.
            FlowUtils.update(selectedCast, wizardConfig)
        }
    }

    // Replaces the host's action handler.
    public override fun onPause() {
        super.onPause()
        if (::viewModel.isInitialized) {
            val vm = viewModel
            // Every pause replaces the shared actionHandler with a new ActivityActionHandler(7),
            // whatever handler was set before; the cast requires that holder to be a
            // MutableLiveData.
            FlowUtils.update(vm.contextNode.components().actionHandler as W_2<Any?>, ActivityActionHandler(7))
        }
    }

    // Participant count header above the participant list.
    fun renderParticipantList(fragmentContent: r_2, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1475646463)
        // Bits under mask 6 describe fragmentContent; when the caller left them at 0, the composer
        // compares the value itself, setting 4 if it changed and 2 if not. Example: changed 0 with
        // an unchanged modifier gives 2.
        val c = (changed or (if ((changed and 6) == 0) (if (composer.changed(fragmentContent)) 4 else 2) else changed))
        // Bits under mask 0x30 describe this fragment in the same way, with 32 for changed and 16
        // for same.
        val c1 = (c or (if ((changed and 0x30) == 0) (if (composer.changed(this)) 32 else 16) else c))
        // (c1 and 0x13) equals 18 only when both parameters are marked same (2 or 16) and bit 0 is
        // clear; only then may a skipping composer skip the body. Example: c1 = 18 skips, while c1
        // = 36 (both changed) recomposes.
        if ((c1 and 0x13) != 18 || !composer.skipping) {
            val vm = viewModel
            val participants = vm.participantItems
            // The returned holder's value is read further down as the nullable participant list
            // that sets the count.
            val errorOrNull = Q6.a_2.O(vm.participants, composer)
            val columnMeasure = q_2.d(n0.c_2.l, false)
            val compositionLocalMap = composer.compoundKeyHash
            val composerCompositionContext = composer.currentCompositionLocalMap
            val modifier = n0.a_2.c(composer, n0.o_2.a)
            val composerVar = i_2.b
            // Each layout node is created on first insertion and reused on later recompositions;
            // every startReusableNode is matched by an endNode at the end of the method.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composerVar)
            } else {
                composer.useNode()
            }
            val modifierLocalState = i_2.f
            a0.b_2.o(composer, columnMeasure, modifierLocalState)
            val updatedFocusProperties = i_2.e
            a0.b_2.o(composer, composerCompositionContext, updatedFocusProperties)
            val measurableState2 = i_2.g
            // The compound key hash is applied again only on insertion or when it differs from the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != compositionLocalMap) {
                u2.g_2.l(compositionLocalMap, composer, compositionLocalMap, measurableState2)
            }
            val composableFunWrapLines = i_2.d
            a0.b_2.o(composer, modifier, composableFunWrapLines)
            val columnMeasure2 = v_2.a(F.j.c, n0.c_2.x, composer, 0)
            val compositionLocalMap2 = composer.compoundKeyHash
            val composerCompositionContext2 = composer.currentCompositionLocalMap
            val modifier1 = n0.a_2.c(composer, fragmentContent)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composerVar)
            } else {
                composer.useNode()
            }
            a0.b_2.o(composer, columnMeasure2, modifierLocalState)
            a0.b_2.o(composer, composerCompositionContext2, updatedFocusProperties)
            if (composer.inserting || composer.rememberedValue() != compositionLocalMap2) {
                u2.g_2.l(compositionLocalMap2, composer, compositionLocalMap2, measurableState2)
            }
            a0.b_2.o(composer, modifier1, composableFunWrapLines)
            val currentComposer = ContextExtensionsKt.component(composer.consume(AndroidCompositionLocals_androidKt.b) as Context).localizer()
            val currentProfiles = errorOrNull.value as List<*>?
            val i: Int
            // A null list counts as zero participants.
            if (currentProfiles != null) {
                i = currentProfiles.size
            } else {
                i = 0
            }
            // Only a count of exactly 1 picks the singular string, so 0 and 3 both use the plural
            // one; "%d" is then replaced with the number. Example: two participants give the
            // plural text with "%d" turned into "2".
            val modifierLocalState1 = if (i != 1) currentComposer.getString(StringKey.MESSAGING_MULTIPLE_PARTICIPANTS) else currentComposer.getString(StringKey.MESSAGING_SINGLE_PARTICIPANT)
            val newString = modifierLocalState1.replace("%d", i.toString())
            val targetLocale = Locale.ROOT
            // Locale.ROOT makes the uppercasing independent of the device locale, so letters such
            // as i are not converted by locale-specific rules.
            val string = newString.uppercase(targetLocale)
            val invoke = R.A_2.a
            val firstBaseline = (composer.consume(invoke) as y_2).c().value.toLong()
            val bottomInset = (composer.consume(p2_2.b) as o2_2).l
            // Uses the same text call, padding arguments and style source as the header in
            // renderDetailSectionTitle, so both section headers look alike.
            n2_2.b(string, androidx.compose.foundation.layout.a_2.o(n0.o_2.a, 16f, 0.0f, 0.0f, 8.0f, 6), firstBaseline, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bottomInset, composer, 48, 0, 65528)
            val updateHandleVisibility = 8f
            // The value 8 feeds both the border shape and the background shape below, so the two
            // outlines match.
            val borderModifier = a7.a_2.j(androidx.compose.foundation.layout.c_2.f(n0.o_2.a, 1.0f), f_2.a(updateHandleVisibility))
            val value = (composer.consume(invoke) as y_2).h().value.toLong()
            val shape = f_2.a(updateHandleVisibility)
            val backgroundModifier = androidx.compose.foundation.a_2.b(borderModifier, value, shape)
            val viewportInset = H.A_2.a(composer)
            composer.startReplaceGroup(587562313)
            // The list content lambda is rebuilt and stored only when participants or this
            // fragment changed, or when the stored slot still equals a0.j.a; otherwise the
            // remembered instance is reused.
            val c3 = composer.changed(participants) or composer.changed(this)
            var onUpdate = composer.rememberedValue()
            if (c3 || onUpdate === a0.j.a) {
                onUpdate = ParticipantListContent(15, participants, this)
                composer.updateRememberedValue(onUpdate)
            }
            composer.endReplaceGroup()
            val wrapContent = onUpdate as sb.k<androidx.compose.foundation.lazy.LazyListScope, Unit>
            M6.a_2.b(backgroundModifier, viewportInset, null, null, null, null, false, null, wrapContent, composer, 0, 508)
            // The two endNode calls close the inner and outer nodes in the reverse of the order
            // they were opened.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart lambda receives the caller's original changed value rather than c1, so a
            // restart repeats the same parameter comparisons.
            endRestartGroup.d = SectionRecomposer(changed, 1, this, fragmentContent)
        }
    }

    fun renderDetailSectionTitle(fragmentContent: r_2, composer: Composer, changed: Int) {
        composer.startRestartGroup(1883445686)
        // Uses the same flag layout as renderParticipantList: 4 or 2 for fragmentContent under
        // mask 6, and 32 or 16 for this under mask 0x30.
        val f = (changed or (if ((changed and 6) == 0) (if (composer.changed(fragmentContent)) 4 else 2) else changed))
        val b = (f or (if ((changed and 0x30) == 0) (if (composer.changed(this)) 32 else 16) else f))
        if ((b and 0x13) != 18 || !composer.skipping) {
            // fragmentContent is extended to fill the full width before it becomes the header
            // column's modifier.
            val ctn = androidx.compose.foundation.layout.c_2.f(fragmentContent, 1.0f)
            val headerMeasure = v_2.a(F.j.c, n0.c_2.x, composer, 0)
            val compositionLocalMap = composer.compoundKeyHash
            val composerCompositionContext = composer.currentCompositionLocalMap
            val modifier = n0.a_2.c(composer, ctn)
            val composerVar = i_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composerVar)
            } else {
                composer.useNode()
            }
            val measurableState1 = i_2.f
            a0.b_2.o(composer, headerMeasure, measurableState1)
            val containerBackgroundColorState = i_2.e
            a0.b_2.o(composer, composerCompositionContext, containerBackgroundColorState)
            val flattenModifier = i_2.g
            if (composer.inserting || composer.rememberedValue() != compositionLocalMap) {
                u2.g_2.l(compositionLocalMap, composer, compositionLocalMap, flattenModifier)
            }
            val composableFunWrapLines = i_2.d
            a0.b_2.o(composer, modifier, composableFunWrapLines)
            val currentComposer = AndroidCompositionLocals_androidKt.b
            val invoke = composer.consume(currentComposer) as Context
            val androidContext = ContextExtensionsKt.component(invoke).localizer()
            // The section title is uppercased with Locale.ROOT, matching the participant header.
            val string = androidContext.getString(StringKey.MESSAGING_GROUP_DETAIL_SECTION_TITLE).uppercase(Locale.ROOT)
            val invoke2 = R.A_2.a
            val styleColor = (composer.consume(invoke2) as y_2).c().value.toLong()
            val textStyle = (composer.consume(p2_2.b) as o2_2).l
            n2_2.b(string, androidx.compose.foundation.layout.a_2.o(n0.o_2.a, 16f, 0.0f, 0.0f, 8.0f, 6), styleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528)
            val updateForegroundColorModifier = 8f
            val updateDelayModifier = f_2.a(updateForegroundColorModifier)
            val updateSpeedModifier = (composer.consume(invoke2) as y_2).h().value.toLong()
            val startAnchorUpdate = androidx.compose.foundation.layout.c_2.f(n0.o_2.a, 1.0f)
            // The card body is wrapped with its own fixed key and captures fragmentContent and
            // this fragment, then is passed as the content of the u_2.b call below.
            val animationFrameCallback = i0.d_2.d(1628258152, GroupDetailsContent(3, fragmentContent, this), composer)
            u_2.b(startAnchorUpdate, updateDelayModifier, updateSpeedModifier, 0L, 0, animationFrameCallback, composer, 1769478, 24)
            // Only one node is opened here, so a single endNode closes it.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart lambda uses kind 0, while the participant list uses kind 1.
            endRestartGroup.d = SectionRecomposer(changed, 0, this, fragmentContent)
        }
    }

    /** The group details section, as NewGroupPropertiesContent (kind 0) restarts it. */
    fun PropertiesContent(modifier: r_2, composer: Composer, changed: Int) {
        // The changed flags pass through unchanged, so callers must use the same bit layout as
        // renderDetailSectionTitle.
        renderDetailSectionTitle(modifier, composer, changed)
    }

    /** The participant count header and list, as NewGroupPropertiesContent (kind 1) restarts it. */
    fun PropertiesHeader(modifier: r_2, composer: Composer, changed: Int) {
        // The changed flags pass through unchanged, using renderParticipantList's layout.
        renderParticipantList(modifier, composer, changed)
    }

    // Navigation bar, group details and participants, with a loading overlay on top.
    fun renderContent(changed: Int, composer: Composer) {
        composer.startRestartGroup(-2124009711)
        // Only this fragment is tracked, in bits 4 (changed) and 2 (same). Example: changed 0 with
        // the same fragment gives dirty 2, and 2 and 3 equals 2, so a skipping composer skips.
        val dirty = (if (composer.changed(this)) 4 else 2) or changed
        if ((dirty and 3) != 2 || !composer.skipping) {
            val vm = viewModel
            // The loading value read here decides after the column whether the overlay is
            // composed.
            val loadingState = Q6.a_2.O(vm.loading, composer)
            val density = F.c_2.f(F.b_2.e(composer).k, composer)
            val window = composer.consume(o0_2.n) as k1.m_2
            val invoke = R.A_2.a
            val measurableState1 = androidx.compose.foundation.layout.c_2.e(n0.o_2.a, 1.0f)
            val companionAlignment = n0.c_2.x
            val backgroundModifier = androidx.compose.foundation.a_2.b(measurableState1, (composer.consume(invoke) as y_2).a().value.toLong(), l_2.a)
            val vAlign = F.j.c
            val columnMeasure1 = v_2.a(vAlign, companionAlignment, composer, 0)
            val errorOrNull = composer.compoundKeyHash
            val fillWidthAndHeightModifier = composer.currentCompositionLocalMap
            val visibility = n0.a_2.c(composer, backgroundModifier)
            val initialLayout = i_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(initialLayout)
            } else {
                composer.useNode()
            }
            val measurableState2 = i_2.f
            a0.b_2.o(composer, columnMeasure1, measurableState2)
            val containerBackgroundColorState = i_2.e
            a0.b_2.o(composer, fillWidthAndHeightModifier, containerBackgroundColorState)
            val flattenModifier = i_2.g
            if (composer.inserting || composer.rememberedValue() != errorOrNull) {
                u2.g_2.l(errorOrNull, composer, errorOrNull, flattenModifier)
            }
            val composableFunWrapLines = i_2.d
            a0.b_2.o(composer, visibility, composableFunWrapLines)
            // The local name shadows the field but refers to the same view model.
            val viewModel = this.viewModel
            val selectedProfileState = Q6.a_2.O(viewModel.navBarConfig, composer)
            val objectRef = selectedProfileState.value as WizardNavBarConfig?
            composer.startReplaceGroup(-1276201118)
            if (objectRef != null) {
                ConversationTypeConverter.navBar(objectRef, null, composer, 0)
            }
            composer.endReplaceGroup()
            // Padding for the area below the bar is worked out from the density and window values
            // read above.
            val visibilityConfig = androidx.compose.foundation.layout.a_2.o(n0.o_2.a, androidx.compose.foundation.layout.a_2.e(density, window), 0.0f, androidx.compose.foundation.layout.a_2.d(density, window), density.b(), 2)
            val flowLayoutVertical = q_2.d(n0.c_2.l, false)
            val savedData = composer.compoundKeyHash
            val delayDuration = composer.currentCompositionLocalMap
            val spacing = n0.a_2.c(composer, visibilityConfig)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(initialLayout)
            } else {
                composer.useNode()
            }
            a0.b_2.o(composer, flowLayoutVertical, measurableState2)
            a0.b_2.o(composer, delayDuration, containerBackgroundColorState)
            if (composer.inserting || composer.rememberedValue() != savedData) {
                u2.g_2.l(savedData, composer, savedData, flattenModifier)
            }
            a0.b_2.o(composer, spacing, composableFunWrapLines)
            val columnMeasure2 = v_2.a(vAlign, companionAlignment, composer, 0)
            val compositionLocalMap2 = composer.compoundKeyHash
            val composerCompositionContext2 = composer.currentCompositionLocalMap
            val modifier2 = n0.a_2.c(composer, n0.o_2.a)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(initialLayout)
            } else {
                composer.useNode()
            }
            a0.b_2.o(composer, columnMeasure2, measurableState2)
            a0.b_2.o(composer, composerCompositionContext2, containerBackgroundColorState)
            if (composer.inserting || composer.rememberedValue() != compositionLocalMap2) {
                u2.g_2.l(compositionLocalMap2, composer, compositionLocalMap2, flattenModifier)
            }
            a0.b_2.o(composer, modifier2, composableFunWrapLines)
            val columnSpacing1 = 16f
            val cardContentModifier = androidx.compose.foundation.layout.a_2.k(n0.o_2.a, columnSpacing1)
            // Moves this fragment's flag from bits 2/4 into 16/32, where the child methods read
            // it, and sets 6 so their (changed and 6) == 0 test fails and they skip comparing the
            // modifier. Example: dirty 2 gives 16 or 6 = 22; the child then sees 22 and 0x13 = 18,
            // so it may skip.
            val dimensionOverridePopupState = (dirty shl 3) and 112 or 6
            renderDetailSectionTitle(cardContentModifier, composer, dimensionOverridePopupState)
            val identityWithFlow = androidx.compose.foundation.layout.a_2.n(n0.o_2.a, columnSpacing1, 24f, columnSpacing1, columnSpacing1)
            // Reuses the same flags, since both children share the parameter layout and receive
            // this same fragment.
            renderParticipantList(identityWithFlow, composer, dimensionOverridePopupState)
            // Closes the inner column. The overlay below is composed afterwards inside the
            // enclosing node.
            composer.endNode()
            composer.startReplaceGroup(-1299870825)
            val activationState = loadingState.value
            // Comparing with true treats a null loading value as not loading.
            if (activationState == true) {
                ConversationTypeConverter.loadingOverlay(null, composer, 0)
            }
            composer.endReplaceGroup()
            // Closes the padded node and then the outer full-size column.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart lambda uses kind 4 and keeps the original changed value.
            endRestartGroup.d = ContentRecomposer(changed, 4, this)
        }
    }

    /** The screen's content as its restart lambda composes it (Ic.w_2 kind 4: Content(changed, composer)). */
    fun Content(changed: Int, composer: Composer) = renderContent(changed, composer)

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the fragment is not attached when the view is created.
        val view = ComposeView(requireContext())
        val newCompositionStrategy = w0_2.m
        view.setViewCompositionStrategy(newCompositionStrategy)
        val coroutineScope = h0_2.h(this)
        // GroupPropertiesSetup receives this fragment and the new ComposeView, and is passed to
        // B_2.z along with the scope taken from h0_2.h(this); the view is returned right after
        // that call.
        B_2.z(coroutineScope, null, null, GroupPropertiesSetup(this, view, null), 3)
        return view
    }
}
