/*
 * Holds static lookup tables that map an animation index (0 to 2) to resource ids: an animation
 * resource, a list of frames, a preview image and a sound. Entries at the same index in every
 * table belong together. Each getter checks the index range before returning, but the out-of-range
 * values differ: getAnimArr gives null, getAnimation gives ERROR_CODE, and getPrewDrawable and
 * getAudioPath give -1, so callers must test for the sentinel of the getter they use.
 */
package com.midetia.firecrackerspetardsimulator;

public class IdContainer {

	public static final int ERROR_CODE = -999;
	public static final int[] animIds = { R.anim.one, R.anim.two, R.anim.three };

	/**
	 * Each row holds 21 ids, a first image followed by frames 00 to 19; row order matches animIds,
	 * previewArr and audioPaths.
	 */
	public static final int[][] animArr = { 

		{ 
			R.drawable.one,
			R.drawable.one00 , 
			R.drawable.one01 , 
			R.drawable.one02 , 
			R.drawable.one03 , 
			R.drawable.one04 , 
			R.drawable.one05 , 
			R.drawable.one06 , 
			R.drawable.one07 , 
			R.drawable.one08 , 
			R.drawable.one09 , 
			R.drawable.one10 , 
			R.drawable.one11 , 
			R.drawable.one12 , 
			R.drawable.one13 , 
			R.drawable.one14 , 
			R.drawable.one15 , 
			R.drawable.one16 , 
			R.drawable.one17 , 
			R.drawable.one18 , 
			R.drawable.one19 },



			{ 

				R.drawable.two, 

				R.drawable.two00 , 
				R.drawable.two01 , 
				R.drawable.two02 , 
				R.drawable.two03 , 
				R.drawable.two04 , 
				R.drawable.two05 , 
				R.drawable.two06 , 
				R.drawable.two07 , 
				R.drawable.two08 , 
				R.drawable.two09 , 
				R.drawable.two10 , 
				R.drawable.two11 , 
				R.drawable.two12 , 
				R.drawable.two13 , 
				R.drawable.two14 , 
				R.drawable.two15 , 
				R.drawable.two16 , 
				R.drawable.two17 , 
				R.drawable.two18 , 
				R.drawable.two19 },

				{

					R.drawable.three,
					R.drawable.three00 , 
					R.drawable.three01 , 
					R.drawable.three02 , 
					R.drawable.three03 , 
					R.drawable.three04 , 
					R.drawable.three05 , 
					R.drawable.three06 , 
					R.drawable.three07 , 
					R.drawable.three08 , 
					R.drawable.three09 , 
					R.drawable.three10 , 
					R.drawable.three11 , 
					R.drawable.three12 , 
					R.drawable.three13 , 
					R.drawable.three14 , 
					R.drawable.three15 , 
					R.drawable.three16 , 
					R.drawable.three17 , 
					R.drawable.three18 , 
					R.drawable.three19 }

	};

	public static final int[] previewArr = { 
			R.drawable.previewone,
			R.drawable.previewtwo,
			R.drawable.previewthree 
	};
	public static final int[] audioPaths = { 
		R.raw.one , 
		R.raw.two , 
		R.raw.three };

	/**
	 * Returns 3, the number of preview entries, which equals the length of every other table.
	 */
	public static final int getPrevSize() {
		return previewArr.length; 
	}

	
	
	/**
	 * Example: pos 1 gives the "two" frame row, while pos 3 or -200 gives null. The returned array
	 * is the table row itself, so writing into it changes it for every caller.
	 */
	public static int[] getAnimArr(int pos) {
		int[] arr = null;
		if (pos >= 0 && pos < animArr.length) {
			arr = animArr[pos];
		} 
		return arr;
	}

	/**
	 * Example: pos 0 gives R.anim.one; any pos outside 0 to 2 gives -999.
	 */
	public static final int getAnimation(int pos) {
		int e = ERROR_CODE;
		if (pos >= 0 && pos < animIds.length) {
			e = animIds[pos];
		}
		return e;
	}

	public static final int getPrewDrawable(int pos) {
		if (pos >= 0 && pos < previewArr.length)
			return previewArr[pos];
		else
			return -1;
	}

	/**
	 * Fullscreen passes the intent index here, and its -200 default falls into the -1 branch.
	 */
	public static final int getAudioPath(int pos) {
		if (pos >= 0 && pos < audioPaths.length)
			return audioPaths[pos];
		else
			return -1;
	}
}
