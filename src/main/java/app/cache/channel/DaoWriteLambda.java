/*
 * Performs one bulk entity write for a ProfileRepository: invoke receives the SQLite connection,
 * passes it with the stored list to the adapter chosen by caseIndex, and returns Unit.
 * ProfileRepository builds case 1 in saveProfiles and case 2 in insertAll.
 */
package app.cache.channel;

import androidx.sqlite.SQLiteConnection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Database write bodies of ProfileRepository; caseIndex selects the adapter used. */
public final class DaoWriteLambda implements Function1 {

    public final int caseIndex;

    public final ProfileRepository repository;

    public final List entities;

    public DaoWriteLambda(ProfileRepository repository, List entities, int caseIndex) {
        this.caseIndex = caseIndex;
        this.repository = repository;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch (caseIndex) {
            case 0:
                repository.profileDao.C(_connection, entities);
                break;
            case 1:
                repository.collectionDao.B(_connection, entities);
                break;
            // Every index other than 0 and 1, including 2, writes through mediaDao.
            default:
                repository.mediaDao.C(_connection, entities);
                break;
        }
        return Unit.INSTANCE;
    }
}
