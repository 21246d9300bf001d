/*
 * Wizard step that shows one PROFILE child section and, when executed, saves through a
 * ProfileLoader running in a child context of the step's context. execute passes the suspension
 * marker through unchanged and otherwise reports Unit.
 */
package app.ui;

import com.renmetix.androidcore.R;
import app.actions2.PollType;
import app.actions2.WizardStep;
import app.channels.RootNode;

import java.util.List;
import java.util.Map;

/**
 * Profile settings step.
 *
 * Hosts a [ProfileLoader] that manages the actual field editing.
 */
public final class ProfileScreen extends WizardStep {
  public final int layoutRes = R.layout.wizard_newsletter_subscription_step;
  public final ProfileLoader loader;
  public final List<PollType> sections;

  @Override
  public int getStepType() {
    return this.layoutRes;
  }

  @Override
  public Object execute(final kotlin.coroutines.Continuation completion) {
    Object result = this.loader.saveSettings(completion);
    return result == ib.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
  }

  @Override
  public List<PollType> getChildSteps() {
    return this.sections;
  }

  public ProfileScreen(final Map<String, ? extends Object> params, final RootNode context) {
    super(params, context);
    this.sections = T2.G_2.G(PollType.PROFILE);
    // The loader gets its own child RootNode from createChild rather than the step's context.
    RootNode profileContext = context.createChild();
    this.loader = new ProfileLoader(profileContext);
  }

}
