package app.ui;

import com.renmetix.androidcore.R;
import app.actions2.PollType;
import app.actions2.WizardStep;
import app.channels.RootNode;
import app.dispatch.PreferenceOptionsSection;
import app.quiz.DispatchTask;
import app.survey.ParamReader;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.observable.BooleanObservable;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

/**
 * Wizard step that shows a preference-options layout and hands its data work to a host section
 * from host$delegate, which may be null. The step's state, the settings reapplied on later shows
 * and the save run by execute all go through that host. Each falls back when there is no host: to
 * trueState for the state and to Unit for execute. getChildSteps always reports TAXONOMY and then
 * PROFILE.
 */
public final class TaxonomyPage extends WizardStep {
   public boolean initialized;
   public final Lazy settings$delegate;
   public final Lazy host$delegate;
   public final List taxonomyTypes;
   public final int layoutId;

   public TaxonomyPage(Map params, RootNode context) {
      super(params, context);
      this.settings$delegate = com.bumptech.glide.d_2.F(new ParamReader(5, params));
      this.host$delegate = com.bumptech.glide.d_2.F(new DispatchTask(3, this, context));
      // The order is fixed, TAXONOMY first and PROFILE second, and the same list instance is
      // returned on every call.
      this.taxonomyTypes = CollectionsKt.listOf(new PollType[]{PollType.TAXONOMY, PollType.PROFILE});
      this.layoutId = R.layout.wizard_preference_options_step;
   }

   @Override
   public final void onShow() {
      // The first show only marks the page; later shows reapply the settings.
      if (this.initialized) {
         PreferenceOptionsSection host = (PreferenceOptionsSection)this.host$delegate.getValue();
         if (host != null) {
            // The map comes from settings$delegate, built from the constructor's params. For
            // example, the second and every later onShow call setup again with that same map.
            host.setup((Map)this.settings$delegate.getValue());
         }
         return;
      }

      this.initialized = true;
   }

   @Override
   public final List getChildSteps() {
      return this.taxonomyTypes;
   }

   @Override
   public final int getStepType() {
      return this.layoutId;
   }

   @Override
   public final LiveData getState() {
      PreferenceOptionsSection host = (PreferenceOptionsSection)this.host$delegate.getValue();
      if (host != null) {
         androidx.lifecycle.MutableLiveData state = host.getValidState();
         if (state != null) {
            return state;
         }
      }

      return this.trueState;
   }

   @Override
   public final Object execute(Continuation continuation) {
      PreferenceOptionsSection host = (PreferenceOptionsSection)this.host$delegate.getValue();
      if (host != null) {
         // A suspending save returns COROUTINE_SUSPENDED, which is passed up so the caller
         // suspends too. Any other result from save is dropped and Unit is returned, the same as
         // when there is no host.
         Object result = host.save(continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return Unit.INSTANCE;
   }
}
