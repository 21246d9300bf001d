/*
 * Immutable value of two checksums and a language string; equals and toString cover all three
 * fields, and hashCode is built from them.
 */
package app.config;

public final class FullRefreshResult {
    public final String remoteConfigChecksum;
    public final String conditionResultsChecksum;
    public final String language;

    /**
     * The third argument, named lastResponseString, is what the language field holds and what
     * equals, hashCode and toString report as language.
     */
    public FullRefreshResult(String remoteConfigChecksum, String conditionResultsChecksum, String lastResponseString) {
        this.remoteConfigChecksum = remoteConfigChecksum;
        this.conditionResultsChecksum = conditionResultsChecksum;
        this.language = lastResponseString;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FullRefreshResult)) {
            return false;
        }
        FullRefreshResult result = (FullRefreshResult) other;

        if (!tb.k.b(remoteConfigChecksum, result.remoteConfigChecksum)) {
            return false;
        }

        if (!tb.k.b(conditionResultsChecksum, result.conditionResultsChecksum)) {
            return false;
        }

        if (!tb.k.b(language, result.language)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31, and a null checksum contributes 0; with both
        // checksums null the hash equals language.hashCode().
        int result = remoteConfigChecksum != null ? remoteConfigChecksum.hashCode() : 0;
        result = 31 * result + (conditionResultsChecksum != null ? conditionResultsChecksum.hashCode() : 0);
        result = 31 * result + language.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "FullRefreshResult(remoteConfigChecksum=" + remoteConfigChecksum + ", conditionResultsChecksum="
                + conditionResultsChecksum + ", language=" + language + ")";
    }
}
