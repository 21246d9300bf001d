/*
 * Settings table whose only section holds the single NewsletterItem row, and whose save runs that
 * item's PreferenceSaveContinuation. saveSettings returns COROUTINE_SUSPENDED when the save
 * suspends and Unit once it completes. The two constructors differ only in the plugin id passed up
 * and the mode they record, and either mode takes the same save path.
 */
package app.ui;

import app.channels.RootNode;
import app.gallery.tasks.NewsletterItem;
import app.gallery.tasks.PreferenceSaveContinuation;
import app.util.FlowUtils;
import app.settings.table.SettingsTable;
import app.settings.table.TableSection;

import java.util.List;

/**
 * Settings table with a single section built from a {@link NewsletterItem}.
 *
 * @see ProfileScreen
 */
public final class ProfileLoader extends SettingsTable {
  /**
   * Initialized after the superclass constructor and before either constructor body, so it exists
   * when the section is built.
   */
  public final NewsletterItem profileTask = new NewsletterItem(this);
  public final int mode;

  @Override
  public final Object saveSettings(final kotlin.coroutines.Continuation completion) {
    NewsletterItem task = this.profileTask;
    switch (mode) {
      case 0: {
        Object result = Lc.B_2.K(Sc.d_2.n, new PreferenceSaveContinuation(task, null), completion);
        if (result == ib.a_2.COROUTINE_SUSPENDED) {
          return result;
        } else {
          return kotlin.Unit.INSTANCE;
        }
      }
      default: {
        Object result = Lc.B_2.K(Sc.d_2.n, new PreferenceSaveContinuation(task, null), completion);
        if (result == ib.a_2.COROUTINE_SUSPENDED) {
          return result;
        } else {
          return kotlin.Unit.INSTANCE;
        }
      }
    }
  }

  public ProfileLoader(final String pluginId, final RootNode context) {
    super(pluginId, context);
    this.mode = 1;
    List tasks = T2.G_2.G(this.profileTask);
    FlowUtils.setValue(this.sectionsLiveData, T2.G_2.G(new TableSection(tasks, null, null, null, this, 110)));
  }

  public ProfileLoader(final RootNode context) {
    super((String) null, context);
    // ProfileScreen uses this constructor, which passes no plugin id.
    this.mode = 0;
    List tasks = T2.G_2.G(this.profileTask);
    FlowUtils.setValue(this.sectionsLiveData, T2.G_2.G(new TableSection(tasks, null, null, null, this, 110)));
  }

}
