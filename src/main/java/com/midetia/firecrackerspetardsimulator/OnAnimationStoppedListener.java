package com.midetia.firecrackerspetardsimulator;

/** The listener interface for receiving animation-stopped events. */
public interface OnAnimationStoppedListener {
	/**
	 * Animation stopped.
	 */
	public abstract void AnimationStopped();
}
