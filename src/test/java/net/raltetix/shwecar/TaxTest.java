/*
 * Exercises the tax screen by filling its four number fields, pressing Calculate and reading the
 * latest dialog, which is either the result or an alert. The test computes the expected values
 * itself from the rates named in its comments. A change in a rate, in rounding or in the text form
 * of a double therefore shows up as a mismatch.
 */
package net.raltetix.shwecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaxTest {

	private static MainActivity open() {
		return HomeTest.openTile(R.id.imageView1, MainActivity.class);
	}

	private void choose(MainActivity tax, int spinner, int position) {
		((Spinner) tax.findViewById(spinner)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns whatever dialog Calculate showed last; the caller tells a result from an alert by
	 * which views the dialog holds.
	 */
	private Dialog calculate(MainActivity tax, String enginePower, String officialCIF, String actualCIF, String rate) {
		((EditText) tax.findViewById(R.id.edtEnginePower)).setText(enginePower);
		((EditText) tax.findViewById(R.id.edtOfficialCIF)).setText(officialCIF);
		((EditText) tax.findViewById(R.id.edtActualCIF)).setText(actualCIF);
		((EditText) tax.findViewById(R.id.edtExchangeRate)).setText(rate);
		tax.findViewById(R.id.btnCalculate).performClick();
		return ShadowDialog.getLatestDialog();
	}

	private static String field(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void calculateShowsTheTaxesForTheChosenTypes() {
		MainActivity tax = open();
		assertEquals("Car", ((Spinner) tax.findViewById(R.id.spingCustomDutyInfo)).getSelectedItem().toString());
		// Discount position 1 is the 10% that the next comment uses.
		choose(tax, R.id.spingKnnDiscountType, 1);

		Dialog result = calculate(tax, "1500", "10000", "9000", "1300");
		// A car up to 1800 cc: duty 30%, commercial tax 5%, KNN 60% (1351 to 2000 cc), discount 10%.
		double customTax = 10000 * 0.3;
		double commercialTax = (10000 + customTax) * 0.05;
		// 10000 * 0.8333 = 8333, times 0.6 = 4999.8, less 10% = 4499.82. customTax is 3000 and
		// commercialTax is 13000 * 0.05 = 650.
		double knnTax = 10000 * 0.8333 * 0.6 * (1 - 0.1);
		assertEquals(String.valueOf(customTax), field(result, R.id.edtCustomTax));
		assertEquals(String.valueOf(commercialTax), field(result, R.id.edtCommercialTax));
		assertEquals(String.valueOf(Math.round(knnTax * 100) / 100.0), field(result, R.id.edtKnnTax));
		// The cost in dollars is the actual CIF, not the official one.
		assertEquals("9000.0", field(result, R.id.edtCostperdollor));
		// Actual CIF plus all taxes, in kyat: (9000 + 3000 + 650 + 4499.82) * 1300 = 22294766
		// after rounding to a whole number.
		assertEquals(String.valueOf(Math.round((9000 + customTax + commercialTax + knnTax) * 1300)),
				field(result, R.id.edtCostperkyat));
		// The taxes summed and rounded to cents give 8149.82.
		assertEquals(String.valueOf(Math.round((customTax + commercialTax + knnTax) * 100) / 100.0),
				field(result, R.id.edtTotalTax));
	}

	@Test
	public void rateFollowsEnginePowerOnlyWhereTheTypeSaysSo() {
		MainActivity tax = open();
		assertEquals("3000.0", field(calculate(tax, "1500", "10000", "9000", "1300"), R.id.edtCustomTax));
		// Over 2000 cc the car's duty is 40%, its commercial tax 10% and its KNN 80%.
		Dialog big = calculate(tax, "2500", "10000", "9000", "1300");
		assertEquals("4000.0", field(big, R.id.edtCustomTax));
		assertEquals("1400.0", field(big, R.id.edtCommercialTax));
		// No discount was chosen on this fresh screen, so KNN is 10000 * 0.8333 * 0.8 = 6666.4.
		// The commercial tax is 14000 * 0.1 = 1400.
		assertEquals(String.valueOf(Math.round(10000 * 0.8333 * 0.8 * 100) / 100.0), field(big, R.id.edtKnnTax));

		// A truck has one rate whatever its engine power.
		choose(tax, R.id.spingCustomDutyInfo, 1);
		// The KNN vehicle type is a separate spinner, so it is moved to position 1 as well.
		choose(tax, R.id.spingKnnVehicleType, 1);
		assertEquals("Truck", ((Spinner) tax.findViewById(R.id.spingCustomDutyInfo)).getSelectedItem().toString());
		// 1000 on a CIF of 10000 is a 10% duty at both engine powers.
		assertEquals("1000.0", field(calculate(tax, "1500", "10000", "9000", "1300"), R.id.edtCustomTax));
		assertEquals("1000.0", field(calculate(tax, "2500", "10000", "9000", "1300"), R.id.edtCustomTax));
	}

	@Test
	public void anEmptyOrZeroFieldShowsTheAlertAndNoResult() {
		MainActivity tax = open();
		Dialog alert = calculate(tax, "1500", "", "9000", "1300");
		assertTrue(field(alert, R.id.txt_dia).startsWith("Official CIF"));
		assertFalse(field(alert, android.R.id.title).isEmpty());
		// An alert has no result fields, so this lookup finds nothing.
		assertNull(alert.findViewById(R.id.edtCustomTax));

		// A zero exchange rate is refused in the same way as an empty field.
		alert = calculate(tax, "1500", "10000", "9000", "0");
		assertTrue(field(alert, R.id.txt_dia).startsWith("Currency Exchange Rate"));
		assertNull(alert.findViewById(R.id.edtCustomTax));
	}

	@Test
	public void backStartsTheHomeScreen() {
		MainActivity tax = open();
		tax.onBackPressed();
		HomeTest.assertStarted(tax, CarMainActivity.class);
		assertTrue(tax.isFinishing());
	}
}
