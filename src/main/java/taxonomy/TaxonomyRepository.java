/*
 * Holds a Moshi adapter for List<TaxonomyEntry>, built once when the class loads and shared by all
 * instances, plus a FileStore and a mutable TaxonomyIndex.
 */
package taxonomy;

import com.renmetix.androidcore.engine.taxonomy.TaxonomyEntry;

import binding.FileStore;

import java.util.List;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;

public final class TaxonomyRepository {
    public static final JsonAdapter ADAPTER;
    public final FileStore changeListener;
    /**
     * Null until something assigns it, since the constructor leaves it unset.
     */
    public TaxonomyIndex index;

    static {
        ADAPTER = app.json.JsonCodec.instance().adapter(Types.newParameterizedType(List.class, TaxonomyEntry.class));
    }

    public TaxonomyRepository(FileStore changeListener) {
        this.changeListener = changeListener;
    }
}
