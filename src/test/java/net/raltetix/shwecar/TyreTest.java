/*
 * Walks the tyre search from the size screen to the result screen. find picks each spinner's item
 * by its text and presses Find, and a successful search records an intent that the test builds
 * into the result screen. The result lists only tyres on the new rim whose overall diameter falls
 * inside a window around the original tyre's. A same-rim choice or an empty window shows an alert
 * and starts nothing.
 */
package net.raltetix.shwecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TyreTest {

	private static TyresizeActivity open() {
		return HomeTest.openTile(R.id.imageView3, TyresizeActivity.class);
	}

	/** Chooses each spinner's item by its text, then presses Find. */
	private static void find(TyresizeActivity tyre, String rim, String width, String profile, String newRim) {
		int[] spinners = {R.id.spingOETyre, R.id.spingOEWidth, R.id.spingOEHeight, R.id.spingNewTyre};
		String[] values = {rim, width, profile, newRim};
		for (int i = 0; i < spinners.length; i++) {
			Spinner spinner = (Spinner) tyre.findViewById(spinners[i]);
			for (int p = 0; p < spinner.getCount(); p++) {
				// A value with no matching item leaves the spinner where it was, so a misspelt
				// value keeps the previous choice.
				if (values[i].equals(spinner.getItemAtPosition(p))) spinner.setSelection(p);
			}
			// Runs the posted selection callbacks before the next spinner is searched, so that
			// spinner holds the items the screen shows after this choice.
			shadowOf(Looper.getMainLooper()).idle();
		}
		tyre.findViewById(R.id.btnFind).performClick();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void findListsOnlyTheTyresInsideTheWindow() {
		TyresizeActivity tyre = open();
		find(tyre, "15", "185", "65", "16");
		Intent started = shadowOf(tyre).getNextStartedActivity();
		TyreResultActivity result = (TyreResultActivity) Robolectric.buildActivity(TyreResultActivity.class,
				started).setup().get();
		View screen = result.getWindow().getDecorView();
		assertEquals("15 185 65 622 24.5", text(screen, R.id.OETyreSize) + " " + text(screen, R.id.OETreadWidth)
				+ " " + text(screen, R.id.OEProfileHeight) + " " + text(screen, R.id.OEOverallM)
				+ " " + text(screen, R.id.OEOverallI));

		// On the 16 inch rim, 601 mm (96%) and 664 mm (106%) are outside 97..104%: only 632 mm stays.
		ListView list = (ListView) result.findViewById(R.id.lvlNewTyre);
		// Against 622 mm: 601 / 622 ≈ 96.6%, 664 / 622 ≈ 106.8% and 632 / 622 ≈ 101.6%.
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("16 205 55 632 24.9", text(row, R.id.txtNTyresize) + " " + text(row, R.id.txtNWidth)
				+ " " + text(row, R.id.txtNHeight) + " " + text(row, R.id.txtNOverallDiaM)
				+ " " + text(row, R.id.txtNOverallDiaI));

		// Each screen left forward or by Back is finished, so a quit on the home screen brings none back.
		assertTrue(tyre.isFinishing());
		result.onBackPressed();
		// Back from the result screen returns to the size screen, not to the home screen.
		HomeTest.assertStarted(result, TyresizeActivity.class);
		assertTrue(result.isFinishing());

		// A tyre with no row after that search: no data, not the last search's tyres.
		tyre = open();
		find(tyre, "14", "225", "45", "16");
		assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_dia).contains("data"));
		// No recorded intent means the result screen was not started for the empty search.
		assertNull(shadowOf(tyre).getNextStartedActivity());
		tyre.onBackPressed();
		HomeTest.assertStarted(tyre, CarMainActivity.class);
		assertTrue(tyre.isFinishing());
	}

	@Test
	public void sameRimOrNoMatchShowsTheAlert() {
		TyresizeActivity tyre = open();
		find(tyre, "15", "185", "65", "15");
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The same-rim alert is not the no-data message.
		assertFalse(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_dia).contains("data"));
		assertNull(shadowOf(tyre).getNextStartedActivity());

		// 583 mm on a 17 inch rim: its tyres are 107% and 116%.
		find(tyre, "14", "175", "65", "17");
		// Both percentages are above the 104% limit, so this is the no-data alert.
		assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_dia).contains("data"));
		assertNull(shadowOf(tyre).getNextStartedActivity());
	}
}
