package net.raltetix.shwecar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import CyvaRia.FontInfo;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

	@After
	public void defaultFont() {
		FontInfo.default_font = "smartzgy1.ttf";
	}

	private static AboutActivity open() {
		CarMainActivity home = Robolectric.setupActivity(CarMainActivity.class);
		home.findViewById(R.id.imageView5).performClick();
		return (AboutActivity) Robolectric.buildActivity(AboutActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
	}

	@Test
	public void notesOpenInEitherFont() {
		AboutActivity notes = open();
		assertEquals(ScrollView.class, ((ViewGroup) notes.findViewById(android.R.id.content)).getChildAt(0).getClass());
		assertEquals("Auction Notes", ((TextView) notes.findViewById(R.id.lblAnTitle)).getText().toString());
		notes.onBackPressed();
		assertEquals(CarMainActivity.class.getName(),
				shadowOf(notes).getNextStartedActivity().getComponent().getClassName());

		FontInfo.default_font = "Padauk-book.ttf";
		notes = open();
		assertEquals(FrameLayout.class, ((ViewGroup) notes.findViewById(android.R.id.content)).getChildAt(0).getClass());
		assertEquals("Auction Notes", ((TextView) notes.findViewById(R.id.lblAnTitle)).getText().toString());
	}
}
