/*
 * Value pair of a profiles list and a reactions list, compared, hashed and printed by both fields.
 */
package app.articleinfo;

import java.util.List;

public final class TelviVexResult {
    public final Object profiles;
    public final Object reactions;

    public TelviVexResult(List profiles, List reactions) {
        this.profiles = profiles;
        this.reactions = reactions;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once; otherwise the other object must be a TelviVexResult whose
        // profiles and reactions each compare equal.
        if (this != object) {
            if (object instanceof TelviVexResult) {
                TelviVexResult other = (TelviVexResult) object;
                if (profiles.equals(other.profiles) && reactions.equals(other.reactions)) {
                    return true;
                } 
            } 
            return false;
        } 
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the profiles hash plus the reactions hash; for hashes 2 and 5 that
        // gives 62 + 5 = 67.
        return reactions.hashCode() + (profiles.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TelviVexResult(profiles=" + profiles + ", reactions=" + reactions + ")";
    }
}
