/*
 * Tells the user that a PollBlock's form was already filled in. invoke builds a new copy bound to
 * the given continuation and runs its body once with Unit. The body reads the block's ContextNode
 * and has AlertParams.FACTORY create an ok alert from the thanks title and already-filled-in
 * message keys, resolved through the node's Localizer. It then passes that alert to the node's
 * UiEventSender. The body contains no suspending call, so one call completes it.
 */
package app.poll;

import kotlinx.coroutines.CoroutineScope;

import app.alerts.AlertParams;
import app.alerts.AlertParamsFactory;

import app.channels.ContextNode;

import app.core2.UiEventSender;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.i18n.Localizer;
import app.i18n.StringKey;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ShowThanksDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PollBlock viewModel;

    public ShowThanksDialogCoroutine(PollBlock pollBlock, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pollBlock;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the poll block and the new continuation are carried over, and the scope argument
        // plays no part.
        return new ShowThanksDialogCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        ContextNode contextNode = this.viewModel.context;
        UiEventSender preferences = contextNode.getPreferences();
        Localizer sessionState = contextNode.getSessionState();
        StringKey stringKey = StringKey.FORM_THANKS_TITLE;
        StringKey stringKey2 = StringKey.FORM_ALREADY_FILLED_IN_MESSAGE;
        AlertParamsFactory alertParamsFactory = AlertParams.FACTORY;
        UiEventSender.showDialog$default(preferences, AlertParamsFactory.okAlert(alertParamsFactory, sessionState, stringKey, stringKey2), null, 6);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value invokeSuspend produces is dropped, and the caller always receives Unit.
        ShowThanksDialogCoroutine showThanksDialogCoroutine = (ShowThanksDialogCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showThanksDialogCoroutine.invokeSuspend(unit);
        return unit;
    }
}
