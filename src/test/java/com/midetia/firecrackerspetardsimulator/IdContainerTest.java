/*
 * Checks that IdContainer's four tables have one row per item, each frame row holds 21 ids, and
 * each getter gives its own error value outside the range.
 */
package com.midetia.firecrackerspetardsimulator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class IdContainerTest {

	@Test
	public void tablesAreParallelAndGettersGuardTheirRange() {
		int size = IdContainer.getPrevSize();
		assertEquals(3, size);
		assertEquals(size, IdContainer.animArr.length);
		assertEquals(size, IdContainer.animIds.length);
		assertEquals(size, IdContainer.audioPaths.length);
		for (int[] row : IdContainer.animArr) {
			// 21 is the still image plus frames 00 to 19.
			assertEquals(21, row.length);
		}

		// Both ends just outside the valid range, -1 and size.
		for (int pos : new int[] { -1, size }) {
			assertNull(IdContainer.getAnimArr(pos));
			assertEquals(IdContainer.ERROR_CODE, IdContainer.getAnimation(pos));
			assertEquals(-1, IdContainer.getPrewDrawable(pos));
			// Audio and preview give -1, animation gives ERROR_CODE and frames give null.
			assertEquals(-1, IdContainer.getAudioPath(pos));
		}

		// assertArrayEquals compares contents, so this passes whether the getter returns the row
		// itself or a copy.
		assertArrayEquals(IdContainer.animArr[2], IdContainer.getAnimArr(2));
		assertEquals(R.drawable.three, IdContainer.getAnimArr(2)[0]);
		assertEquals(R.drawable.three19, IdContainer.getAnimArr(2)[20]);
		assertEquals(R.anim.three, IdContainer.getAnimation(2));
		assertEquals(R.drawable.previewthree, IdContainer.getPrewDrawable(2));
		assertEquals(R.raw.three, IdContainer.getAudioPath(2));
	}
}
