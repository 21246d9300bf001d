package app.store;

/**
 * The remote configuration's parts as CoreApplication wires them: a the cached file, b the bundled
 * defaults, c the resource loader, d and g the settings, e the stored settings, f the JSON adapter, h the published
 * configuration (a MutableLiveData) and i the configuration last parsed.
 */
public final class ConfigStore {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;

    /** The configuration last parsed (i), as AppViewModel reads it (appPrefs.config). */
    public final Object getConfig() {
        return this.i;
    }

    /** Replaces the parsed configuration (AppViewModel clears it on logout). */
    public final void setConfig(Object config) {
        this.i = config;
    }

    /** The LiveData the parsed configuration is published to (h), as AppViewModel reads it (appPrefs.configLiveData). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.MutableLiveData<Object> getConfigLiveData() {
        return (androidx.lifecycle.MutableLiveData<Object>) this.h;
    }
}
