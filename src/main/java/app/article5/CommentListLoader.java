/*
 * Turns the rows of one page of a paged query into result objects, with kind choosing the mapping.
 * Kinds 0 and 1, which CommentLoaderFactory creates, walk the rows twice. The first pass enters
 * each distinct non-null uid in an ArrayMap with an empty list, fillProfiles then fills those
 * lists over the connection held in queryInfo, and the second pass builds a Comment per row and
 * pairs it with its profile list. Any other kind walks the rows the same way for messages, keyed
 * by fromId, and calls ProfileDao.loadProfiles instead. The database and table names go to the
 * superclass.
 */
package app.article5;

import androidx.room.RoomDatabase;
import androidx.collection.ArrayMap;
import android.database.Cursor;

import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Profile;
import app.converter.ContentConverter;
import app.mapping.ChatMessage;
import app.mapping.MessageType;
import app.article.model.CommentWithProfiles;
import app.article.model.MessageWithSender;
import app.settings.DateConverter;
import app.worker.UuidConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class CommentListLoader extends A2.c_2 {

	/**
	 * Set by the creator and fixed; it decides both the row mapping and what commentDao must hold.
	 */
	public final int kind;
	/**
	 * Typed Object because kinds 0 and 1 cast it to CommentDao and every other kind casts it to
	 * ProfileDao. Passing the wrong one fails with ClassCastException when x runs.
	 */
	public final Object commentDao;
	/**
	 * The connection that profile lookups run on. CommentLoaderFactory obtains it from the DAO's
	 * writable database when it creates the loader.
	 */
	public final androidx.sqlite.SQLiteConnection queryInfo;

	public CommentListLoader(
			androidx.room.RoomSQLiteQuery roomDatabase,
			Object commentDao,
			androidx.sqlite.SQLiteConnection queryInfo,
			RoomDatabase database,
			String[] tables,
			int kind) {
        // The query, despite the parameter name roomDatabase, goes to the superclass second, after
        // the database and before the tables listed by the factory.
        super(database, roomDatabase, tables);
		this.kind = kind;
		this.commentDao = commentDao;
		this.queryInfo = queryInfo;
	}

	/**
	 * Reads rows from the Cursor that holder.l supplies. Returns an ArrayList of
	 * CommentWithProfiles for kinds 0 and 1, or of MessageWithSender otherwise, with one item per
	 * row in cursor order, so the query's ORDER BY carries through.
	 */
	@Override
	final public ArrayList x(A2.a_2 holder) {

		// kinds 0 and 1 load comments with their profiles, any other kind loads messages with their sender
		switch (kind) {
			case 0: {
				final Cursor _cursor = holder.l;
				// Column positions are resolved by name once per call, so they follow the query's
				// SELECT * layout. _cursorIndexOfUid holds articleId, while _cursorIndexOfUid_1
				// holds uid.
				int _cursorIndexOfUid = C2.p_2.j(holder, "articleId");
				int _cursorIndexOfChannelId = C2.p_2.j(holder, "channelId");
				int _cursorIndexOfChannelCategory = C2.p_2.j(holder,
						"channelCategory");
				int _cursorIndexOfId = C2.p_2.j(holder, "id");
				int _cursorIndexOfParentId = C2.p_2.j(holder, "parent_id");
				int _cursorIndexOfCdate = C2.p_2.j(holder, "cdate");
				int _cursorIndexOfText = C2.p_2.j(holder, "text");
				int _cursorIndexOfUid_1 = C2.p_2.j(holder, "uid");
				int _cursorIndexOfAuthor = C2.p_2.j(holder, "author");
				int _cursorIndexOfDeleted = C2.p_2.j(holder, "deleted");
				int _cursorIndexOfMeta = C2.p_2.j(holder, "meta");
				int _cursorIndexOfChecksum = C2.p_2.j(holder, "checksum");
				int _cursorIndexOfPending = C2.p_2.j(holder, "pending");
			// Keyed by uid, with each value a fresh list that fillProfiles appends to. It starts
			// empty and grows only with distinct uids.
			final ArrayMap _collectionProfiles = new ArrayMap(0);
			while (_cursor.moveToNext()) {
				final String _tmpKey;
				if (!_cursor.isNull(_cursorIndexOfUid_1)) {
					_tmpKey = holder.X(_cursorIndexOfUid_1);
				} else {
					_tmpKey = null;
				}
				// A NULL uid gets no entry, and a repeated uid keeps the list from its first row
				// instead of having it replaced.
				if (_tmpKey != null) {
					if (!_collectionProfiles.containsKey(_tmpKey)) {
						_collectionProfiles.put(_tmpKey, new ArrayList<Profile>());
					}
				}
			}
			// The first loop left the cursor past the last row, and the second loop depends on
			// this reset to read the rows again. fillProfiles runs in between, so every list is
			// filled before any item is built.
			holder.reset();
			((CommentDao)commentDao).fillProfiles(queryInfo, _collectionProfiles);
			final ArrayList<CommentWithProfiles> _result = new ArrayList<CommentWithProfiles>();
			while (_cursor.moveToNext()) {
				final CommentWithProfiles _item;
				final long _tmpArticleId;
				// _cursorIndexOfUid is the articleId column here.
				_tmpArticleId = _cursor.getLong(_cursorIndexOfUid);
				final long _tmpChannelId;
				_tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
				final String _tmpChannelCategory;
				_tmpChannelCategory = holder.X(_cursorIndexOfChannelCategory);
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final Long _tmpParentId;
				if (_cursor.isNull(_cursorIndexOfParentId)) {
					_tmpParentId = null;
				} else {
					_tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
				}
				final String _tmp;
				if (_cursor.isNull(_cursorIndexOfCdate)) {
					_tmp = null;
				} else {
					_tmp = holder.X(_cursorIndexOfCdate);
				}
				final Date _tmpCdate;
				final Date _result_2;
				// A null from DateConverter.toDate aborts the whole page with
				// IllegalStateException, so a Comment is never built without a date.
				_result_2 = DateConverter.toDate(_tmp);
				if (_result_2 == null) {
					throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
				} else {
					_tmpCdate = _result_2;
				}
				final String _tmpText;
				if (_cursor.isNull(_cursorIndexOfText)) {
					_tmpText = null;
				} else {
					_tmpText = holder.X(_cursorIndexOfText);
				}
				final String _tmpUid;
				if (_cursor.isNull(_cursorIndexOfUid_1)) {
					_tmpUid = null;
				} else {
					_tmpUid = holder.X(_cursorIndexOfUid_1);
				}
				final String _tmpAuthor;
				// author, checksum and channelCategory are read with no NULL check.
				_tmpAuthor = holder.X(_cursorIndexOfAuthor);
				final boolean _tmpDeleted;
				final int _tmp_1;
				// deleted is stored as an integer, and any nonzero value, 2 as well as 1, reads as
				// true; pending below works the same way.
				_tmp_1 = (int) (_cursor.getLong(_cursorIndexOfDeleted));
				_tmpDeleted = _tmp_1 != 0;
				final String _tmpMeta;
				if (_cursor.isNull(_cursorIndexOfMeta)) {
					_tmpMeta = null;
				} else {
					_tmpMeta = holder.X(_cursorIndexOfMeta);
				}
				final String _tmpChecksum;
				_tmpChecksum = holder.X(_cursorIndexOfChecksum);
				final boolean _tmpPending;
				final int _tmp_2;
				_tmp_2 = (int) (_cursor.getLong(_cursorIndexOfPending));
				_tmpPending = _tmp_2 != 0;
				final Comment _tmpComment;
				_tmpComment = new Comment(_tmpArticleId,_tmpChannelId,_tmpChannelCategory,_tmpId,_tmpParentId,_tmpCdate,_tmpText,_tmpUid,_tmpAuthor,_tmpDeleted,_tmpMeta,_tmpChecksum,_tmpPending);
				// uid is read again to serve as the lookup key; it holds the same value as
				// _tmpUid.
				final String _tmpKey_1;
				if (_cursor.isNull(_cursorIndexOfUid_1)) {
					_tmpKey_1 = null;
				} else {
					_tmpKey_1 = holder.X(_cursorIndexOfUid_1);
				}
				final List<Profile> _tmpProfilesCollection;
				if (_tmpKey_1 != null) {
					_tmpProfilesCollection = (List) eb.C_2.d0(_tmpKey_1, _collectionProfiles);
				} else {
					// A comment without a uid gets its own new empty list, so setProfiles is never
					// given null on this path.
					_tmpProfilesCollection = new ArrayList<Profile>();
				}
				_item = new CommentWithProfiles();
				_item.setComment(_tmpComment);
				_item.setProfiles(_tmpProfilesCollection);
				_result.add(_item);
			}
			return _result;
			}
			// Same mapping as kind 0, step for step. The two kinds differ only in the query the
			// factory bound (top-level comments or a comment thread), so a column change must be
			// made in both.
			case 1: {
				final Cursor _cursor = holder.l;
				int _cursorIndexOfUid = C2.p_2.j(holder, "articleId");
				int _cursorIndexOfChannelId = C2.p_2.j(holder,
						"channelId");
				int _cursorIndexOfChannelCategory = C2.p_2.j(holder,
						"channelCategory");
				int _cursorIndexOfId = C2.p_2.j(holder, "id");
				int _cursorIndexOfParentId = C2.p_2.j(holder, "parent_id");
				int _cursorIndexOfCdate = C2.p_2.j(holder, "cdate");
				int _cursorIndexOfText = C2.p_2.j(holder, "text");
				int _cursorIndexOfUid_1 = C2.p_2.j(holder, "uid");
				int _cursorIndexOfAuthor = C2.p_2.j(holder, "author");
				int _cursorIndexOfDeleted = C2.p_2.j(holder, "deleted");
				int _cursorIndexOfMeta = C2.p_2.j(holder, "meta");
				int _cursorIndexOfChecksum = C2.p_2.j(holder, "checksum");
				int _cursorIndexOfPending = C2.p_2.j(holder, "pending");
			final ArrayMap _collectionProfiles = new ArrayMap(0);
			while (_cursor.moveToNext()) {
				final String _tmpKey;
				if (!_cursor.isNull(_cursorIndexOfUid_1)) {
					_tmpKey = holder.X(_cursorIndexOfUid_1);
				} else {
					_tmpKey = null;
				}
				if (_tmpKey != null) {
					if (!_collectionProfiles.containsKey(_tmpKey)) {
						_collectionProfiles.put(_tmpKey, new ArrayList<Profile>());
					}
				}
			}
			holder.reset();
			((CommentDao)commentDao).fillProfiles(queryInfo, _collectionProfiles);
			final ArrayList<CommentWithProfiles> _result = new ArrayList<CommentWithProfiles>();
			while (_cursor.moveToNext()) {
				final CommentWithProfiles _item;
				final long _tmpArticleId;
				_tmpArticleId = _cursor.getLong(_cursorIndexOfUid);
				final long _tmpChannelId;
				_tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
				final String _tmpChannelCategory;
				_tmpChannelCategory = holder.X(_cursorIndexOfChannelCategory);
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final Long _tmpParentId;
				if (_cursor.isNull(_cursorIndexOfParentId)) {
					_tmpParentId = null;
				} else {
					_tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
				}
				final String _tmp;
				if (_cursor.isNull(_cursorIndexOfCdate)) {
					_tmp = null;
				} else {
					_tmp = holder.X(_cursorIndexOfCdate);
				}
				final Date _tmpCdate;
				final Date _result_2;
				_result_2 = DateConverter.toDate(_tmp);
				if (_result_2 == null) {
					throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
				} else {
					_tmpCdate = _result_2;
				}
				final String _tmpText;
				if (_cursor.isNull(_cursorIndexOfText)) {
					_tmpText = null;
				} else {
					_tmpText = holder.X(_cursorIndexOfText);
				}
				final String _tmpUid;
				if (_cursor.isNull(_cursorIndexOfUid_1)) {
					_tmpUid = null;
				} else {
					_tmpUid = holder.X(_cursorIndexOfUid_1);
				}
				final String _tmpAuthor;
				_tmpAuthor = holder.X(_cursorIndexOfAuthor);
				final boolean _tmpDeleted;
				final int _tmp_1;
				_tmp_1 = (int) (_cursor.getLong(_cursorIndexOfDeleted));
				_tmpDeleted = _tmp_1 != 0;
				final String _tmpMeta;
				if (_cursor.isNull(_cursorIndexOfMeta)) {
					_tmpMeta = null;
				} else {
					_tmpMeta = holder.X(_cursorIndexOfMeta);
				}
				final String _tmpChecksum;
				_tmpChecksum = holder.X(_cursorIndexOfChecksum);
				final boolean _tmpPending;
				final int _tmp_2;
				_tmp_2 = (int) (_cursor.getLong(_cursorIndexOfPending));
				_tmpPending = _tmp_2 != 0;
				final Comment _tmpComment;
				_tmpComment = new Comment(_tmpArticleId,_tmpChannelId,_tmpChannelCategory,_tmpId,_tmpParentId,_tmpCdate,_tmpText,_tmpUid,_tmpAuthor,_tmpDeleted,_tmpMeta,_tmpChecksum,_tmpPending);
				final String _tmpKey_1;
				if (_cursor.isNull(_cursorIndexOfUid_1)) {
					_tmpKey_1 = null;
				} else {
					_tmpKey_1 = holder.X(_cursorIndexOfUid_1);
				}
				final List<Profile> _tmpProfilesCollection;
				if (_tmpKey_1 != null) {
					_tmpProfilesCollection = (List) eb.C_2.d0(_tmpKey_1, _collectionProfiles);
				} else {
					_tmpProfilesCollection = new ArrayList<Profile>();
				}
				_item = new CommentWithProfiles();
				_item.setComment(_tmpComment);
				_item.setProfiles(_tmpProfilesCollection);
				_result.add(_item);
			}
			return _result;
			}
			// Reached for every kind other than 0 and 1. Here commentDao must be a ProfileDao, and
			// the query must return message columns.
			default: {
				final Cursor _cursor = holder.l;
				int _cursorIndexOfId = C2.p_2.j(holder, "id");
				int _cursorIndexOfConversationId = C2.p_2.j(holder, "conversationId");
				int _cursorIndexOfFromId = C2.p_2.j(holder, "fromId");
				int _cursorIndexOfType = C2.p_2.j(holder, "type");
				int _cursorIndexOfCdate = C2.p_2.j(holder, "cdate");
				int _cursorIndexOfMessage = C2.p_2.j(holder, "message");
				int _cursorIndexOfMeta = C2.p_2.j(holder, "meta");
				int _cursorIndexOfAttachments = C2.p_2.j(holder, "attachments");
				int _cursorIndexOfStatus = C2.p_2.j(holder, "status");
				int _cursorIndexOfWorkUUID = C2.p_2.j(holder, "workUUID");
			// Keyed by fromId. Unlike on the comment path, each key starts with a null value
			// rather than a list.
			final ArrayMap _collectionFrom = new ArrayMap(0);
			while (_cursor.moveToNext()) {
				final String _tmpKey;
				if (!_cursor.isNull(_cursorIndexOfFromId)) {
					_tmpKey = holder.X(_cursorIndexOfFromId);
				} else {
					_tmpKey = null;
				}
				if (_tmpKey != null) {
					// Repeated fromIds collapse into one entry, since a put on an existing key
					// replaces null with null.
					_collectionFrom.put(_tmpKey, null);
				}
			}
			// Rewinds for the second pass; loadProfiles is then given the keys and the same
			// connection before any item is built.
			holder.reset();
			((ProfileDao)commentDao).loadProfiles(queryInfo,_collectionFrom);
			final ArrayList<MessageWithSender> _result = new ArrayList<MessageWithSender>();
			while (_cursor.moveToNext()) {
				final MessageWithSender _item;
				final String _tmpId;
				// id, conversationId and type are read with no NULL check.
				_tmpId = holder.X(_cursorIndexOfId);
				final String _tmpConversationId;
				_tmpConversationId = holder.X(_cursorIndexOfConversationId);
				final String _tmpFromId;
				if (_cursor.isNull(_cursorIndexOfFromId)) {
					_tmpFromId = null;
				} else {
					_tmpFromId = holder.X(_cursorIndexOfFromId);
				}
				final MessageType _tmpType;
				final MessageType _result_2;
				_result_2 = ContentConverter.toMessageType(holder.X(_cursorIndexOfType));
				// A type that the converter maps to null aborts the load with
				// IllegalStateException.
				if (_result_2 == null) {
					throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.MessageType', but it was NULL.");
				} else {
					_tmpType = _result_2;
				}
				final Date _tmpCdate;
				final String _tmp;
				if (_cursor.isNull(_cursorIndexOfCdate)) {
					_tmp = null;
				} else {
					_tmp = holder.X(_cursorIndexOfCdate);
				}
				// Unlike a comment's cdate, a message's date is not checked, so ChatMessage may
				// receive a null Date.
				_tmpCdate = DateConverter.toDate(_tmp);
				final String _tmpMessage;
				if (_cursor.isNull(_cursorIndexOfMessage)) {
					_tmpMessage = null;
				} else {
					_tmpMessage = holder.X(_cursorIndexOfMessage);
				}
				final String _tmpMeta;
				if (_cursor.isNull(_cursorIndexOfMeta)) {
					_tmpMeta = null;
				} else {
					_tmpMeta = holder.X(_cursorIndexOfMeta);
				}
				final String _tmpAttachments;
				if (_cursor.isNull(_cursorIndexOfAttachments)) {
					_tmpAttachments = null;
				} else {
					_tmpAttachments = holder.X(_cursorIndexOfAttachments);
				}
				final int _tmpStatus;
				// status is cast from long to int, keeping the low 32 bits.
				_tmpStatus = (int) (_cursor.getLong(_cursorIndexOfStatus));
				final UUID _tmpWorkUUID;
				final String _tmp_1;
				if (_cursor.isNull(_cursorIndexOfWorkUUID)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = holder.X(_cursorIndexOfWorkUUID);
				}
				// workUUID text becomes a UUID through UuidConverter; a NULL column hands it null.
				_tmpWorkUUID = UuidConverter.toUuid(_tmp_1);
				final ChatMessage _tmpMessage_1;
				_tmpMessage_1 = new ChatMessage(_tmpId,_tmpConversationId,_tmpFromId,_tmpType,_tmpCdate,_tmpMessage,_tmpMeta,_tmpAttachments,_tmpStatus,_tmpWorkUUID);
				final String _tmpKey;
				if (_cursor.isNull(_cursorIndexOfFromId)) {
					_tmpKey = null;
				} else {
					_tmpKey = holder.X(_cursorIndexOfFromId);
				}
				Profile profile;
				if (_tmpKey != null) {
					// The sender is whatever the map holds for the fromId after loadProfiles. A
					// message without a fromId, or whose key still maps to null, gets a null
					// sender profile.
					profile = (Profile) _collectionFrom.get(_tmpKey);
				} else {
					profile = null;
				}
				_item = new MessageWithSender();
				_item.setMessage(_tmpMessage_1);
				_item.setSenderProfile(profile);
				_result.add(_item);
			}
			return _result;
			}
		}
	}
}
