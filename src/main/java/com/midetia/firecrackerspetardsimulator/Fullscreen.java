/*
 * Plays one of the firecracker sound-and-frame animations, chosen by an integer index from the
 * launching intent, and shows AdMob banner and interstitial ads around it. onCreate reads the
 * index, builds the frame sequence through AnimationsContainer and wires two listeners. Pressing
 * the image starts sound and frames together when nothing is playing. The button releases player,
 * animation and banner, shows the interstitial and goes back. The MediaPlayer field mp is shared
 * by these paths: playMusic releases any old player before making a new one, and the player's
 * completion callback stops the frames when the sound ends.
 */
package com.midetia.firecrackerspetardsimulator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Fullscreen extends Activity {
	AnimationsContainer anim;
	private static final String TAG = "TAG";
	private AdView adView = null;
	static final String ANIMATION_INTENT = "Firecrackers petard simulator";



	private AnimationsContainer.FramesSequenceAnimation animationSeq;


	MediaPlayer mp = null;
	long down = 0;
	long before = 0;
	long after = 0;

	int songPath = 0; 
	Context context = null;
	/**
	 * Used when the intent carries no index; it lies outside every IdContainer table, so those
	 * lookups take their out-of-range branch (getAudioPath gives -1).
	 */
	private static final int defValue = -200;
	private int intentCode;

	private static final String AD_UNIT_BANNER = "ca-app-pub-0000000000000000/0000000001";
	
	/** Interstitial ad unit id. */
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000002";
	
	
	
	private InterstitialAd interstitialAd;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This index selects the row of IdContainer used for both the sound and the frames, so
		// sound and picture always belong to the same firecracker.
		intentCode = getIntent().getIntExtra(ANIMATION_INTENT, defValue);

		context = getApplicationContext();

		songPath = IdContainer.getAudioPath(intentCode);
		setContentView(R.layout.activity_fullscreen);
		imageButton = findViewById(R.id.imgButton);
		imageView = findViewById(R.id.imgLogo);
		anim = AnimationsContainer.getInstance(); 
		// The sequence is kept in a field so the touch handler, the completion listener, the
		// button and onDestroy can all start or stop the same one.
		animationSeq = anim.createSplashAnim(imageView, intentCode);
		imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nulling mp after release keeps musicIsPlaying and stopPlaying (run again by
				// onDestroy) from calling into a released player.
				if (mp != null) {


					mp.stop();
					mp.release();
					mp = null;
				}
				if(animationSeq != null)
				{
					animationSeq.stop();
				}
				if (adView != null) {
					adView.destroy();
				}
				// Shows the ad only if it finished loading; otherwise showInterstitial just logs.
				showInterstitial(null);
				onBackPressed();
			}
		});

		imageView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				int eventaction = event.getAction();
				// Only the press starts playback, and only when no sound is playing, so tapping
				// during a blast does not restart it.
				if (eventaction == MotionEvent.ACTION_DOWN) {
					if(!musicIsPlaying())
					{
						playMusic(true, false);
						animationSeq.start();
					}
				}
				// Returning false leaves the touch unconsumed; only ACTION_DOWN is acted on.
				return false;
			}
		});

		
		// Create the interstitial
		interstitialAd = new InterstitialAd(this);
		// Set the adUnitId
		interstitialAd.setAdUnitId(AD_UNIT_ID);

		// Set an AdListener that reports load failures.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad (int errorCode) {
				// getErrorReason returns an empty string for codes outside its four cases, giving
				// "onAdFailedToLoad ()".
				String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
				Log.d(TAG, message);
				Toast.makeText(Fullscreen.this, message, Toast.LENGTH_SHORT).show();
			}
		});

		// Load the interstitial ad.
		loadInterstitial(null);
		
		// Must run after setContentView, because setAdMob looks up full_rel in the inflated
		// layout.
		setAdMob();


	}

	private ImageView imageView = null;
	private ImageButton imageButton = null;

	
	public void loadInterstitial(View v) {
		// Request an ad for the interstitial.
		// If successful, onAdLoaded (at above) will be called.

		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialRequest);
	}

	public void showInterstitial(View v) {
		// isLoaded stays false while the request is pending or after it failed.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			Log.d(TAG, "Interstitial ad was not ready to be shown.");
		}
	}

	private void setAdMob() {
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_BANNER);
		RelativeLayout layout = findViewById(R.id.full_rel);
		// The banner keeps its own size and is placed by the rules below rather than in the XML
		// layout.
		RelativeLayout.LayoutParams bottomParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		bottomParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bottomParam.addRule(RelativeLayout.ABOVE, R.id.imgLogo);
		adView.setLayoutParams(bottomParam);

		layout.addView(adView);

		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
	private MediaPlayer createMediaPlayer() {
		// Builds a fresh player for each press; its completion listener ends the frame animation
		// when the sound finishes, so frames never outlast a non-looping sound.
		MediaPlayer med = MediaPlayer.create(this, IdContainer.getAudioPath(intentCode));
		med.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				if( animationSeq != null)
				{
					animationSeq.stop();
				}
			}
		} );
		return med;
	}


	private boolean musicIsPlaying() {
		// mp is null before the first press and after each release, so the null check must come
		// first.
		return mp != null && mp.isPlaying();
	}

	private void playMusic(boolean start, boolean loop) {
		// Releasing the old player first means at most one MediaPlayer is held at a time.
		stopPlaying();
		mp = createMediaPlayer();
		// The touch handler passes loop=false, so the sound plays once and then triggers the
		// completion listener.
		mp.setLooping(loop);
		if (start)
			mp.start();
	}

	private void stopPlaying() {
		if (mp != null) {
			// A player that already finished is not playing, so it is only released, not stopped.
			if (mp.isPlaying())
				mp.stop();
			mp.release();
			mp = null;
		}
	}

	@Override 
	protected void onDestroy() {
		// However the screen is left (Close, Back, rotation), sound, animation and banner end here.
		stopPlaying();
		if (animationSeq != null) {
			animationSeq.stop();
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy(); 
	}

	@Override
	public void onResume() {
		super.onResume();
		// The banner is paused and resumed with the activity so it does not keep working while the
		// screen is hidden.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Gets a textual representation of the error. */
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		// Maps the four AdRequest error codes to text; any other code keeps the empty string.
		switch(errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}
}
