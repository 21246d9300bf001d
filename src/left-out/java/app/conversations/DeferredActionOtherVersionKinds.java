package app.conversations;

// Kinds of DeferredAction that nothing in this version constructs -- other versions' code -- kept out of the build;
// this file is never compiled. Each case body is moved here line for line from DeferredAction.java (the switch's
// default, the media-picker kind 2, covers the dropped kinds). Evidence: in src/ and stubs/ DeferredAction(first,
// second, third, kind) is built only as kind 1 (GroupPropertiesViewModel.kt, as ItemFactory) and kind 2
// (ActionRunner case 10); no kind is passed through a variable.

import app.article.model.ArticleAuthorDetails;
import app.article5.ArticleDao;
import app.channels.RootNode;
import app.i18n.StringKey;
import app.ui.binding.BookmarksBinding;
import app.ui.binding.GridBinding;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment;
import com.renmetix.androidcore.content.messenger.MessengerFragment;
import com.renmetix.androidcore.engine.database.entity.Article;
import java.util.Date;
import java.util.Iterator;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.settings.DateConverter;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

final class DeferredActionOtherVersionKinds {

    /* Kind 0: nothing constructs it; the messenger's "not part of this conversation" snackbar with undo (s5.i_2 = Material Snackbar under its R8 name, GridBinding.q; ClickActionListener has no (MessengerFragment, 0) kind). */
    private static Object kind0(int variant, Object first, Object second, Object third, Object obj) {
        switch (variant) {
            case 0: {
                GridBinding gridBinding = (GridBinding) first;
                RootNode rootNode = (RootNode) second;
                MessengerFragment messengerFragment = (MessengerFragment) third;
                s5.i_2 snackbar = s5.i_2.f(gridBinding.q, rootNode.getSessionState().getString(StringKey.MESSAGING_NOT_PART_OF_CONVERSATION_MESSAGE));
                ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView().setTextColor(-1);
                // The undo action is handed to the messenger fragment through listener variant 0.
                snackbar.g(rootNode.getSessionState().getString(StringKey.UNDO), new ClickActionListener(messengerFragment, 0));
                snackbar.h();
                return Unit.INSTANCE;
            }
        }
    }

    /* Kind 3: nothing constructs it; the bookmark-deleted snackbar with undo; app.ui.binding.BookmarksBinding exists nowhere. */
    private static Object kind3(int variant, Object first, Object second, Object third, Object obj) {
        switch (variant) {
            case 3: {
                BookmarksBinding bookmarksBinding = (BookmarksBinding) first;
                RootNode rootNode2 = (RootNode) second;
                BookmarksFragment bookmarksFragment = (BookmarksFragment) third;
                s5.i_2 snackbar = s5.i_2.f(bookmarksBinding.q, rootNode2.getSessionState().getString(StringKey.BOOKMARK_DELETED));
                ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView().setTextColor(-1);
                // Undo is handed to the bookmarks fragment through listener variant 7.
                snackbar.g(rootNode2.getSessionState().getString(StringKey.UNDO), new ClickActionListener(bookmarksFragment, 7));
                snackbar.h();
                return Unit.INSTANCE;
            }
        }
    }

