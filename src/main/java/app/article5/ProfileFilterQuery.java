/*
 * Runs one prepared SQLite query on the connection passed to invoke and returns every row as a new
 * ArrayList, either one nullable string per row or one Profile per row. The constructor only
 * stores the SQL text and the bind values, and variant picks which branch runs. Every branch binds
 * id at parameter 1, the ids list from parameter 2 onward and extraValue at parameter 2 + offset,
 * then steps through all rows and closes the statement in a finally block. All fields are final,
 * so one instance can be invoked again and prepares a fresh statement each time.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import dbutil.CursorUtil;
import com.renmetix.androidcore.engine.database.entity.Profile;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements Kotlin's one-argument function type, so a caller can hand it around as a function;
 * invoke takes the connection as Object and returns the list as Object, and the caller must cast
 * the result to a list of String or of Profile according to variant.
 */
public final class ProfileFilterQuery implements Function1 {

    // 0 and 1 select a single string column; 2 and any other value map the rows to Profile
    public final int variant;
    /**
     * Prepared anew on each invoke; its placeholders have to line up with the bind order used
     * below: one for id, one for each element of ids, and one at 2 + offset.
     */
    public final String sql;
    /**
     * Bound as a 64-bit integer to parameter 1 in every branch.
     */
    public final long id;
    /**
     * Each element is cast to String and bound as text from parameter 2 upward; an element of any
     * other type throws ClassCastException at the cast, and an empty list binds nothing.
     */
    public final List ids;
    /**
     * Fixes where extraValue is bound, at parameter 2 + offset; with ids of three items filling 2,
     * 3 and 4, an offset of 3 puts extraValue at 5, right after the list.
     */
    public final int offset;
    /**
     * Text bound once, after the list, at the index derived from offset.
     */
    public final String extraValue;

    /**
     * Only stores its arguments; nothing is checked or prepared here, so a list or offset that
     * does not match the SQL shows up only when invoke runs.
     */
    public ProfileFilterQuery(String sql, long id, List ids, int offset, String extraValue, int variant) {
        this.variant = variant;
        this.sql = sql;
        this.id = id;
        this.ids = ids;
        this.offset = offset;
        this.extraValue = extraValue;
    }

    /**
     * Casts the argument to SQLiteConnection, which throws ClassCastException for any other type,
     * then lets Kotlin's Intrinsics reject a null before prepare is reached. The returned list is
     * never null; a query with no rows gives an empty ArrayList.
     */
    @Override
    public final Object invoke(Object _connection) {
        // Cases 0 and 1 run identical steps, as do case 2 and default, so a change to one branch
        // has to be repeated in its twin to keep the variants matching.
        switch (this.variant) {
            case 0: {
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // The try that follows owns this statement and the finally closes it whether the
                // branch returns normally or a bind, step or read throws.
                SQLiteStatement _stmt = _connection2.prepare(this.sql);
                try {
                    // SQLite parameters are numbered from 1, while the result columns read below
                    // are numbered from 0.
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, id);
                    _argIndex = 2;

                    Iterator iterator;
                    String _item;
                    // The counter moves once per element, so after the loop it equals 2 +
                    // ids.size(); with ids ["a", "b"] the binds land at 2 and 3 and the counter
                    // ends at 4.
                    for (iterator = ids.iterator(); iterator.hasNext(); ++_argIndex) {
                        _item = (String) iterator.next();
                        _stmt.bindText(_argIndex, _item);
                    }

                    // The counter left by the loop is overwritten, so extraValue's slot depends on
                    // offset alone: ids of size 2 with offset 2 put it at 4, while offset 1 would
                    // put it at 3, binding that slot again in place of the second list value.
                    _argIndex = 2 + offset;
                    _stmt.bindText(_argIndex, extraValue);
                    // Filled in row order as the statement steps, so the list order is whatever
                    // order the SQL produces.
                    ArrayList _result = new ArrayList();

                    // step advances one row per call and returns false once the rows run out; each
                    // row adds exactly one element, so repeated values in the data stay repeated.
                    while (_stmt.step()) {
                        String _item_1;
                        // Column 0 is the only column read; a SQL NULL becomes a null element
                        // rather than being skipped, so the list size always equals the number of
                        // rows.
                        if (_stmt.isNull(0)) {
                            _item_1 = null;
                        } else {
                            _item_1 = _stmt.getText(0);
                        }

                        _result.add(_item_1);
                    }

                    return _result;
                } finally {
                    _stmt.close();
                }
            }

            // Same binding and reading as case 0, returning column 0 of each row with nulls kept.
            case 1: {
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement _stmt = _connection2.prepare(this.sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, id);
                    _argIndex = 2;

                    Iterator iterator;
                    String _item;
                    for (iterator = ids.iterator(); iterator.hasNext(); ++_argIndex) {
                        _item = (String) iterator.next();
                        _stmt.bindText(_argIndex, _item);
                    }

                    // As in case 0, the index comes from offset, not from how many ids were bound.
                    _argIndex = 2 + offset;
                    _stmt.bindText(_argIndex, extraValue);
                    ArrayList _result = new ArrayList();

                    while (_stmt.step()) {
                        String _item_1;
                        if (_stmt.isNull(0)) {
                            _item_1 = null;
                        } else {
                            _item_1 = _stmt.getText(0);
                        }

                        _result.add(_item_1);
                    }

                    return _result;
                } finally {
                    _stmt.close();
                }
            }

