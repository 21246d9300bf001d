/*
 * Pairs a comment with the profiles attached to it, both set after construction. When a field is
 * unset, its getter calls tb.k.n with the field name instead of returning null. getProfile goes
 * through getProfiles, so an unset list fails before o_2.r0 sees it.
 */
package app.article.model;

import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import eb.o_2;

import java.util.List;

public final class CommentWithProfiles {
    public static final int $stable = 8;

    public Comment comment;
    public List<Profile> profiles;

    public final Comment getComment() {
        Comment comment = this.comment;
        if(comment != null) {
            return comment;
        }
        tb.k.n("comment");
        throw null;
    }

    public final void setComment(Comment comment) {
        tb.k.g(comment, "<set-?>");
        this.comment = comment;
    }

    public final List<Profile> getProfiles() {
        List<Profile> list = profiles;
        if(list != null) {
            return list;
        }
        tb.k.n("profiles");
        throw null;
    }

    public final void setProfiles(List<Profile> list) {
        tb.k.g(list, "<set-?>");
        this.profiles = list;
    }

    public final Profile getProfile() {
        return (Profile)o_2.r0(this.getProfiles());
    }
}
