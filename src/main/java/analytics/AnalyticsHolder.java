/*
 * Bundles a Room database with two adapters, each built with the argument 4, and returns the same
 * database from getDb; the holder runs no queries itself.
 */
package analytics;

import androidx.room.RoomDatabase;

import app.cache.channel.EntityDeleteOrUpdateAdapter;
import app.cache.channel.EntityInsertAdapter;

public final class AnalyticsHolder {
  public final RoomDatabase api;
  public final EntityInsertAdapter pendingEvents;
  public final EntityDeleteOrUpdateAdapter sentEvents;

  public AnalyticsHolder(RoomDatabase api) {
    this.api = api;
    this.pendingEvents = new EntityInsertAdapter(4);
    this.sentEvents = new EntityDeleteOrUpdateAdapter(4);
  }

  /** The database under the name UpdateOnlineStatusContinuation runs its insert transaction on. */
  public final RoomDatabase getDb() {
    return api;
  }
}
