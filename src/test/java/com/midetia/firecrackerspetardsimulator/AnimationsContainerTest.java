/*
 * Checks FramesSequenceAnimation under Robolectric by advancing the main looper's clock and
 * reading which resource the view shows.
 */
package com.midetia.firecrackerspetardsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationsContainerTest {

	/**
	 * Returns the resource id the view's current drawable was made from; the other tests reuse it.
	 */
	static int shown(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void sequenceRules() {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		AnimationsContainer anim = AnimationsContainer.getInstance();
		// getPrevSize is one past the last valid index, so this asks for an item that does not
		// exist.
		assertNull(anim.createSplashAnim(view, IdContainer.getPrevSize()));

		AnimationsContainer.FramesSequenceAnimation sequence = anim.createSplashAnim(view, 1);
		assertEquals(R.drawable.two, shown(view));
		// A one-element array, so the anonymous listener can count calls through a final
		// reference.
		final int[] stops = { 0 };
		sequence.setOnAnimationStoppedListener(new OnAnimationStoppedListener() {
			@Override
			public void AnimationStopped() {
				stops[0]++;
			}
		});

		sequence.start();
		// Steps run at 0, 50, …, 1000 ms, 21 in all, showing frames[1] through frames[20] and then
		// frames[1], two00, again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(R.drawable.two00, shown(view));

		sequence.stop();
		assertEquals(R.drawable.two, shown(view));
		assertEquals(1, stops[0]);

		sequence.start();
		// Steps at 0 and 50 ms show frames[1] and frames[2], two01, which holds only because start
		// set the index back to 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertEquals(R.drawable.two01, shown(view));
	}
}
