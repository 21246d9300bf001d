// Stand-in for TouchImageView's (com.ortiz.touchview) gesture state, under the name the app's calls give it.
package app.zoom;

public enum ZoomState {
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
