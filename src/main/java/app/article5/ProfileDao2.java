/*
 * Room data access for profiles that belong to collections. Suspending operations pass a query
 * object, the database and two boolean flags to CursorUtil.performSuspending. The list queries
 * instead build SQL text with one placeholder per excluded uid and bind collection ids, exclusions
 * and any full-text query in placeholder order. They then wrap the statement in a
 * ProfileRelationSpec together with a mode number that differs per builder. The insert and delete
 * adapters are created with fixed integer arguments and kept in fields.
 */
package app.article5;

import app.cache.channel.ChannelPlatformQuery;
import app.cache.channel.EntityDeleteOrUpdateAdapter;
import app.cache.channel.EntityInsertAdapter;
import kotlin.coroutines.Continuation;
import app.db.query.DatabaseQuery;
import app.dbutil.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDao2 {
  /**
   * Database that every suspending call runs against; the statement builders pass this DAO, not
   * the database, to ProfileRelationSpec.
   */
  public final RoomDatabase __db;

  public final EntityInsertAdapter __insertAdapterOfProfile;

  public final EntityDeleteOrUpdateAdapter __deleteAdapterOfCollectionProfile;

  public ProfileDao2(final RoomDatabase _db) {
    this.__db = _db;
    this.__insertAdapterOfProfile = new EntityInsertAdapter(16);
    this.__deleteAdapterOfCollectionProfile = new EntityDeleteOrUpdateAdapter(18);
  }

  public Object removeFromCollection(long collectionId,
      final Continuation<? super Unit> $completion) {
    // If performSuspending returns COROUTINE_SUSPENDED, the marker must be passed up unchanged so
    // the coroutine can resume later; any other result is replaced by Unit.
    final Object _result = CursorUtil.performSuspending($completion, new RoomQueryCallable(collectionId, 19), __db, false, true);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  public Object fetchCollectionProfiles(long collectionId,
      final Continuation<? super List<String>> $completion) {
    // Unlike removeFromCollection, the result is returned as is.
    return CursorUtil.performSuspending($completion, new RoomQueryCallable(collectionId, 18), __db, true, true);
  }

  /**
   * Builds the SQL per call because the NOT IN list grows with excludeIds; for example, three
   * excluded uids need three placeholders and an _argCount of 4.
   */
  public ProfileRelationSpec queryByLastName(long collectionId,
      final List excludeIds) {
    Intrinsics.checkNotNullParameter(excludeIds, "excludeIds");
    final StringBuilder _stringBuilder = new StringBuilder();
    // The outer select names the profile columns, so columns from the joined collectionProfiles
    // table stay out of the result.
    _stringBuilder.append("SELECT `uid`, `ruid`, `fullName`, `firstName`, `middleName`, `lastName`, `prefix`, `jobTitle`, `company`, `department`, `picture`, `phone`, `email`, `sort`, `sortInitial`, `content`, `lastUpdated` FROM (SELECT * FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (");
    final int _inputSize = excludeIds.size();
    CursorUtil.appendPlaceholders(_inputSize, _stringBuilder);
    // Names compare case-insensitively, and ties on last name fall back to first name.
    _stringBuilder.append(") ORDER BY lastName COLLATE NOCASE, firstName COLLATE NOCASE ASC)");
    final String _sql = _stringBuilder.toString();
    // Must equal the number of ? in _sql: one for collectionId plus one per excluded uid.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = com.bumptech.glide.d_2.e(_argCount, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    // Excluded uids take slots 2 through 1 + size, in list order; an empty list binds only
    // collectionId.
    _argIndex = 2;
    for (String _item : (List<String>) excludeIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Mode differs per builder: 0 here, 1 for first-name order, 6 and 7 for the full-text
    // searches, and 2 and 3 for the two-collection searches.
    return new ProfileRelationSpec(this, _statement, 0);
  }

  public ProfileRelationSpec queryByFirstName(long collectionId,
      final List excludeIds) {
    Intrinsics.checkNotNullParameter(excludeIds, "excludeIds");
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `uid`, `ruid`, `fullName`, `firstName`, `middleName`, `lastName`, `prefix`, `jobTitle`, `company`, `department`, `picture`, `phone`, `email`, `sort`, `sortInitial`, `content`, `lastUpdated` FROM (SELECT * FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (");
    final int _inputSize = excludeIds.size();
    CursorUtil.appendPlaceholders(_inputSize, _stringBuilder);
    // Same query as queryByLastName with the two sort keys swapped.
    _stringBuilder.append(") ORDER BY firstName COLLATE NOCASE, lastName COLLATE NOCASE ASC)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = com.bumptech.glide.d_2.e(_argCount, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    _argIndex = 2;
    for (String _item : (List<String>) excludeIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return new ProfileRelationSpec(this, _statement, 1);
  }

  public Object findProfileByKey(final String sortInitial,
      final Continuation<? super com.renmetix.androidcore.engine.database.entity.Profile> $completion) {
    // Both flags are true, as in fetchCollectionProfiles; findProfileByName passes true and then
    // false.
    return CursorUtil.performSuspending($completion, new DatabaseQuery(sortInitial, 13), __db, true, true);
  }

  public Object updateProfileSort(final String sortInitial, long sort,
      final Continuation<? super Boolean> $completion) {
    // Passes sort before sortInitial to ChannelPlatformQuery, the reverse of this method's own
    // parameter order.
    return CursorUtil.performSuspending($completion, new ChannelPlatformQuery(sort, sortInitial), __db, true, true);
  }

  public Object findProfileByName(final String uid,
      final Continuation<? super Boolean> $completion) {
    return CursorUtil.performSuspending($completion, new DatabaseQuery(uid, 11), __db, true, false);
  }

  public ProfileRelationSpec searchByLastName(long collectionId,
      final String queryString, final List excludes) {
    Intrinsics.checkNotNullParameter(queryString, "queryString");
    final StringBuilder _stringBuilder = new StringBuilder();
    // The joins require a profile's uid to be present both in profileFts and in the given
    // collection.
    _stringBuilder.append("SELECT * FROM profile INNER JOIN profileFts ON profile.uid=profileFts.uid INNER JOIN collectionProfiles ON profileFts.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (");
    final int _inputSize = excludes.size();
    CursorUtil.appendPlaceholders(_inputSize, _stringBuilder);
    // The MATCH placeholder comes after all excluded uids, so its slot shifts with the list size.
    _stringBuilder.append(") AND profileFts MATCH ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY lastName COLLATE NOCASE, firstName COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    int _argCount = 1;
    _argCount += _inputSize;
    _argCount++;
    final RoomSQLiteQuery _statement = com.bumptech.glide.d_2.e(_argCount, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    _argIndex = 2;
    for (String _item : (List<String>) excludes) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The MATCH text goes last. With two excludes, collectionId is at 1, the uids at 2 and 3, and
    // queryString at 4.
    _argIndex = 1 + _inputSize + 1;
    _statement.bindText(_argIndex, queryString);
    return new ProfileRelationSpec(this, _statement, 6);
  }

  public ProfileRelationSpec searchByFirstName(long collectionId,
      final String queryString, final List excludes) {
    // Mirrors searchByLastName with first-name ordering and mode 7.
    Intrinsics.checkNotNullParameter(queryString, "queryString");
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM profile INNER JOIN profileFts ON profile.uid=profileFts.uid INNER JOIN collectionProfiles ON profileFts.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (");
    final int _inputSize = excludes.size();
    CursorUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(") AND profileFts MATCH ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY firstName COLLATE NOCASE, lastName COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    int _argCount = 1;
    _argCount += _inputSize;
    _argCount++;
    final RoomSQLiteQuery _statement = com.bumptech.glide.d_2.e(_argCount, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    _argIndex = 2;
    for (String _item : (List<String>) excludes) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1;
    _statement.bindText(_argIndex, queryString);
    return new ProfileRelationSpec(this, _statement, 7);
  }


  /**
   * The people search over a collection together with the search-results collection: profiles in
   * either collection (each once), minus the excluded uids, matching the full-text query, sorted
   * by first name (searchCollectionsByLastName: by last name). Every value is bound.
   */
  public ProfileRelationSpec searchCollectionsByFirstName(long collectionId, long resultsCollectionId,
      final String queryString, final List excludes) {
    return searchCollections(collectionId, resultsCollectionId, queryString, excludes,
        " ORDER BY firstName COLLATE NOCASE, lastName COLLATE NOCASE ASC", 2);
  }

  public ProfileRelationSpec searchCollectionsByLastName(long collectionId, long resultsCollectionId,
      final String queryString, final List excludes) {
    return searchCollections(collectionId, resultsCollectionId, queryString, excludes,
        " ORDER BY lastName COLLATE NOCASE, firstName COLLATE NOCASE ASC", 3);
  }

  /**
   * Shared builder for the two-collection searches. orderBy is appended verbatim after the
   * filters, so callers pass a clause that starts with a space; mode passes straight through to
   * ProfileRelationSpec.
   */
  private ProfileRelationSpec searchCollections(long collectionId, long resultsCollectionId,
      final String queryString, final List excludes, final String orderBy, int mode) {
    Intrinsics.checkNotNullParameter(queryString, "queryString");
    final StringBuilder _stringBuilder = new StringBuilder();
    // Subqueries rather than joins are what keep the result to one row per profile.
    _stringBuilder.append("SELECT * FROM profile WHERE uid IN (SELECT profileId FROM collectionProfiles WHERE collectionId IN (?,?)) AND uid NOT IN (");
    final int _inputSize = excludes.size();
    CursorUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(") AND uid IN (SELECT uid FROM profileFts WHERE profileFts MATCH ?)");
    _stringBuilder.append(orderBy);
    final String _sql = _stringBuilder.toString();
    // Slot count is two collection ids, one per exclude, and the MATCH text; for example, four
    // excludes give 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize + 1);
    _statement.bindLong(1, collectionId);
    _statement.bindLong(2, resultsCollectionId);
    // Excludes start at 3 because slots 1 and 2 hold the two collection ids; after the loop,
    // _argIndex is the MATCH slot, 3 + size.
    int _argIndex = 3;
    for (String _item : (List<String>) excludes) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindString(_argIndex, queryString);
    return new ProfileRelationSpec(this, _statement, mode);
  }
}
