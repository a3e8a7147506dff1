/*
 * Holds the helpers every screen test uses to reach its screen from the home tiles, and checks the
 * tiles and the quit question themselves. Robolectric records started intents instead of starting
 * them. openTile takes the intent that a tile click recorded and builds the target activity from
 * it, while assertStarted takes the next recorded intent and compares its class.
 */
package net.raltetix.shwecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/** Starts the home screen, taps a tile and starts the screen that the tile asked for. */
	static <T extends Activity> T openTile(int tile, Class<T> screen) {
		CarMainActivity home = Robolectric.setupActivity(CarMainActivity.class);
		home.findViewById(tile).performClick();
		// Building from the recorded intent passes on any extras the home screen put there. Taking
		// the intent also removes it from the queue, so later checks start clean.
		T opened = Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return opened;
	}

	static void assertStarted(Activity from, Class<?> screen) {
		// Each call consumes one started intent. When none is left the getter returns null, and
		// getComponent throws instead of failing the assertion.
		assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void eachTileStartsItsScreen() {
		CarMainActivity home = Robolectric.setupActivity(CarMainActivity.class);
		int[] tiles = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5};
		Class<?>[] screens = {MainActivity.class, FindCIFValue.class, TyresizeActivity.class,
				FontActivity.class, AboutActivity.class};
		for (int i = 0; i < tiles.length; i++) {
			// Each click is checked right away, so the recorded queue holds one intent at a time
			// and tiles[i] lines up with screens[i].
			home.findViewById(tiles[i]).performClick();
			assertStarted(home, screens[i]);
		}
		home.findViewById(R.id.imageView6).performClick();
		Intent web = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http", web.getData().getScheme());
	}

	@Test
	public void backAsksBeforeQuitting() {
		// A second home screen is paused and stopped behind the new one, as if left in the back
		// stack.
		ActivityController<CarMainActivity> older = Robolectric.buildActivity(CarMainActivity.class).setup();
		older.pause().stop();
		CarMainActivity home = Robolectric.setupActivity(CarMainActivity.class);

		home.onBackPressed();
		Dialog question = ShadowDialog.getLatestDialog();
		assertFalse(((TextView) question.findViewById(R.id.txt_dia)).getText().toString().isEmpty());
		((Button) question.findViewById(R.id.btn_no)).performClick();
		assertFalse(question.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		question = ShadowDialog.getLatestDialog();
		((Button) question.findViewById(R.id.btn_yes)).performClick();
		assertTrue(home.isFinishing());

		// An older home screen that comes back after the quit finishes too.
		older.restart();
		assertTrue(older.get().isFinishing());
	}
}
