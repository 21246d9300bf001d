/*
 * Draws one chat message row in Compose through two nested lambdas of this class. Any kind other
 * than 0 provides the item's local value under MessageLocals.PROVIDED and hosts a remembered
 * kind-0 instance, which does the drawing. A system message goes to renderSystemMessage. Any other
 * message builds an outer layout node holding an optional long-format date title, then an inner
 * node that is clickable only while the message has no work UUID. Inside that node, the current
 * user's message is drawn by renderMessageBubble and other senders' messages by renderSenderRow,
 * with remembered ViewActionTask click handlers bound to the item and the host View.
 */
package app.data.sync;

import android.view.View;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.mapping.ChatMessage;
import app.mapping.ConversationType;
import app.mapping.MessageType;

import composeutil.ComposeReconciler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.util.Date;
import java.util.UUID;

import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.BoxKt;
import layout.MeasurePolicy;
import layout.VerticalArrangement;

import livedata.LiveDataStates;

import locals.MessageLocals;

import node.ComposeNodeApplier;
import node.ComposeNodeFactories;
import node.ComposeNodeUpdate;

import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.ProvidableLocal;
import runtime.State;

import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.ModifierChain;

/**
 * kind selects the body: 0 draws the row, and any other value installs the composition local
 * first. owner supplies the message, its flags and every renderer used below.
 */
public final class MediaItemContentLambda implements Function2 {
    public final OriginalMessageItem owner;
    public final int kind;

    public MediaItemContentLambda(OriginalMessageItem owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        switch(kind){
            case 0:{
                Composer composer = (Composer)p1;
                int intValue = ((Number)p2).intValue();
                ChatMessage message = owner.message;
                // When the low two bits of the changed flags equal 2 and the composer says it may
                // skip, nothing is emitted and the last output stays in place; otherwise the body
                // runs in full.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else if (message.getType() == MessageType.SYSTEM) {
                    // Each branch opens a replace group with its own key and closes it with
                    // end(false). A message that turns from system to normal therefore replaces
                    // its slots instead of reusing the other branch's layout.
                    composer.startReplaceGroup(-1245348269);
                    owner.renderSystemMessage(null, composer, 0);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(48989617);
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;

                    // outer column
                    ModifierChain fillSizeModifier = androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.c_2.f(
                            baseModifier,
                            1.0f
                    ));

                    VerticalArrangement topArrangement = Arrangement.TOP;
                    HorizontalAlignment startAlignment = Alignments.START;
                    // The same inputs, TOP and START, build the measure policy for both the outer
                    // and the inner node.
                    MeasurePolicy boxHorizontalVerticalAlign = BoxKt.measurePolicy(
                            topArrangement,
                            startAlignment, composer, 0);

                    // The key hash, the composition-local map and the materialized modifier are
                    // captured before the node opens, then written into it by the setters below.
                    int hash = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.getCurrentCompositionLocalMap();
                    ModifierChain modifier2 = ComposedModifiers.materializeModifier(composer, fillSizeModifier);
                    ComposeNodeApplier composeNodeApplier = ComposeNodeFactories.CONSTRUCTOR;
                    // startReusableNode is paired with one of two calls: createNode builds the
                    // node on first insertion, and useNode reuses the existing node on
                    // recomposition. An end(true) further down closes it.
                    composer.startReusableNode();
                    if(composer.inserting){
                        composer.createNode(composeNodeApplier);}
                    else {
                        composer.useNode();
                    }
                    ComposeNodeUpdate setBoxMeasurePolicyUpdate = ComposeNodeFactories.SET_MEASURE_POLICY;
                    ComposeUpdater.set(composer,boxHorizontalVerticalAlign, setBoxMeasurePolicyUpdate);

                    ComposeNodeUpdate compositionLocalMapUpdate = ComposeNodeFactories.SET_COMPOSITION_LOCAL_MAP;
                    ComposeUpdater.set(composer,compositionContext, compositionLocalMapUpdate);

                    ComposeNodeUpdate compositeHashUpdate = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, so a recomposition at the same position skips that update.
                    if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)){
                        ComposeReconciler.applyCompositeKeyHash(hash, composer, hash, compositeHashUpdate);
                    }

                    ComposeNodeUpdate layoutModifierUpdate = ComposeNodeFactories.SET_MODIFIER;
                    ComposeUpdater.set(composer,modifier2, layoutModifierUpdate);

                    // The host View is read from an Android composition local, and every click
                    // task below captures it.
                    View view = (View)composer.consume(AndroidCompositionLocals_androidKt.f);

                    // date header
                    State isNextDate = LiveDataStates.observeAsState(owner.showDate, composer);
                    // showDate is observed as state, so this group recomposes when that LiveData
                    // changes. Only an explicit TRUE shows the title; null or false hide it.
                    composer.startReplaceGroup(1876472577);
                    if(Intrinsics.areEqual(isNextDate.getValue(), Boolean.TRUE)){
                        Date cdate = message.getCdate();
                        String str2;
                        if (cdate != null) {
                            // Style 1 is DateFormat.LONG in the navigator's locale. A null cdate
                            // gives a null string, and then no title is drawn even though showDate
                            // is true.
                            str2 = DateFormat.getDateInstance(1, owner.getNavigator().getLocale()).format(cdate);
                        } else {
                            str2 = null;
                        }

                        if (str2 != null) {
                            owner.renderSectionTitle(str2, null, composer, 0);
                        }
                    }
                    // The group closes whether or not a title was drawn, which keeps the slot
                    // table balanced.
                    composer.end(false);

