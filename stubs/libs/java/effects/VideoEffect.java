// Stand-in for the VidEffects library's effect passed to VideoSurfaceView, under the name the app's calls give it.
package effects;

/**
 * The effect a VideoSurfaceView shows its video with; kind 0 shows the frames unchanged.
 */
public final class VideoEffect {
	public final int kind;

	public VideoEffect(int kind) {
		this.kind = kind;
	}
}
