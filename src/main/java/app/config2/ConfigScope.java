package app.config2;

/**
 * The top-level scopes of the remote configuration map: ConfigResolver.getScopeMap(scope) reads
 * configs[key]. ConfigMapSupplier names the same enum ScopeKind (I18N, CONTEXTUAL, SELECTORS,
 * RESOURCES); ConfigResolver and SettingsWizardPage name it ConfigScope (RESOURCES, SETTINGS,
 * WIZARDS). The key is the scope's name in lower case.
 */
public enum ConfigScope {
    RESOURCES("resources"),
    SETTINGS("settings"),
    WIZARDS("wizards"),
    I18N("i18n"),
    CONTEXTUAL("contextual"),
    SELECTORS("selectors");

    public final String key;

    ConfigScope(String key) {
        this.key = key;
    }
}
