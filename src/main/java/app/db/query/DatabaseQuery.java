/*
 * Wraps a set of one-parameter database reads and deletes, plus one string-prefixing step, in a
 * single Kotlin Function1, so one class can be handed to any caller that expects a one-argument
 * callback. The constructor fixes a text parameter and an opcode. invoke switches on the opcode
 * and treats its argument as a SQLiteConnection, or as a String for opcode 0. It prepares one SQL
 * statement, binds the parameter to its only placeholder, steps through the rows and returns a
 * Conversation, ChatMessage, Profile, a List, a Boolean, a Date, kotlin.Unit or null. Every
 * statement is closed in a finally block, and instances hold no mutable state, so the same object
 * runs the same query each time it is invoked.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;
import app.db.converters.ConversationTypeConverter;
import app.converter.ContentConverter;
import app.mapping.ChatMessage;
import app.mapping.ConversationType;
import app.mapping.MessageType;
import app.settings.DateConverter;
import app.ui.binding.StringBuilderHelper;
import app.worker.UuidConverter;

import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.Source;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implemented as a raw Function1, so invoke accepts and returns plain Object; callers must know
 * which opcode they built and cast the result to the matching type, for example List of Article
 * for opcode 1 or Boolean for opcodes 3, 6 and 11.
 */
@SuppressWarnings("unchecked")
public final class DatabaseQuery implements kotlin.jvm.functions.Function1 {
	/**
	 * Chooses the branch of invoke; any value without its own case, such as 16 or -1, falls into
	 * the default branch and runs the source query.
	 */
	public final int opcode;
	/**
	 * The text bound to the single placeholder of the chosen SQL statement; for opcode 0 it is the
	 * prefix string instead.
	 */
	public final String param;

	/**
	 * Arguments come in the order param, then opcode, which is the reverse of the field
	 * declarations, so a swap at a call site would not be caught by the compiler if both were
	 * mistaken for one another only by position.
	 */
	public DatabaseQuery(String param, int opcode) {
		this.opcode = opcode;
		this.param = param;
	}

