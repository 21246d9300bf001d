package strings;

/** R8's string-concatenation outline: the text followed by the number. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
