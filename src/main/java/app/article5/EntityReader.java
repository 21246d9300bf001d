/*
 * Turns the rows of an Android Cursor, held in a CursorHolder, into an untyped ArrayList of
 * Conversation, Profile or SearchResult2 objects, with the mode field choosing the row shape.
 * EntityReader extends PagedRowSource, passes its first three constructor arguments to that base,
 * and overrides mapCursor, which is the only public method that reads rows. Most branches look up
 * column positions by name once through ColumnIndexes and then walk the cursor forward with
 * moveToNext. Modes 2 and 3 read fixed positions 0 to 16 instead. Mode 11 goes through the private
 * helper readProfiles, and cases 4 to 10 repeat that helper's body inline.
 */
package app.article5;

import android.database.Cursor;

import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.Profile;

import app.db.paging.CursorHolder;
import app.db.paging.PagedRowSource;
import app.mapping.ConversationType;
import app.mapping.SearchResult2;
import app.settings.DateConverter;
import app.db.cursor.ColumnIndexes;
import app.db.converters.ConversationTypeConverter;
import app.db.query.TextParts;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;

/**
 * Maps cursor rows to entity lists, picking the row shape by the mode given at construction: modes
 * 0 and 1 give Conversation rows, 2 through 11 give Profile rows, and any other value gives
 * SearchResult rows.
 */
public final class EntityReader extends PagedRowSource {
    /**
     * Only the values 0 to 11 have their own mapping. Every other value, negative ones included,
     * falls to the SearchResult branch instead of failing.
     */
    public final int mode;

    /**
     * Stores the mode that mapCursor switches on. The other three arguments go unchanged to
     * PagedRowSource, so this class adds no state of its own beyond mode.
     */
    public EntityReader(RoomDatabase sourceQuery, RoomSQLiteQuery queryConfig, String[] names, int mode) {
        // Java requires the superclass constructor to run first, so the base is fully built before
        // mode is assigned on the next line.
        super(sourceQuery, queryConfig, names);
        // The field is final, so one instance always produces the same row shape. Reading a
        // different entity type needs a new EntityReader with another mode value.
        this.mode = mode;
    }

