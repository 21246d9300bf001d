package schedule;

import androidx.lifecycle.MutableLiveData;

import app.settings2.SettingsFile;

import java.util.Map;

/**
 * The schedule cache: the schedule.json in the cache directory (ApplicationCacheFactory kind 1)
 * that ScheduleFileSync writes and the schedule readers read.
 */
public final class ScheduleRepository {
    public final SettingsFile file;
    /**
     * The schedule last written to the cache (ScheduleFileSync posts it after each sync); the index grid
     * (IndexViewModel) rebuilds its inserts when it changes. No value until the first sync of this run.
     */
    public final MutableLiveData<Map<String, Object>> state = new MutableLiveData<>();

    public ScheduleRepository(SettingsFile file) {
        this.file = file;
    }
}
