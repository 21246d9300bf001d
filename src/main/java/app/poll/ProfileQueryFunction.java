/*
 * Bundles four unrelated actions behind one Function1, chosen by queryKind, with target holding
 * what that action needs. These are a poll block whose view handling passes a new BaseBlock to
 * B_2.z, a pager binding whose page is set from an Integer, a ProfileLoader used while reading
 * every latestcomment row into LatestCommentDetails, and a ProfileCollectionType used to look up
 * one profileCollection row. Both queries run on a caller-supplied SQLite connection and close
 * their statement in finally, even when a row fails to map.
 */
package app.poll;

import Lc.B_2;
import Lc.Z_2;

import android.view.View;

import app.article5.ProfileLoader;

import app.ui.binding.PagerBinding2;

import com.renmetix.androidcore.engine.database.entity.LatestComment;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.mapping.ProfileCollectionType;

import app.article.model.LatestCommentDetails;

import app.registry.ProfileCollectionTypeConverters;

import kotlin.jvm.functions.Function1;

import app.settings.DateConverter;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileQueryFunction implements Function1 {
    /**
     * Any value other than 0, 1 or 2 falls through to the profile collection query, so an
     * unexpected kind casts target to ProfileCollectionType and throws ClassCastException for any
     * other type.
     */
    public final int queryKind;
    /**
     * Its runtime type must match queryKind, because each branch casts it without a check.
     */
    public final Object target;

    public ProfileQueryFunction(Object obj, int i) {
        this.queryKind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0: click handler, 1: page selection, 2: latest comments query, otherwise: profile collection query
        switch (this.queryKind) {
            case 0:
                PollBlock pollBlock = (PollBlock) this.target;
                Intrinsics.checkNotNullParameter((View) obj, "view");
                BaseBlock baseBlock = new BaseBlock(pollBlock, null);
                B_2.z(Z_2.l, null, null, baseBlock, 3);
                return Unit.INSTANCE;
            // The argument must be an Integer, because the cast and unboxing throw on any other
            // type or on null.
            case 1:
                ((PagerBinding2) this.target).pagerView.setCurrentItem((Integer) obj);
                return Unit.INSTANCE;
            case 2:
                androidx.sqlite.SQLiteConnection statement = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(statement, "_connection");
                String str = "SELECT * FROM latestcomment";
                androidx.sqlite.SQLiteStatement prepare = statement.prepare(str);
                try {
                    // C2.p_2.j is called once per column name, and each result is then used as the
                    // column position in the getLong, getText and isNull calls below.
                    int columnIndex = C2.p_2.j(prepare, "id");
                    int columnIndex2 = C2.p_2.j(prepare, "articleId");
                    int columnIndex3 = C2.p_2.j(prepare, "channelId");
                    int columnIndex4 = C2.p_2.j(prepare, "channelCategory");
                    int columnIndex5 = C2.p_2.j(prepare, "uid");
                    int columnIndex6 = C2.p_2.j(prepare, "comment");
                    int columnIndex7 = C2.p_2.j(prepare, "author");
                    int columnIndex8 = C2.p_2.j(prepare, "cdate");
                    // Keyed by uid, with each value starting as an empty list; only non-null uids
                    // become keys, and a uid seen on several rows is added once, so rows u1, u1
                    // and null give one key.
                    androidx.collection.ArrayMap keyedListMap = new androidx.collection.ArrayMap(0);
                    while (prepare.step()) {
                        String str2 = prepare.isNull(columnIndex5) ? null : prepare.getText(columnIndex5);
                        if (str2 != null && !keyedListMap.containsKey(str2)) {
                            keyedListMap.put(str2, new ArrayList());
                        }
                    }
                    // Rewinds the statement so the same rows can be read a second time, after
                    // loadProfiles has been given the connection and the map.
                    prepare.reset();
                    ((ProfileLoader) this.target).loadProfiles(statement, keyedListMap);
                    List arrayList = new ArrayList();
                    while (prepare.step()) {
                        long j = prepare.getLong(columnIndex);
                        long j2 = prepare.getLong(columnIndex2);
                        long j3 = prepare.getLong(columnIndex3);
                        String string = prepare.getText(columnIndex4);
                        String string2 = prepare.isNull(columnIndex5) ? null : prepare.getText(columnIndex5);
                        String string3 = prepare.isNull(columnIndex6) ? null : prepare.getText(columnIndex6);
                        String string4 = prepare.getText(columnIndex7);
                        // DateConverter.toDate receives null for a NULL cdate; a null Date, from
                        // that or from any text it turns into null, aborts the whole query with
                        // IllegalStateException.
                        Date date = DateConverter.toDate(prepare.isNull(columnIndex8) ? null : prepare.getText(columnIndex8));
                        if (date != null) {
                            List list;
                            LatestCommentDetails latestCommentDetails = new LatestCommentDetails();
                            String profileKey;
                            LatestComment latestComment = new LatestComment(j, j2, j3, string, string2, string3, string4, date);
                            if (prepare.isNull(columnIndex5)) {
                                profileKey = null;
                            } else {
                                profileKey = prepare.getText(columnIndex5);
                            }
                            // Rows with a uid take the list that eb.C_2.d0 returns for that key
                            // from the map, while rows without one get their own empty list.
                            if (profileKey != null) {
                                list = (List) eb.C_2.d0(profileKey, keyedListMap);
                            } else {
                                list = new ArrayList();
                            }
                            latestCommentDetails.setLatestComment(latestComment);
                            latestCommentDetails.setProfiles(list);
                            arrayList.add(latestCommentDetails);
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.".toString());
                        }
                    }
                    // An empty table yields an empty list; otherwise there is one entry per row,
                    // in the order the statement steps through them.
                    return arrayList;
                } finally {
                    prepare.close();
                }
            default:
                ProfileCollectionType collectionType = (ProfileCollectionType) this.target;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                androidx.sqlite.SQLiteStatement cursor = connection.prepare("SELECT * FROM profileCollection WHERE type=? LIMIT 1");
                Object result;
                try {
                    Intrinsics.checkNotNullParameter(collectionType, "value");
                    // The type is matched by its key string, and LIMIT 1 means at most one row is
                    // ever read.
                    cursor.bindText(1, collectionType.key);
                    int idIndex = C2.p_2.j(cursor, "id");
                    int typeIndex = C2.p_2.j(cursor, "type");
                    int lastUpdatedIndex = C2.p_2.j(cursor, "lastUpdated");
                    int profilesHashIndex = C2.p_2.j(cursor, "profilesHash");
                    // With no matching row, result stays null and the method returns null.
                    boolean hasRow = cursor.step();
                    String profilesHash = null;
                    result = null;
                    if (hasRow) {
                        long id = cursor.getLong(idIndex);
                        ProfileCollectionType type = ProfileCollectionTypeConverters.toProfileCollectionType(cursor.getText(typeIndex));
                        if (type == null) {
                            // When ProfileCollectionTypeConverters returns null for the stored
                            // type text, the lookup throws rather than building a row.
                            throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.ProfileCollectionType', but it was NULL.");
                        }
                        // lastUpdated and profilesHash stay null when their columns are NULL, so
                        // ProfileCollection can carry missing values for both.
                        Long lastUpdated = cursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedIndex));
                        if (!cursor.isNull(profilesHashIndex)) {
                            profilesHash = cursor.getText(profilesHashIndex);
                            result = profilesHash;
                        }
                        result = new ProfileCollection(id, type, lastUpdated, profilesHash);
                    }
                } finally {
                    cursor.close();
                }
                return result;
        }
    }
}
