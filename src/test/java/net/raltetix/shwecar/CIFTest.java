/*
 * Drives the CIF price screen through its brand, model and year spinners and checks the list
 * beneath them. Each row is rendered through the list's own adapter, as the screen would draw it.
 * After each choice the main looper is idled, so the chained selection callbacks have refilled the
 * next spinner and the list before anything is asserted.
 */
package net.raltetix.shwecar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CIFTest {

	private static void choose(FindCIFValue cif, int spinner, int position) {
		((Spinner) cif.findViewById(spinner)).setSelection(position);
		// Selection listeners run from posted messages; without idling, the following spinners and
		// the list would still show the previous choice.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Each listed row as "brand model year price", read through the list's own adapter. */
	private static String[] rows(FindCIFValue cif) {
		ListView list = (ListView) cif.findViewById(R.id.lvlcifValueList);
		ListAdapter adapter = list.getAdapter();
		String[] rows = new String[adapter.getCount()];
		for (int i = 0; i < rows.length; i++) {
			// A null convertView makes the adapter inflate a fresh row, so each row's text comes
			// from that row's own data.
			View row = adapter.getView(i, null, list);
			rows[i] = ((TextView) row.findViewById(R.id.lblFBrand)).getText() + " "
					+ ((TextView) row.findViewById(R.id.lblFModel)).getText() + " "
					+ ((TextView) row.findViewById(R.id.lblFYear)).getText() + " "
					+ ((TextView) row.findViewById(R.id.lblFCIFPrice)).getText();
		}
		return rows;
	}

	@Test
	public void chainedSpinnersListThePriceOfTheChosenYear() {
		FindCIFValue cif = HomeTest.openTile(R.id.imageView2, FindCIFValue.class);
		// Before any choice the list shows the row for the spinners' first items.
		assertArrayEquals(new String[] {"Honda Fit 2012 8200"}, rows(cif));

		choose(cif, R.id.spingBrand, 1);
		// Brand 1's models only, not those of brand 12.
		assertEquals(2, ((Spinner) cif.findViewById(R.id.spingModel)).getCount());
		assertEquals("Corolla", ((Spinner) cif.findViewById(R.id.spingModel)).getSelectedItem());
		assertArrayEquals(new String[] {"Toyota Corolla 2010 9000"}, rows(cif));
		// Position 1 of the year spinner moves the row to that year's price, from 9000 to 9500.
		choose(cif, R.id.spingModelYear, 1);
		assertArrayEquals(new String[] {"Toyota Corolla 2011 9500"}, rows(cif));

		// The years follow the model.
		choose(cif, R.id.spingModel, 1);
		Spinner years = (Spinner) cif.findViewById(R.id.spingModelYear);
		assertEquals(2, years.getCount());
		assertEquals("2011", years.getItemAtPosition(0));
		assertEquals("2012", years.getItemAtPosition(1));
		assertArrayEquals(new String[] {"Toyota Probox 2011 7000"}, rows(cif));

		cif.onBackPressed();
		HomeTest.assertStarted(cif, CarMainActivity.class);
		assertTrue(cif.isFinishing());
	}
}
