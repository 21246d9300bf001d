package crash;

import android.os.Bundle;

/** Receives an analytics event's parameters (MediaFrameProvider only logs that one arrived). */
public interface BundleEventListener {
    void onEvent(Bundle bundle);
}
