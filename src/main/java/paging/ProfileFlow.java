package paging;

import androidx.paging.DataSource;

/**
 * The paged source factory that MagazineDataSourceFactory's kind 0 wraps with the mixins: its create() gives the
 * DataSource the mixin source reads from (the factory casts it so). It stands under the name the magazine's factory
 * imports; no code in the tree builds one yet (the kind-0 constructor has no caller).
 */
public abstract class ProfileFlow<K, V> extends DataSource.Factory<K, V> {
}
