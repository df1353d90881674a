/*
 * Declares what a video player view offers: its View, video and display sizing, rotation, aspect
 * ratio, playing state, and registration of listeners for surface events. Each surface callback
 * passes a SurfaceHolderProvider, which exposes the SurfaceHolder, the control that owns it, and
 * bindPlayer for attaching an IMediaPlayer to that surface.
 */
package com.brivetor.player;

import android.view.SurfaceHolder;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Common control for video player.
 */
public interface VideoPlayerControl {

	/**
	 * @return the VideoPlayer's view
	 */
	View getView();

	void setVideoSize(int width, int height);

	void setDisplaySize(int width, int height);

	void setVideoRotation(int degree);

	void setAspectRatio(int aspectRatio);


	boolean isPlaying();

	interface SurfaceHolderProvider {

		SurfaceHolder getSurfaceHolder();

		VideoPlayerControl getControl();

		void bindPlayer(IMediaPlayer mp);
	}

	void addSurfaceListener(SurfaceListener listener);

	void removeSurfaceListener(SurfaceListener listener);

	interface SurfaceListener {

		void onSurfaceCreated(SurfaceHolderProvider holder);

		void onSurfaceChanged(SurfaceHolderProvider holder, int format, int width, int height);

		void onSurfaceSizeChanged(SurfaceHolderProvider holder, int width, int height);
	}
}
