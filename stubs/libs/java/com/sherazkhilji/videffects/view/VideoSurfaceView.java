// Stand-in for the VidEffects library's com.sherazkhilji.videffects.view.VideoSurfaceView, written from the app's calls.
package com.sherazkhilji.videffects.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import effects.VideoEffect;

import java.io.IOException;

/**
 * Plays a MediaPlayer's video on this view's surface. The player is prepared and started once the
 * surface exists, and follows the host's pause and resume.
 */
public class VideoSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
	public MediaPlayer mediaPlayer;
	public VideoEffect effect;
	private boolean prepared;

	public VideoSurfaceView(Context context) {
		this(context, null);
	}

	public VideoSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
	}

	/** Takes a player whose data source is set, and the effect to show its video with. */
	public void init(MediaPlayer mediaPlayer, VideoEffect effect) {
		this.mediaPlayer = mediaPlayer;
		this.effect = effect;
		if (getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
			surfaceCreated(getHolder());
		}
	}

	public void onResume() {
		if (mediaPlayer != null && prepared) {
			mediaPlayer.start();
		}
	}

	public void onPause() {
		if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (mediaPlayer == null) {
			return;
		}
		mediaPlayer.setDisplay(holder);
		mediaPlayer.setScreenOnWhilePlaying(true);
		// Prepared once: a surface made again after the view comes back only gets the display.
		if (!prepared) {
			try {
				mediaPlayer.prepare();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			prepared = true;
		}
		mediaPlayer.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (mediaPlayer != null) {
			mediaPlayer.setDisplay(null);
		}
	}
}
