package app.messaging;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.badge.BadgeState;
import com.google.firebase.messaging.RemoteMessage;
import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.settings.BasicTableParcelable;
import com.renmetix.androidcore.content.settings.PollTableParcelable;
import com.renmetix.androidcore.content.settings.SurveyTableParcelable;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.LatestComment;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import com.renmetix.androidcore.engine.database.entity.Source;
import com.renmetix.androidcore.engine.database.models.BasicProfile;
import com.renmetix.androidcore.engine.feature.SearchEngine;
import com.renmetix.androidcore.engine.feature.SearchEngineFilter;
import com.renmetix.androidcore.engine.feature.SearchEngineFilterOption;
import com.renmetix.androidcore.engine.feature.SearchEngineResultsType;
import com.renmetix.androidcore.engine.inserts.ParcelableInsert;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionsEditable;

import app.common.CommonUtils;
import app.dispatch.BasicTableType;
import app.mapping.ConversationType;
import app.mapping.ProfileCollectionType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

// One creator shared by many parcelable types; "kind" selects which type is built.
public final class ParcelCreator implements Parcelable.Creator<Object> {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                int validateObjectHeader = CommonUtils.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = parcel.readInt();
                    // the field id is the low 16 bits of the header
                    if ('\u0002' != (char) readHeader) {
                        CommonUtils.skipUnknownField(parcel, readHeader);
                    } else {
                        bundle = CommonUtils.createBundle(parcel, readHeader);
                    }
                }
                CommonUtils.ensureAtEnd(parcel, validateObjectHeader);
                return new RemoteMessage(bundle);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Article(parcel.readLong(), parcel.readLong(), parcel.readString(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0, parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Channel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Comment(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Conversation(parcel.readString(), ConversationType.valueOf(parcel.readString()), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new LatestComment(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable());
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Profile(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ProfileCollection(parcel.readLong(), ProfileCollectionType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Source(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new BasicProfile(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 10: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String first = parcel.readString();
                String second = parcel.readString();
                SearchEngineResultsType type = SearchEngineResultsType.valueOf(parcel.readString());
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = new ArrayList<>(count);
                    for (int i = 0; i != count; i++) {
                        list.add(SearchEngineFilter.CREATOR.createFromParcel(parcel));
                    }
                }
                return new SearchEngine(first, second, type, list);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String first = parcel.readString();
                String second = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                int count = parcel.readInt();
                ArrayList list = new ArrayList<>(count);
                for (int i = 0; i != count; i++) {
                    list.add(SearchEngineFilterOption.CREATOR.createFromParcel(parcel));
                }
                return new SearchEngineFilter(first, second, flag, list);
            }
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SearchEngineFilterOption(parcel.readString(), parcel.readString());
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String value = parcel.readString();
                return new ParcelableInsert(value, (ContextParcelable) parcel.readParcelable(ParcelableInsert.class.getClassLoader()));
            }
            case 14:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 15:
                return new ObservableBoolean(parcel.readInt() == 1 ? true : false);
            case 16:
                return new ObservableInt(parcel.readInt());
            case 17:
                // Material's own creator reads the badge state in the order BadgeState.State writes it.
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            case 18:
                return new MentionSpan(parcel);
            case 19:
                String readString = parcel.readString();
                MentionsEditable newInstance = new MentionsEditable(readString);
                int readInt = parcel.readInt();
                if (readInt > 0) {
                    for (int i = 0; i < readInt; i++) {
                        // span bounds precede the span itself in the parcel
                        int start = parcel.readInt();
                        int end = parcel.readInt();
                        newInstance.setSpan(new MentionSpan(parcel), start, end, 33);
                    }
                }
                return newInstance;
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new BasicTableParcelable(BasicTableType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PollTableParcelable(parcel.readString(), ParcelableInsert.CREATOR.createFromParcel(parcel));
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SurveyTableParcelable(parcel.readString(), ParcelableInsert.CREATOR.createFromParcel(parcel));
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new NavDestinationVariables((ContextParcelable) parcel.readParcelable(NavDestinationVariables.class.getClassLoader()), parcel.readString());
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int resultCode = parcel.readInt();
                return new ActivityResult(resultCode, parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(intentSender);
                return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new NavBackStackEntryState(parcel.readBundle(NavBackStackEntryState.class.getClassLoader()));
            case 27:
                int validateObjectHeader2 = CommonUtils.validateObjectHeader(parcel);
                int i2 = 0;
                int i3 = 0;
                String str = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readHeader2 = parcel.readInt();
                    char fieldId = (char) readHeader2;
                    if (fieldId == 1) {
                        i2 = CommonUtils.createInt(parcel, readHeader2);
                    } else if (fieldId == 2) {
                        i3 = CommonUtils.createInt(parcel, readHeader2);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) CommonUtils.createParcelable(parcel, readHeader2, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        CommonUtils.skipUnknownField(parcel, readHeader2);
                    } else {
                        str = CommonUtils.createString(parcel, readHeader2);
                    }
                }
                CommonUtils.ensureAtEnd(parcel, validateObjectHeader2);
                return new ConnectionResult(i3, pendingIntent, str);
            case 28:
                int validateObjectHeader3 = CommonUtils.validateObjectHeader(parcel);
                int i4 = 0;
                long j = -1;
                String str2 = null;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readHeader3 = parcel.readInt();
                    char fieldId2 = (char) readHeader3;
                    if (fieldId2 == 1) {
                        str2 = CommonUtils.createString(parcel, readHeader3);
                    } else if (fieldId2 == 2) {
                        i4 = CommonUtils.createInt(parcel, readHeader3);
                    } else if (fieldId2 != 3) {
                        CommonUtils.skipUnknownField(parcel, readHeader3);
                    } else {
                        CommonUtils.requireSize(parcel, readHeader3, 8);
                        j = parcel.readLong();
                    }
                }
                CommonUtils.ensureAtEnd(parcel, validateObjectHeader3);
                return new Feature(str2, i4, j);
            default:
                int validateObjectHeader4 = CommonUtils.validateObjectHeader(parcel);
                String str3 = null;
                int i5 = 0;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readHeader4 = parcel.readInt();
                    char fieldId3 = (char) readHeader4;
                    if (fieldId3 == 1) {
                        i5 = CommonUtils.createInt(parcel, readHeader4);
                    } else if (fieldId3 != 2) {
                        CommonUtils.skipUnknownField(parcel, readHeader4);
                    } else {
                        str3 = CommonUtils.createString(parcel, readHeader4);
                    }
                }
                CommonUtils.ensureAtEnd(parcel, validateObjectHeader4);
                return new Scope(str3);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new RemoteMessage[i];
            case 1:
                return new Article[i];
            case 2:
                return new Channel[i];
            case 3:
                return new Comment[i];
            case 4:
                return new Conversation[i];
            case 5:
                return new LatestComment[i];
            case 6:
                return new Profile[i];
            case 7:
                return new ProfileCollection[i];
            case 8:
                return new Source[i];
            case 9:
                return new BasicProfile[i];
            case 10:
                return new SearchEngine[i];
            case 11:
                return new SearchEngineFilter[i];
            case 12:
                return new SearchEngineFilterOption[i];
            case 13:
                return new ParcelableInsert[i];
            case 14:
                return new ParcelImpl[i];
            case 15:
                return new ObservableBoolean[i];
            case 16:
                return new ObservableInt[i];
            case 17:
                return new BadgeState.State[i];
            case 18:
                return new MentionSpan[i];
            case 19:
                return new MentionsEditable[i];
            case 20:
                return new BasicTableParcelable[i];
            case 21:
                return new PollTableParcelable[i];
            case 22:
                return new SurveyTableParcelable[i];
            case 23:
                return new NavDestinationVariables[i];
            case 24:
                return new ActivityResult[i];
            case 25:
                return new IntentSenderRequest[i];
            case 26:
                return new NavBackStackEntryState[i];
            case 27:
                return new ConnectionResult[i];
            case 28:
                return new Feature[i];
            default:
                return new Scope[i];
        }
    }
}