            // Builds one Profile per row from seventeen columns whose positions are looked up by
            // name, so the values are found through the statement's column names rather than fixed
            // positions.
            case 2: {
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement _stmt = _connection2.prepare(this.sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, id);
                    _argIndex = 2;

                    for(Iterator iterator = ids.iterator(); iterator.hasNext(); ++_argIndex) {
                        String _item = (String)iterator.next();
                        _stmt.bindText(_argIndex, _item);
                    }

                    _argIndex = 2 + offset;
                    _stmt.bindText(_argIndex, extraValue);
                    // The lookups run once, after binding and before the first step, and the same
                    // indices are then reused for every row.
                    int _cursorIndexOfUid = CursorUtil.columnIndexOf(_stmt, "uid");
                    int _cursorIndexOfRuid = CursorUtil.columnIndexOf(_stmt, "ruid");
                    int _cursorIndexOfFullName = CursorUtil.columnIndexOf(_stmt, "fullName");
                    int _cursorIndexOfFirstName = CursorUtil.columnIndexOf(_stmt, "firstName");
                    int _cursorIndexOfMiddleName = CursorUtil.columnIndexOf(_stmt, "middleName");
                    int _cursorIndexOfLastName = CursorUtil.columnIndexOf(_stmt, "lastName");
                    int _cursorIndexOfPrefix = CursorUtil.columnIndexOf(_stmt, "prefix");
                    int _cursorIndexOfJobTitle = CursorUtil.columnIndexOf(_stmt, "jobTitle");
                    int _cursorIndexOfCompany = CursorUtil.columnIndexOf(_stmt, "company");
                    int _cursorIndexOfDepartment = CursorUtil.columnIndexOf(_stmt, "department");
                    int _cursorIndexOfPicture = CursorUtil.columnIndexOf(_stmt, "picture");
                    int _cursorIndexOfPhone = CursorUtil.columnIndexOf(_stmt, "phone");
                    int _cursorIndexOfEmail = CursorUtil.columnIndexOf(_stmt, "email");
                    int _cursorIndexOfSort = CursorUtil.columnIndexOf(_stmt, "sort");
                    int _cursorIndexOfSortInitial = CursorUtil.columnIndexOf(_stmt, "sortInitial");
                    int _cursorIndexOfContent = CursorUtil.columnIndexOf(_stmt, "content");
                    int _cursorIndexOfLastUpdated = CursorUtil.columnIndexOf(_stmt, "lastUpdated");
                    ArrayList _result = new ArrayList();

                    while (_stmt.step()) {
                        // uid and ruid are read with getText directly, without the isNull test
                        // applied to every other text column below.
                        String _tmpUid = _stmt.getText(_cursorIndexOfUid);
                        String _tmpRuid = _stmt.getText(_cursorIndexOfRuid);
                        String _tmpFullName;
                        if (_stmt.isNull(_cursorIndexOfFullName)) {
                            _tmpFullName = null;
                        } else {
                            _tmpFullName = _stmt.getText(_cursorIndexOfFullName);
                        }

                        String _tmpFirstName;
                        if (_stmt.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName);
                        }

                        String _tmpMiddleName;
                        if (_stmt.isNull(_cursorIndexOfMiddleName)) {
                            _tmpMiddleName = null;
                        } else {
                            _tmpMiddleName = _stmt.getText(_cursorIndexOfMiddleName);
                        }

                        String _tmpLastName;
                        if (_stmt.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _stmt.getText(_cursorIndexOfLastName);
                        }

                        String _tmpPrefix;
                        if (_stmt.isNull(_cursorIndexOfPrefix)) {
                            _tmpPrefix = null;
                        } else {
                            _tmpPrefix = _stmt.getText(_cursorIndexOfPrefix);
                        }

                        String _tmpJobTitle;
                        if (_stmt.isNull(_cursorIndexOfJobTitle)) {
                            _tmpJobTitle = null;
                        } else {
                            _tmpJobTitle = _stmt.getText(_cursorIndexOfJobTitle);
                        }

                        String _tmpCompany;
                        if (_stmt.isNull(_cursorIndexOfCompany)) {
                            _tmpCompany = null;
                        } else {
                            _tmpCompany = _stmt.getText(_cursorIndexOfCompany);
                        }

                        String _tmpDepartment;
                        if (_stmt.isNull(_cursorIndexOfDepartment)) {
                            _tmpDepartment = null;
                        } else {
                            _tmpDepartment = _stmt.getText(_cursorIndexOfDepartment);
                        }

                        String _tmpPicture;
                        if (_stmt.isNull(_cursorIndexOfPicture)) {
                            _tmpPicture = null;
                        } else {
                            _tmpPicture = _stmt.getText(_cursorIndexOfPicture);
                        }

                        String _tmpPhone;
                        if (_stmt.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _stmt.getText(_cursorIndexOfPhone);
                        }

                        String _tmpEmail;
                        if (_stmt.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _stmt.getText(_cursorIndexOfEmail);
                        }

                        // sort is read as a 64-bit long and narrowed by the int cast, which keeps
                        // only the low 32 bits: a stored 4294967297 becomes 1 and 2147483648
                        // becomes -2147483648.
                        Integer _tmpSort;
                        if (_stmt.isNull(_cursorIndexOfSort)) {
                            _tmpSort = null;
                        } else {
                            _tmpSort = (int)_stmt.getLong(_cursorIndexOfSort);
                        }

                        // Same narrowing as sort: a NULL stays null, and any other value is cut to
                        // the low 32 bits.
                        Integer _tmpSortInitial;
                        if (_stmt.isNull(_cursorIndexOfSortInitial)) {
                            _tmpSortInitial = null;
                        } else {
                            _tmpSortInitial = (int)_stmt.getLong(_cursorIndexOfSortInitial);
                        }

                        String _tmpContent;
                        if (_stmt.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_cursorIndexOfContent);
                        }

