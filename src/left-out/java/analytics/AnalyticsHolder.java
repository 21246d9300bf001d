package analytics;

import v2.C_2;

import app.cache.channel.EntityDeleteOrUpdateAdapter;
import app.cache.channel.EntityInsertAdapter;

/**
 * Both adapters are built with the same argument 4 and share the api given here.
 */
public final class AnalyticsHolder {
  public final C_2 api;
  public final EntityInsertAdapter pendingEvents;
  public final EntityDeleteOrUpdateAdapter sentEvents;

  public AnalyticsHolder(C_2 api) {
    this.api = api;
    this.pendingEvents = new EntityInsertAdapter(4);
    this.sentEvents = new EntityDeleteOrUpdateAdapter(4);
  }
}
