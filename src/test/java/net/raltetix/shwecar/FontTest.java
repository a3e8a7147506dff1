/*
 * Checks that tapping a font row stores its file name in both FontInfo.default_font and the
 * FontData table. It also checks that a later screen picks its layout and spinner texts from the
 * stored name. FontInfo.default_font is static, so the After method puts it back before the next
 * test.
 */
package net.raltetix.shwecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import CyvaRia.FontInfo;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import net.raltetix.shwecar.db.DataAccessLayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FontTest {

	@After
	public void defaultFont() {
		FontInfo.default_font = "smartzgy1.ttf";
	}

	private static FontActivity open() {
		return HomeTest.openTile(R.id.imageView4, FontActivity.class);
	}

	@Test
	public void tappingARowStoresItsFont() {
		FontActivity font = open();
		font.findViewById(R.id.linZgyOne).performClick();
		assertEquals("zawgyiOne.ttf", FontInfo.default_font);
		assertEquals("You Choose zawgyiOne.ttf",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dia)).getText().toString());
		// Reading FontData back shows the choice was written to the database and not only kept in
		// the static field.
		assertEquals("zawgyiOne.ttf", new DataAccessLayer(font).getFontName("Select FontName From FontData"));

		// Back goes to the home screen and finishes this one.
		font.onBackPressed();
		HomeTest.assertStarted(font, CarMainActivity.class);
		assertTrue(font.isFinishing());
	}

	@Test
	public void padaukReadBackFromTheDatabaseDecidesTheOtherScreens() {
		open().findViewById(R.id.linMM3).performClick();
		// Opening the font screen again reads the name back from FontData.
		open();
		assertEquals("Padauk-book.ttf", FontInfo.default_font);

		MainActivity tax = HomeTest.openTile(R.id.imageView1, MainActivity.class);
		ViewGroup content = (ViewGroup) tax.findViewById(android.R.id.content);
		// activity_main_mm wraps the screen in a FrameLayout; activity_main is a ScrollView.
		assertEquals(FrameLayout.class, content.getChildAt(0).getClass());
		// Under Padauk the spinners start on their Burmese-script entries instead of the English
		// "Car" that TaxTest sees.
		assertEquals("ကား", ((Spinner) tax.findViewById(R.id.spingCustomDutyInfo)).getSelectedItem().toString());
		assertEquals("လျှော့ဈေး မရှိ", ((Spinner) tax.findViewById(R.id.spingKnnDiscountType)).getSelectedItem().toString());
	}
}
