/*
 * Builds MainActivity, checks that it shows one preview button per item with the matching image,
 * and that clicking one starts Fullscreen with that index.
 */
package com.midetia.firecrackerspetardsimulator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void showsPreviewsAndOpensTheChosenItem() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The first child of the content frame is the LinearLayout passed to setContentView.
		ViewGroup buttons = (ViewGroup) content.getChildAt(0);
		assertEquals(IdContainer.getPrevSize(), buttons.getChildCount());
		for (int i = 0; i < buttons.getChildCount(); i++) {
			ImageButton button = (ImageButton) buttons.getChildAt(i);
			// Buttons are added in index order, so child i must show preview i.
			assertEquals(IdContainer.getPrewDrawable(i), AnimationsContainerTest.shown(button));
		}

		buttons.getChildAt(1).performClick();
		// Robolectric records the started Intent instead of launching the activity, so its extra
		// can be read back.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Fullscreen.class.getName(), started.getComponent().getClassName());
		// Default -1 makes a missing extra fail the check.
		assertEquals(1, started.getIntExtra(Fullscreen.ANIMATION_INTENT, -1));
	}
}
