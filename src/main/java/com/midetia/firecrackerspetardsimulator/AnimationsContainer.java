/*
 * Plays an item's frame table, taken from IdContainer, as a looping frame animation on an
 * ImageView, driven by a Handler on the main looper. createSplashAnim on the shared instance shows
 * the still image and wraps the view and table in a FramesSequenceAnimation. Its start posts a
 * Runnable that sets one frame and posts itself again every 50 ms, until stop removes it. The only
 * changing state is the frame index, which start resets to 1.
 */
package com.midetia.firecrackerspetardsimulator;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/** Plays a row of IdContainer.getAnimArr as a frame animation on an ImageView. */
public class AnimationsContainer {
	/**
	 * Frames per second; the repost delay is 1000 / 20 = 50 ms.
	 */
	private static final int FPS = 20;
	private static final AnimationsContainer instance = new AnimationsContainer();

	public static AnimationsContainer getInstance() {
		return instance;
	}

	/**
	 * Returns null for a pos outside the range; else shows the row's still image on the view and
	 * returns the sequence of its frames 00 to 19.
	 */
	public FramesSequenceAnimation createSplashAnim(ImageView imageView, int pos) {
		int[] frames = IdContainer.getAnimArr(pos);
		if (frames == null) {
			return null;
		}
		imageView.setImageResource(frames[0]);
		return new FramesSequenceAnimation(imageView, frames);
	}

	public class FramesSequenceAnimation {
		/**
		 * Bound to the main looper, so frame changes run on the UI thread whichever thread calls
		 * start.
		 */
		private final Handler handler = new Handler(Looper.getMainLooper());
		private final ImageView imageView;
		private final int[] frames;
		private int index;
		private OnAnimationStoppedListener onAnimationStoppedListener;

		private final Runnable step = new Runnable() {
			@Override
			public void run() {
				// Shows the frame first, then advances: with 21 entries, index 20 becomes 20 % 20
				// + 1 = 1, so the loop never returns to the still image at 0.
				imageView.setImageResource(frames[index]);
				// Frames 00 to 19 follow the still image at index 0, over and over.
				index = index % (frames.length - 1) + 1;
				handler.postDelayed(this, 1000 / FPS);
			}
		};

		private FramesSequenceAnimation(ImageView imageView, int[] frames) {
			this.imageView = imageView;
			this.frames = frames;
		}

		public void setOnAnimationStoppedListener(OnAnimationStoppedListener listener) {
			onAnimationStoppedListener = listener;
		}

		public void start() {
			// Dropping any pending step first keeps a second start from running two chains at
			// double speed.
			handler.removeCallbacks(step);
			index = 1;
			handler.post(step);
		}

		/** Ends the stepping, shows the still image again and tells the listener. */
		public void stop() {
			// Removes the pending step before restoring the still image, so no later step can
			// paint over it.
			handler.removeCallbacks(step);
			imageView.setImageResource(frames[0]);
			if (onAnimationStoppedListener != null) {
				onAnimationStoppedListener.AnimationStopped();
			}
		}
	}
}
