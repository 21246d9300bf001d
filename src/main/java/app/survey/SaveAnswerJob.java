/*
 * Coroutine block that shows an alert built from the given AlertParams through the table context's
 * UiEventSender. Its button listener is a ClickAction of kind 0 bound to the question, the message
 * text and the table. Clicking sets that text as an error on the question's row and posts the row
 * position above it. The block doesn't suspend: run() executes it at once on the caller's
 * coroutine, and invoke() does the same when the block is launched as a Function2.
 */
package app.survey;

import kotlinx.coroutines.CoroutineScope;

import app.alerts.AlertParams;

import app.core2.UiEventSender;

import app.settings.table.SettingsTable;

import kotlin.Unit;

public final class SaveAnswerJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SurveyContent controller;
    public final AlertParams dialogs;
    public final SurveyQuestion question;
    public final String text;

    public SaveAnswerJob(SurveyContent surveyContent, AlertParams alertParams, SurveyQuestion surveyQuestion, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = surveyContent;
        this.dialogs = alertParams;
        this.question = surveyQuestion;
        this.text = str;
    }

    /** The job as SubmitSurveyJob builds it inside its withContext(Main) block, to run() there. */
    public SaveAnswerJob(SurveyContent surveyContent, AlertParams alertParams, SurveyQuestion surveyQuestion, String str) {
        this(surveyContent, alertParams, surveyQuestion, str, null);
    }

    /** Runs the block on the caller's coroutine (it shows the dialog and does not suspend). */
    public final Object run(kotlin.coroutines.Continuation<? super Unit> continuation) {
        // A fresh instance is created with the caller's continuation, then invokeSuspend runs
        // directly with Unit as its result value.
        return ((SaveAnswerJob) create(null, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // jb.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call copies the four captured values into a new job, so the state captured here is
        // never changed.
        return new SaveAnswerJob(this.controller, this.dialogs, this.question, this.text, continuation);
    }

    @Override // jb.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.I(obj);
        SettingsTable settingsTable = this.controller;
        UiEventSender uiEventSender = settingsTable.context.getPreferences();
        // Argument order matters: ClickAction kind 0 reads the question from receiver, the text
        // from argument and the table from extra.
        ClickAction clickAction = new ClickAction(this.question, this.text, settingsTable, 0);
        UiEventSender.showDialog(uiEventSender, this.dialogs, clickAction, 2);
        return Unit.INSTANCE;
    }

    @Override // sb.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used by the block.
        return ((SaveAnswerJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
