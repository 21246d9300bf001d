/*
 * Coroutine block that shows the localized thanks alert, an OK alert with the FORM_THANKS title
 * and message, through the table context's UiEventSender. The alert's button is handled by a
 * DialogClickHandler of kind 0 on the given view, so clicking pops the navigation back stack that
 * view belongs to. The block doesn't suspend: run() executes it at once on the caller's coroutine,
 * and invoke() does the same when the block is launched as a Function2.
 */
package app.survey;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import app.alerts.AlertParams;
import app.alerts.AlertParamsFactory;

import app.core2.UiEventSender;

import app.i18n.Localizer;
import app.i18n.StringKey;

import app.settings.table.SettingsTable;

import kotlin.Unit;

public final class ShowThanksDialogJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SurveyContent controller;
    public final View view;

    public ShowThanksDialogJob(SurveyContent surveyContent, View view, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = surveyContent;
        this.view = view;
    }

    /** The job as SubmitSurveyJob builds it inside its withContext(Main) block, to run() there. */
    public ShowThanksDialogJob(SurveyContent surveyContent, View view) {
        this(surveyContent, view, null);
    }

    /** Runs the block on the caller's coroutine (it shows the dialog and does not suspend). */
    public final Object run(kotlin.coroutines.Continuation<? super Unit> continuation) {
        // A fresh instance is created with the caller's continuation, and its body runs straight
        // through with no suspension point.
        return ((ShowThanksDialogJob) create(null, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // jb.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The new job shares the same table and view, and only the continuation differs.
        return new ShowThanksDialogJob(this.controller, this.view, continuation);
    }

    @Override // jb.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.I(obj);
        SettingsTable settingsTable = this.controller;
        UiEventSender uiEventSender = settingsTable.context.getPreferences();
        // Title and message are resolved through the session's Localizer, so the alert follows the
        // current language.
        Localizer localizer = settingsTable.context.getSessionState();
        StringKey title = StringKey.FORM_THANKS_TITLE;
        StringKey message = StringKey.FORM_THANKS_MESSAGE;
        // DialogClickHandler kind 0 casts the target to View, so the view passed in must not be
        // null for the click to work.
        UiEventSender.showDialog(uiEventSender, AlertParamsFactory.okAlert(AlertParams.FACTORY, localizer, title, message), new DialogClickHandler(this.view, 0), 2);
        return Unit.INSTANCE;
    }

    @Override // sb.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used by the block.
        return ((ShowThanksDialogJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
