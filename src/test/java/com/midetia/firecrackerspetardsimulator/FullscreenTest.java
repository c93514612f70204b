/*
 * Drives Fullscreen through Robolectric for item 0 and checks its ads, touch, sound and lifecycle
 * behaviour. Every test starts the activity fully set up and touches the imgLogo view by
 * dispatching a down event. Sound is checked through ShadowMediaPlayer states, and frames through
 * the drawable the logo shows.
 */
package com.midetia.firecrackerspetardsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullscreenTest {
	private ActivityController<Fullscreen> controller;
	private Fullscreen activity;
	private ImageView logo;

	@Before
	public void openFirstItem() {
		// Gives every data source a default MediaInfo, so the shadow player accepts whatever sound
		// the activity sets.
		ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fullscreen.class)
				.putExtra(Fullscreen.ANIMATION_INTENT, 0);
		// setup() takes the activity through create, start and resume, so ads and views already
		// exist when each test runs.
		controller = Robolectric.buildActivity(Fullscreen.class, intent).setup();
		activity = controller.get();
		logo = activity.findViewById(R.id.imgLogo);
	}

	private void touch() {
		logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	@Test
	public void adsFailWithNoFillAndBannerIsAdded() {
		// The InterstitialAd here reports ERROR_CODE_NO_FILL on every load, and the activity is
		// expected to toast that text.
		assertEquals("onAdFailedToLoad (No fill)", ShadowToast.getTextOfLatestToast());
		RelativeLayout layout = activity.findViewById(R.id.full_rel);
		// The banner must be the last child added to full_rel.
		assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void touchPlaysSoundAndFramesUntilTheSoundEnds() {
		assertEquals(R.drawable.one, AnimationsContainerTest.shown(logo));
		touch();
		MediaPlayer player = activity.mp;
		assertEquals(R.raw.one, shadowOf(player).getSourceResId());
		// Steps at 0, 50 and 100 ms show frames[1] to frames[3], so one02 is on screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		int frame = AnimationsContainerTest.shown(logo);
		assertEquals(R.drawable.one02, frame);

		touch();
		// A second touch reuses the same player instead of creating a new one.
		assertSame(player, activity.mp);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertNotEquals(frame, AnimationsContainerTest.shown(logo));

		// After a further second the sound has ended in the shadow, and the frames have stopped on
		// the still image.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(R.drawable.one, AnimationsContainerTest.shown(logo));
	}

	@Test
	public void closeReleasesTheSoundAndFinishes() {
		touch();
		MediaPlayer player = activity.mp;
		activity.findViewById(R.id.imgButton).performClick();
		// END is the state a MediaPlayer enters after release().
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leavingWithBackReleasesTheSoundAndEndsTheFrames() {
		touch();
		MediaPlayer player = activity.mp;
		// Runs the lifecycle through to destroy, as when leaving the screen.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		// Idling after destroy must change nothing, so no frame step is still posted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(R.drawable.one, AnimationsContainerTest.shown(logo));
	}
}
