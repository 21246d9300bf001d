package binding;

import android.content.Context;

import java.io.File;

/**
 * A store kept on the app context, on the preference store or on a file; for a file, cachedValue
 * holds what was last read from it (null until read, or when the file could not be read).
 */
public final class FileStore {
    public final Object source;
    public final int kind;
    public final File file;
    public Object cachedValue;

    public FileStore(Context context) {
        this(context, 0);
    }

    public FileStore(Object source, int kind) {
        this.source = source;
        this.kind = kind;
        this.file = source instanceof File ? (File) source : null;
    }
}
