/*
 * Connection callback that writes a profile list through one of ProfileDao's adapters, chosen by
 * selector. 0 calls profileAdapter.insertAll and every other value calls insertAdapter.handleAll;
 * both return Unit.
 */
package app.article5;

import androidx.sqlite.SQLiteConnection;
import app.cache.channel.EntityDeleteOrUpdateAdapter;
import app.cache.channel.EntityInsertAdapter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileWriteTask2 implements Function1 {
    /**
     * replaceProfiles passes 0 and upsertProfiles passes 1.
     */
    public final int selector;

    public final ProfileDao dao;

    public final List profiles;

    public ProfileWriteTask2(ProfileDao profileDao, List list, int i) {
        this.selector = i;
        this.dao = profileDao;
        this.profiles = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast comes before the switch, so an argument that is not a SQLiteConnection fails
        // with ClassCastException; null passes the cast and is then rejected by the null check.
        SQLiteConnection statement = (SQLiteConnection) obj;
        switch (this.selector) {
            case 0:
                Intrinsics.checkNotNullParameter(statement, "_connection");
                ProfileDao profileDao = this.dao;
                EntityInsertAdapter adapter = profileDao.profileAdapter;
                List items = this.profiles;
                adapter.insertAll(statement, items);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(statement, "_connection");
                ProfileDao profileDao2 = this.dao;
                EntityDeleteOrUpdateAdapter adapter2 = profileDao2.insertAdapter;
                List targetList = this.profiles;
                adapter2.handleAll(statement, targetList);
                return Unit.INSTANCE;
        }
    }
}
