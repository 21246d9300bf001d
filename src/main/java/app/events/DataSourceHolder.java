/*
 * Holds one AppComponents reference, fixed at construction.
 */
package app.events;

import app.egl.AppComponents;

public final class DataSourceHolder {
    public final AppComponents source;

    public DataSourceHolder(AppComponents source) {
        this.source = source;
    }
}
