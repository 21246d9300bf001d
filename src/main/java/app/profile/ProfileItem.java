package app.profile;

import com.renmetix.androidcore.R;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import androidx.lifecycle.MutableLiveData;

import app.channels.ProfileNode;
import app.style.CardStyleResolver;
import com.renmetix.androidcore.engine.database.entity.Profile;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import mention.MentionConfig;
import ui.profilecell.ProfileCell;

/**
 * A profile row of the birthdays list, drawn with layout cell_birthday_profile (ProfileItemBinding2): the profile
 * cell with the birthday's date above it. Written from its binding, the one file that reads it: the name, the
 * checkmark flag and state, the avatar, the date line (member: the birthday's date, shown relative to today with a
 * balloon on the day, and a description under the name) and the banner that holds the date.
 */
public class ProfileItem extends ProfileCell {
    /** The row's style, as the binding reads it (its theme variable is the same style). */
    public final ProfileItemStyle theme;
    public final Profile profile;
    public final Member member;
    /** The checked state while the list is checkable; an empty lazy otherwise (the plain cell's would call no task). */
    public final Lazy selected;
    /**
     * GUESS: the banner is the row's date header; nothing says when a row hides it, so every row shows its date
     * (enabled, and visible until something sets it to false).
     */
    public final boolean bannerEnabled = true;
    public final MutableLiveData bannerVisible = new MutableLiveData(Boolean.TRUE);

    public ProfileItem(ProfileNode node, MentionConfig style, Function0 task, Function2 callback) {
        super(node, style, task, callback);
        this.theme = (ProfileItemStyle) getState();
        this.profile = node.profile;
        this.member = new Member();
        this.selected = this.showIndicators ? this.lazySelected : LazyKt.lazyOf(null);
    }

    @Override
    public CardStyleResolver createState() {
        return new ProfileItemStyle(getProfileNode(), getStyleMap());
    }

    /** layout/cell_birthday_profile (0x7f0c0030), whose binding is ProfileItemBinding2. */
    @Override
    public int getLayoutId() {
        return R.layout.cell_birthday_profile;
    }

    /** The row's date line. */
    public final class Member {
        /**
         * The birthday's next day (today or later) at the start of the local day, or null without a birthday.
         * GUESS: the binding shows it relative to now in days, so it is this year's (or next year's) birthday, not the
         * date of birth.
         */
        public Date getDate() {
            Date birthday = profile.getBirthday();
            if (birthday == null) {
                return null;
            }
            // The birthday is parsed in UTC (Profile.getBirthday), so its month and day are read in UTC.
            Calendar born = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            born.setTime(birthday);
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            Calendar next = (Calendar) today.clone();
            next.set(Calendar.MONTH, born.get(Calendar.MONTH));
            next.set(Calendar.DAY_OF_MONTH, Math.min(born.get(Calendar.DAY_OF_MONTH), next.getActualMaximum(Calendar.DAY_OF_MONTH)));
            if (next.before(today)) {
                next.add(Calendar.YEAR, 1);
            }
            return next.getTime();
        }

        /** The line under the name: the plain cell's subtitle (the style's profile field, else the job title). */
        public String getDescription() {
            return getPrimaryText();
        }
    }
}
