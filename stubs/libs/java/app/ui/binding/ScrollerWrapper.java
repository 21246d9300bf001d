// Stand-in for TouchImageView's (com.ortiz.touchview) scroller holder, under the name the app's calls give it.
package app.ui.binding;

import android.content.Context;
import android.widget.OverScroller;

public final class ScrollerWrapper {
	public final OverScroller overScroller;

	public ScrollerWrapper(Context context) {
		this.overScroller = new OverScroller(context);
	}
}
