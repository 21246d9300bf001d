package app.egl;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Reads the bundled files of the app: the asset manager together with the context they belong to.
 */
public final class DatabaseHolder {
    public final AssetManager assets;
    public final Context context;

    public DatabaseHolder(AssetManager assets, Context context) {
        this.assets = assets;
        this.context = context;
    }
}
