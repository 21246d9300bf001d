/*
 * Shows a generic error dialog for the group-edit view model. The UI event sender comes from the
 * context's getPreferences() and the localizer from getSessionState(). Alert parameters are built
 * from the unknown-error title and message keys and sent through showDialog$default. invoke
 * creates a fresh instance, runs the body at once and returns Unit.
 */
package app.editgroup;

import app.alerts.AlertParams;
import app.alerts.AlertParamsFactory;
import app.core2.UiEventSender;
import app.i18n.Localizer;
import app.i18n.StringKey;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditGroupViewModel viewModel;

    public ShowErrorCoroutine(EditGroupViewModel editGroupViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editGroupViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowErrorCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(result);
        EditGroupViewModel baseViewModel = this.viewModel;
        UiEventSender eventSender = baseViewModel.context.getPreferences();
        Localizer localizer = baseViewModel.context.getSessionState();
        StringKey titleKey = StringKey.UNKNOWN_ERROR_TITLE;
        StringKey messageKey = StringKey.UNKNOWN_ERROR_MESSAGE;
        // The dialog text is fixed by the two keys, so no detail of the failure reaches the user;
        // the same dialog appears for every caller.
        UiEventSender.showDialog$default(eventSender, AlertParamsFactory.create(AlertParams.FACTORY, localizer, titleKey, messageKey), null, 6);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ShowErrorCoroutine coroutine = (ShowErrorCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
