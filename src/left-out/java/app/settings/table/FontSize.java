package app.settings.table;

/**
 * The wizard settings rows' owner (the Labeled SettingsWizardPage builds its restart and reset
 * buttons with), named like app.debug.DebugAction and NotificationType.
 */
public enum FontSize implements Labeled {
    RESTART;

    @Override
    public String getLabel() {
        return name();
    }
}
