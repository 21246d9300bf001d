/*
 * Holds the remote, selector, core i18n and project i18n maps that are loaded together, in final
 * fields set once at construction.
 */
package app.config2;

import java.util.Map;

public final class ConfigMaps {

    public final Map remoteMap;

    public final Map selectorMap;

    public final Map i18nMap;

    public final Map projectI18nMap;

    public ConfigMaps( Map remoteMap,  Map selectorMap,  Map i18nMap,  Map projectI18nMap) {
        super();
        this.remoteMap = remoteMap;
        this.selectorMap = selectorMap;
        this.i18nMap = i18nMap;
        this.projectI18nMap = projectI18nMap;
    }

}
