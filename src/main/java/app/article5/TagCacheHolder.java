/*
 * Holds the Room database and a tag insert adapter, created with a fixed integer argument, for use
 * by other code.
 */
package app.article5;

import app.cache.channel.EntityInsertAdapter;
import androidx.room.RoomDatabase;

public final class TagCacheHolder {
  public final RoomDatabase database;

  public final EntityInsertAdapter __insertAdapterOfTagEntity;

  public TagCacheHolder(final RoomDatabase _db) {
    this.database = _db;
    this.__insertAdapterOfTagEntity = new EntityInsertAdapter(17);
  }
}
