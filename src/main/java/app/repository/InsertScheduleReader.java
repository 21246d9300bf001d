package app.repository;

import schedule.ScheduleRepository;

/**
 * Reads the schedule cache for the app's services (TableSectionProvider kind 8, over the
 * ScheduleRepository lazy; AppServices.schedule).
 */
public final class InsertScheduleReader {
    public final ScheduleRepository repository;

    public InsertScheduleReader(ScheduleRepository repository) {
        this.repository = repository;
    }
}
