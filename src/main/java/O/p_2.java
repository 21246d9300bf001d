package O;

/**
 * The shrunk build's two-value holder (fields m, n) that BrowserLauncher reads a built custom-tab
 * intent from: m the CustomTabsIntent's intent, n its start-animation bundle (the two fields of
 * androidx.browser's CustomTabsIntent, merged by R8 into one class of untyped pairs).
 */
public final class p_2 {
    public final Object m;
    public final Object n;

    public p_2(Object m, Object n) {
        this.m = m;
        this.n = n;
    }
}
