package app.actions;

import android.content.Context;
import android.widget.EdgeEffect;

/** The glow edge effect used below API 31. */
public class CompatEdgeEffect extends EdgeEffect {
    public CompatEdgeEffect(Context context) {
        super(context);
    }
}
