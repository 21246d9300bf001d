/*
 * Pairs a latest-comment entity with its profiles, both assigned through setters after
 * construction. Each getter calls tb.k.n with the field name when its field is unset. The throw
 * null that follows raises a NullPointerException should that call return, so neither getter
 * yields null. getProfile reads the list through getProfiles.
 */
package app.article.model;

import com.renmetix.androidcore.engine.database.entity.LatestComment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import eb.o_2;

import java.util.List;

public final class LatestCommentDetails {
    public static final int $stable = 8;

    public LatestComment latestComment;
    public List<Profile> profiles;

    public final LatestComment getLatestComment() {
        LatestComment latestComment = this.latestComment;
        if(latestComment != null) {
            return latestComment;
        }
        tb.k.n("latestComment");
        throw null;
    }

    public final void setLatestComment(LatestComment latestComment) {
        tb.k.g(latestComment, "<set-?>");
        this.latestComment = latestComment;
    }

    public final List<Profile> getProfiles() {
        List<Profile> list = profiles;
        if(list != null) {
            return list;
        }
        tb.k.n("profiles");
        throw null;
    }

    public final void setProfiles(List<Profile> profiles) {
        tb.k.g(profiles, "<set-?>");
        this.profiles = profiles;
    }

    public final Profile getProfile() {
        return (Profile)o_2.r0(getProfiles());
    }
}
