/*
 * Builds the launcher screen in code as a vertical column of image buttons, one per row of
 * IdContainer's preview table. Each button starts Fullscreen with its index as the
 * ANIMATION_INTENT extra.
 */
package com.midetia.firecrackerspetardsimulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/** The launcher: one button a selectable item, each opening Fullscreen for its item. */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < IdContainer.getPrevSize(); i++) {
			// The anonymous listener needs a final copy; each button keeps the index it was built
			// with.
			final int pos = i;
			ImageButton button = new ImageButton(this);
			// The preview getter returns -1 outside its range, but the loop bound keeps pos within
			// it.
			button.setImageResource(IdContainer.getPrewDrawable(pos));
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(MainActivity.this, Fullscreen.class);
					intent.putExtra(Fullscreen.ANIMATION_INTENT, pos);
					startActivity(intent);
				}
			});
			layout.addView(button);
		}
		setContentView(layout);
	}
}
