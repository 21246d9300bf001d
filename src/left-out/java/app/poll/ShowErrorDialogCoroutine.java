/*
 * Shows an ok alert for a PollBlock when an unknown error occurs. invoke builds a fresh copy tied
 * to the given continuation and runs its body once with Unit. The body takes the block's
 * ContextNode, asks AlertParams.FACTORY for an alert whose title and message come from the
 * unknown-error string keys through the node's Localizer, and sends it through the node's
 * UiEventSender. Nothing in the body suspends, so it runs to completion in a single call.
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

public final class ShowErrorDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PollBlock viewModel;

    public ShowErrorDialogCoroutine(PollBlock pollBlock, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pollBlock;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored, and each copy carries only the poll block and the new
        // continuation.
        return new ShowErrorDialogCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        ContextNode contextNode = this.viewModel.context;
        UiEventSender preferences = contextNode.getPreferences();
        Localizer sessionState = contextNode.getSessionState();
        StringKey stringKey = StringKey.UNKNOWN_ERROR_TITLE;
        StringKey stringKey2 = StringKey.UNKNOWN_ERROR_MESSAGE;
        AlertParamsFactory alertParamsFactory = AlertParams.FACTORY;
        UiEventSender.showDialog$default(preferences, AlertParamsFactory.okAlert(alertParamsFactory, sessionState, stringKey, stringKey2), null, 6);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Whatever invokeSuspend returns is discarded, and Unit is returned in its place.
        ShowErrorDialogCoroutine showErrorDialogCoroutine = (ShowErrorDialogCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showErrorDialogCoroutine.invokeSuspend(unit);
        return unit;
    }
}
