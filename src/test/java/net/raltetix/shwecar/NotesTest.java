/*
 * Checks that the notes screen opens with its title under both fonts. It switches from the
 * ScrollView layout to the one wrapped in a FrameLayout once Padauk has been stored. The After
 * method resets the static FontInfo.default_font so later tests start from the default font.
 */
package net.raltetix.shwecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import CyvaRia.FontInfo;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

	@After
	public void defaultFont() {
		FontInfo.default_font = "smartzgy1.ttf";
	}

	private static AboutActivity open() {
		return HomeTest.openTile(R.id.imageView5, AboutActivity.class);
	}

	@Test
	public void notesOpenInEitherFont() {
		AboutActivity notes = open();
		assertEquals(ScrollView.class, ((ViewGroup) notes.findViewById(android.R.id.content)).getChildAt(0).getClass());
		assertEquals("Auction Notes", ((TextView) notes.findViewById(R.id.lblAnTitle)).getText().toString());
		// Back goes to the home screen.
		notes.onBackPressed();
		HomeTest.assertStarted(notes, CarMainActivity.class);
		assertTrue(notes.isFinishing());

		// Padauk chosen on the font screen and read back from FontData.
		HomeTest.openTile(R.id.imageView4, FontActivity.class).findViewById(R.id.linMM3).performClick();
		// Opening the font screen a second time is what reads the stored name back into
		// FontInfo.default_font.
		HomeTest.openTile(R.id.imageView4, FontActivity.class);
		notes = open();
		assertEquals(FrameLayout.class, ((ViewGroup) notes.findViewById(android.R.id.content)).getChildAt(0).getClass());
		assertEquals("Auction Notes", ((TextView) notes.findViewById(R.id.lblAnTitle)).getText().toString());
	}
}
