package app.ui;

import com.renmetix.androidcore.R;
import app.actions2.WizardStep;
import app.channels.RootNode;
import app.i18n.StringKey;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;

/** Step showing an empty or error state with a localized title and message, an image and a plugin. */
public final class EmptyErrorViewModel extends WizardStep {
  public final String errorTitle;
  public final String errorMessage;
  public final Lazy iconProvider;
  public final Lazy actionProvider;
  public final Lazy secondaryProvider;
  public final int layoutRes = R.layout.wizard_plugin_step;
  /**
   * The plugin view secondaryProvider builds (TabProvider kind 1, a PluginBridge), under the name WebPluginBinding
   * reads it by; it hands on to secondaryProvider, so the one view is built once, on first use.
   */
  public final Lazy webController;

  @Override
  public int getStepType() {
    return this.layoutRes;
  }

  public EmptyErrorViewModel(final Map<String, ? extends Object> params, final RootNode context) {
    super(params, context);
    // The texts are resolved once, at construction, from the context's strings.
    this.errorTitle = context.getStrings().get(StringKey.EMPTY_ERROR_TITLE);
    this.errorMessage = context.getStrings().get(StringKey.EMPTY_ERROR_MESSAGE);
    // Icon, plugin and plugin view are all created lazily, on first access.
    this.iconProvider = com.bumptech.glide.d_2.F(new ObjectFactory(0));
    this.actionProvider = com.bumptech.glide.d_2.F(new TabProvider(this, context, 0));
    // The secondary provider reads actionProvider, so actionProvider must be assigned before it is
    // first used.
    this.secondaryProvider = com.bumptech.glide.d_2.F(new TabProvider(this, context, 1));
    this.webController = LazyKt.lazy(() -> this.secondaryProvider.getValue());
  }

}
