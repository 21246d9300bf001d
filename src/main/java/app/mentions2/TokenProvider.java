/*
 * Finds where an '@' mention query starts and ends in edited text, as a tokenizer for the spyglass
 * mentions library. Search windows are bounded by the configured line separator and by existing
 * MentionSpan ranges. findPrefixStart and findSearchEnd give those limits, and findSearchStart
 * walks back within them. isExplicitChar and isTokenBoundary classify each character against the
 * configured word-break chars.
 */
package app.mentions2;

import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionsEditable;

public final class TokenProvider extends WordTokenizer {
    public final WordTokenizerConfig config;

    public TokenProvider(WordTokenizerConfig mentionConfig) {
        super(mentionConfig);
        this.config = mentionConfig;
    }

    /**
     * True when the i chars from index i2 are all letters or digits. An out-of-range i2 gives
     * false, and an i of zero or less gives true for any valid i2.
     */
    public static boolean isWordAt(CharSequence charSequence, int i, int i2) {
        if (i2 < 0 || i2 > charSequence.length()) {
            return false;
        }
        for (int i3 = 0; i3 < i; i3++) {
            int i4 = i2 + i3;
            if (i4 >= charSequence.length() || !Character.isLetterOrDigit(charSequence.charAt(i4))) {
                return false;
            }
        }
        return true;
    }

    public final int findSearchEnd(Editable editable, int i) {
        String str = this.config.LINE_SEPARATOR;
        int i2 = 0;
        // An out-of-range i only leaves i2 at 0, and the scan below then returns i unchanged.
        if (i >= 0 && i <= editable.length()) {
            i2 = i;
        }
        // The limit starts as the nearest mention span beginning at or after i2, or the text end
        // if there is none.
        MentionSpan[] mentionSpans = editable.getSpans(0, editable.length(), MentionSpan.class);
        int length = editable.length();
        for (MentionSpan mentionSpan : mentionSpans) {
            int spanStart = editable.getSpanStart(mentionSpan);
            if (spanStart < length && spanStart >= i2) {
                length = spanStart;
            }
        }
        String substring = editable.toString().substring(i2, editable.length());
        // A line separator after i2 cuts the limit further: 'ab\ncd' with i=0 and separator '\n'
        // gives searchEnd 2.
        int searchEnd = Math.min(length, substring.contains(str) ? i2 + substring.indexOf(str) : editable.length());
        // Moves forward to the first word-break char or stops at searchEnd; if space breaks words,
        // 'bob hi' with i=1 returns 3.
        while (i >= 0 && i < searchEnd && !isTokenBoundary(editable.charAt(i))) {
            i++;
        }
        return i;
    }

    /**
     * Returns where the query ending at i starts: the '@' index when one opens it, else the start
     * of up to MAX_NUM_KEYWORDS words. It returns -1 if no qualifying '@' lies between i-1 and the
     * prefix start.
     */
    public final int findSearchStart(Editable editable, int i) {
        int findPrefixStart = findPrefixStart(editable, i);
        int keyword = 0;
        boolean explicitStart = false;
        if (i >= 0 && i <= editable.length()) {
            int searchStart = findPrefixStart(new SpannableStringBuilder(editable), i);
            int boundaryCount = 0;
            int pos = i - 1;
            while (true) {
                if (pos < searchStart) {
                    break;
                }
                char cCharAt = editable.charAt(pos);
                if (isExplicitChar(cCharAt)) {
                    // an explicit char only starts a mention at the beginning or after a boundary
                    if (pos == 0 || isTokenBoundary(editable.charAt(pos - 1))) {
                        explicitStart = true;
                    }
                    break;
                } else {
                    if (isTokenBoundary(cCharAt)) {
                        boundaryCount++;
                        // The back scan stops after MAX_NUM_KEYWORDS breaks, so an '@' further
                        // back does not start this query.
                        if (boundaryCount == this.config.MAX_NUM_KEYWORDS) {
                            break;
                        }
                    }
                }
                pos--;
            }
        }
        // For 'hi @bob' at i=7, with space as a break char, the back scan meets '@' at 3 after a
        // space, and this returns 3.
        if (explicitStart) {
            for (int i6 = i - 1; i6 >= findPrefixStart; i6--) {
                if (isExplicitChar(editable.charAt(i6)) && (i6 == 0 || isTokenBoundary(editable.charAt(i6 - 1)))) {
                    return i6;
                }
            }
            return -1;
        }
        int maxKeywords = this.config.MAX_NUM_KEYWORDS;
        int start = i;
        // Otherwise back up to the start of the current word. Then add one earlier word per pass
        // until maxKeywords words are covered or two breaks in a row end the walk.
        while (start > findPrefixStart && !isTokenBoundary(editable.charAt(start - 1))) {
            start--;
        }
        while (true) {
            if (keyword >= maxKeywords - 1) {
                break;
            }
            if (start > findPrefixStart && isTokenBoundary(editable.charAt(start - 1))) {
                start--;
            }
            if (start > findPrefixStart && isTokenBoundary(editable.charAt(start - 1))) {
                break;
            }
            while (start > findPrefixStart && !isTokenBoundary(editable.charAt(start - 1))) {
                start--;
            }
            keyword++;
        }
        // Skips break chars and '@' at the front so the returned start sits on the query text
        // itself.
        while (start < i && (isTokenBoundary(editable.charAt(start)) || isExplicitChar(editable.charAt(start)))) {
            start++;
        }
        return start;
    }

    /**
     * Scans back from i-1 to the nearest '@', crossing spaces. It is true only if that '@' opens
     * the text or follows a break char; text with no '@' before i gives false.
     */
    public final boolean isInMention(MentionsEditable mentionsEditable, int i) {
        CharSequence charSequenceSubSequence = mentionsEditable.subSequence(0, i);
        int i3 = i - 1;
        while (i3 >= 0 && i3 < charSequenceSubSequence.length()) {
            if (!isExplicitChar(charSequenceSubSequence.charAt(i3))) {
                i3--;
                continue;
            }
            if (i3 == 0 || isTokenBoundary(charSequenceSubSequence.charAt(i3 - 1))) {
                return true;
            }
            break;
        }
        return false;
    }

    /**
     * Only '@' starts a mention explicitly.
     */
    public final boolean isExplicitChar(char c) {
        return c == "@".charAt(0);
    }

    public final boolean isTokenBoundary(char c) {
        String str = this.config.WORD_BREAK_CHARS;
        for (int i = 0; i < str.length(); i++) {
            if (c == str.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the earliest index a query may reach back to: the later of the last mention span end
     * at or before i and the index just after the last line separator before i. An out-of-range i
     * is treated as 0, which gives 0.
     */
    public final int findPrefixStart(Spanned spanned, int i) {
        int i2 = 0;
        if (i < 0 || i > spanned.length()) {
            i = 0;
        }
        MentionSpan[] mentionSpans = spanned.getSpans(0, spanned.length(), MentionSpan.class);
        int lastSpanEnd = 0;
        for (MentionSpan mentionSpan : mentionSpans) {
            int spanEnd = spanned.getSpanEnd(mentionSpan);
            if (spanEnd > lastSpanEnd && spanEnd <= i) {
                lastSpanEnd = spanEnd;
            }
        }
        String substring = spanned.toString().substring(0, i);
        String str = this.config.LINE_SEPARATOR;
        return Math.max(lastSpanEnd, substring.contains(str) ? substring.lastIndexOf(str) + 1 : i2);
    }
}
