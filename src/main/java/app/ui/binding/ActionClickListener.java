/*
 * Routes a click on a post cell to one of three actions, picked by the int fixed at construction.
 * Action 0 calls the presenter's onBind with the clicked view. Action 1 builds a ProfileViewJob
 * for the article author and passes it, with the main coroutine dispatcher, to Lc.B_2.z. Any other
 * value shows a localized dialog asking to discard the post. Every branch dereferences presenter,
 * so it has to be assigned before the first click or onClick throws NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import com.renmetix.androidcore.engine.database.entity.Profile;

import app.alerts.AlertParams;
import app.article.FlexReporterPostCell;
import app.article.ProfileViewJob;
import app.core2.UiEventSender;
import app.channels.ArticleCell;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.survey.DialogClickHandler;

public final class ActionClickListener implements View.OnClickListener {
   public final int action;
   public FlexReporterPostCell presenter;

   public ActionClickListener(int action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            this.presenter.onBind(view); // the item click every cell takes (BaseItem.onBind, as datepicker.j kind 17 calls it)
            return;
         case 1: {
            FlexReporterPostCell presenter = this.presenter;
            Profile authorsProfile = presenter.context.articleDetail.getAuthorsProfile();
            // Without an author profile the click does nothing.
            if (authorsProfile != null) {
               kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Lc.L_2.a;
               kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
               ProfileViewJob job = new ProfileViewJob(authorsProfile, presenter, view, null);
               Lc.B_2.z(Lc.Z_2.l, mainDispatcher, null, job, 2);
            }

            return;
         }
         default: {
            FlexReporterPostCell presenter = this.presenter;
            // only offer to discard while no discard of this post is running (ArticleCell.pending)
            if (!tb.k.b(presenter.pending.get(), Boolean.TRUE)) {
               ArticleCell context = presenter.context;
               Localizer localizer = presenter.getStringResolver();
               StringKey titleKey = StringKey.SOCIAL_WALL_DISCARD_POST_DIALOG_TITLE;
               StringKey messageKey = StringKey.SOCIAL_WALL_DISCARD_POST_DIALOG_MESSAGE;
               StringKey yesKey = StringKey.YES;
               StringKey noKey = StringKey.NO;
               String title = localizer.getString(titleKey);
               String message = localizer.getString(messageKey);
               String confirm = localizer.getString(yesKey);
               String cancel = localizer.getString(noKey);
               // 0x10 & 8 is 16 & 8, which is 0, so the test is false and the dismiss button
               // always gets the localized NO text.
               String dismiss = (0x10 & 8) != 0 ? null : cancel;
               AlertParams params = new AlertParams(title, message, confirm, dismiss, true);
               // The dialog goes through the cell context's UiEventSender, and its click handler
               // is bound to that same context.
               context.getUiEventSender().showDialog(params, new DialogClickHandler(context, 8));
            }

            return;
         }
      }
   }
}