    /**
     * Builds one Profile per remaining cursor row by column name. mapCursor uses it for mode 11,
     * and its body matches cases 4 to 10 line for line. A change to the Profile mapping therefore
     * has to be made here and in each of those seven inline copies, or the modes will start to
     * disagree.
     */
    private final ArrayList readProfiles(CursorHolder cursorHolder) {
        // The raw cursor is used for isNull and getLong, and the holder is used for getString.
        // Both calls act on the same current row, because the holder exposes that cursor.
        Cursor cursor = cursorHolder.cursor;
        // Every index is resolved once, before the loop, so each row costs only the reads
        // themselves. The names must match the column labels in the query result, because the
        // column lookup is done by these exact strings.
        int uidIndex = ColumnIndexes.of(cursorHolder, "uid");
        int ruidIndex = ColumnIndexes.of(cursorHolder, "ruid");
        int fullNameIndex = ColumnIndexes.of(cursorHolder, "fullName");
        int firstNameIndex = ColumnIndexes.of(cursorHolder, "firstName");
        int middleNameIndex = ColumnIndexes.of(cursorHolder, "middleName");
        int lastNameIndex = ColumnIndexes.of(cursorHolder, "lastName");
        int prefixIndex = ColumnIndexes.of(cursorHolder, "prefix");
        int jobTitleIndex = ColumnIndexes.of(cursorHolder, "jobTitle");
        int companyIndex = ColumnIndexes.of(cursorHolder, "company");
        int departmentIndex = ColumnIndexes.of(cursorHolder, "department");
        int pictureIndex = ColumnIndexes.of(cursorHolder, "picture");
        int phoneIndex = ColumnIndexes.of(cursorHolder, "phone");
        int emailIndex = ColumnIndexes.of(cursorHolder, "email");
        int sortIndex = ColumnIndexes.of(cursorHolder, "sort");
        int sortInitialIndex = ColumnIndexes.of(cursorHolder, "sortInitial");
        int contentIndex = ColumnIndexes.of(cursorHolder, "content");
        int lastUpdatedIndex = ColumnIndexes.of(cursorHolder, "lastUpdated");
        // If the cursor has no rows left, the loop body never runs and this empty list is returned
        // as it is, not null.
        ArrayList arrayList = new ArrayList();
        // moveToNext advances one row and returns false past the last row. Reading starts from the
        // cursor's current position, so any row already passed before this call is not included.
        while (cursor.moveToNext()) {
            // uid and ruid are passed straight from getString without an isNull test. Every later
            // text column goes through isNull first, so an SQL NULL there becomes a Java null.
            String uid = cursorHolder.getString(uidIndex);
            String ruid = cursorHolder.getString(ruidIndex);
            // Arguments follow the Profile constructor order: thirteen strings, then sort and
            // sortInitial as Integer, then content as a string and lastUpdated as Long. sort and
            // sortInitial go through an int cast, so a stored 5000000000 becomes 705032704.
            // lastUpdated is boxed from the full long, so 5000000000 stays 5000000000. Each
            // nullable column yields null rather than a zero or an empty string.
            arrayList.add(new Profile(uid, ruid, cursor.isNull(fullNameIndex) ? null : cursorHolder.getString(fullNameIndex), cursor.isNull(firstNameIndex) ? null : cursorHolder.getString(firstNameIndex), cursor.isNull(middleNameIndex) ? null : cursorHolder.getString(middleNameIndex), cursor.isNull(lastNameIndex) ? null : cursorHolder.getString(lastNameIndex), cursor.isNull(prefixIndex) ? null : cursorHolder.getString(prefixIndex), cursor.isNull(jobTitleIndex) ? null : cursorHolder.getString(jobTitleIndex), cursor.isNull(companyIndex) ? null : cursorHolder.getString(companyIndex), cursor.isNull(departmentIndex) ? null : cursorHolder.getString(departmentIndex), cursor.isNull(pictureIndex) ? null : cursorHolder.getString(pictureIndex), cursor.isNull(phoneIndex) ? null : cursorHolder.getString(phoneIndex), cursor.isNull(emailIndex) ? null : cursorHolder.getString(emailIndex), cursor.isNull(sortIndex) ? null : Integer.valueOf((int) cursor.getLong(sortIndex)), cursor.isNull(sortInitialIndex) ? null : Integer.valueOf((int) cursor.getLong(sortInitialIndex)), cursor.isNull(contentIndex) ? null : cursorHolder.getString(contentIndex), cursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedIndex))));
        }
        // The list's element type is not declared. Callers only know it holds Profile objects
        // because of the mode they chose.
        return arrayList;
    }

    /**
     * Chooses the mapping by mode on every call. Modes 0 and 1 map conversation rows, 2 to 11 map
     * profile rows, and all other values map search rows. Each branch builds a new list and
     * returns it, so no row data is kept between calls.
     */
    @Override
    public final ArrayList mapCursor(CursorHolder cursorHolder) {
        // Java evaluates this switch directly on the int. The default label catches every value
        // outside 0 to 11, negative values included.
        switch (this.mode) {
            // Maps fourteen named columns into Conversation objects. Case 1 repeats this block
            // exactly, so the two modes give the same result for the same cursor.
            case 0: {
                Cursor cursor = cursorHolder.cursor;
                // All fourteen column positions are looked up once here. The query behind this
                // mode must expose every one of these labels, including the boolean-like columns
                // auto, canPost, isRemovedByUser and isArchivedByUser.
                int idIndex = ColumnIndexes.of(cursorHolder, "id");
                int typeIndex = ColumnIndexes.of(cursorHolder, "type");
                int cdateIndex = ColumnIndexes.of(cursorHolder, "cdate");
                int mdateIndex = ColumnIndexes.of(cursorHolder, "mdate");
                int latestMessageDateIndex = ColumnIndexes.of(cursorHolder, "latestMessageDate");
                int lastSeenMsgDateIndex = ColumnIndexes.of(cursorHolder, "lastSeenMsgDate");
                int numberOfNewMessagesIndex = ColumnIndexes.of(cursorHolder, "numberOfNewMessages");
                int propertiesIndex = ColumnIndexes.of(cursorHolder, "properties");
                int membersIndex = ColumnIndexes.of(cursorHolder, "members");
                int profileCollectionIdIndex = ColumnIndexes.of(cursorHolder, "profileCollectionId");
                int autoIndex = ColumnIndexes.of(cursorHolder, "auto");
                int canPostIndex = ColumnIndexes.of(cursorHolder, "canPost");
                int isRemovedByUserIndex = ColumnIndexes.of(cursorHolder, "isRemovedByUser");
                int isArchivedByUserIndex = ColumnIndexes.of(cursorHolder, "isArchivedByUser");
                ArrayList arrayList = new ArrayList();
                // Each pass maps the row that moveToNext has just made current. An empty cursor
                // returns an empty list.
                while (cursor.moveToNext()) {
                    String id = cursorHolder.getString(idIndex);
                    // The type text is handed to ConversationTypeConverter without an isNull test,
                    // and the result is checked on the next line.
                    ConversationType type = ConversationTypeConverter.fromString(cursorHolder.getString(typeIndex));
                    // A null type stops the whole call with IllegalStateException. The list built
                    // so far is local and is never returned, so rows already mapped before the
                    // failing row are lost to the caller.
                    if (type == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.ConversationType', but it was NULL.");
                    }
                    // The four date columns are read as text. When a column is NULL, null is
                    // passed to DateConverter.toDate instead of a string. The same pattern repeats
                    // for mdate, latestMessageDate and lastSeenMsgDate.
                    Date cdate = DateConverter.toDate(cursor.isNull(cdateIndex) ? null : cursorHolder.getString(cdateIndex));
                    Date mdate = DateConverter.toDate(cursor.isNull(mdateIndex) ? null : cursorHolder.getString(mdateIndex));
                    Date latestMessageDate = DateConverter.toDate(cursor.isNull(latestMessageDateIndex) ? null : cursorHolder.getString(latestMessageDateIndex));
                    Date lastSeenMsgDate = DateConverter.toDate(cursor.isNull(lastSeenMsgDateIndex) ? null : cursorHolder.getString(lastSeenMsgDateIndex));
                    // numberOfNewMessages has no isNull test and is narrowed to int. A stored 7
                    // gives 7, and a stored 4294967301 keeps only its low 32 bits, giving 5.
                    int numberOfNewMessages = (int) cursor.getLong(numberOfNewMessagesIndex);
                    String properties = cursor.isNull(propertiesIndex) ? null : cursorHolder.getString(propertiesIndex);
                    String members = cursor.isNull(membersIndex) ? null : cursorHolder.getString(membersIndex);
                    // profileCollectionId stays a full long with no narrowing. It also has no
                    // isNull test.
                    long profileCollectionId = cursor.getLong(profileCollectionIdIndex);
                    // Each flag is read as a long, cast to int, and compared with zero. A stored 1
                    // or 2 gives true and a stored 0 gives false. The same rule is used for
                    // canPost, isRemovedByUser and isArchivedByUser.
                    boolean auto = ((int) cursor.getLong(autoIndex)) != 0;
                    boolean canPost = ((int) cursor.getLong(canPostIndex)) != 0;
                    boolean isRemovedByUser = ((int) cursor.getLong(isRemovedByUserIndex)) != 0;
                    boolean isArchivedByUser = ((int) cursor.getLong(isArchivedByUserIndex)) != 0;
                    // Arguments are passed in the Conversation constructor's order. Rows are
                    // appended in cursor order.
                    arrayList.add(new Conversation(id, type, cdate, mdate, latestMessageDate, lastSeenMsgDate, numberOfNewMessages, properties, members, profileCollectionId, auto, canPost, isRemovedByUser, isArchivedByUser));
                }
                return arrayList;
            }
            // Matches case 0 exactly, with the same columns, the same null handling and the same
            // exception when the type is missing.
            case 1: {
                Cursor cursor = cursorHolder.cursor;
                int idIndex = ColumnIndexes.of(cursorHolder, "id");
                int typeIndex = ColumnIndexes.of(cursorHolder, "type");
                int cdateIndex = ColumnIndexes.of(cursorHolder, "cdate");
                int mdateIndex = ColumnIndexes.of(cursorHolder, "mdate");
                int latestMessageDateIndex = ColumnIndexes.of(cursorHolder, "latestMessageDate");
                int lastSeenMsgDateIndex = ColumnIndexes.of(cursorHolder, "lastSeenMsgDate");
                int numberOfNewMessagesIndex = ColumnIndexes.of(cursorHolder, "numberOfNewMessages");
                int propertiesIndex = ColumnIndexes.of(cursorHolder, "properties");
                int membersIndex = ColumnIndexes.of(cursorHolder, "members");
                int profileCollectionIdIndex = ColumnIndexes.of(cursorHolder, "profileCollectionId");
                int autoIndex = ColumnIndexes.of(cursorHolder, "auto");
                int canPostIndex = ColumnIndexes.of(cursorHolder, "canPost");
                int isRemovedByUserIndex = ColumnIndexes.of(cursorHolder, "isRemovedByUser");
                int isArchivedByUserIndex = ColumnIndexes.of(cursorHolder, "isArchivedByUser");
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    String id = cursorHolder.getString(idIndex);
                    // As in case 0, an unrecognised or missing type aborts the whole mapping with
                    // IllegalStateException.
                    ConversationType type = ConversationTypeConverter.fromString(cursorHolder.getString(typeIndex));
                    if (type == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.ConversationType', but it was NULL.");
                    }
                    Date cdate = DateConverter.toDate(cursor.isNull(cdateIndex) ? null : cursorHolder.getString(cdateIndex));
                    Date mdate = DateConverter.toDate(cursor.isNull(mdateIndex) ? null : cursorHolder.getString(mdateIndex));
                    Date latestMessageDate = DateConverter.toDate(cursor.isNull(latestMessageDateIndex) ? null : cursorHolder.getString(latestMessageDateIndex));
                    Date lastSeenMsgDate = DateConverter.toDate(cursor.isNull(lastSeenMsgDateIndex) ? null : cursorHolder.getString(lastSeenMsgDateIndex));
                    // The same int narrowing as case 0 applies here. A stored 4294967301 becomes
                    // 5.
                    int numberOfNewMessages = (int) cursor.getLong(numberOfNewMessagesIndex);
                    String properties = cursor.isNull(propertiesIndex) ? null : cursorHolder.getString(propertiesIndex);
                    String members = cursor.isNull(membersIndex) ? null : cursorHolder.getString(membersIndex);
                    long profileCollectionId = cursor.getLong(profileCollectionIdIndex);
                    // The same nonzero-after-int-cast rule turns each of the four stored flags
                    // into a boolean.
                    boolean auto = ((int) cursor.getLong(autoIndex)) != 0;
                    boolean canPost = ((int) cursor.getLong(canPostIndex)) != 0;
                    boolean isRemovedByUser = ((int) cursor.getLong(isRemovedByUserIndex)) != 0;
                    boolean isArchivedByUser = ((int) cursor.getLong(isArchivedByUserIndex)) != 0;
                    arrayList.add(new Conversation(id, type, cdate, mdate, latestMessageDate, lastSeenMsgDate, numberOfNewMessages, properties, members, profileCollectionId, auto, canPost, isRemovedByUser, isArchivedByUser));
                }
                return arrayList;
            }
            // Unlike the named cases, no column names are looked up. The query for mode 2 must
            // return exactly this order: uid at 0, ruid at 1, the eleven text columns at 2 to 12,
            // sort at 13, sortInitial at 14, content at 15 and lastUpdated at 16.
            case 2: {
                // Columns are read by position, in the order of the Profile constructor.
                Cursor cursor = cursorHolder.cursor;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    // Positions 0 and 1 are read without an isNull test. This matches how uid and
                    // ruid are read in the named branches.
                    String uid = cursorHolder.getString(0);
                    String ruid = cursorHolder.getString(1);
                    // Positions 13 and 14 are narrowed to int and boxed as Integer, and position
                    // 16 is boxed as a full Long. If the query adds or reorders a column, values
                    // land in the wrong Profile fields without any error.
                    arrayList.add(new Profile(uid, ruid, cursor.isNull(2) ? null : cursorHolder.getString(2), cursor.isNull(3) ? null : cursorHolder.getString(3), cursor.isNull(4) ? null : cursorHolder.getString(4), cursor.isNull(5) ? null : cursorHolder.getString(5), cursor.isNull(6) ? null : cursorHolder.getString(6), cursor.isNull(7) ? null : cursorHolder.getString(7), cursor.isNull(8) ? null : cursorHolder.getString(8), cursor.isNull(9) ? null : cursorHolder.getString(9), cursor.isNull(10) ? null : cursorHolder.getString(10), cursor.isNull(11) ? null : cursorHolder.getString(11), cursor.isNull(12) ? null : cursorHolder.getString(12), cursor.isNull(13) ? null : Integer.valueOf((int) cursor.getLong(13)), cursor.isNull(14) ? null : Integer.valueOf((int) cursor.getLong(14)), cursor.isNull(15) ? null : cursorHolder.getString(15), cursor.isNull(16) ? null : Long.valueOf(cursor.getLong(16))));
                }
                return arrayList;
            }
            // Matches case 2 exactly. It relies on the same seventeen-column positional order.
            case 3: {
                // Columns are read by position, in the order of the Profile constructor.
                Cursor cursor = cursorHolder.cursor;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    String uid = cursorHolder.getString(0);
                    String ruid = cursorHolder.getString(1);
                    // Any change to the positional mapping in case 2 has to be repeated here,
                    // because the two blocks are separate copies.
                    arrayList.add(new Profile(uid, ruid, cursor.isNull(2) ? null : cursorHolder.getString(2), cursor.isNull(3) ? null : cursorHolder.getString(3), cursor.isNull(4) ? null : cursorHolder.getString(4), cursor.isNull(5) ? null : cursorHolder.getString(5), cursor.isNull(6) ? null : cursorHolder.getString(6), cursor.isNull(7) ? null : cursorHolder.getString(7), cursor.isNull(8) ? null : cursorHolder.getString(8), cursor.isNull(9) ? null : cursorHolder.getString(9), cursor.isNull(10) ? null : cursorHolder.getString(10), cursor.isNull(11) ? null : cursorHolder.getString(11), cursor.isNull(12) ? null : cursorHolder.getString(12), cursor.isNull(13) ? null : Integer.valueOf((int) cursor.getLong(13)), cursor.isNull(14) ? null : Integer.valueOf((int) cursor.getLong(14)), cursor.isNull(15) ? null : cursorHolder.getString(15), cursor.isNull(16) ? null : Long.valueOf(cursor.getLong(16))));
                }
                return arrayList;
            }
            // Cases 4 to 10 each repeat readProfiles inline by column name. Because the lookup is
            // by label, the order of the query's columns does not matter here, unlike modes 2 and
            // 3.
            case 4: {
                Cursor cursor = cursorHolder.cursor;
                int uidIndex = ColumnIndexes.of(cursorHolder, "uid");
                int ruidIndex = ColumnIndexes.of(cursorHolder, "ruid");
                int fullNameIndex = ColumnIndexes.of(cursorHolder, "fullName");
                int firstNameIndex = ColumnIndexes.of(cursorHolder, "firstName");
                int middleNameIndex = ColumnIndexes.of(cursorHolder, "middleName");
                int lastNameIndex = ColumnIndexes.of(cursorHolder, "lastName");
                int prefixIndex = ColumnIndexes.of(cursorHolder, "prefix");
                int jobTitleIndex = ColumnIndexes.of(cursorHolder, "jobTitle");
                int companyIndex = ColumnIndexes.of(cursorHolder, "company");
                int departmentIndex = ColumnIndexes.of(cursorHolder, "department");
                int pictureIndex = ColumnIndexes.of(cursorHolder, "picture");
                int phoneIndex = ColumnIndexes.of(cursorHolder, "phone");
                int emailIndex = ColumnIndexes.of(cursorHolder, "email");
                int sortIndex = ColumnIndexes.of(cursorHolder, "sort");
                int sortInitialIndex = ColumnIndexes.of(cursorHolder, "sortInitial");
                int contentIndex = ColumnIndexes.of(cursorHolder, "content");
                int lastUpdatedIndex = ColumnIndexes.of(cursorHolder, "lastUpdated");
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    String uid = cursorHolder.getString(uidIndex);
                    String ruid = cursorHolder.getString(ruidIndex);
                    // Null handling and number conversion match readProfiles: Integer for sort and
                    // sortInitial after an int cast, and Long for lastUpdated.
                    arrayList.add(new Profile(uid, ruid, cursor.isNull(fullNameIndex) ? null : cursorHolder.getString(fullNameIndex), cursor.isNull(firstNameIndex) ? null : cursorHolder.getString(firstNameIndex), cursor.isNull(middleNameIndex) ? null : cursorHolder.getString(middleNameIndex), cursor.isNull(lastNameIndex) ? null : cursorHolder.getString(lastNameIndex), cursor.isNull(prefixIndex) ? null : cursorHolder.getString(prefixIndex), cursor.isNull(jobTitleIndex) ? null : cursorHolder.getString(jobTitleIndex), cursor.isNull(companyIndex) ? null : cursorHolder.getString(companyIndex), cursor.isNull(departmentIndex) ? null : cursorHolder.getString(departmentIndex), cursor.isNull(pictureIndex) ? null : cursorHolder.getString(pictureIndex), cursor.isNull(phoneIndex) ? null : cursorHolder.getString(phoneIndex), cursor.isNull(emailIndex) ? null : cursorHolder.getString(emailIndex), cursor.isNull(sortIndex) ? null : Integer.valueOf((int) cursor.getLong(sortIndex)), cursor.isNull(sortInitialIndex) ? null : Integer.valueOf((int) cursor.getLong(sortInitialIndex)), cursor.isNull(contentIndex) ? null : cursorHolder.getString(contentIndex), cursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedIndex))));
                }
                return arrayList;
            }
            // Same named-column Profile mapping as readProfiles and case 4.
            case 5: {
                Cursor cursor = cursorHolder.cursor;
                int uidIndex = ColumnIndexes.of(cursorHolder, "uid");
                int ruidIndex = ColumnIndexes.of(cursorHolder, "ruid");
                int fullNameIndex = ColumnIndexes.of(cursorHolder, "fullName");
                int firstNameIndex = ColumnIndexes.of(cursorHolder, "firstName");
                int middleNameIndex = ColumnIndexes.of(cursorHolder, "middleName");
                int lastNameIndex = ColumnIndexes.of(cursorHolder, "lastName");
                int prefixIndex = ColumnIndexes.of(cursorHolder, "prefix");
                int jobTitleIndex = ColumnIndexes.of(cursorHolder, "jobTitle");
                int companyIndex = ColumnIndexes.of(cursorHolder, "company");
                int departmentIndex = ColumnIndexes.of(cursorHolder, "department");
                int pictureIndex = ColumnIndexes.of(cursorHolder, "picture");
                int phoneIndex = ColumnIndexes.of(cursorHolder, "phone");
                int emailIndex = ColumnIndexes.of(cursorHolder, "email");
                int sortIndex = ColumnIndexes.of(cursorHolder, "sort");
                int sortInitialIndex = ColumnIndexes.of(cursorHolder, "sortInitial");
                int contentIndex = ColumnIndexes.of(cursorHolder, "content");
                int lastUpdatedIndex = ColumnIndexes.of(cursorHolder, "lastUpdated");
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    String uid = cursorHolder.getString(uidIndex);
                    String ruid = cursorHolder.getString(ruidIndex);
                    arrayList.add(new Profile(uid, ruid, cursor.isNull(fullNameIndex) ? null : cursorHolder.getString(fullNameIndex), cursor.isNull(firstNameIndex) ? null : cursorHolder.getString(firstNameIndex), cursor.isNull(middleNameIndex) ? null : cursorHolder.getString(middleNameIndex), cursor.isNull(lastNameIndex) ? null : cursorHolder.getString(lastNameIndex), cursor.isNull(prefixIndex) ? null : cursorHolder.getString(prefixIndex), cursor.isNull(jobTitleIndex) ? null : cursorHolder.getString(jobTitleIndex), cursor.isNull(companyIndex) ? null : cursorHolder.getString(companyIndex), cursor.isNull(departmentIndex) ? null : cursorHolder.getString(departmentIndex), cursor.isNull(pictureIndex) ? null : cursorHolder.getString(pictureIndex), cursor.isNull(phoneIndex) ? null : cursorHolder.getString(phoneIndex), cursor.isNull(emailIndex) ? null : cursorHolder.getString(emailIndex), cursor.isNull(sortIndex) ? null : Integer.valueOf((int) cursor.getLong(sortIndex)), cursor.isNull(sortInitialIndex) ? null : Integer.valueOf((int) cursor.getLong(sortInitialIndex)), cursor.isNull(contentIndex) ? null : cursorHolder.getString(contentIndex), cursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedIndex))));
                }
                return arrayList;
            }
            // Same named-column Profile mapping as readProfiles and case 4.
            case 6: {
                Cursor cursor = cursorHolder.cursor;
                int uidIndex = ColumnIndexes.of(cursorHolder, "uid");
                int ruidIndex = ColumnIndexes.of(cursorHolder, "ruid");
                int fullNameIndex = ColumnIndexes.of(cursorHolder, "fullName");
                int firstNameIndex = ColumnIndexes.of(cursorHolder, "firstName");
                int middleNameIndex = ColumnIndexes.of(cursorHolder, "middleName");
                int lastNameIndex = ColumnIndexes.of(cursorHolder, "lastName");
                int prefixIndex = ColumnIndexes.of(cursorHolder, "prefix");
                int jobTitleIndex = ColumnIndexes.of(cursorHolder, "jobTitle");
                int companyIndex = ColumnIndexes.of(cursorHolder, "company");
                int departmentIndex = ColumnIndexes.of(cursorHolder, "department");
                int pictureIndex = ColumnIndexes.of(cursorHolder, "picture");
                int phoneIndex = ColumnIndexes.of(cursorHolder, "phone");
                int emailIndex = ColumnIndexes.of(cursorHolder, "email");
                int sortIndex = ColumnIndexes.of(cursorHolder, "sort");
                int sortInitialIndex = ColumnIndexes.of(cursorHolder, "sortInitial");
                int contentIndex = ColumnIndexes.of(cursorHolder, "content");
                int lastUpdatedIndex = ColumnIndexes.of(cursorHolder, "lastUpdated");
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    String uid = cursorHolder.getString(uidIndex);
                    String ruid = cursorHolder.getString(ruidIndex);
                    arrayList.add(new Profile(uid, ruid, cursor.isNull(fullNameIndex) ? null : cursorHolder.getString(fullNameIndex), cursor.isNull(firstNameIndex) ? null : cursorHolder.getString(firstNameIndex), cursor.isNull(middleNameIndex) ? null : cursorHolder.getString(middleNameIndex), cursor.isNull(lastNameIndex) ? null : cursorHolder.getString(lastNameIndex), cursor.isNull(prefixIndex) ? null : cursorHolder.getString(prefixIndex), cursor.isNull(jobTitleIndex) ? null : cursorHolder.getString(jobTitleIndex), cursor.isNull(companyIndex) ? null : cursorHolder.getString(companyIndex), cursor.isNull(departmentIndex) ? null : cursorHolder.getString(departmentIndex), cursor.isNull(pictureIndex) ? null : cursorHolder.getString(pictureIndex), cursor.isNull(phoneIndex) ? null : cursorHolder.getString(phoneIndex), cursor.isNull(emailIndex) ? null : cursorHolder.getString(emailIndex), cursor.isNull(sortIndex) ? null : Integer.valueOf((int) cursor.getLong(sortIndex)), cursor.isNull(sortInitialIndex) ? null : Integer.valueOf((int) cursor.getLong(sortInitialIndex)), cursor.isNull(contentIndex) ? null : cursorHolder.getString(contentIndex), cursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedIndex))));
                }
                return arrayList;
            }
            // Same named-column Profile mapping as readProfiles and case 4.
            case 7: {
                Cursor cursor = cursorHolder.cursor;
                int uidIndex = ColumnIndexes.of(cursorHolder, "uid");
                int ruidIndex = ColumnIndexes.of(cursorHolder, "ruid");
                int fullNameIndex = ColumnIndexes.of(cursorHolder, "fullName");
                int firstNameIndex = ColumnIndexes.of(cursorHolder, "firstName");
                int middleNameIndex = ColumnIndexes.of(cursorHolder, "middleName");
                int lastNameIndex = ColumnIndexes.of(cursorHolder, "lastName");
                int prefixIndex = ColumnIndexes.of(cursorHolder, "prefix");
                int jobTitleIndex = ColumnIndexes.of(cursorHolder, "jobTitle");
                int companyIndex = ColumnIndexes.of(cursorHolder, "company");
                int departmentIndex = ColumnIndexes.of(cursorHolder, "department");
                int pictureIndex = ColumnIndexes.of(cursorHolder, "picture");
                int phoneIndex = ColumnIndexes.of(cursorHolder, "phone");
                int emailIndex = ColumnIndexes.of(cursorHolder, "email");
                int sortIndex = ColumnIndexes.of(cursorHolder, "sort");
                int sortInitialIndex = ColumnIndexes.of(cursorHolder, "sortInitial");
                int contentIndex = ColumnIndexes.of(cursorHolder, "content");
                int lastUpdatedIndex = ColumnIndexes.of(cursorHolder, "lastUpdated");
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    String uid = cursorHolder.getString(uidIndex);
                    String ruid = cursorHolder.getString(ruidIndex);
                    arrayList.add(new Profile(uid, ruid, cursor.isNull(fullNameIndex) ? null : cursorHolder.getString(fullNameIndex), cursor.isNull(firstNameIndex) ? null : cursorHolder.getString(firstNameIndex), cursor.isNull(middleNameIndex) ? null : cursorHolder.getString(middleNameIndex), cursor.isNull(lastNameIndex) ? null : cursorHolder.getString(lastNameIndex), cursor.isNull(prefixIndex) ? null : cursorHolder.getString(prefixIndex), cursor.isNull(jobTitleIndex) ? null : cursorHolder.getString(jobTitleIndex), cursor.isNull(companyIndex) ? null : cursorHolder.getString(companyIndex), cursor.isNull(departmentIndex) ? null : cursorHolder.getString(departmentIndex), cursor.isNull(pictureIndex) ? null : cursorHolder.getString(pictureIndex), cursor.isNull(phoneIndex) ? null : cursorHolder.getString(phoneIndex), cursor.isNull(emailIndex) ? null : cursorHolder.getString(emailIndex), cursor.isNull(sortIndex) ? null : Integer.valueOf((int) cursor.getLong(sortIndex)), cursor.isNull(sortInitialIndex) ? null : Integer.valueOf((int) cursor.getLong(sortInitialIndex)), cursor.isNull(contentIndex) ? null : cursorHolder.getString(contentIndex), cursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedIndex))));
                }
                return arrayList;
            }
            // Same named-column Profile mapping as readProfiles and case 4.
            case 8: {
                Cursor cursor = cursorHolder.cursor;
                int uidIndex = ColumnIndexes.of(cursorHolder, "uid");
                int ruidIndex = ColumnIndexes.of(cursorHolder, "ruid");
                int fullNameIndex = ColumnIndexes.of(cursorHolder, "fullName");
                int firstNameIndex = ColumnIndexes.of(cursorHolder, "firstName");
                int middleNameIndex = ColumnIndexes.of(cursorHolder, "middleName");
                int lastNameIndex = ColumnIndexes.of(cursorHolder, "lastName");
                int prefixIndex = ColumnIndexes.of(cursorHolder, "prefix");
                int jobTitleIndex = ColumnIndexes.of(cursorHolder, "jobTitle");
                int companyIndex = ColumnIndexes.of(cursorHolder, "company");
                int departmentIndex = ColumnIndexes.of(cursorHolder, "department");
                int pictureIndex = ColumnIndexes.of(cursorHolder, "picture");
                int phoneIndex = ColumnIndexes.of(cursorHolder, "phone");
                int emailIndex = ColumnIndexes.of(cursorHolder, "email");
                int sortIndex = ColumnIndexes.of(cursorHolder, "sort");
                int sortInitialIndex = ColumnIndexes.of(cursorHolder, "sortInitial");
                int contentIndex = ColumnIndexes.of(cursorHolder, "content");
                int lastUpdatedIndex = ColumnIndexes.of(cursorHolder, "lastUpdated");
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    String uid = cursorHolder.getString(uidIndex);
                    String ruid = cursorHolder.getString(ruidIndex);
                    arrayList.add(new Profile(uid, ruid, cursor.isNull(fullNameIndex) ? null : cursorHolder.getString(fullNameIndex), cursor.isNull(firstNameIndex) ? null : cursorHolder.getString(firstNameIndex), cursor.isNull(middleNameIndex) ? null : cursorHolder.getString(middleNameIndex), cursor.isNull(lastNameIndex) ? null : cursorHolder.getString(lastNameIndex), cursor.isNull(prefixIndex) ? null : cursorHolder.getString(prefixIndex), cursor.isNull(jobTitleIndex) ? null : cursorHolder.getString(jobTitleIndex), cursor.isNull(companyIndex) ? null : cursorHolder.getString(companyIndex), cursor.isNull(departmentIndex) ? null : cursorHolder.getString(departmentIndex), cursor.isNull(pictureIndex) ? null : cursorHolder.getString(pictureIndex), cursor.isNull(phoneIndex) ? null : cursorHolder.getString(phoneIndex), cursor.isNull(emailIndex) ? null : cursorHolder.getString(emailIndex), cursor.isNull(sortIndex) ? null : Integer.valueOf((int) cursor.getLong(sortIndex)), cursor.isNull(sortInitialIndex) ? null : Integer.valueOf((int) cursor.getLong(sortInitialIndex)), cursor.isNull(contentIndex) ? null : cursorHolder.getString(contentIndex), cursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedIndex))));
                }
                return arrayList;
            }
            // Same named-column Profile mapping as readProfiles and case 4.
            case 9: {
                Cursor cursor = cursorHolder.cursor;
                int uidIndex = ColumnIndexes.of(cursorHolder, "uid");
                int ruidIndex = ColumnIndexes.of(cursorHolder, "ruid");
                int fullNameIndex = ColumnIndexes.of(cursorHolder, "fullName");
                int firstNameIndex = ColumnIndexes.of(cursorHolder, "firstName");
                int middleNameIndex = ColumnIndexes.of(cursorHolder, "middleName");
                int lastNameIndex = ColumnIndexes.of(cursorHolder, "lastName");
                int prefixIndex = ColumnIndexes.of(cursorHolder, "prefix");
                int jobTitleIndex = ColumnIndexes.of(cursorHolder, "jobTitle");
                int companyIndex = ColumnIndexes.of(cursorHolder, "company");
                int departmentIndex = ColumnIndexes.of(cursorHolder, "department");
                int pictureIndex = ColumnIndexes.of(cursorHolder, "picture");
                int phoneIndex = ColumnIndexes.of(cursorHolder, "phone");
                int emailIndex = ColumnIndexes.of(cursorHolder, "email");
                int sortIndex = ColumnIndexes.of(cursorHolder, "sort");
                int sortInitialIndex = ColumnIndexes.of(cursorHolder, "sortInitial");
                int contentIndex = ColumnIndexes.of(cursorHolder, "content");
                int lastUpdatedIndex = ColumnIndexes.of(cursorHolder, "lastUpdated");
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    String uid = cursorHolder.getString(uidIndex);
                    String ruid = cursorHolder.getString(ruidIndex);
                    arrayList.add(new Profile(uid, ruid, cursor.isNull(fullNameIndex) ? null : cursorHolder.getString(fullNameIndex), cursor.isNull(firstNameIndex) ? null : cursorHolder.getString(firstNameIndex), cursor.isNull(middleNameIndex) ? null : cursorHolder.getString(middleNameIndex), cursor.isNull(lastNameIndex) ? null : cursorHolder.getString(lastNameIndex), cursor.isNull(prefixIndex) ? null : cursorHolder.getString(prefixIndex), cursor.isNull(jobTitleIndex) ? null : cursorHolder.getString(jobTitleIndex), cursor.isNull(companyIndex) ? null : cursorHolder.getString(companyIndex), cursor.isNull(departmentIndex) ? null : cursorHolder.getString(departmentIndex), cursor.isNull(pictureIndex) ? null : cursorHolder.getString(pictureIndex), cursor.isNull(phoneIndex) ? null : cursorHolder.getString(phoneIndex), cursor.isNull(emailIndex) ? null : cursorHolder.getString(emailIndex), cursor.isNull(sortIndex) ? null : Integer.valueOf((int) cursor.getLong(sortIndex)), cursor.isNull(sortInitialIndex) ? null : Integer.valueOf((int) cursor.getLong(sortInitialIndex)), cursor.isNull(contentIndex) ? null : cursorHolder.getString(contentIndex), cursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedIndex))));
                }
                return arrayList;
            }
            // Same named-column Profile mapping as readProfiles, and the last of the inline
            // copies.
            case 10: {
                Cursor cursor = cursorHolder.cursor;
                int uidIndex = ColumnIndexes.of(cursorHolder, "uid");
                int ruidIndex = ColumnIndexes.of(cursorHolder, "ruid");
                int fullNameIndex = ColumnIndexes.of(cursorHolder, "fullName");
                int firstNameIndex = ColumnIndexes.of(cursorHolder, "firstName");
                int middleNameIndex = ColumnIndexes.of(cursorHolder, "middleName");
                int lastNameIndex = ColumnIndexes.of(cursorHolder, "lastName");
                int prefixIndex = ColumnIndexes.of(cursorHolder, "prefix");
                int jobTitleIndex = ColumnIndexes.of(cursorHolder, "jobTitle");
                int companyIndex = ColumnIndexes.of(cursorHolder, "company");
                int departmentIndex = ColumnIndexes.of(cursorHolder, "department");
                int pictureIndex = ColumnIndexes.of(cursorHolder, "picture");
                int phoneIndex = ColumnIndexes.of(cursorHolder, "phone");
                int emailIndex = ColumnIndexes.of(cursorHolder, "email");
                int sortIndex = ColumnIndexes.of(cursorHolder, "sort");
                int sortInitialIndex = ColumnIndexes.of(cursorHolder, "sortInitial");
                int contentIndex = ColumnIndexes.of(cursorHolder, "content");
                int lastUpdatedIndex = ColumnIndexes.of(cursorHolder, "lastUpdated");
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    String uid = cursorHolder.getString(uidIndex);
                    String ruid = cursorHolder.getString(ruidIndex);
                    arrayList.add(new Profile(uid, ruid, cursor.isNull(fullNameIndex) ? null : cursorHolder.getString(fullNameIndex), cursor.isNull(firstNameIndex) ? null : cursorHolder.getString(firstNameIndex), cursor.isNull(middleNameIndex) ? null : cursorHolder.getString(middleNameIndex), cursor.isNull(lastNameIndex) ? null : cursorHolder.getString(lastNameIndex), cursor.isNull(prefixIndex) ? null : cursorHolder.getString(prefixIndex), cursor.isNull(jobTitleIndex) ? null : cursorHolder.getString(jobTitleIndex), cursor.isNull(companyIndex) ? null : cursorHolder.getString(companyIndex), cursor.isNull(departmentIndex) ? null : cursorHolder.getString(departmentIndex), cursor.isNull(pictureIndex) ? null : cursorHolder.getString(pictureIndex), cursor.isNull(phoneIndex) ? null : cursorHolder.getString(phoneIndex), cursor.isNull(emailIndex) ? null : cursorHolder.getString(emailIndex), cursor.isNull(sortIndex) ? null : Integer.valueOf((int) cursor.getLong(sortIndex)), cursor.isNull(sortInitialIndex) ? null : Integer.valueOf((int) cursor.getLong(sortInitialIndex)), cursor.isNull(contentIndex) ? null : cursorHolder.getString(contentIndex), cursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedIndex))));
                }
                return arrayList;
            }
            // The only branch that calls the shared helper. Its output matches cases 4 to 10 for
            // the same cursor.
            case 11:
                return readProfiles(cursorHolder);
            // Any mode other than 0 to 11 lands here, for example 12 or -1. It maps eleven named
            // columns into SearchResult2 objects.
            default: {
                Cursor cursor = cursorHolder.cursor;
                // The eleven positions are resolved once before the loop. The query must supply
                // every label, including sort, which here is read as a plain int.
                int idIndex = ColumnIndexes.of(cursorHolder, "id");
                int engineIndex = ColumnIndexes.of(cursorHolder, "engine");
                int urlIndex = ColumnIndexes.of(cursorHolder, "url");
                int titleIndex = ColumnIndexes.of(cursorHolder, "title");
                int summaryIndex = ColumnIndexes.of(cursorHolder, "summary");
                int authorsIndex = ColumnIndexes.of(cursorHolder, "authors");
                int createdIndex = ColumnIndexes.of(cursorHolder, "created");
                int contentTypeIndex = ColumnIndexes.of(cursorHolder, "contentType");
                int contentDescriptionIndex = ColumnIndexes.of(cursorHolder, "contentDescription");
                int attachmentsIndex = ColumnIndexes.of(cursorHolder, "attachments");
                int sortIndex = ColumnIndexes.of(cursorHolder, "sort");
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    // id, engine and url are read directly with no isNull test. Every later text
                    // column maps SQL NULL to Java null.
                    String id = cursorHolder.getString(idIndex);
                    String engine = cursorHolder.getString(engineIndex);
                    String url = cursorHolder.getString(urlIndex);
                    String title;
                    // This if/else has the same effect as the ternary form used elsewhere: a NULL
                    // title becomes null and anything else is read as text.
                    if (cursor.isNull(titleIndex)) {
                        title = null;
                    } else {
                        title = cursorHolder.getString(titleIndex);
                    }
                    String summary;
                    // summary follows the same rule. A NULL column yields null, never an empty
                    // string.
                    if (cursor.isNull(summaryIndex)) {
                        summary = null;
                    } else {
                        summary = cursorHolder.getString(summaryIndex);
                    }
                    // authors is kept as raw text, or null, so that the next line can decide
                    // whether to split it.
                    String authors = cursor.isNull(authorsIndex) ? null : cursorHolder.getString(authorsIndex);
                    // A non-null authors value is split by TextParts on a comma, and a null value
                    // stays null without calling split. The created text goes through
                    // DateConverter.toDate, or null when the column is NULL. sort has no isNull
                    // test and is narrowed to int, so a stored 3 gives 3. Arguments follow the
                    // SearchResult2 constructor order.
                    arrayList.add(new SearchResult2(id, engine, url, title, summary, authors != null ? TextParts.split(authors, new String[]{","}) : null, DateConverter.toDate(cursor.isNull(createdIndex) ? null : cursorHolder.getString(createdIndex)), cursor.isNull(contentTypeIndex) ? null : cursorHolder.getString(contentTypeIndex), cursor.isNull(contentDescriptionIndex) ? null : cursorHolder.getString(contentDescriptionIndex), cursor.isNull(attachmentsIndex) ? null : cursorHolder.getString(attachmentsIndex), (int) cursor.getLong(sortIndex)));
                }
                // The returned list holds SearchResult objects in cursor order.
                return arrayList;
            }
        }
    }
}
