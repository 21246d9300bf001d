package app.editgroup;

import app.alerts.AlertParams;
import app.alerts.AlertParamsFactory;
import app.core2.UiEventSender;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.ui.framework.BaseViewModel;

import db.A_2;

/**
 * Shows the generic unknown-error dialog through the view model's event sender. It has no input
 * beyond the view model and never suspends.
 */
public final class ShowErrorCoroutine extends jb.j implements sb.n_2 {
    public final EditGroupViewModel viewModel;

    public ShowErrorCoroutine(EditGroupViewModel editGroupViewModel, hb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = editGroupViewModel;
    }

    @Override
    public final hb.c_2 h(hb.c_2 continuation, Object value) {
        return new ShowErrorCoroutine(viewModel, continuation);
    }

    @Override
    public final Object k(Object result) {
        ib.a_2 suspended = ib.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(result);
        BaseViewModel baseViewModel = this.viewModel;
        // These accessors supply the event sender and the localizer despite their names; the
        // dialog text is resolved through that localizer.
        UiEventSender eventSender = baseViewModel.context.getPreferences();
        Localizer localizer = baseViewModel.context.getSessionState();
        StringKey titleKey = StringKey.UNKNOWN_ERROR_TITLE;
        StringKey messageKey = StringKey.UNKNOWN_ERROR_MESSAGE;
        // Title and message use the fixed unknown-error keys, so every failure shows the same
        // text.
        UiEventSender.showDialog$default(eventSender, AlertParamsFactory.create(AlertParams.FACTORY, localizer, titleKey, messageKey), null, 6);
        return A_2.a;
    }

    @Override
    public final Object u(Object scope, Object continuation) {
        Lc.z_2 coroutineScope = (Lc.z_2) scope;
        ShowErrorCoroutine coroutine = (ShowErrorCoroutine) h((hb.c_2) continuation, coroutineScope);
        A_2 unit = A_2.a;
        coroutine.k(unit);
        return unit;
    }
}
