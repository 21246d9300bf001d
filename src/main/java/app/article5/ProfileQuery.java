/*
 * Runs one prepared SQLite query on the connection passed to invoke and returns each row as a new
 * ArrayList entry, either a nullable string from column 0 or a Profile built from named columns.
 * The constructor stores the SQL and four bind values, and variant picks the branch. Every branch
 * binds id at parameter 1, ownerId at 2, category at 3 and each element of extraIds from 4 onward,
 * then reads all rows and closes the statement in a finally block. Nothing is shared beyond the
 * final fields, so each call prepares and closes its own statement.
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
 * Exposed as a Kotlin one-argument function: invoke receives the connection and returns the result
 * list typed as Object, which the caller casts by variant.
 */
public final class ProfileQuery implements Function1 {

    // 0 and 1 select a single string column; 2 and any other value map the rows to Profile
    public final int variant;
    /**
     * Prepared on every invoke; its placeholders follow the fixed order id, ownerId, category and
     * then one per element of extraIds.
     */
    public final String sql;
    /**
     * Bound as a 64-bit integer to parameter 1.
     */
    public final long id;
    /**
     * Bound as a 64-bit integer to parameter 2, right after id.
     */
    public final long ownerId;
    /**
     * Bound as text to parameter 3 in every branch.
     */
    public final String category;
    /**
     * Each element is cast to String and bound as text from parameter 4 upward; with two elements
     * the binds land at 4 and 5, so the SQL then needs five placeholders in all.
     */
    public final List extraIds;

    /**
     * The parameter names are positional: s is the SQL, id and l are the two integers, s2 the text
     * value, lst the list and i the variant. Nothing is validated here.
     */
    public ProfileQuery(String s, long id, long l, String s2, List lst, int i) {
        this.variant = i;
        this.sql = s;
        this.id = id;
        this.ownerId = l;
        this.category = s2;
        this.extraIds = lst;
    }

    /**
     * Casts the argument to SQLiteConnection, which throws ClassCastException for another type,
     * and rejects null through Kotlin's Intrinsics before any statement is prepared. Always
     * returns a new list, empty when no rows match.
     */
    @Override
    public final Object invoke(Object _connection) {
        // Cases 0 and 1 are identical, as are case 2 and default, so edits have to be mirrored
        // between each pair.
        switch (this.variant) {
            case 0: {
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // Owned by the try below; the finally closes it on a normal return and when
                // binding or reading throws.
                SQLiteStatement _stmt = _connection2.prepare(this.sql);
                try {
                    // SQLite numbers parameters from 1; the three scalar values take 1 to 3 in a
                    // fixed order.
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, id);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, ownerId);
                    _argIndex = 3;
                    _stmt.bindText(_argIndex, category);
                    // The list starts at 4 because the three scalar parameters come first; an
                    // empty extraIds binds nothing and leaves the counter at 4.
                    _argIndex = 4;

                    // The counter increases once per element, so after three elements it reaches
                    // 7, one past the last bound slot.
                    for (Iterator iterator = extraIds.iterator(); iterator.hasNext(); ++_argIndex) {
                        String _item = (String) iterator.next();
                        _stmt.bindText(_argIndex, _item);
                    }

                    // Unlike the filter query, no value follows the list, so the last placeholder
                    // belongs to the final element of extraIds.
                    ArrayList _result = new ArrayList();

                    // step returns false once no row is left, ending the loop; one element is
                    // added per row, so the list size equals the row count.
                    while (_stmt.step()) {
                        String _item_1;
                        // Result column 0 is the only one read; NULL becomes a null element rather
                        // than being dropped.
                        if (_stmt.isNull(0)) {
                            _item_1 = null;
                        } else {
                            _item_1 = _stmt.getText(0);
                        }

                        _result.add(_item_1);
                    }

                    return _result;
                } finally {
                    // Closing in finally releases the statement on every path out of the try.
                    _stmt.close();
                }
            }

            // Same binding and reading as case 0, returning column 0 of each row as a string or
            // null.
            case 1: {
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement _stmt = _connection2.prepare(this.sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, id);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, ownerId);
                    _argIndex = 3;
                    _stmt.bindText(_argIndex, category);
                    // As in case 0, list binding starts right after category.
                    _argIndex = 4;

