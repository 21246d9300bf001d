// The resource ids the click dispatchers name through R2 (the id constants of the app's R, under the holder name they use).
package app.events;

public final class R2 {
    public static final class id {
        public static final int click_prevention_disabled = com.renmetix.androidcore.R.id.click_prevention_disabled;
    }
}