                        // Kept as a 64-bit Long, unlike sort and sortInitial, so no value is
                        // narrowed here.
                        Long _tmpLastUpdated;
                        if (_stmt.isNull(_cursorIndexOfLastUpdated)) {
                            _tmpLastUpdated = null;
                        } else {
                            _tmpLastUpdated = _stmt.getLong(_cursorIndexOfLastUpdated);
                        }

                        // The arguments go to Profile positionally, uid first and lastUpdated
                        // last; swapping two of them would put values into the wrong constructor
                        // parameters without any error, since most are Strings.
                        Profile _profile = new Profile(_tmpUid, _tmpRuid, _tmpFullName, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpPrefix, _tmpJobTitle, _tmpCompany, _tmpDepartment, _tmpPicture, _tmpPhone, _tmpEmail, _tmpSort, _tmpSortInitial, _tmpContent, _tmpLastUpdated);
                        _result.add(_profile);
                    }

                    return _result;
                } finally {
                    _stmt.close();
                }
            }

            // Reached for any variant other than 0, 1 and 2, negative values included; it repeats
            // case 2 step for step and also returns Profile rows.
            default: {
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement _stmt = _connection2.prepare(this.sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, id);
                    _argIndex = 2;

                    for(Iterator iterator = ids.iterator(); iterator.hasNext(); ++_argIndex) {
                        String _item = (String)iterator.next();
                        _stmt.bindText(_argIndex, _item);
                    }

                    // Same offset rule as the other branches: parameter 2 + offset, independent of
                    // how many ids were bound.
                    _argIndex = 2 + offset;
                    _stmt.bindText(_argIndex, extraValue);
                    // Resolved once per call before stepping, exactly as in case 2.
                    int _cursorIndexOfUid = CursorUtil.columnIndexOf(_stmt, "uid");
                    int _cursorIndexOfRuid = CursorUtil.columnIndexOf(_stmt, "ruid");
                    int _cursorIndexOfFullName = CursorUtil.columnIndexOf(_stmt, "fullName");
                    int _cursorIndexOfFirstName = CursorUtil.columnIndexOf(_stmt, "firstName");
                    int _cursorIndexOfMiddleName = CursorUtil.columnIndexOf(_stmt, "middleName");
                    int _cursorIndexOfLastName = CursorUtil.columnIndexOf(_stmt, "lastName");
                    int _cursorIndexOfPrefix = CursorUtil.columnIndexOf(_stmt, "prefix");
                    int _cursorIndexOfJobTitle = CursorUtil.columnIndexOf(_stmt, "jobTitle");
                    int _cursorIndexOfCompany = CursorUtil.columnIndexOf(_stmt, "company");
                    int _cursorIndexOfDepartment = CursorUtil.columnIndexOf(_stmt, "department");
                    int _cursorIndexOfPicture = CursorUtil.columnIndexOf(_stmt, "picture");
                    int _cursorIndexOfPhone = CursorUtil.columnIndexOf(_stmt, "phone");
                    int _cursorIndexOfEmail = CursorUtil.columnIndexOf(_stmt, "email");
                    int _cursorIndexOfSort = CursorUtil.columnIndexOf(_stmt, "sort");
                    int _cursorIndexOfSortInitial = CursorUtil.columnIndexOf(_stmt, "sortInitial");
                    int _cursorIndexOfContent = CursorUtil.columnIndexOf(_stmt, "content");
                    int _cursorIndexOfLastUpdated = CursorUtil.columnIndexOf(_stmt, "lastUpdated");
                    ArrayList _result = new ArrayList();

                    while (_stmt.step()) {
                        String _tmpUid = _stmt.getText(_cursorIndexOfUid);
                        String _tmpRuid = _stmt.getText(_cursorIndexOfRuid);
                        String _tmpFullName;
                        if (_stmt.isNull(_cursorIndexOfFullName)) {
                            _tmpFullName = null;
                        } else {
                            _tmpFullName = _stmt.getText(_cursorIndexOfFullName);
                        }

                        String _tmpFirstName;
                        if (_stmt.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName);
                        }

                        String _tmpMiddleName;
                        if (_stmt.isNull(_cursorIndexOfMiddleName)) {
                            _tmpMiddleName = null;
                        } else {
                            _tmpMiddleName = _stmt.getText(_cursorIndexOfMiddleName);
                        }

                        String _tmpLastName;
                        if (_stmt.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _stmt.getText(_cursorIndexOfLastName);
                        }

                        String _tmpPrefix;
                        if (_stmt.isNull(_cursorIndexOfPrefix)) {
                            _tmpPrefix = null;
                        } else {
                            _tmpPrefix = _stmt.getText(_cursorIndexOfPrefix);
                        }

                        String _tmpJobTitle;
                        if (_stmt.isNull(_cursorIndexOfJobTitle)) {
                            _tmpJobTitle = null;
                        } else {
                            _tmpJobTitle = _stmt.getText(_cursorIndexOfJobTitle);
                        }

                        String _tmpCompany;
                        if (_stmt.isNull(_cursorIndexOfCompany)) {
                            _tmpCompany = null;
                        } else {
                            _tmpCompany = _stmt.getText(_cursorIndexOfCompany);
                        }

                        String _tmpDepartment;
                        if (_stmt.isNull(_cursorIndexOfDepartment)) {
                            _tmpDepartment = null;
                        } else {
                            _tmpDepartment = _stmt.getText(_cursorIndexOfDepartment);
                        }

                        String _tmpPicture;
                        if (_stmt.isNull(_cursorIndexOfPicture)) {
                            _tmpPicture = null;
                        } else {
                            _tmpPicture = _stmt.getText(_cursorIndexOfPicture);
                        }

                        String _tmpPhone;
                        if (_stmt.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _stmt.getText(_cursorIndexOfPhone);
                        }

                        String _tmpEmail;
                        if (_stmt.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _stmt.getText(_cursorIndexOfEmail);
                        }

                        Integer _tmpSort;
                        if (_stmt.isNull(_cursorIndexOfSort)) {
                            _tmpSort = null;
                        } else {
                            // Same int narrowing as in case 2: values outside the int range wrap
                            // to their low 32 bits.
                            _tmpSort = (int)_stmt.getLong(_cursorIndexOfSort);
                        }

                        Integer _tmpSortInitial;
                        if (_stmt.isNull(_cursorIndexOfSortInitial)) {
                            _tmpSortInitial = null;
                        } else {
                            _tmpSortInitial = (int)_stmt.getLong(_cursorIndexOfSortInitial);
                        }

                        String _tmpContent;
                        if (_stmt.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_cursorIndexOfContent);
                        }

                        Long _tmpLastUpdated;
                        if (_stmt.isNull(_cursorIndexOfLastUpdated)) {
                            _tmpLastUpdated = null;
                        } else {
                            _tmpLastUpdated = _stmt.getLong(_cursorIndexOfLastUpdated);
                        }

                        Profile _profile = new Profile(_tmpUid, _tmpRuid, _tmpFullName, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpPrefix, _tmpJobTitle, _tmpCompany, _tmpDepartment, _tmpPicture, _tmpPhone, _tmpEmail, _tmpSort, _tmpSortInitial, _tmpContent, _tmpLastUpdated);
                        _result.add(_profile);
                    }

                    // A result set with no rows reaches here with an empty list.
                    return _result;
                } finally {
                    // Runs after the list is built or when any step above throws, so the statement
                    // is released on both paths.
                    _stmt.close();
                }
            }
        }
    }
}
