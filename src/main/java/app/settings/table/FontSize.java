package app.settings.table;

/**
 * The settings button rows' owner (the Labeled a button row is built with), named like
 * app.debug.DebugAction and NotificationType: SettingsWizardPage's restart and reset buttons, and
 * the account table's logout and reset-PIN buttons (TableSectionProvider kind 7 names it
 * TableActionFunction.LOGOUT_BUTTON).
 */
public enum FontSize implements Labeled {
    RESTART,
    LOGOUT_BUTTON;

    @Override
    public String getLabel() {
        return name();
    }
}
