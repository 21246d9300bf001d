package work;

import androidx.work.Data;

/**
 * androidx.work.Data.Builder as R8 left it in the download workers (workDataOf inlined): built with
 * a constant, filled with put(value, key) (arguments swapped against Data.Builder.put(key, value)),
 * then build().
 */
public final class DataBuilder {
    private final Data.Builder builder = new Data.Builder();

    public DataBuilder(int unused) {
    }

    public DataBuilder put(Object value, String key) {
        builder.put(key, value);
        return this;
    }

    public Data build() {
        return builder.build();
    }
}
