/*
 * Context node for one Profile. It builds the profile cell suited to its parent and takes its
 * title from a display-name format in the channel's configuration. Nodes with equal basic-info
 * checksums count as the same context, and it works out the profile's next birthday in UTC. The
 * picture sits in a BooleanObservable seeded from the profile and served as getParentPlayer.
 */
package app.channels;

import ui.profilecell.ProfileCell;
import app.click.ContextClickTarget;
import app.conditions.ConditionKeys;
import mention.MentionConfig;
import app.observable.BooleanObservable;
import androidx.lifecycle.LiveData;
import app.people.ProfileKindClickTarget;
import app.quiz.DispatchTask;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.database.entity.Profile;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileNode extends ContextNode {
   public final Profile profile;
   public final BooleanObservable picture;

   public ProfileNode(Profile profile, ContextNode parent) {
      super(parent);
      Intrinsics.checkNotNullParameter(profile, "profile");
      Intrinsics.checkNotNullParameter(parent, "parent");
      this.profile = profile;
      this.picture = new BooleanObservable(profile.getPicture());
   }

   // Bits 4 and 8 of defaults clear the task and the callback.
   public static ProfileCell create(
      ProfileNode node, MentionConfig style, DispatchTask task, Function2 callback, int defaults
   ) {
      if ((defaults & 4) != 0) {
         task = null;
      }

      if ((defaults & 8) != 0) {
         callback = null;
      }

      Intrinsics.checkNotNullParameter(style, "style");
      ContextNode parent = node.parent;
      // The cell type follows the parent: a ConversationItem parent gives a ContextClickTarget, a
      // BirthdaysNode parent gives a ProfileKindClickTarget, and any other parent, or none, gives
      // a plain ProfileCell that takes the task as a Function0.
      if (parent instanceof ConversationItem) {
         return (ProfileCell)(new ContextClickTarget(node, style, task, callback));
      } else {
         return parent instanceof BirthdaysNode ? (ProfileCell)(new ProfileKindClickTarget(node, style, task, callback)) : (ProfileCell)(new ProfileCell(node, style, (kotlin.jvm.functions.Function0) task, callback));
      }
   }

   /** The node's UI event sender (getPreferences()), under the name ViewClickHandler (kind 5) shows its dialog through. */
   public final app.core2.UiEventSender getSender() {
      return this.getPreferences();
   }

   @Override
   public final LiveData getParentPlayer() {
      return this.picture;
   }

   @Override
   public final String getTitle() {
      // GUESS: the params are the people finder section's settings (its map), the section profiles are listed by.
      Map map = this.getChannelData().getObvaVexConfig().data;
      // With no configuration map there is no format; otherwise the profileDisplayNameFormat entry
      // is read as a String, which may itself be null.
      String formatFromPage = map != null ? (String)ConditionKeys.find("profileDisplayNameFormat", map, true).getValue(String.class, true) : null;
      String displayName = formatFromPage != null ? this.profile.getDiplayName(formatFromPage) : null;
      // Falls back to the full name when no format is set or the profile yields no display name
      // for it.
      return displayName == null ? this.profile.getFullName() : displayName;
   }

   @Override
   public final boolean isSameContext(ContextNode other) {
      // Intrinsics.areEqual is null-safe, so two profiles whose checksums are both null also count
      // as the same context.
      return other instanceof ProfileNode && Intrinsics.areEqual(this.profile.getBasicInfoChecksum(), ((ProfileNode)other).profile.getBasicInfoChecksum());
   }

   @Override
   public final ContextParcelable getShareData() {
      ContextType type = ContextType.PROFILE;
      ContextNode parent = this.parent;
      ContextParcelable shareData = parent != null ? parent.getShareData() : null;
      boolean active = this.active;
      Profile profile = this.profile;
      return new ContextParcelable(type, profile, shareData, active);
   }

   public final Date getNextBirthday() {
      Date birthday = this.profile.getBirthday();
      if (birthday != null) {
         Calendar profileDate = Calendar.getInstance();
         profileDate.setTimeZone(TimeZone.getTimeZone("UTC"));
         profileDate.setTime(birthday);
         Calendar currentDate = Calendar.getInstance();
         currentDate.setTimeZone(TimeZone.getTimeZone("UTC"));
         currentDate.setTime(new Date());
         // Calendar field 2 is the month and 5 the day of month. The birthday has passed this year
         // when its month is earlier, or the month matches and its day is earlier than today. A
         // birthday falling today does not wrap, so today's date is returned.
         boolean wrapYear = profileDate.get(2) <= currentDate.get(2) && (profileDate.get(2) != currentDate.get(2) || profileDate.get(5) < currentDate.get(5));
         Calendar birthdayDate = Calendar.getInstance();
         birthdayDate.setTimeZone(TimeZone.getTimeZone("UTC"));
         int currentYear = currentDate.get(1);
         // Example: a birthday on day 10 of the current month, with today on day 15, gives
         // wrapYear true, so the result is day 10 of that month next year at midnight UTC. In the
         // default lenient mode, a 29 February birthday in a non-leap year rolls to 1 March.
         birthdayDate.set(wrapYear ? currentYear + 1 : currentYear, profileDate.get(2), profileDate.get(5), 0, 0, 0);
         // Clears the milliseconds left over from getInstance, so equal birthdays give equal Date
         // values.
         birthdayDate.set(Calendar.MILLISECOND, 0);
         return birthdayDate.getTime();
      } else {
         return null;
      }
   }

}
