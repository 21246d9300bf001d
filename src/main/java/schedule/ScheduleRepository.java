package schedule;

import app.settings2.SettingsFile;

/**
 * The schedule cache: the schedule.json in the cache directory (ApplicationCacheFactory kind 1)
 * that ScheduleFileSync writes and the schedule readers read.
 */
public final class ScheduleRepository {
    public final SettingsFile file;

    public ScheduleRepository(SettingsFile file) {
        this.file = file;
    }
}
