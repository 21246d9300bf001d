/*
 * Builds ten kinds of records from a Parcel through one Parcelable.Creator, with the int given to
 * the constructor choosing which kind. Codes 0 to 8 each name a type, and any other code gives an
 * ArticleDetail. createFromParcel and newArray switch on that same code, so both stay tied to one
 * type. Some cases read fields tagged with an id in a loop and pass ids they do not know to
 * ViewUtils.E0. Other cases read a fixed run of plain Parcel values, in the same order the writer
 * used. The static writeToParcel writes the GetServiceRequest fields under the same ids that case
 * 8 reads back.
 */
package u4;

import B5.ViewUtils;

import C4.ParcelWriter;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zzk;
import com.renmetix.androidcore.engine.context.parcelable.CommentContextParcelable;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.Source;
import com.renmetix.androidcore.engine.timeline.ArticleDetail;

import java.util.ArrayList;

import tb.k;

import app.channels.ContextType;

public final class BaseBlock implements Parcelable.Creator {
   /**
    * Set once in the constructor, and chooses the record type for every createFromParcel and
    * newArray call on this instance.
    */
   public final int type;

   public BaseBlock(int type) {
      this.type = type;
   }

   /**
    * Writes the request as tagged fields 1 to 15, skipping 9, and each id matches a case in the
    * case 8 reader below; startPosition is passed on to the calls for fields 6, 8, 10 and 11.
    */
   public static void writeToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int startPosition) {
      // The value returned here is given back to ParcelWriter.L at the very end of the method, so
      // the two calls bracket every field write.
      int prefix = ParcelWriter.K(parcel, 20293);
      int cursor = getServiceRequest.l;
      // Ids 1, 2 and 3 are written as plain ints, and the reader loads them as version, serviceId
      // and channelIdIndex.
      ParcelWriter.M(parcel, 1, 4);
      parcel.writeInt(cursor);
      cursor = getServiceRequest.m;
      ParcelWriter.M(parcel, 2, 4);
      parcel.writeInt(cursor);
      cursor = getServiceRequest.n;
      ParcelWriter.M(parcel, 3, 4);
      parcel.writeInt(cursor);
      ParcelWriter.G(parcel, 4, getServiceRequest.o);
      IBinder iBinder = getServiceRequest.p;
      // The binder field is only written when it is non-null; when it is missing, the reader
      // leaves its binder at the default null.
      if (iBinder != null) {
         cursor = ParcelWriter.K(parcel, 5);
         parcel.writeStrongBinder(iBinder);
         // This closes the bracket opened for field 5, in the same way the outer bracket is closed
         // at the end.
         ParcelWriter.L(parcel, cursor);
      }

      ParcelWriter.H(parcel, 6, getServiceRequest.q, startPosition);
      ParcelWriter.E(parcel, 7, getServiceRequest.r);
      ParcelWriter.F(parcel, 8, getServiceRequest.s, startPosition);
      ParcelWriter.H(parcel, 10, getServiceRequest.t, startPosition);
      ParcelWriter.H(parcel, 11, getServiceRequest.u, startPosition);
      // Booleans 12 and 14 are written as the int 1 or 0, and the reader reads those ids back with
      // ViewUtils.t0.
      boolean cursor2 = getServiceRequest.v;
      ParcelWriter.M(parcel, 12, 4);
      parcel.writeInt(cursor2 ? 1 : 0);
      cursor = getServiceRequest.w;
      ParcelWriter.M(parcel, 13, 4);
      parcel.writeInt(cursor);
      cursor2 = getServiceRequest.x;
      ParcelWriter.M(parcel, 14, 4);
      parcel.writeInt(cursor2 ? 1 : 0);
      ParcelWriter.G(parcel, 15, getServiceRequest.y);
      ParcelWriter.L(parcel, prefix);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Java reuses cursor as a scratch variable, and inside the loops it holds each field header
      // that was just read.
      int cursor = this.type;
      switch (cursor) {
         case 0: {
            int p = ViewUtils.G0(parcel);
            String str = null;
            ConnectionResult connectionResult = null;
            int endPosition = 0;
            PendingIntent endPosition2 = null;

            // Fields are read one header at a time until dataPosition reaches the bound from
            // ViewUtils.G0. Fields can come in any order, and any field that is absent keeps the
            // default set above the loop.
            while(parcel.dataPosition() < p) {
               cursor = parcel.readInt();
               // The cast to char keeps only the low 16 bits of the header as the field id. So a
               // header whose low 16 bits are 3 picks case 3 whatever its high bits are, while the
               // helpers still get the full header.
               switch ((char)cursor) {
                  case 1:
                     endPosition = ViewUtils.u0(parcel, cursor);
                     break;
                  case 2:
                     str = ViewUtils.g0(parcel, cursor);
                     break;
                  case 3:
                     endPosition2 = (PendingIntent) ViewUtils.f0(parcel, cursor, PendingIntent.CREATOR);
                     break;
                  case 4:
                     connectionResult = (ConnectionResult) ViewUtils.f0(parcel, cursor, ConnectionResult.CREATOR);
                     break;
                  // An id with no case here goes to ViewUtils.E0 rather than stopping the loop, so
                  // extra fields do not end the parse.
                  default:
                     ViewUtils.E0(parcel, cursor);
               }
            }

            ViewUtils.l0(parcel, p);
            // If the parcel holds no tagged fields, this returns a Status built from 0 and three
            // nulls.
            return new Status(endPosition, str, endPosition2, connectionResult);
         }
         case 1: {
            // This case and the default case read untagged values, so each read must follow the
            // writer's order exactly, or every later value is misread.
            k.g(parcel, "parcel");
            Comment comment = Comment.CREATOR.createFromParcel(parcel);
            // A leading int of 0 means no Profile was written, and any other value means a Profile
            // record comes next.
            Profile profile = (Profile) (parcel.readInt() == 0 ? null : Profile.CREATOR.createFromParcel(parcel));
            Parcelable contextParcelable1 = parcel.readParcelable(CommentContextParcelable.class.getClassLoader());
            // Java evaluates arguments from left to right, so the parcelable is read before the
            // two trailing ints. Those ints then become the two booleans in order, and any nonzero
            // value counts as true.
            return new CommentContextParcelable(comment, profile, (ContextParcelable) contextParcelable1, parcel.readInt() != 0, parcel.readInt() != 0);
         }
         case 2: {
            k.g(parcel, "parcel");
            // Enum.valueOf throws IllegalArgumentException if the string does not name a
            // ContextType constant, so a bad name fails the whole read.
            ContextType contextType = ContextType.valueOf(parcel.readString());
            Parcelable contextParcelable2 = parcel.readParcelable(ContextParcelable.class.getClassLoader());
            Parcelable contextParcelable3 = parcel.readParcelable(ContextParcelable.class.getClassLoader());
            // The first nested parcelable is passed on without a cast, but the second is cast to
            // ContextParcelable.
            return new ContextParcelable(contextType, contextParcelable2, (ContextParcelable) contextParcelable3, parcel.readInt() != 0);
         }
         case 3: {
            int end = ViewUtils.G0(parcel);
            int endPosition3 = 0;
            ArrayList paramArrayList = null;

            while(parcel.dataPosition() < end) {
               cursor = parcel.readInt();
               switch ((char)cursor) {
                  case 1:
                     endPosition3 = ViewUtils.u0(parcel, cursor);
                     break;
                  case 2:
                     Parcelable.Creator<MethodInvocation> creator = MethodInvocation.CREATOR;
                     // Here cursor is reused to hold the field's byte length. After
                     // createTypedArrayList, the position is set to the start plus that length, so
                     // reading carries on right after the field. For example, a start of 100 with
                     // a length of 24 resumes at 124. A length of 0 leaves the list null.
                     cursor = ViewUtils.w0(parcel, cursor);
                     int dataPosition = parcel.dataPosition();
                     if (cursor != 0) {
                        ArrayList arrayListMethodInvocation = parcel.createTypedArrayList(creator);
                        paramArrayList = arrayListMethodInvocation;
                        parcel.setDataPosition(dataPosition + cursor);
                     } else {
                        paramArrayList = null;
                     }
                     break;
                  default:
                     ViewUtils.E0(parcel, cursor);
               }
            }

            ViewUtils.l0(parcel, end);
            return new TelemetryData(endPosition3, paramArrayList);
         }
         case 4: {
            int p1 = ViewUtils.G0(parcel);
            int key = 0;
            int statusCode = 0;
            int serviceId = 0;
            int mask1 = 0;
            String mask0 = null;
            String str1 = null;
            long j = 0L;
            long j2 = 0L;
            // Field 9 starts at -1 rather than 0, so a parcel without field 9 gives -1 in that
            // constructor slot.
            int optionalCode = -1;

            while(parcel.dataPosition() < p1) {
               cursor = parcel.readInt();
               switch ((char)cursor) {
                  case 1:
                     key = ViewUtils.u0(parcel, cursor);
                     break;
                  case 2:
                     statusCode = ViewUtils.u0(parcel, cursor);
                     break;
                  case 3:
                     serviceId = ViewUtils.u0(parcel, cursor);
                     break;
                  case 4:
                     // Fields 4 and 5 are read straight from the parcel as longs, each after a
                     // call to ViewUtils.H0.
                     ViewUtils.H0(parcel, cursor, 8);
                     j = parcel.readLong();
                     break;
                  case 5:
                     ViewUtils.H0(parcel, cursor, 8);
                     j2 = parcel.readLong();
                     break;
                  case 6:
                     mask0 = ViewUtils.g0(parcel, cursor);
                     break;
                  case 7:
                     str1 = ViewUtils.g0(parcel, cursor);
                     break;
                  case 8:
                     mask1 = ViewUtils.u0(parcel, cursor);
                     break;
                  case 9:
                     optionalCode = ViewUtils.u0(parcel, cursor);
                     break;
                  default:
                     ViewUtils.E0(parcel, cursor);
               }
            }

            ViewUtils.l0(parcel, p1);
            return new MethodInvocation(key, statusCode, serviceId, j, j2, mask0, str1, mask1, optionalCode);
         }
         case 5: {
            int end = ViewUtils.G0(parcel);
            int version = 0;
            int firstCount = 0;
            boolean firstFlag = false;
            boolean secondFlag = false;
            int secondCount = 0;

            while(parcel.dataPosition() < end) {
               cursor = parcel.readInt();
               switch ((char)cursor) {
                  case 1:
                     version = ViewUtils.u0(parcel, cursor);
                     break;
                  case 2:
                     firstFlag = ViewUtils.t0(parcel, cursor);
                     break;
                  case 3:
                     secondFlag = ViewUtils.t0(parcel, cursor);
                     break;
                  case 4:
                     firstCount = ViewUtils.u0(parcel, cursor);
                     break;
                  case 5:
                     secondCount = ViewUtils.u0(parcel, cursor);
                     break;
                  default:
                     ViewUtils.E0(parcel, cursor);
               }
            }

            ViewUtils.l0(parcel, end);
            // The constructor takes its arguments in a different order from the field ids: ids 1,
            // 4, 5, 2, 3. Keep this order if either side changes.
            return new RootTelemetryConfiguration(version, firstCount, secondCount, firstFlag, secondFlag);
         }
         case 6: {
            int end = ViewUtils.G0(parcel);
            int value = 0;
            ConnectionTelemetryConfiguration parcelConnectionTelemetryConfig = null;
            Bundle bundle = null;
            Feature[] featureArr = null;

            while(parcel.dataPosition() < end) {
               cursor = parcel.readInt();
               switch ((char)cursor) {
                  case 1:
                     Bundle bundle2 = ViewUtils.d0(parcel, cursor);
                     bundle = bundle2;
                     break;
                  case 2:
                     Feature[] mask = (Feature[]) ViewUtils.h0(parcel, cursor, Feature.CREATOR);
                     featureArr = mask;
                     break;
                  case 3:
                     value = ViewUtils.u0(parcel, cursor);
                     break;
                  case 4:
                     ConnectionTelemetryConfiguration parcelConnectionTelemetryConfig2 = (ConnectionTelemetryConfiguration) ViewUtils.f0(parcel, cursor, ConnectionTelemetryConfiguration.CREATOR);
                     parcelConnectionTelemetryConfig = parcelConnectionTelemetryConfig2;
                     break;
                  default:
                     ViewUtils.E0(parcel, cursor);
               }
            }

            ViewUtils.l0(parcel, end);
            // zzk is built with its no-arg constructor, and then its four fields are set straight
            // from the values that were read.
            zzk result = new zzk();
            result.l = bundle;
            result.m = featureArr;
            result.n = value;
            result.o = parcelConnectionTelemetryConfig;
            return result;
         }
         case 7: {
            int end = ViewUtils.G0(parcel);
            boolean firstFlag = false;
            boolean secondFlag = false;
            int maxCount = 0;
            int[] mask0 = null;
            int[] mask1 = null;
            RootTelemetryConfiguration parcelRootTelemetryConfig = null;

            while(parcel.dataPosition() < end) {
               cursor = parcel.readInt();
               switch ((char)cursor) {
                  case 1:
                     parcelRootTelemetryConfig = (RootTelemetryConfiguration) ViewUtils.f0(parcel, cursor, RootTelemetryConfiguration.CREATOR);
                     break;
                  case 2:
                     firstFlag = ViewUtils.t0(parcel, cursor);
                     break;
                  case 3:
                     secondFlag = ViewUtils.t0(parcel, cursor);
                     break;
                  case 4:
                     // This uses the same length-and-jump pattern as the list in case 3. A field
                     // length of 0 leaves the array null, and otherwise the position ends right
                     // after the field.
                     cursor = ViewUtils.w0(parcel, cursor);
                     int dataPosition = parcel.dataPosition();
                     if (cursor != 0) {
                        mask0 = parcel.createIntArray();
                        parcel.setDataPosition(dataPosition + cursor);
                     } else {
                        mask0 = null;
                     }
                     break;
                  case 5:
                     maxCount = ViewUtils.u0(parcel, cursor);
                     break;
                  case 6:
                     cursor = ViewUtils.w0(parcel, cursor);
                     int dataPosition1 = parcel.dataPosition();
                     if (cursor != 0) {
                        mask1 = parcel.createIntArray();
                        parcel.setDataPosition(dataPosition1 + cursor);
                     } else {
                        mask1 = null;
                     }
                     break;
                  default:
                     ViewUtils.E0(parcel, cursor);
               }
            }

            ViewUtils.l0(parcel, end);
            // Fields that were not sent keep the defaults: false flags, a count of 0, and null
            // arrays and configuration.
            return new ConnectionTelemetryConfiguration(parcelRootTelemetryConfig, firstFlag, secondFlag, mask0, maxCount, mask1);
         }
         case 8: {
            int end = ViewUtils.G0(parcel);
            // Unlike the other cases, the defaults here are not null. The bundle starts empty and
            // the scopes start as GetServiceRequest.z. A field that is absent still gives the
            // constructor these values.
            Bundle bundle = new Bundle();
            Scope[] enumScopeArr = GetServiceRequest.z;
            Feature[] featureArr = GetServiceRequest.A;
            String str = null;
            IBinder binder = null;
            Account account = null;
            // mask starts as the same GetServiceRequest.A array as featureArr, so fields 10 and 11
            // both fall back to it when absent.
            Feature[] mask = featureArr;
            int scope = 0;
            int channelIdIndex = 0;
            boolean isActive = false;
            String str1 = null;
            boolean enabled = false;
            int version = 0;
            int serviceId = 0;

            while(parcel.dataPosition() < end) {
               cursor = parcel.readInt();
               // Id 9 has no case, so like any other unknown id it goes to ViewUtils.E0, which
               // matches writeToParcel never writing id 9.
               switch ((char)cursor) {
                  case 1:
                     version = ViewUtils.u0(parcel, cursor);
                     break;
                  case 2:
                     serviceId = ViewUtils.u0(parcel, cursor);
                     break;
                  case 3:
                     channelIdIndex = ViewUtils.u0(parcel, cursor);
                     break;
                  case 4:
                     str = ViewUtils.g0(parcel, cursor);
                     break;
                  case 5:
                     cursor = ViewUtils.w0(parcel, cursor);
                     int dataPosition = parcel.dataPosition();
                     if (cursor != 0) {
                        binder = parcel.readStrongBinder();
                        parcel.setDataPosition(dataPosition + cursor);
                     } else {
                        binder = null;
                     }
                     break;
                  case 6:
                     Scope[] scope1 = (Scope[]) ViewUtils.h0(parcel, cursor, Scope.CREATOR);
                     enumScopeArr = scope1;
                     break;
                  case 7:
                     bundle = ViewUtils.d0(parcel, cursor);
                     break;
                  case 8:
                     Account account1 = (Account) ViewUtils.f0(parcel, cursor, Account.CREATOR);
                     account = account1;
                     break;
                  case 10:
                     Feature[] channelIdIndexx = (Feature[]) ViewUtils.h0(parcel, cursor, Feature.CREATOR);
                     featureArr = channelIdIndexx;
                     break;
                  case 11:
                     Feature[] channelIdIndexx2 = (Feature[]) ViewUtils.h0(parcel, cursor, Feature.CREATOR);
                     mask = channelIdIndexx2;
                     break;
                  case 12:
                     boolean endPosition = ViewUtils.t0(parcel, cursor);
                     enabled = endPosition;
                     break;
                  case 13:
                     scope = ViewUtils.u0(parcel, cursor);
                     break;
                  case 14:
                     isActive = ViewUtils.t0(parcel, cursor);
                     break;
                  case 15:
                     str1 = ViewUtils.g0(parcel, cursor);
                     break;
                  default:
                     ViewUtils.E0(parcel, cursor);
               }
            }

            ViewUtils.l0(parcel, end);
            // The arguments follow ids 1 to 8, then 10 and 11, then 12, 13, 14 and 15, which is
            // the same order writeToParcel writes them.
            GetServiceRequest request = new GetServiceRequest(version, serviceId, channelIdIndex, str, binder, enumScopeArr, bundle, account, featureArr, mask, enabled, scope, isActive, str1);
            return request;
         }
         // Any code other than 0 to 8 lands here and reads an ArticleDetail as an Article, a
         // Source, a string list, and then a Profile that may be null.
         default: {
            k.g(parcel, "parcel");
            Article article = Article.CREATOR.createFromParcel(parcel);
            Source source = Source.CREATOR.createFromParcel(parcel);
            ArrayList arrayList = parcel.createStringArrayList();
            // The Profile marker int is read only after the string list, because arguments are
            // evaluated from left to right; a marker of 0 gives a null Profile.
            return new ArticleDetail(article, source, arrayList, (Profile) (parcel.readInt() == 0 ? null : Profile.CREATOR.createFromParcel(parcel)));
         }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // This follows the createFromParcel switch code for code, including sending unknown codes to
      // ArticleDetail; a new code needs a case in both switches.
      switch (this.type) {
         case 0:
            return new Status[size];
         case 1:
            return new CommentContextParcelable[size];
         case 2:
            return new ContextParcelable[size];
         case 3:
            return new TelemetryData[size];
         case 4:
            return new MethodInvocation[size];
         case 5:
            return new RootTelemetryConfiguration[size];
         case 6:
            return new zzk[size];
         case 7:
            return new ConnectionTelemetryConfiguration[size];
         case 8:
            return new GetServiceRequest[size];
         default:
            return new ArticleDetail[size];
      }
   }
}