    /* Former default (kind 4 and above): nothing constructs it; a Room relation query body (articles by id with their profiles, tags and sources) over androidx.collection internals (w.e_2, w.s_2) that no ArticleDao method hands a DeferredAction. */
    private static Object kindDefault(int variant, Object first, Object second, Object third, Object obj) {
        switch (variant) {
            default: {
                String str2 = (String) first;
                ArrayList arrayList = (ArrayList) second;
                ArticleDao articleDao = (ArticleDao) third;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                tb.k.g(_connection, "_connection");
                SQLiteStatement _stmt = _connection.prepare(str2);
                try {
                    // Statement arguments are 1-based; a null id is bound as SQL NULL so positions
                    // stay aligned.
                    int _argIndex = 1;
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        Long l = (Long) it3.next();
                        if (l == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindLong(_argIndex, l);
                        }
                        _argIndex++;
                    }
                    int _cursorIndexOfId = C2.p_2.j(_stmt, "id");
                    int _cursorIndexOfChannelId = C2.p_2.j(_stmt, "channelId");
                    int _cursorIndexOfChannelCategory = C2.p_2.j(_stmt, "channelCategory");
                    int _cursorIndexOfCdate = C2.p_2.j(_stmt, "cdate");
                    int _cursorIndexOfMdate = C2.p_2.j(_stmt, "mdate");
                    int _cursorIndexOfLink = C2.p_2.j(_stmt, "link");
                    int _cursorIndexOfTitle = C2.p_2.j(_stmt, "title");
                    int _cursorIndexOfIntro = C2.p_2.j(_stmt, "intro");
                    int _cursorIndexOfContent = C2.p_2.j(_stmt, "content");
                    int _cursorIndexOfDescr = C2.p_2.j(_stmt, "descr");
                    int _cursorIndexOfAuthorId = C2.p_2.j(_stmt, "authorId");
                    int _cursorIndexOfAuthorName = C2.p_2.j(_stmt, "authorName");
                    int _cursorIndexOfMedia = C2.p_2.j(_stmt, "media");
                    int _cursorIndexOfMeta = C2.p_2.j(_stmt, "meta");
                    int _cursorIndexOfNumberOfReactions = C2.p_2.j(_stmt, "numberOfReactions");
                    int _cursorIndexOfNumberOfComments = C2.p_2.j(_stmt, "numberOfComments");
                    int _cursorIndexOfSort = C2.p_2.j(_stmt, "sort");
                    int _cursorIndexOfCoverMedia = C2.p_2.j(_stmt, "coverMedia");
                    int _cursorIndexOfSourceId = C2.p_2.j(_stmt, "sourceId");
                    int _cursorIndexOfContentSpecTag = C2.p_2.j(_stmt, "contentSpecTag");
                    int _cursorIndexOfWorkUUID = C2.p_2.j(_stmt, "workUUID");
                    int _cursorIndexOfMyReaction = C2.p_2.j(_stmt, "myReaction");
                    int _cursorIndexOfReactions = C2.p_2.j(_stmt, "reactions");
                    w.e_2 _collectionProfiles = new w.e_2(0);
                    w.s_2 _collectionTagEntities = new w.s_2(null);
                    w.s_2 _collectionSources = new w.s_2(null);
                    // First pass: collect the keys of the related rows.
                    while (_stmt.step()) {
                        String tmpKey = _stmt.isNull(_cursorIndexOfAuthorId) ? null : _stmt.getText(_cursorIndexOfAuthorId);
                        if (tmpKey != null && !_collectionProfiles.containsKey(tmpKey)) {
                            _collectionProfiles.put(tmpKey, new ArrayList());
                        }
                        long tmpKey_1 = _stmt.getLong(_cursorIndexOfId);
                        if (!_collectionTagEntities.b(tmpKey_1)) {
                            _collectionTagEntities.h(tmpKey_1, new ArrayList());
                        }
                        long tmpKey_2 = _stmt.getLong(_cursorIndexOfSourceId);
                        if (!_collectionSources.b(tmpKey_2)) {
                            _collectionSources.h(tmpKey_2, new ArrayList());
                        }
                    }
                    // The cursor is rewound so the second pass reads the same rows again.
                    _stmt.reset();
                    articleDao.loadProfiles(_connection, _collectionProfiles);
                    articleDao.loadTags(_connection, _collectionTagEntities);
                    articleDao.loadSources(_connection, _collectionSources);
                    ArrayList result = new ArrayList();
                    // Second pass: each row is built into an article and joined with the related
                    // rows loaded above.
                    while (_stmt.step()) {
                        long _tmpId = _stmt.getLong(_cursorIndexOfId);
                        long _tmpChannelId = _stmt.getLong(_cursorIndexOfChannelId);
                        String _tmpChannelCategory = _stmt.getText(_cursorIndexOfChannelCategory);
                        String tmpEntity = _stmt.isNull(_cursorIndexOfCdate) ? null : _stmt.getText(_cursorIndexOfCdate);
                        Date fromTimestamp = DateConverter.parseDate(tmpEntity);
                        // cdate and mdate must both parse to dates; a null or unparsable value
                        // throws instead of producing an article.
                        if (fromTimestamp != null) {
                            Date fromTimestamp_1 = DateConverter.parseDate(_stmt.isNull(_cursorIndexOfMdate) ? null : _stmt.getText(_cursorIndexOfMdate));
                            if (fromTimestamp_1 != null) {
                                String _tmpLink = _stmt.isNull(_cursorIndexOfLink) ? null : _stmt.getText(_cursorIndexOfLink);
                                String _tmpTitle = _stmt.isNull(_cursorIndexOfTitle) ? null : _stmt.getText(_cursorIndexOfTitle);
                                String _tmpIntro = _stmt.isNull(_cursorIndexOfIntro) ? null : _stmt.getText(_cursorIndexOfIntro);
                                String _tmpContent = _stmt.isNull(_cursorIndexOfContent) ? null : _stmt.getText(_cursorIndexOfContent);
                                String _tmpDescr = _stmt.isNull(_cursorIndexOfDescr) ? null : _stmt.getText(_cursorIndexOfDescr);
                                String _tmpAuthorId = _stmt.isNull(_cursorIndexOfAuthorId) ? null : _stmt.getText(_cursorIndexOfAuthorId);
                                String _tmpAuthorName = _stmt.isNull(_cursorIndexOfAuthorName) ? null : _stmt.getText(_cursorIndexOfAuthorName);
                                String _tmpMedia = _stmt.isNull(_cursorIndexOfMedia) ? null : _stmt.getText(_cursorIndexOfMedia);
                                String _tmpMeta = _stmt.isNull(_cursorIndexOfMeta) ? null : _stmt.getText(_cursorIndexOfMeta);
                                Integer _tmpNumberOfReactions = _stmt.isNull(_cursorIndexOfNumberOfReactions) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfNumberOfReactions));
                                Integer _tmpNumberOfComments = _stmt.isNull(_cursorIndexOfNumberOfComments) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfNumberOfComments));
                                Integer _tmpSort = _stmt.isNull(_cursorIndexOfSort) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSort));
                                // A nonzero coverMedia value is read as true.
                                int tmp = (int) _stmt.getLong(_cursorIndexOfCoverMedia);
                                long _tmpSourceId = _stmt.getLong(_cursorIndexOfSourceId);
                                String _tmpContentSpecTag = _stmt.isNull(_cursorIndexOfContentSpecTag) ? null : _stmt.getText(_cursorIndexOfContentSpecTag);
                                String _tmpWorkUUID = _stmt.isNull(_cursorIndexOfWorkUUID) ? null : _stmt.getText(_cursorIndexOfWorkUUID);
                                String _tmpMyReaction = _stmt.isNull(_cursorIndexOfMyReaction) ? null : _stmt.getText(_cursorIndexOfMyReaction);
                                String _tmpReactions = _stmt.isNull(_cursorIndexOfReactions) ? null : _stmt.getText(_cursorIndexOfReactions);
                                Article _tmpArticle = new Article(_tmpId, _tmpChannelId, _tmpChannelCategory, fromTimestamp, fromTimestamp_1, _tmpLink, _tmpTitle, _tmpIntro, _tmpContent, _tmpDescr, _tmpAuthorId, _tmpAuthorName, _tmpMedia, _tmpMeta, _tmpNumberOfReactions, _tmpNumberOfComments, _tmpSort, tmp != 0, _tmpSourceId, _tmpContentSpecTag, _tmpWorkUUID, _tmpMyReaction, _tmpReactions);
                                String tmpKey_3 = _stmt.isNull(_cursorIndexOfAuthorId) ? null : _stmt.getText(_cursorIndexOfAuthorId);
                                // An article with no author gets an empty profile list.
                                List _tmpProfilesCollection = tmpKey_3 != null ? (List) eb.C_2.d0(tmpKey_3, _collectionProfiles) : new ArrayList();
                                Object list2 = _collectionTagEntities.d(_stmt.getLong(_cursorIndexOfId));
                                // Tag and source lists exist for every id seen in the first pass,
                                // so a miss means the rows changed between the two passes.
                                if (list2 != null) {
                                    List tmpTagEntitiesCollection = (List) list2;
                                    Object list3 = _collectionSources.d(_stmt.getLong(_cursorIndexOfSourceId));
                                    if (list3 != null) {
                                        ArticleAuthorDetails articleAuthorDetails = new ArticleAuthorDetails();
                                        articleAuthorDetails.setArticle(_tmpArticle);
                                        articleAuthorDetails.setProfiles(_tmpProfilesCollection);
                                        articleAuthorDetails.setTagEntities(tmpTagEntitiesCollection);
                                        articleAuthorDetails.setSources((List) list3);
                                        result.add(articleAuthorDetails);
                                    } else {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                } else {
                                    throw new IllegalStateException("Required value was null.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                    return result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