                    // inner column, clickable while no upload work is pending
                    ModifierChain innerColumnWeightFill = androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.c_2.f(
                            baseModifier,
                            1.0f
                    ));

                    composer.startReplaceGroup(1876480431);
                    UUID workUUIDForStatus = message.getWorkUUID();
                    EmptyMarker empty = ComposerEmpty.VALUE;
                    ModifierChain finalClickModifier;
                    if(workUUIDForStatus == null){
                        composer.startReplaceGroup(1876481936);
                        // The task is rebuilt only when the item or the View instance changed, or
                        // when the slot still holds the empty marker on first composition.
                        // Otherwise the remembered instance is reused.
                        boolean changedContextOwner = composer.changed(owner) | composer.changedInstance(view);
                        Object clickEvent = composer.rememberedValue();
                        if(changedContextOwner || clickEvent == empty){
                            // Action 5 makes the task call onMessageClick with the View.
                            clickEvent = new ViewActionTask(owner, view, 5);
                            composer.updateRememberedValue(clickEvent);
                        }

                        Function0 onClick = (Function0)clickEvent;
                        composer.end(false);
                        finalClickModifier = androidx.compose.foundation.a_2.e(baseModifier, null, onClick, 7);
                    }
                    else {
                        // With a pending work UUID, the inner node gets only the empty modifier,
                        // so taps on it are not handled here.
                        finalClickModifier = baseModifier;
                    }

                    // This end closes the 1876480431 group in both branches; the clickable branch
                    // has already closed its own nested group.
                    composer.end(false);

                    // The click modifier is appended after the inner node's own modifier chain.
                    ModifierChain innerBox2weightFillModifier = innerColumnWeightFill.then(
                            finalClickModifier
                    );

                    // The inner node repeats the outer node's steps: a measure policy from the
                    // same inputs, its own key hash, local map and materialized modifier, then
                    // create or reuse and the same four setters.
                    MeasurePolicy highBoxHorizontalVerticalAlign = BoxKt.measurePolicy(
                            topArrangement,
                            startAlignment, composer, 0);

                    int highBoxHorizontalVerticalAlignHash = composer.compoundKeyHash;
                    CompositionContext highBoxHorizontalVerticalAlignHashPosition = composer.getCurrentCompositionLocalMap();
                    ModifierChain highBoxHorizontalVerticalModifier2 = ComposedModifiers.materializeModifier(composer, innerBox2weightFillModifier);
                    composer.startReusableNode();
                    if(composer.inserting){
                        composer.createNode(composeNodeApplier);}
                    else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer,highBoxHorizontalVerticalAlign, setBoxMeasurePolicyUpdate);

                    ComposeUpdater.set(composer,highBoxHorizontalVerticalAlignHashPosition, compositionLocalMapUpdate);

                    if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), highBoxHorizontalVerticalAlignHash)){
                        ComposeReconciler.applyCompositeKeyHash(highBoxHorizontalVerticalAlignHash, composer, highBoxHorizontalVerticalAlignHash, compositeHashUpdate);
                    }

                    ComposeUpdater.set(composer,highBoxHorizontalVerticalModifier2, layoutModifierUpdate);

                    // own messages are aligned to the end, others to the start
                    boolean isGroup = owner.conversationContext.conversation.getType() == ConversationType.GROUP;
                    float percentVal = 0.8f;

                    // isGroup is true only for ConversationType.GROUP and goes to whichever
                    // renderer runs. Own messages get no click beyond the inner node's, while
                    // other senders' rows add a remembered click of their own.
                    if(owner.isFromCurrentUser){
                        composer.startReplaceGroup(-312607423);
                        HorizontalAlignment alignEndModifier = Alignments.END;
                        ModifierChain setAlignEndModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(new HorizontalAlignElement(alignEndModifier), percentVal),0.0f, 8, 16 , 8, 1);

                        owner.renderMessageBubble(isGroup, setAlignEndModifier, composer, 0);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(-312595372);
                        composer.startReplaceGroup(-312591121);
                        boolean changedContextOwner = composer.changed(owner) | composer.changedInstance(view);
                        Object clickEvent = composer.rememberedValue();
                        if(changedContextOwner || clickEvent == empty){
                            // Action 6 reaches ViewActionTask's default branch, which also calls
                            // onMessageClick.
                            clickEvent = new ViewActionTask(owner, view, 6);
                            composer.updateRememberedValue(clickEvent);
                        }

                        Function0 onClick = (Function0)clickEvent;
                        composer.end(false);

                        // The click comes first in this chain, before the START alignment element.
                        // The same 0.8f value is passed to c_2.f here as in the current user's
                        // branch.
                        ModifierChain senderModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.e(baseModifier, null, onClick, 7).then(new HorizontalAlignElement(startAlignment)), percentVal), 16, 8, 0.0f, 8, 4);

                        owner.renderSenderRow(isGroup, senderModifier, composer, 0);
                        composer.end(false);
                    }

                    // The two end(true) calls close the inner node and then the outer node, in
                    // reverse order of their startReusableNode calls. end(false) then closes the
                    // 48989617 group.
                    composer.end(true);

                    composer.end(true);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
            default:{
                Composer composer = (Composer)p1;
                // Same skip rule as kind 0.
                if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    ProvidableLocal local = MessageLocals.PROVIDED;
                    OriginalMessageItem owner = this.owner;
                    // The nested lambda is remembered under a fixed key, so recompositions reuse
                    // it. It is built with kind 0, because this kind would provide the local again
                    // and nest itself without end.
                    ComposeUpdater.provide(local.provides(owner.getLocalValue()), ComposableLambdas.rememberComposableLambda(1475586170, new MediaItemContentLambda(owner, 0), composer), composer, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
