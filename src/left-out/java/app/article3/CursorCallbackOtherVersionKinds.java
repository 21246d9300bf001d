package app.article3;

// Kinds of CursorCallback that nothing in this version constructs -- another version's code or library internals --
// kept out of the build; this file is never compiled. Each case body is moved here line for line from CursorCallback.java
// (the switch's default covers the dropped cases). Evidence: in src/ and stubs/ CursorCallback is built only as kinds
// 2, 3 (TagsLoadCoroutine), 7 (SwitchLambda), 8 (TableViewModel), 9 (ChannelSettingsCoroutine), 13 (ContentFragment),
// 14 (AgendaPagerSetup), 15 (ArticleListProvider), 16 (ArticleDetailSetupJob), 17, 18 (ArticleDetailSetup),
// 19 (ReactionsLoadAction), 20 (TableSectionView), 26 (ThreadItemViewModel) and 29 (CommentsObserverSetup); no kind is
// passed through a variable (DelegatingWrapper only wraps callbacks built above).

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.profiles.AvailabilityStatus;
import app.cells.TextCell;
import app.profile.ProfileItem;
import app.gallery.tasks.AvailabilityStatusItem;
import app.profilefields.AwayStatusItem;
import app.style.ThemeColorKey;
import app.tasks.CallableTask;
import app.tasks.PendingTask;
import app.ui.support.BaseItem;
import app.user.UserProfile;
import kotlin.NoWhenBranchMatchedException;

final class CursorCallbackOtherVersionKinds {

    /* Kind 1: nothing constructs it; TextCell (its target) exists nowhere in the tree. */
    private static Object kind1(Object target, Object argument) {
                {
                    BaseItem item = (TextCell) target;
                    // The argument is unboxed, so null throws. true resolves LIGHT_TEXT_COLOR and
                    // false resolves TEXT_COLOR, both with BODY_FONT.
                    return ((Boolean) argument).booleanValue() ? item.getStyle().resolve(ThemeColorKey.BODY_FONT, ThemeColorKey.LIGHT_TEXT_COLOR)
                            : item.getStyle().resolve(ThemeColorKey.BODY_FONT, ThemeColorKey.TEXT_COLOR);
                }
    }

    /* Kind 12: nothing constructs it; PendingTask (its target) exists nowhere in the tree. */
    private static Object kind12(Object target, Object argument) {
                {
                    PendingTask task = (PendingTask) target;
                    // Only the reference is dropped; nothing here cancels the job.
                    task.job = null;
                    return unit;
                }
    }

    /* Kind 21: nothing constructs it; its target CallableTask stands only as app.nativelib.CallableTask, which nothing here hands to CursorCallback; app.tasks.CallableTask exists nowhere. */
    private static Object kind21(Object target, Object argument) {
                {
                    CallableTask task = (CallableTask) target;
                    // Runs the task synchronously on the calling thread and returns its result.
                    // Exceptions from call propagate.
                    return task.call();
                }
    }

    /* Kind 22: nothing constructs it; Room internals: v2.w_2 (Room's open-helper delegate) is not public API. */
    private static Object kind22(Object target, Object argument) {
                {
                    v2.w_2 manager = (v2.w_2) target;
                    SupportSQLiteDatabase database = (SupportSQLiteDatabase) argument;
                    manager.g = database;
                    return unit;
                }
    }

    /* Kind 23: nothing constructs it; Room internals: RoomDatabase.createOpenHelper is protected. */
    private static Object kind23(Object target, Object argument) {
                {
                    RoomDatabase roomDatabase = (RoomDatabase) target;
                    DatabaseConfiguration config = (DatabaseConfiguration) argument;
                    return roomDatabase.createOpenHelper(config);
                }
    }

    /* Kind 24: nothing constructs it; Room internals: v2.a_2 (Room's statement wrapper) is not public API. */
    private static Object kind24(Object target, Object argument) {
                {
                    CursorCallback cursorCallback = (CursorCallback) target;
                    SQLiteStatement statement = (SQLiteStatement) argument;
                    // The nested callback receives the statement wrapped in a v2.a_2, not the raw
                    // statement.
                    cursorCallback.invoke(new v2.a_2(statement));
                    return unit;
                }
    }

    /* Kind 25: nothing constructs it; Room internals: RoomSQLiteQuery's argCount/bindingTypes are private (Room's own bindTo). */
    private static Object kind25(Object target, Object argument) {
                {
                    RoomSQLiteQuery query = (RoomSQLiteQuery) target;
                    SQLiteStatement statement = (SQLiteStatement) argument;
                    int argCount = query.argCount;
                    // SQLite parameters are 1-based, so the binding arrays are read from index 1
                    // through argCount inclusive. An argCount of 0 binds nothing.
                    if (1 <= argCount) {
                        int index = 1;
                        // Binding types: 1 null, 2 long, 3 double, 4 string, 5 blob
                        while (true) {
                            int bindingType = query.bindingTypes[index];
                            if (bindingType == 1) {
                                statement.bindNull(index);
                            } else if (bindingType == 2) {
                                statement.d(query.longBindings[index], index);
                            } else if (bindingType == 3) {
                                statement.g(query.doubleBindings[index], index);
                            } else if (bindingType != 4) {
                                if (bindingType == 5) {
                                    byte[] blob = query.blobBindings[index];
                                    // A slot marked as blob or string that holds null throws
                                    // IllegalArgumentException instead of binding null.
                                    if (blob == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    statement.bindBlob(index, blob);
                                }
                            } else {
                                String text = query.stringBindings[index];
                                if (text == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                statement.bindText(index, text);
                            }
                            if (index == argCount) {
                                break;
                            }
                            index++;
                        }
                    }
                    return unit;
                }
    }

    /* Kind 27: nothing constructs it; ProfileItem/AvailabilityStatusItem targets: AvailabilityStatusItem is no ProfileItem and app.profile.ProfileItem exists nowhere. */
    private static Object kind27(Object target, Object argument) {
                {
                    ProfileItem profileItem = (AvailabilityStatusItem) target;
                    AvailabilityStatus status = (AvailabilityStatus) argument;
                    // A null status yields null.
                    if (status != null) {
                        Localizer localizer = profileItem.owner.node.getLocalizer();
                        int ordinal = status.ordinal();
                        // Ordinal 0 gives the available text and 1 the away text. Any other
                        // ordinal throws NoWhenBranchMatchedException, so every new
                        // AvailabilityStatus constant must be handled here.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            result = localizer.get(StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AWAY_TEXT);
                        } else {
                            result = localizer.get(StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AVAILABLE_TEXT);
                        }
                    }
                    return result;
                }
    }

    /* Kind 28: nothing constructs it; AwayStatusItem (app.profilefields) and app.user.UserProfile exist nowhere. */
    private static Object kind28(Object target, Object argument) {
                {
                    ProfileItem profileItem = (AwayStatusItem) target;
                    UserProfile profile = (UserProfile) argument;
                    // True only when the availability feature is enabled, a profile exists and its
                    // status is not AVAILABLE. A null status counts as not AVAILABLE and gives
                    // true.
                    return profileItem.owner.node.getFeatures().getAvailability().isEnabled() && profile != null && profile.getAvailabilityStatus() != AvailabilityStatus.AVAILABLE ? true
                            : flag;
                }
    }
}
