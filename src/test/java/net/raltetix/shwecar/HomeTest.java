package net.raltetix.shwecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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

	@Test
	public void eachTileStartsItsScreen() {
		CarMainActivity home = Robolectric.setupActivity(CarMainActivity.class);
		int[] tiles = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5};
		Class<?>[] screens = {MainActivity.class, FindCIFValue.class, TyresizeActivity.class,
				FontActivity.class, AboutActivity.class};
		for (int i = 0; i < tiles.length; i++) {
			home.findViewById(tiles[i]).performClick();
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
		home.findViewById(R.id.imageView6).performClick();
		Intent web = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http", web.getData().getScheme());
	}

	@Test
	public void backAsksBeforeQuitting() {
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
