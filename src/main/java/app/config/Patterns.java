/*
 * Compiles two case-insensitive, multiline regexes in its static initializer: hashtags, a '#' at
 * the start or after whitespace, and mentions, an '@' also allowed after a period. Each is
 * followed by letters, digits or underscores. Each pattern is only null-checked after it is
 * compiled.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.RegexOption;

import java.util.Set;
import java.util.regex.Pattern;

public abstract class Patterns {
    /**
     * Always zero, set in the static block below.
     */
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        RegexOption[] options = new RegexOption[2];
        RegexOption ignoreCase = options[0] = RegexOption.IGNORE_CASE;
        RegexOption multiline = options[1] = RegexOption.MULTILINE;
        int mentionFlags = 0;
        int hashtagFlags = 0;
        // ORs each option's java.util.regex flag value into one mask, so 2 means case-insensitive.
        for (RegexOption option : (Set<RegexOption>) eb.m_2.J0(options)) {
            hashtagFlags |= option.getValue();
        }
        // case-insensitive matching also turns on Unicode case folding
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("(?:^|\\s|$)#[\\p{L}0-9_]*", (hashtagFlags & 2) != 0 ? hashtagFlags | 0x40 : hashtagFlags), "compile(...)");
        for (RegexOption option : (Set<RegexOption>) eb.m_2.J0(new RegexOption[]{ignoreCase, multiline})) {
            mentionFlags |= option.getValue();
        }
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("(?:^|\\s|$|[.])@[\\p{L}0-9_]*", (mentionFlags & 2) != 0 ? mentionFlags | 0x40 : mentionFlags), "compile(...)");
    }
}
