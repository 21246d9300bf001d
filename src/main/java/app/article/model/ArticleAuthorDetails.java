/*
 * Extends the article details with a list of author profiles. getAuthorsProfile reads that list
 * through getProfiles, so an unset list fails before o_2.r0 is called.
 */
package app.article.model;

import com.renmetix.androidcore.engine.database.entity.Profile;

import eb.o_2;

import java.util.List;

public final class ArticleAuthorDetails extends ArticleDetails {
    public static final int $stable = 8;

    public List<Profile> profiles;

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

    public final Profile getAuthorsProfile() {
        return (Profile)o_2.r0(getProfiles());
    }
}
