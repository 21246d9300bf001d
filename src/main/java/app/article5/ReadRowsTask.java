/*
 * Runs one SQL statement on the SQLiteConnection passed to invoke, binding the args list to
 * placeholders in list order from index 1; kind decides how arguments bind and what comes back.
 * Kinds 0, 2 and 4 bind numbers as longs, step once and return Unit. Kind 1 binds longs and
 * returns the first column of the first row as an Integer or null. Kind 3 binds strings and maps
 * every row to a ChatMessage, and any other kind binds strings and maps every row to a Profile.
 * Each branch closes its statement in finally.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.mapping.ChatMessage;
import app.mapping.MessageType;
import app.settings.DateConverter;
import app.worker.UuidConverter;
import app.converter.ContentConverter;
import com.renmetix.androidcore.engine.database.entity.Profile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

public final class ReadRowsTask implements Function1 {
    /**
     * Selects the branch in invoke: 0, 2 and 4 run identical bind-and-step code, and any value
     * outside 0 to 4 reads Profile rows.
     */
    public final int kind;
    /**
     * Kinds 0, 1, 2 and 4 need Number elements and the others need String elements; a mismatched
     * element makes the cast throw ClassCastException during binding.
     */
    public final ArrayList args;
    /**
     * Its placeholders are filled 1 to args.size() in order; in SQLite, placeholders left unbound
     * read as NULL.
     */
    public final String query;

    public ReadRowsTask(String query, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.query = query;
        this.args = arrayList;
    }

    @Override // sb.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Write branch: every argument binds as a long, then a single step executes the
            // statement without reading any row.
            case 0:
                ArrayList arrayList = this.args;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement _stmt = _connection.prepare(this.query);
                try {
                    Iterator it = arrayList.iterator();
                    int _argIndex = 1;
                    while (it.hasNext()) {
                        // Binding goes through Number.longValue, so an Integer 7 binds as 7 and a
                        // Double 2.9 binds as 2.
                        long _item = ((Number) it.next()).longValue();
                        _stmt.bindLong(_argIndex, _item);
                        _argIndex++;
                    }
                    // The boolean from step is ignored, so a statement that yields rows still ends
                    // with Unit.
                    _stmt.step();
                } finally {
                    // Runs after a normal step and after a throwing bind or step alike, so the
                    // statement is closed on both paths.
                    _stmt.close();
                }
                break;
            // Scalar read: longs bind the same way as in the write branches, but this branch
            // returns from inside try and never reaches the Unit at the end.
            case 1:
                ArrayList arrayList2 = this.args;
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement _stmt2 = _connection2.prepare(this.query);
                try {
                    Iterator it2 = arrayList2.iterator();
                    int _argIndex2 = 1;
                    while (it2.hasNext()) {
                        long _item2 = ((Number) it2.next()).longValue();
                        _stmt2.bindLong(_argIndex2, _item2);
                        _argIndex2++;
                    }
                    // Only the first row is examined; any further rows are dropped when the
                    // statement closes.
                    if (_stmt2.step()) {
                        // A NULL column 0 yields null. Otherwise the (int) cast keeps only the low
                        // 32 bits, so a stored 4294967297 comes back as 1.
                        Integer it3 = _stmt2.isNull(0) ? null : Integer.valueOf((int) _stmt2.getLong(0));
                        return it3;
                    }
                    // An empty result also yields null, so the caller cannot tell no row apart
                    // from a NULL value.
                    Integer it4 = null;
                    return it4;
                } finally {
                    _stmt2.close();
                }
            // Same bind-and-step write as kind 0.
            case 2:
                ArrayList arrayList3 = this.args;
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                SQLiteStatement _stmt3 = _connection3.prepare(this.query);
                try {
                    Iterator it5 = arrayList3.iterator();
                    int _argIndex3 = 1;
                    while (it5.hasNext()) {
                        long _item3 = ((Number) it5.next()).longValue();
                        _stmt3.bindLong(_argIndex3, _item3);
                        _argIndex3++;
                    }
                    _stmt3.step();
                } finally {
                    _stmt3.close();
                }
                break;
            // Message read: arguments bind as text, and each row becomes a ChatMessage.
            case 3:
                ArrayList arrayList4 = this.args;
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                SQLiteStatement _stmt4 = _connection4.prepare(this.query);
                try {
                    Iterator it6 = arrayList4.iterator();
                    int _argIndex4 = 1;
                    while (it6.hasNext()) {
                        String it7 = (String) it6.next();
                        _stmt4.bindText(_argIndex4, it7);
                        _argIndex4++;
                    }
                    // These ten values are computed once, before stepping, and serve as the column
                    // positions for every row read below.
                    int cursorIndexOfId = C2.p_2.j(_stmt4, "id");
                    int cursorIndexOfConversationId = C2.p_2.j(_stmt4, "conversationId");
                    int cursorIndexOfFromId = C2.p_2.j(_stmt4, "fromId");
                    int cursorIndexOfType = C2.p_2.j(_stmt4, "type");
                    int cursorIndexOfCdate = C2.p_2.j(_stmt4, "cdate");
                    int cursorIndexOfMessage = C2.p_2.j(_stmt4, "message");
                    int cursorIndexOfMeta = C2.p_2.j(_stmt4, "meta");
                    int cursorIndexOfAttachments = C2.p_2.j(_stmt4, "attachments");
                    int cursorIndexOfStatus = C2.p_2.j(_stmt4, "status");
                    int cursorIndexOfWorkUUID = C2.p_2.j(_stmt4, "workUUID");
                    ArrayList _result = new ArrayList();
                    // Rows are added in the order the statement returns them; no rows gives an
                    // empty list.
                    while (_stmt4.step()) {
                        // id and conversationId are read with no NULL check, unlike the nullable
                        // columns that follow.
                        String _tmpId = _stmt4.getText(cursorIndexOfId);
                        String _tmpConversationId = _stmt4.getText(cursorIndexOfConversationId);
                        String _tmpFromId = _stmt4.isNull(cursorIndexOfFromId) ? null : _stmt4.getText(cursorIndexOfFromId);
                        // The type text goes through ContentConverter.toMessageType. A null result
                        // aborts the whole read with IllegalStateException, and rows mapped so far
                        // are discarded.
                        MessageType _tmpType = ContentConverter.toMessageType(_stmt4.getText(cursorIndexOfType));
                        if (_tmpType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.MessageType', but it was NULL.");
                        }
                        // A NULL cdate passes null into DateConverter.toDate, which decides what
                        // the field becomes.
                        Date _tmpCdate = DateConverter.toDate(_stmt4.isNull(cursorIndexOfCdate) ? null : _stmt4.getText(cursorIndexOfCdate));
                        String _tmpMessage = _stmt4.isNull(cursorIndexOfMessage) ? null : _stmt4.getText(cursorIndexOfMessage);
                        String _tmpMeta = _stmt4.isNull(cursorIndexOfMeta) ? null : _stmt4.getText(cursorIndexOfMeta);
                        String _tmpAttachments = _stmt4.isNull(cursorIndexOfAttachments) ? null : _stmt4.getText(cursorIndexOfAttachments);
                        // status is read with no NULL check, as a long cut to int.
                        int _tmpStatus = (int) _stmt4.getLong(cursorIndexOfStatus);
                        // The workUUID text, or null when the column is NULL, goes through
                        // UuidConverter.toUuid.
                        UUID _tmpWorkUUID = UuidConverter.toUuid(_stmt4.isNull(cursorIndexOfWorkUUID) ? null : _stmt4.getText(cursorIndexOfWorkUUID));
                        ChatMessage _item4 = new ChatMessage(_tmpId, _tmpConversationId, _tmpFromId, _tmpType, _tmpCdate, _tmpMessage, _tmpMeta, _tmpAttachments, _tmpStatus, _tmpWorkUUID);
                        _result.add(_item4);
                    }
                    // Returned from inside try; the finally below still closes the statement.
                    return _result;
                } finally {
                    _stmt4.close();
                }
            // Same bind-and-step write as kinds 0 and 2.
            case 4:
                ArrayList arrayList5 = this.args;
                SQLiteConnection _connection5 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection5, "_connection");
                SQLiteStatement _stmt5 = _connection5.prepare(this.query);
                try {
                    Iterator it8 = arrayList5.iterator();
                    int _argIndex5 = 1;
                    while (it8.hasNext()) {
                        long _item5 = ((Number) it8.next()).longValue();
                        _stmt5.bindLong(_argIndex5, _item5);
                        _argIndex5++;
                    }
                    _stmt5.step();
                } finally {
                    _stmt5.close();
                }
                break;
            // Profile read: arguments bind as text, and each row is mapped in the field order the
            // Profile constructor takes.
            default:
                ArrayList arrayList6 = this.args;
                SQLiteConnection _connection6 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection6, "_connection");
                SQLiteStatement _stmt6 = _connection6.prepare(this.query);
                try {
                    Iterator it9 = arrayList6.iterator();
                    int _argIndex6 = 1;
                    while (it9.hasNext()) {
                        String it10 = (String) it9.next();
                        _stmt6.bindText(_argIndex6, it10);
                        _argIndex6++;
                    }
                    // Seventeen values, one per Profile field, are computed once and reused as
                    // column positions for each row.
                    int cursorIndexOfUid = C2.p_2.j(_stmt6, "uid");
                    int cursorIndexOfRuid = C2.p_2.j(_stmt6, "ruid");
                    int cursorIndexOfFullName = C2.p_2.j(_stmt6, "fullName");
                    int cursorIndexOfFirstName = C2.p_2.j(_stmt6, "firstName");
                    int cursorIndexOfMiddleName = C2.p_2.j(_stmt6, "middleName");
                    int cursorIndexOfLastName = C2.p_2.j(_stmt6, "lastName");
                    int cursorIndexOfPrefix = C2.p_2.j(_stmt6, "prefix");
                    int cursorIndexOfJobTitle = C2.p_2.j(_stmt6, "jobTitle");
                    int cursorIndexOfCompany = C2.p_2.j(_stmt6, "company");
                    int cursorIndexOfDepartment = C2.p_2.j(_stmt6, "department");
                    int cursorIndexOfPicture = C2.p_2.j(_stmt6, "picture");
                    int cursorIndexOfPhone = C2.p_2.j(_stmt6, "phone");
                    int cursorIndexOfEmail = C2.p_2.j(_stmt6, "email");
                    int cursorIndexOfSort = C2.p_2.j(_stmt6, "sort");
                    int cursorIndexOfSortInitial = C2.p_2.j(_stmt6, "sortInitial");
                    int cursorIndexOfContent = C2.p_2.j(_stmt6, "content");
                    int cursorIndexOfLastUpdated = C2.p_2.j(_stmt6, "lastUpdated");
                    ArrayList _result2 = new ArrayList();
                    while (_stmt6.step()) {
                        // uid and ruid are read with no NULL check; every other text column maps
                        // NULL to null.
                        String _tmpUid = _stmt6.getText(cursorIndexOfUid);
                        String _tmpRuid = _stmt6.getText(cursorIndexOfRuid);
                        String _tmpFullName = _stmt6.isNull(cursorIndexOfFullName) ? null : _stmt6.getText(cursorIndexOfFullName);
                        String _tmpFirstName = _stmt6.isNull(cursorIndexOfFirstName) ? null : _stmt6.getText(cursorIndexOfFirstName);
                        String _tmpMiddleName = _stmt6.isNull(cursorIndexOfMiddleName) ? null : _stmt6.getText(cursorIndexOfMiddleName);
                        String _tmpLastName = _stmt6.isNull(cursorIndexOfLastName) ? null : _stmt6.getText(cursorIndexOfLastName);
                        String _tmpPrefix = _stmt6.isNull(cursorIndexOfPrefix) ? null : _stmt6.getText(cursorIndexOfPrefix);
                        String _tmpJobTitle = _stmt6.isNull(cursorIndexOfJobTitle) ? null : _stmt6.getText(cursorIndexOfJobTitle);
                        String _tmpCompany = _stmt6.isNull(cursorIndexOfCompany) ? null : _stmt6.getText(cursorIndexOfCompany);
                        String _tmpDepartment = _stmt6.isNull(cursorIndexOfDepartment) ? null : _stmt6.getText(cursorIndexOfDepartment);
                        String _tmpPicture = _stmt6.isNull(cursorIndexOfPicture) ? null : _stmt6.getText(cursorIndexOfPicture);
                        String _tmpPhone = _stmt6.isNull(cursorIndexOfPhone) ? null : _stmt6.getText(cursorIndexOfPhone);
                        String _tmpEmail = _stmt6.isNull(cursorIndexOfEmail) ? null : _stmt6.getText(cursorIndexOfEmail);
                        // sort and sortInitial stay Integer, so a NULL survives as null; set
                        // values are cut to int, as status is in the message branch.
                        Integer _tmpSort = _stmt6.isNull(cursorIndexOfSort) ? null : Integer.valueOf((int) _stmt6.getLong(cursorIndexOfSort));
                        Integer _tmpSortInitial = _stmt6.isNull(cursorIndexOfSortInitial) ? null : Integer.valueOf((int) _stmt6.getLong(cursorIndexOfSortInitial));
                        String _tmpContent = _stmt6.isNull(cursorIndexOfContent) ? null : _stmt6.getText(cursorIndexOfContent);
                        // lastUpdated stays a Long, with NULL giving null, and is the last
                        // constructor argument.
                        Profile _item6 = new Profile(_tmpUid, _tmpRuid, _tmpFullName, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpPrefix, _tmpJobTitle, _tmpCompany, _tmpDepartment, _tmpPicture, _tmpPhone, _tmpEmail, _tmpSort, _tmpSortInitial, _tmpContent, _stmt6.isNull(cursorIndexOfLastUpdated) ? null : Long.valueOf(_stmt6.getLong(cursorIndexOfLastUpdated)));
                        _result2.add(_item6);
                    }
                    // Returned from inside try; the finally below still closes the statement.
                    return _result2;
                } finally {
                    _stmt6.close();
                }
        }
        // Reached only by kinds 0, 2 and 4, whose branches break instead of returning.
        return Unit.INSTANCE;
    }
}