                    for (Iterator iterator = extraIds.iterator(); iterator.hasNext(); ++_argIndex) {
                        String _item = (String) iterator.next();
                        _stmt.bindText(_argIndex, _item);
                    }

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

            // Maps each row to a Profile; the seventeen column positions are found by name, so
            // they follow the statement's column names rather than fixed positions.
            case 2: {
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement _stmt = _connection2.prepare(this.sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, id);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, ownerId);
                    _argIndex = 3;
                    _stmt.bindText(_argIndex, category);
                    // The list slots follow the three scalar parameters here too, starting at 4.
                    _argIndex = 4;

                    for (Iterator iterator = extraIds.iterator(); iterator.hasNext(); ++_argIndex) {
                        String _item = (String) iterator.next();
                        _stmt.bindText(_argIndex, _item);
                    }

                    // Looked up once after binding and before stepping, then reused for every row.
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
                        // uid and ruid are read straight from getText, without the isNull test
                        // used for the other text columns.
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
                            // The int cast keeps only the low 32 bits of the stored long:
                            // 4294967298 becomes 2 and -4294967295 becomes 1.
                            _tmpSort = (int) _stmt.getLong(_cursorIndexOfSort);
                        }

                        Integer _tmpSortInitial;
                        if (_stmt.isNull(_cursorIndexOfSortInitial)) {
                            _tmpSortInitial = null;
                        } else {
                            // Narrowed the same way as sort; a NULL stays null instead of becoming
                            // 0.
                            _tmpSortInitial = (int) _stmt.getLong(_cursorIndexOfSortInitial);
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
                            // Stays a full 64-bit Long, so no narrowing applies.
                            _tmpLastUpdated = _stmt.getLong(_cursorIndexOfLastUpdated);
                        }

                        // Arguments are passed positionally in the lookup order, uid through
                        // lastUpdated; since most are Strings, a reordering here would compile and
                        // silently mix up fields.
                        Profile _profile = new Profile(_tmpUid, _tmpRuid, _tmpFullName, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpPrefix, _tmpJobTitle, _tmpCompany, _tmpDepartment, _tmpPicture, _tmpPhone, _tmpEmail, _tmpSort, _tmpSortInitial, _tmpContent, _tmpLastUpdated);
                        _result.add(_profile);
                    }

                    return _result;
                } finally {
                    _stmt.close();
                }
            }

            // Taken for every variant except 0, 1 and 2, negatives included, and behaves exactly
            // like case 2.
            default: {
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement _stmt = _connection2.prepare(this.sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, id);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, ownerId);
                    _argIndex = 3;
                    _stmt.bindText(_argIndex, category);
                    _argIndex = 4;

                    // Same binding as the other branches: extraIds from parameter 4 upward after
                    // the three scalars.
                    for (Iterator iterator = extraIds.iterator(); iterator.hasNext(); ++_argIndex) {
                        String _item = (String) iterator.next();
                        _stmt.bindText(_argIndex, _item);
                    }

                    // Resolved once per call before the first step, as in case 2.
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
                            // Same low-32-bit narrowing as case 2.
                            _tmpSort = (int) _stmt.getLong(_cursorIndexOfSort);
                        }

                        Integer _tmpSortInitial;
                        if (_stmt.isNull(_cursorIndexOfSortInitial)) {
                            _tmpSortInitial = null;
                        } else {
                            _tmpSortInitial = (int) _stmt.getLong(_cursorIndexOfSortInitial);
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
                            // Read as a full 64-bit value, unlike the two int columns above.
                            _tmpLastUpdated = _stmt.getLong(_cursorIndexOfLastUpdated);
                        }

                        // Same positional order as in case 2; the two constructor calls have to
                        // stay in step.
                        Profile _profile = new Profile(_tmpUid, _tmpRuid, _tmpFullName, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpPrefix, _tmpJobTitle, _tmpCompany, _tmpDepartment, _tmpPicture, _tmpPhone, _tmpEmail, _tmpSort, _tmpSortInitial, _tmpContent, _tmpLastUpdated);
                        _result.add(_profile);
                    }

                    // An empty result set reaches here with an empty list, never null.
                    return _result;
                } finally {
                    // Runs on both normal and exceptional exit, so the statement is always
                    // released.
                    _stmt.close();
                }
            }
        }
    }
}