	/**
	 * Reads the newest message of the conversation whose id is param; invoke reaches it for opcode
	 * 9, and opcode 7 runs the same SQL and mapping inline.
	 */
	private final Object queryLatestMessage(Object _arg) {
		final var param = this.param;
		final var _connection = (SQLiteConnection) _arg;
		// Sorting by cdate descending and keeping one row means only the row with the largest
		// stored cdate value is returned; ties are resolved by SQLite, not by this code.
		final var _stmt = _connection.prepare("SELECT * FROM message WHERE conversationId=? ORDER BY cdate DESC LIMIT 1");
		try {
			// Placeholders are numbered from 1, so the first and only one is index 1.
			var _argIndex = 1;
			_stmt.bindText(_argIndex, param);
			// These positions are computed once, before step() is called, and then reused as the
			// column argument of every getter below.
			final var _columnIndexOfId = C2.p_2.j(_stmt, "id");
			final var _columnIndexOfConversationId = C2.p_2.j(_stmt, "conversationId");
			final var _columnIndexOfFromId = C2.p_2.j(_stmt, "fromId");
			final var _columnIndexOfType = C2.p_2.j(_stmt, "type");
			final var _columnIndexOfCdate = C2.p_2.j(_stmt, "cdate");
			final var _columnIndexOfMessage = C2.p_2.j(_stmt, "message");
			final var _columnIndexOfMeta = C2.p_2.j(_stmt, "meta");
			final var _columnIndexOfAttachments = C2.p_2.j(_stmt, "attachments");
			final var _columnIndexOfStatus = C2.p_2.j(_stmt, "status");
			final var _columnIndexOfWorkUUID = C2.p_2.j(_stmt, "workUUID");
			// A false step() means no message matches the conversation id, which leads to the null
			// return below.
			if (_stmt.step()) {
				// The type column is read without an isNull check and must convert to a
				// MessageType; a null result aborts the read with an IllegalStateException instead
				// of building a message with no type.
				final MessageType _tmpType = ContentConverter.toMessageType(_stmt.getText(_columnIndexOfType));
				if (_tmpType == null) {
					throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.MessageType', but it was NULL.");
				}
				// id and conversationId are read directly, the nullable text columns go through
				// isNull first so SQL NULL becomes Java null, and status is narrowed from long to
				// int, keeping only the low 32 bits of the stored value.
				return new ChatMessage(
						_stmt.getText(_columnIndexOfId),
						_stmt.getText(_columnIndexOfConversationId),
						(_stmt.isNull(_columnIndexOfFromId) ? null : _stmt.getText(_columnIndexOfFromId)),
						_tmpType,
						DateConverter.toDate((_stmt.isNull(_columnIndexOfCdate) ? null : _stmt.getText(_columnIndexOfCdate))),
						(_stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage)),
						(_stmt.isNull(_columnIndexOfMeta) ? null : _stmt.getText(_columnIndexOfMeta)),
						(_stmt.isNull(_columnIndexOfAttachments) ? null : _stmt.getText(_columnIndexOfAttachments)),
						(int) (_stmt.getLong(_columnIndexOfStatus)),
						UuidConverter.toUuid((_stmt.isNull(_columnIndexOfWorkUUID) ? null : _stmt.getText(_columnIndexOfWorkUUID))));
			}
			// Reached only when the conversation has no messages.
			return null;
		}
		finally {
			// Runs on every exit path, including the exception thrown for a missing type, so the
			// prepared statement is never left open.
			_stmt.close();
		}
	}

	/**
	 * Looks up a profile by its ruid column; invoke reaches it for opcode 12.
	 */
	private final Object queryProfileByRuid(Object _arg) {
		final var param = this.param;
		final var _connection = (SQLiteConnection) _arg;
		// There is no LIMIT, but only the first row returned by step() is mapped, so if several
		// profiles share a ruid the rest are ignored.
		final var _stmt = _connection.prepare("SELECT * FROM profile WHERE ruid=?");
		try {
			var _argIndex = 1;
			_stmt.bindText(_argIndex, param);
			// Positions are fixed before stepping and reused for the single row that may follow.
			final var _columnIndexOfUid = C2.p_2.j(_stmt, "uid");
			final var _columnIndexOfRuid = C2.p_2.j(_stmt, "ruid");
			final var _columnIndexOfFullName = C2.p_2.j(_stmt, "fullName");
			final var _columnIndexOfFirstName = C2.p_2.j(_stmt, "firstName");
			final var _columnIndexOfMiddleName = C2.p_2.j(_stmt, "middleName");
			final var _columnIndexOfLastName = C2.p_2.j(_stmt, "lastName");
			final var _columnIndexOfPrefix = C2.p_2.j(_stmt, "prefix");
			final var _columnIndexOfJobTitle = C2.p_2.j(_stmt, "jobTitle");
			final var _columnIndexOfCompany = C2.p_2.j(_stmt, "company");
			final var _columnIndexOfDepartment = C2.p_2.j(_stmt, "department");
			final var _columnIndexOfPicture = C2.p_2.j(_stmt, "picture");
			final var _columnIndexOfPhone = C2.p_2.j(_stmt, "phone");
			final var _columnIndexOfEmail = C2.p_2.j(_stmt, "email");
			final var _columnIndexOfSort = C2.p_2.j(_stmt, "sort");
			final var _columnIndexOfSortInitial = C2.p_2.j(_stmt, "sortInitial");
			final var _columnIndexOfContent = C2.p_2.j(_stmt, "content");
			final var _columnIndexOfLastUpdated = C2.p_2.j(_stmt, "lastUpdated");
			// sort and sortInitial become boxed Integer values or null, lastUpdated a boxed Long
			// or null; uid and ruid are read without a null check, and when no row matches the
			// whole expression yields null.
			return _stmt.step() ? new Profile(
					_stmt.getText(_columnIndexOfUid),
					_stmt.getText(_columnIndexOfRuid),
					(_stmt.isNull(_columnIndexOfFullName) ? null : _stmt.getText(_columnIndexOfFullName)),
					(_stmt.isNull(_columnIndexOfFirstName) ? null : _stmt.getText(_columnIndexOfFirstName)),
					(_stmt.isNull(_columnIndexOfMiddleName) ? null : _stmt.getText(_columnIndexOfMiddleName)),
					(_stmt.isNull(_columnIndexOfLastName) ? null : _stmt.getText(_columnIndexOfLastName)),
					(_stmt.isNull(_columnIndexOfPrefix) ? null : _stmt.getText(_columnIndexOfPrefix)),
					(_stmt.isNull(_columnIndexOfJobTitle) ? null : _stmt.getText(_columnIndexOfJobTitle)),
					(_stmt.isNull(_columnIndexOfCompany) ? null : _stmt.getText(_columnIndexOfCompany)),
					(_stmt.isNull(_columnIndexOfDepartment) ? null : _stmt.getText(_columnIndexOfDepartment)),
					(_stmt.isNull(_columnIndexOfPicture) ? null : _stmt.getText(_columnIndexOfPicture)),
					(_stmt.isNull(_columnIndexOfPhone) ? null : _stmt.getText(_columnIndexOfPhone)),
					(_stmt.isNull(_columnIndexOfEmail) ? null : _stmt.getText(_columnIndexOfEmail)),
					(_stmt.isNull(_columnIndexOfSort) ? null : (int) (_stmt.getLong(_columnIndexOfSort))),
					(_stmt.isNull(_columnIndexOfSortInitial) ? null : (int) (_stmt.getLong(_columnIndexOfSortInitial))),
					(_stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent)),
					(_stmt.isNull(_columnIndexOfLastUpdated) ? null : _stmt.getLong(_columnIndexOfLastUpdated))) : null;
		}
		finally {
			// Closes the statement whether the profile was built or the lookup found nothing.
			_stmt.close();
		}
	}

	/**
	 * Dispatches on opcode; each database branch expects a SQLiteConnection as its argument and
	 * performs one prepare, bind, step and close cycle on it.
	 */
	@Override
	public final Object invoke(Object _arg) {
		// Cases appear out of numeric order, and opcodes 9 and 12 are delegated to the private
		// helpers above.
		switch (this.opcode) {
			// Pure string work with no database access.
			case 0 -> {
				final var param = this.param;
				// Here the argument must be a String; passing a connection would fail with a
				// ClassCastException.
				final var it = (String) _arg;
				// blank lines keep the longer of the line and the indent, other lines get the indent prepended
				return Ic.n_2.l1(it) ? (it.length() < param.length() ? param : it) : param + it;
			}
			// Returns every article whose workUUID equals param.
			case 1 -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				// No ORDER BY is given, so the list follows whatever order SQLite returns the rows
				// in.
				final var _stmt = _connection.prepare("SELECT * FROM article WHERE workUUID=?");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					final var _columnIndexOfId = C2.p_2.j(_stmt, "id");
					final var _columnIndexOfChannelId = C2.p_2.j(_stmt, "channelId");
					final var _columnIndexOfChannelCategory = C2.p_2.j(_stmt, "channelCategory");
					final var _columnIndexOfCdate = C2.p_2.j(_stmt, "cdate");
					final var _columnIndexOfMdate = C2.p_2.j(_stmt, "mdate");
					final var _columnIndexOfLink = C2.p_2.j(_stmt, "link");
					final var _columnIndexOfTitle = C2.p_2.j(_stmt, "title");
					final var _columnIndexOfIntro = C2.p_2.j(_stmt, "intro");
					final var _columnIndexOfContent = C2.p_2.j(_stmt, "content");
					final var _columnIndexOfDescr = C2.p_2.j(_stmt, "descr");
					final var _columnIndexOfAuthorId = C2.p_2.j(_stmt, "authorId");
					final var _columnIndexOfAuthorName = C2.p_2.j(_stmt, "authorName");
					final var _columnIndexOfMedia = C2.p_2.j(_stmt, "media");
					final var _columnIndexOfMeta = C2.p_2.j(_stmt, "meta");
					final var _columnIndexOfNumberOfReactions = C2.p_2.j(_stmt, "numberOfReactions");
					final var _columnIndexOfNumberOfComments = C2.p_2.j(_stmt, "numberOfComments");
					final var _columnIndexOfSort = C2.p_2.j(_stmt, "sort");
					final var _columnIndexOfCoverMedia = C2.p_2.j(_stmt, "coverMedia");
					final var _columnIndexOfSourceId = C2.p_2.j(_stmt, "sourceId");
					final var _columnIndexOfContentSpecTag = C2.p_2.j(_stmt, "contentSpecTag");
					final var _columnIndexOfWorkUUID = C2.p_2.j(_stmt, "workUUID");
					final var _columnIndexOfMyReaction = C2.p_2.j(_stmt, "myReaction");
					final var _columnIndexOfReactions = C2.p_2.j(_stmt, "reactions");
					// Starts empty, so a workUUID with no articles yields an empty list rather
					// than null.
					final var _result = (List<Article>) new ArrayList<Article>();
					// Each step() advances to the next row; the loop ends when no rows remain.
					while (_stmt.step()) {
						// cdate must convert to a non-null Date; a row with no usable creation
						// date stops the whole query with an IllegalStateException and discards
						// articles already collected.
						final Date _tmpCdate = DateConverter.toDate((_stmt.isNull(_columnIndexOfCdate) ? null : _stmt.getText(_columnIndexOfCdate)));
						if (_tmpCdate == null) {
							throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
						}
						// mdate carries the same rule as cdate: without it the read fails rather
						// than skipping the row.
						final Date _tmpMdate = DateConverter.toDate((_stmt.isNull(_columnIndexOfMdate) ? null : _stmt.getText(_columnIndexOfMdate)));
						if (_tmpMdate == null) {
							throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
						}
						// coverMedia is stored as an integer and becomes a boolean by comparing
						// with 0, so 1 or 2 give true and 0 gives false; the long is first
						// narrowed to int, so 4294967296 narrows to 0 and reads as false.
						final var _item_1 = new Article(
								_stmt.getLong(_columnIndexOfId),
								_stmt.getLong(_columnIndexOfChannelId),
								_stmt.getText(_columnIndexOfChannelCategory),
								_tmpCdate,
								_tmpMdate,
								(_stmt.isNull(_columnIndexOfLink) ? null : _stmt.getText(_columnIndexOfLink)),
								(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle)),
								(_stmt.isNull(_columnIndexOfIntro) ? null : _stmt.getText(_columnIndexOfIntro)),
								(_stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent)),
								(_stmt.isNull(_columnIndexOfDescr) ? null : _stmt.getText(_columnIndexOfDescr)),
								(_stmt.isNull(_columnIndexOfAuthorId) ? null : _stmt.getText(_columnIndexOfAuthorId)),
								(_stmt.isNull(_columnIndexOfAuthorName) ? null : _stmt.getText(_columnIndexOfAuthorName)),
								(_stmt.isNull(_columnIndexOfMedia) ? null : _stmt.getText(_columnIndexOfMedia)),
								(_stmt.isNull(_columnIndexOfMeta) ? null : _stmt.getText(_columnIndexOfMeta)),
								(_stmt.isNull(_columnIndexOfNumberOfReactions) ? null : (int) (_stmt.getLong(_columnIndexOfNumberOfReactions))),
								(_stmt.isNull(_columnIndexOfNumberOfComments) ? null : (int) (_stmt.getLong(_columnIndexOfNumberOfComments))),
								(_stmt.isNull(_columnIndexOfSort) ? null : (int) (_stmt.getLong(_columnIndexOfSort))),
								(((int) (_stmt.getLong(_columnIndexOfCoverMedia))) != 0),
								_stmt.getLong(_columnIndexOfSourceId),
								(_stmt.isNull(_columnIndexOfContentSpecTag) ? null : _stmt.getText(_columnIndexOfContentSpecTag)),
								(_stmt.isNull(_columnIndexOfWorkUUID) ? null : _stmt.getText(_columnIndexOfWorkUUID)),
								(_stmt.isNull(_columnIndexOfMyReaction) ? null : _stmt.getText(_columnIndexOfMyReaction)),
								(_stmt.isNull(_columnIndexOfReactions) ? null : _stmt.getText(_columnIndexOfReactions)));
						// Rows are appended in the order step() delivers them.
						_result.add(_item_1);
					}
					// The list is returned only after every row has been mapped without error.
					return _result;
				}
				finally {
					_stmt.close();
				}
			}
			// Tells whether a conversation with id equal to param exists.
			case 3 -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				// EXISTS always produces exactly one row holding 0 or 1, so step() normally
				// succeeds and the value at column 0 is turned into a Boolean; the false branch
				// covers a step() that yields no row.
				final var _stmt = _connection.prepare("SELECT EXISTS (SELECT * FROM conversation WHERE id = ?)");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					//noinspection SimplifiableConditional
					return _stmt.step() ? (((int) (_stmt.getLong(0))) != 0) : false;
				}
				finally {
					// Closed even when the connection raises an error during step().
					_stmt.close();
				}
			}
			// Loads a single conversation by id, or null when none matches.
			case 4 -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				final var _stmt = _connection.prepare("SELECT * FROM conversation WHERE id = ?");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					final var _columnIndexOfId = C2.p_2.j(_stmt, "id");
					final var _columnIndexOfType = C2.p_2.j(_stmt, "type");
					final var _columnIndexOfCdate = C2.p_2.j(_stmt, "cdate");
					final var _columnIndexOfMdate = C2.p_2.j(_stmt, "mdate");
					final var _columnIndexOfLatestMessageDate = C2.p_2.j(_stmt, "latestMessageDate");
					final var _columnIndexOfLastSeenMsgDate = C2.p_2.j(_stmt, "lastSeenMsgDate");
					final var _columnIndexOfNumberOfNewMessages = C2.p_2.j(_stmt, "numberOfNewMessages");
					final var _columnIndexOfProperties = C2.p_2.j(_stmt, "properties");
					final var _columnIndexOfMembers = C2.p_2.j(_stmt, "members");
					final var _columnIndexOfProfileCollectionId = C2.p_2.j(_stmt, "profileCollectionId");
					final var _columnIndexOfAuto = C2.p_2.j(_stmt, "auto");
					final var _columnIndexOfCanPost = C2.p_2.j(_stmt, "canPost");
					final var _columnIndexOfIsRemovedByUser = C2.p_2.j(_stmt, "isRemovedByUser");
					final var _columnIndexOfIsArchivedByUser = C2.p_2.j(_stmt, "isArchivedByUser");
					// Only the first matching row is mapped; a false step() leads to the null
					// return.
					if (_stmt.step()) {
						// The type column must convert to a ConversationType; a null result throws
						// instead of yielding a conversation without a type.
						final ConversationType _tmpType = ConversationTypeConverter.toConversationType(_stmt.getText(_columnIndexOfType));
						if (_tmpType == null) {
							throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.ConversationType', but it was NULL.");
						}
						// The four date columns may become null after conversion,
						// numberOfNewMessages is narrowed to int, profileCollectionId is read as a
						// raw long, and the flag columns auto, canPost, isRemovedByUser and
						// isArchivedByUser each become true for any non-zero int value.
						return new Conversation(
								_stmt.getText(_columnIndexOfId),
								_tmpType,
								DateConverter.toDate((_stmt.isNull(_columnIndexOfCdate) ? null : _stmt.getText(_columnIndexOfCdate))),
								DateConverter.toDate((_stmt.isNull(_columnIndexOfMdate) ? null : _stmt.getText(_columnIndexOfMdate))),
								DateConverter.toDate((_stmt.isNull(_columnIndexOfLatestMessageDate) ? null : _stmt.getText(_columnIndexOfLatestMessageDate))),
								DateConverter.toDate((_stmt.isNull(_columnIndexOfLastSeenMsgDate) ? null : _stmt.getText(_columnIndexOfLastSeenMsgDate))),
								(int) (_stmt.getLong(_columnIndexOfNumberOfNewMessages)),
								(_stmt.isNull(_columnIndexOfProperties) ? null : _stmt.getText(_columnIndexOfProperties)),
								(_stmt.isNull(_columnIndexOfMembers) ? null : _stmt.getText(_columnIndexOfMembers)),
								_stmt.getLong(_columnIndexOfProfileCollectionId),
								(((int) (_stmt.getLong(_columnIndexOfAuto))) != 0),
								(((int) (_stmt.getLong(_columnIndexOfCanPost))) != 0),
								(((int) (_stmt.getLong(_columnIndexOfIsRemovedByUser))) != 0),
								(((int) (_stmt.getLong(_columnIndexOfIsArchivedByUser))) != 0));
					}
					// No conversation has the given id.
					return null;
				}
				finally {
					_stmt.close();
				}
			}
			// Same SQL and mapping as queryLatestMessage: the newest message of the conversation
			// whose id is param, or null.
			case 7 -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				final var _stmt = _connection.prepare("SELECT * FROM message WHERE conversationId=? ORDER BY cdate DESC LIMIT 1");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					final var _columnIndexOfId = C2.p_2.j(_stmt, "id");
					final var _columnIndexOfConversationId = C2.p_2.j(_stmt, "conversationId");
					final var _columnIndexOfFromId = C2.p_2.j(_stmt, "fromId");
					final var _columnIndexOfType = C2.p_2.j(_stmt, "type");
					final var _columnIndexOfCdate = C2.p_2.j(_stmt, "cdate");
					final var _columnIndexOfMessage = C2.p_2.j(_stmt, "message");
					final var _columnIndexOfMeta = C2.p_2.j(_stmt, "meta");
					final var _columnIndexOfAttachments = C2.p_2.j(_stmt, "attachments");
					final var _columnIndexOfStatus = C2.p_2.j(_stmt, "status");
					final var _columnIndexOfWorkUUID = C2.p_2.j(_stmt, "workUUID");
					// With LIMIT 1 at most one row can arrive, so a single step() is enough.
					if (_stmt.step()) {
						final MessageType _tmpType = ContentConverter.toMessageType(_stmt.getText(_columnIndexOfType));
						if (_tmpType == null) {
							throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.MessageType', but it was NULL.");
						}
						return new ChatMessage(
								_stmt.getText(_columnIndexOfId),
								_stmt.getText(_columnIndexOfConversationId),
								(_stmt.isNull(_columnIndexOfFromId) ? null : _stmt.getText(_columnIndexOfFromId)),
								_tmpType,
								DateConverter.toDate((_stmt.isNull(_columnIndexOfCdate) ? null : _stmt.getText(_columnIndexOfCdate))),
								(_stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage)),
								(_stmt.isNull(_columnIndexOfMeta) ? null : _stmt.getText(_columnIndexOfMeta)),
								(_stmt.isNull(_columnIndexOfAttachments) ? null : _stmt.getText(_columnIndexOfAttachments)),
								(int) (_stmt.getLong(_columnIndexOfStatus)),
								UuidConverter.toUuid((_stmt.isNull(_columnIndexOfWorkUUID) ? null : _stmt.getText(_columnIndexOfWorkUUID))));
					}
					// The conversation has no messages.
					return null;
				}
				finally {
					_stmt.close();
				}
			}
			// Returns all messages of the conversation whose id is param, with no ORDER BY, so
			// callers that need them by date must sort them.
			case 8 -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				final var _stmt = _connection.prepare("SELECT * FROM message WHERE conversationId=?");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					final var _columnIndexOfId = C2.p_2.j(_stmt, "id");
					final var _columnIndexOfConversationId = C2.p_2.j(_stmt, "conversationId");
					final var _columnIndexOfFromId = C2.p_2.j(_stmt, "fromId");
					final var _columnIndexOfType = C2.p_2.j(_stmt, "type");
					final var _columnIndexOfCdate = C2.p_2.j(_stmt, "cdate");
					final var _columnIndexOfMessage = C2.p_2.j(_stmt, "message");
					final var _columnIndexOfMeta = C2.p_2.j(_stmt, "meta");
					final var _columnIndexOfAttachments = C2.p_2.j(_stmt, "attachments");
					final var _columnIndexOfStatus = C2.p_2.j(_stmt, "status");
					final var _columnIndexOfWorkUUID = C2.p_2.j(_stmt, "workUUID");
					// Empty when the conversation has no messages.
					final var _result = (List<ChatMessage>) new ArrayList<ChatMessage>();
					while (_stmt.step()) {
						// One message with an unconvertible type fails the whole call; no partial
						// list is returned.
						final MessageType _tmpType = ContentConverter.toMessageType(_stmt.getText(_columnIndexOfType));
						if (_tmpType == null) {
							throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.MessageType', but it was NULL.");
						}
						final var _item_1 = new ChatMessage(
								_stmt.getText(_columnIndexOfId),
								_stmt.getText(_columnIndexOfConversationId),
								(_stmt.isNull(_columnIndexOfFromId) ? null : _stmt.getText(_columnIndexOfFromId)),
								_tmpType,
								DateConverter.toDate((_stmt.isNull(_columnIndexOfCdate) ? null : _stmt.getText(_columnIndexOfCdate))),
								(_stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage)),
								(_stmt.isNull(_columnIndexOfMeta) ? null : _stmt.getText(_columnIndexOfMeta)),
								(_stmt.isNull(_columnIndexOfAttachments) ? null : _stmt.getText(_columnIndexOfAttachments)),
								(int) (_stmt.getLong(_columnIndexOfStatus)),
								UuidConverter.toUuid((_stmt.isNull(_columnIndexOfWorkUUID) ? null : _stmt.getText(_columnIndexOfWorkUUID))));
						// Messages are added in the order SQLite returns them.
						_result.add(_item_1);
					}
					return _result;
				}
				finally {
					_stmt.close();
				}
			}
			// Tells whether any profile has uid equal to param, using the same single-row EXISTS
			// pattern as opcode 3.
			case 11 -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				final var _stmt = _connection.prepare("SELECT EXISTS(SELECT * FROM profile WHERE uid=?)");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					//noinspection SimplifiableConditional
					return _stmt.step() ? (((int) (_stmt.getLong(0))) != 0) : false;
				}
				finally {
					_stmt.close();
				}
			}
			// Loads the profile whose uid equals param, mapping the same seventeen columns as
			// queryProfileByRuid.
			case 13 -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				final var _stmt = _connection.prepare("SELECT * FROM profile WHERE uid=?");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					final var _columnIndexOfUid = C2.p_2.j(_stmt, "uid");
					final var _columnIndexOfRuid = C2.p_2.j(_stmt, "ruid");
					final var _columnIndexOfFullName = C2.p_2.j(_stmt, "fullName");
					final var _columnIndexOfFirstName = C2.p_2.j(_stmt, "firstName");
					final var _columnIndexOfMiddleName = C2.p_2.j(_stmt, "middleName");
					final var _columnIndexOfLastName = C2.p_2.j(_stmt, "lastName");
					final var _columnIndexOfPrefix = C2.p_2.j(_stmt, "prefix");
					final var _columnIndexOfJobTitle = C2.p_2.j(_stmt, "jobTitle");
					final var _columnIndexOfCompany = C2.p_2.j(_stmt, "company");
					final var _columnIndexOfDepartment = C2.p_2.j(_stmt, "department");
					final var _columnIndexOfPicture = C2.p_2.j(_stmt, "picture");
					final var _columnIndexOfPhone = C2.p_2.j(_stmt, "phone");
					final var _columnIndexOfEmail = C2.p_2.j(_stmt, "email");
					final var _columnIndexOfSort = C2.p_2.j(_stmt, "sort");
					final var _columnIndexOfSortInitial = C2.p_2.j(_stmt, "sortInitial");
					final var _columnIndexOfContent = C2.p_2.j(_stmt, "content");
					final var _columnIndexOfLastUpdated = C2.p_2.j(_stmt, "lastUpdated");
					// Returns the first matching profile or null; opcode 14 runs the same
					// statement and mapping.
					return _stmt.step() ? new Profile(
							_stmt.getText(_columnIndexOfUid),
							_stmt.getText(_columnIndexOfRuid),
							(_stmt.isNull(_columnIndexOfFullName) ? null : _stmt.getText(_columnIndexOfFullName)),
							(_stmt.isNull(_columnIndexOfFirstName) ? null : _stmt.getText(_columnIndexOfFirstName)),
							(_stmt.isNull(_columnIndexOfMiddleName) ? null : _stmt.getText(_columnIndexOfMiddleName)),
							(_stmt.isNull(_columnIndexOfLastName) ? null : _stmt.getText(_columnIndexOfLastName)),
							(_stmt.isNull(_columnIndexOfPrefix) ? null : _stmt.getText(_columnIndexOfPrefix)),
							(_stmt.isNull(_columnIndexOfJobTitle) ? null : _stmt.getText(_columnIndexOfJobTitle)),
							(_stmt.isNull(_columnIndexOfCompany) ? null : _stmt.getText(_columnIndexOfCompany)),
							(_stmt.isNull(_columnIndexOfDepartment) ? null : _stmt.getText(_columnIndexOfDepartment)),
							(_stmt.isNull(_columnIndexOfPicture) ? null : _stmt.getText(_columnIndexOfPicture)),
							(_stmt.isNull(_columnIndexOfPhone) ? null : _stmt.getText(_columnIndexOfPhone)),
							(_stmt.isNull(_columnIndexOfEmail) ? null : _stmt.getText(_columnIndexOfEmail)),
							(_stmt.isNull(_columnIndexOfSort) ? null : (int) (_stmt.getLong(_columnIndexOfSort))),
							(_stmt.isNull(_columnIndexOfSortInitial) ? null : (int) (_stmt.getLong(_columnIndexOfSortInitial))),
							(_stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent)),
							(_stmt.isNull(_columnIndexOfLastUpdated) ? null : _stmt.getLong(_columnIndexOfLastUpdated))) : null;
				}
				finally {
					_stmt.close();
				}
			}
			// Identical statement and mapping to opcode 13.
			case 14 -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				final var _stmt = _connection.prepare("SELECT * FROM profile WHERE uid=?");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					final var _columnIndexOfUid = C2.p_2.j(_stmt, "uid");
					final var _columnIndexOfRuid = C2.p_2.j(_stmt, "ruid");
					final var _columnIndexOfFullName = C2.p_2.j(_stmt, "fullName");
					final var _columnIndexOfFirstName = C2.p_2.j(_stmt, "firstName");
					final var _columnIndexOfMiddleName = C2.p_2.j(_stmt, "middleName");
					final var _columnIndexOfLastName = C2.p_2.j(_stmt, "lastName");
					final var _columnIndexOfPrefix = C2.p_2.j(_stmt, "prefix");
					final var _columnIndexOfJobTitle = C2.p_2.j(_stmt, "jobTitle");
					final var _columnIndexOfCompany = C2.p_2.j(_stmt, "company");
					final var _columnIndexOfDepartment = C2.p_2.j(_stmt, "department");
					final var _columnIndexOfPicture = C2.p_2.j(_stmt, "picture");
					final var _columnIndexOfPhone = C2.p_2.j(_stmt, "phone");
					final var _columnIndexOfEmail = C2.p_2.j(_stmt, "email");
					final var _columnIndexOfSort = C2.p_2.j(_stmt, "sort");
					final var _columnIndexOfSortInitial = C2.p_2.j(_stmt, "sortInitial");
					final var _columnIndexOfContent = C2.p_2.j(_stmt, "content");
					final var _columnIndexOfLastUpdated = C2.p_2.j(_stmt, "lastUpdated");
					return _stmt.step() ? new Profile(
							_stmt.getText(_columnIndexOfUid),
							_stmt.getText(_columnIndexOfRuid),
							(_stmt.isNull(_columnIndexOfFullName) ? null : _stmt.getText(_columnIndexOfFullName)),
							(_stmt.isNull(_columnIndexOfFirstName) ? null : _stmt.getText(_columnIndexOfFirstName)),
							(_stmt.isNull(_columnIndexOfMiddleName) ? null : _stmt.getText(_columnIndexOfMiddleName)),
							(_stmt.isNull(_columnIndexOfLastName) ? null : _stmt.getText(_columnIndexOfLastName)),
							(_stmt.isNull(_columnIndexOfPrefix) ? null : _stmt.getText(_columnIndexOfPrefix)),
							(_stmt.isNull(_columnIndexOfJobTitle) ? null : _stmt.getText(_columnIndexOfJobTitle)),
							(_stmt.isNull(_columnIndexOfCompany) ? null : _stmt.getText(_columnIndexOfCompany)),
							(_stmt.isNull(_columnIndexOfDepartment) ? null : _stmt.getText(_columnIndexOfDepartment)),
							(_stmt.isNull(_columnIndexOfPicture) ? null : _stmt.getText(_columnIndexOfPicture)),
							(_stmt.isNull(_columnIndexOfPhone) ? null : _stmt.getText(_columnIndexOfPhone)),
							(_stmt.isNull(_columnIndexOfEmail) ? null : _stmt.getText(_columnIndexOfEmail)),
							(_stmt.isNull(_columnIndexOfSort) ? null : (int) (_stmt.getLong(_columnIndexOfSort))),
							(_stmt.isNull(_columnIndexOfSortInitial) ? null : (int) (_stmt.getLong(_columnIndexOfSortInitial))),
							(_stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent)),
							(_stmt.isNull(_columnIndexOfLastUpdated) ? null : _stmt.getLong(_columnIndexOfLastUpdated))) : null;
				}
				finally {
					_stmt.close();
				}
			}
			// Removes every search result row whose engine column equals param.
			case 15 -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				final var _stmt = _connection.prepare("DELETE FROM searchresult WHERE engine=?");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					// A single step() runs the DELETE to completion; the count of removed rows is
					// not read, and a value matching nothing is not an error.
					_stmt.step();
					// kotlin.Unit is returned so the call still satisfies the Function1 contract
					// of producing a value.
					return kotlin.Unit.INSTANCE;
				}
				finally {
					_stmt.close();
				}
			}
			// Same conversation lookup by id as opcode 4, giving a Conversation or null.
			case 2 -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				final var _stmt = _connection.prepare("SELECT * FROM conversation WHERE id = ?");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					final var _columnIndexOfId = C2.p_2.j(_stmt, "id");
					final var _columnIndexOfType = C2.p_2.j(_stmt, "type");
					final var _columnIndexOfCdate = C2.p_2.j(_stmt, "cdate");
					final var _columnIndexOfMdate = C2.p_2.j(_stmt, "mdate");
					final var _columnIndexOfLatestMessageDate = C2.p_2.j(_stmt, "latestMessageDate");
					final var _columnIndexOfLastSeenMsgDate = C2.p_2.j(_stmt, "lastSeenMsgDate");
					final var _columnIndexOfNumberOfNewMessages = C2.p_2.j(_stmt, "numberOfNewMessages");
					final var _columnIndexOfProperties = C2.p_2.j(_stmt, "properties");
					final var _columnIndexOfMembers = C2.p_2.j(_stmt, "members");
					final var _columnIndexOfProfileCollectionId = C2.p_2.j(_stmt, "profileCollectionId");
					final var _columnIndexOfAuto = C2.p_2.j(_stmt, "auto");
					final var _columnIndexOfCanPost = C2.p_2.j(_stmt, "canPost");
					final var _columnIndexOfIsRemovedByUser = C2.p_2.j(_stmt, "isRemovedByUser");
					final var _columnIndexOfIsArchivedByUser = C2.p_2.j(_stmt, "isArchivedByUser");
					// A false step() means no such id and leads to the null return.
					if (_stmt.step()) {
						final ConversationType _tmpType = ConversationTypeConverter.toConversationType(_stmt.getText(_columnIndexOfType));
						if (_tmpType == null) {
							throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.ConversationType', but it was NULL.");
						}
						// Same column handling as opcode 4: nullable dates, narrowed count, raw
						// collection id, and integer flags compared with 0.
						return new Conversation(
								_stmt.getText(_columnIndexOfId),
								_tmpType,
								DateConverter.toDate((_stmt.isNull(_columnIndexOfCdate) ? null : _stmt.getText(_columnIndexOfCdate))),
								DateConverter.toDate((_stmt.isNull(_columnIndexOfMdate) ? null : _stmt.getText(_columnIndexOfMdate))),
								DateConverter.toDate((_stmt.isNull(_columnIndexOfLatestMessageDate) ? null : _stmt.getText(_columnIndexOfLatestMessageDate))),
								DateConverter.toDate((_stmt.isNull(_columnIndexOfLastSeenMsgDate) ? null : _stmt.getText(_columnIndexOfLastSeenMsgDate))),
								(int) (_stmt.getLong(_columnIndexOfNumberOfNewMessages)),
								(_stmt.isNull(_columnIndexOfProperties) ? null : _stmt.getText(_columnIndexOfProperties)),
								(_stmt.isNull(_columnIndexOfMembers) ? null : _stmt.getText(_columnIndexOfMembers)),
								_stmt.getLong(_columnIndexOfProfileCollectionId),
								(((int) (_stmt.getLong(_columnIndexOfAuto))) != 0),
								(((int) (_stmt.getLong(_columnIndexOfCanPost))) != 0),
								(((int) (_stmt.getLong(_columnIndexOfIsRemovedByUser))) != 0),
								(((int) (_stmt.getLong(_columnIndexOfIsArchivedByUser))) != 0));
					}
					// No conversation has the given id.
					return null;
				}
				finally {
					_stmt.close();
				}
			}
			// Removes every message whose workUUID equals param and returns kotlin.Unit without
			// reporting how many rows were deleted.
			case 5 -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				final var _stmt = _connection.prepare("DELETE FROM message WHERE workUUID=?");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					_stmt.step();
					return kotlin.Unit.INSTANCE;
				}
				finally {
					_stmt.close();
				}
			}
			// Tells whether a message with id equal to param exists; SQLite table names ignore
			// case, so MESSAGE is the same table as message used elsewhere.
			case 6 -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				final var _stmt = _connection.prepare("SELECT EXISTS(SELECT id FROM MESSAGE WHERE id=?)");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					//noinspection SimplifiableConditional
					return _stmt.step() ? (((int) (_stmt.getLong(0))) != 0) : false;
				}
				finally {
					_stmt.close();
				}
			}
			// Delegates to the helper, which returns the newest message or null.
			case 9 -> { return queryLatestMessage(_arg); }
			// Finds the earliest cdate among the messages of the conversation whose id is param.
			case 10 -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				// MIN is an aggregate, so one row comes back even when the conversation has no
				// messages, and its value is then SQL NULL.
				final var _stmt = _connection.prepare("SELECT MIN(cdate) FROM message WHERE conversationId=?");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					// A NULL minimum is passed to DateConverter as null, and only a failed step()
					// yields null without calling the converter.
					return _stmt.step() ? DateConverter.toDate((_stmt.isNull(0) ? null : _stmt.getText(0))) : null;
				}
				finally {
					_stmt.close();
				}
			}
			// Delegates to the ruid lookup, which returns a Profile or null.
			case 12 -> { return queryProfileByRuid(_arg); }
			// Catches opcode 16 and every other value not matched above, so an unexpected opcode
			// still runs a query rather than failing.
			default -> {
				final var param = this.param;
				final var _connection = (SQLiteConnection) _arg;
				// Returns every source whose rawType equals param.
				final var _stmt = _connection.prepare("SELECT * FROM source WHERE rawType=?");
				try {
					var _argIndex = 1;
					_stmt.bindText(_argIndex, param);
					final var _columnIndexOfId = C2.p_2.j(_stmt, "id");
					final var _columnIndexOfTitle = C2.p_2.j(_stmt, "title");
					final var _columnIndexOfKind = C2.p_2.j(_stmt, "kind");
					final var _columnIndexOfRawType = C2.p_2.j(_stmt, "rawType");
					// Empty when no source has that rawType.
					final var _result = (List<Source>) new ArrayList<Source>();
					while (_stmt.step()) {
						// id and rawType are read without null checks, while title and kind may be
						// null.
						final var _item_1 = new Source(
								_stmt.getLong(_columnIndexOfId),
								(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle)),
								(_stmt.isNull(_columnIndexOfKind) ? null : _stmt.getText(_columnIndexOfKind)),
								_stmt.getText(_columnIndexOfRawType));
						_result.add(_item_1);
					}
					// Holds one Source per matching row, in the order SQLite returned them.
					return _result;
				}
				finally {
					// Closes the statement once the list is built or mapping has thrown.
					_stmt.close();
				}
			}
		}
	}
}
