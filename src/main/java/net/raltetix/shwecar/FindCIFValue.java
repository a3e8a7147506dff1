/*
 * Looks up CIF values through cascading spinners: brands that have CIF_VALUE rows, then the models
 * of the chosen brand, then the years for that brand and model, and finally a list with the price
 * for the chosen year. Each step builds a SQL string with single quotes doubled and runs it
 * through a DataAccessLayer. The selections, result views, adapter and database helper are static
 * fields, so the static ShowData works on whatever the latest instance set up. Choosing at one
 * level rebinds the levels below it, and a null result hides that level's spinner and label.
 */
package net.raltetix.shwecar;

import Adapter.CIFValueListViewAdapter;
import Adapter.CustomSpinnerAdapter;

import CyvaRia.Brand;
import CyvaRia.BrandModle;
import CyvaRia.FontInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import net.raltetix.shwecar.db.DataAccessLayer;

public class FindCIFValue extends Activity {
	/**
	 * Recreated by each Bind method and reused by the static ShowData, which therefore needs one
	 * of them to have run first.
	 */
	private static DataAccessLayer DAL;
	private Spinner spingBrand, spingModel, spingModelYear;
	private static Context context;
	private TextView labelBrand, lableModel, lableModelYear;

	public static TextView lblFBrand, lblFModel, lblFYear, lblFCIFPrice, lblFCategory, lblFCountry, lblRemark;

	HashMap<String, List<String>> listModelChild;
	/**
	 * Current selections, written by the spinner listeners and read when the next level is bound;
	 * being static, they carry over to a new instance of this screen.
	 */
	public static String Brand_ID = "", Category_ID = "", Car_Model = "", ModelYear = "";
	public static ListView lvlcifValueList;

	public static ExpandableListView lvExp;
	public static CIFValueListViewAdapter cifValueAdapter;
	public static List<BrandModle> _FBrandModel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if ("Padauk-book.ttf".equals(FontInfo.default_font))
			setContentView(R.layout.cif_view_mm);
		else
			setContentView(R.layout.cif_view);
		context = this;
		init();

		BindBrand();

		// The year listener is attached in onCreate, before any year has been bound, so the first
		// year the spinner selects reaches ShowData.
		spingModelYearSetOnItemChangeListener(spingModelYear);
	}

	public void init() {
		spingModelYear = (Spinner) findViewById(R.id.spingModelYear);
		spingBrand = (Spinner) findViewById(R.id.spingBrand);
		spingModel = (Spinner) findViewById(R.id.spingModel);
		lableModel = (TextView) findViewById(R.id.labelModel);
		lableModelYear = (TextView) findViewById(R.id.lableModelYear);
		labelBrand = (TextView) findViewById(R.id.labelBrand);

		lblFBrand = (TextView) findViewById(R.id.lblFBrand);
		lblFModel = (TextView) findViewById(R.id.lblFModel);
		lblFYear = (TextView) findViewById(R.id.lblFYear);
		lblFCIFPrice = (TextView) findViewById(R.id.lblFCIFPrice);

		lblRemark = (TextView) findViewById(R.id.lblRemark);
		// Only lblRemark gets the asset typeface; the other labels keep the font set in their
		// layout.
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + FontInfo.default_font);
		lblRemark.setTypeface(tf);

		lvlcifValueList = (ListView) findViewById(R.id.lvlcifValueList);
	}

	private void BindModelYear(String Cat_ID, String Brd_ID, String _carModel) {
		CustomSpinnerAdapter adapter;
		DAL = new DataAccessLayer(context);
		// quotes are doubled so the values stay inside their SQL literals
		String sql = "Select Distinct ModelYear From CIF_VALUE Where  Brand_ID='" + String.valueOf(Brd_ID).replace("'", "''")
				+ "' and CarModel='" + String.valueOf(_carModel).replace("'", "''") + "'";
		String[] ModelYear = DAL.getYear(sql);

		// When getYear returns null, the year spinner, its label and the result list are emptied
		// and hidden, so no prices from an earlier choice stay on screen.
		if (ModelYear != null) {
			spingModelYear.setVisibility(View.VISIBLE);
			lableModelYear.setVisibility(View.VISIBLE);
			lvlcifValueList.setVisibility(View.VISIBLE);
			adapter = new CustomSpinnerAdapter(context, 0, ModelYear);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spingModelYear.setAdapter(adapter);
		} else {
			spingModelYear.setAdapter(null);
			spingModelYear.setVisibility(View.GONE);
			lableModelYear.setVisibility(View.GONE);
			lvlcifValueList.setVisibility(View.GONE);
		}
	}

	private void spingModelYearSetOnItemChangeListener(Spinner _spingModelYear) {
		_spingModelYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The selected text goes unchanged into ShowData, where it serves both as a column
				// name and as the year literal, so year strings must match the names of CIF_VALUE
				// columns.
				ModelYear = spingModelYear.getItemAtPosition(position).toString();

				ShowData(Category_ID, Brand_ID, Car_Model, ModelYear);
			}

			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	public void BindBrand() {
		// Brand DropDown
		String selectQuery = "Select Distinct B.Brand_ID,B.Brand From Brand B , CIF_VALUE CI Where B.Brand_ID = CI.Brand_ID Order By Brand Asc";
		DAL = new DataAccessLayer(context);
		// The join lists only brands that have rows in CIF_VALUE, sorted by name; Distinct keeps a
		// brand with many rows to one entry.
		final List<Brand> BrandList = DAL.SelectBrand(selectQuery);
		
		if (BrandList.size() > 0) {
			ArrayAdapter<Brand> brandAdapter = new ArrayAdapter<Brand>(this,
					android.R.layout.simple_spinner_dropdown_item, BrandList);
			spingBrand.setAdapter(brandAdapter);
			spingBrand.setVisibility(View.VISIBLE);
			labelBrand.setVisibility(View.VISIBLE);
		} else {
			spingBrand.setAdapter(null);
			spingBrand.setVisibility(View.GONE);
			labelBrand.setVisibility(View.GONE);
		}
		spingBrand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The adapter wraps this same BrandList, so the spinner position indexes it
				// directly; the list is final so this listener can capture it.
				Brand _brand = BrandList.get(position);
				Brand_ID = _brand.getBrand_ID().toString();
				// Models are bound before years; BindModelYear reads Car_Model as it stands at
				// this moment, and the model spinner's own listener binds years again once a model
				// is selected.
				BindModel(Category_ID, Brand_ID);
				BindModelYear(Category_ID, Brand_ID, Car_Model);
			}

			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	public void BindModel(String _CID, String BID) {
		String selectQuery = "";
		 
		// Model DropDown
		try {
			// The whole Brand_ID must match: a Brand_ID of '1' does not match '12' or '15'.
			selectQuery = "Select Distinct CarModel From CIF_VALUE Where  Brand_ID ='" + String.valueOf(BID).replace("'", "''")
					+ "'  Order By CarModel Asc";
			DAL = new DataAccessLayer(context);
			final String[] _Model = DAL.getSingleArray(selectQuery);

			// A null result hides the model spinner and its label; the listener below is attached
			// in either case.
			if (_Model != null) {
				spingModel.setVisibility(View.VISIBLE);
				lableModel.setVisibility(View.VISIBLE);

				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(context,
						0, _Model);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spingModel.setAdapter(adapter);
			} else {
				spingModel.setAdapter(null);
				spingModel.setVisibility(View.GONE);
				lableModel.setVisibility(View.GONE);
			}
			spingModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					Car_Model = spingModel.getItemAtPosition(position).toString();
					BindModelYear(Category_ID, Brand_ID, Car_Model);
				}

				public void onNothingSelected(AdapterView<?> parent) {

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			// The query is logged with the error so a failing statement can be read back; it is
			// still empty if the failure came before it was built.
			Log.d("err", e.getMessage().toString() + selectQuery);
		}
	}

	/**
	 * Uses the static context, so it acts on the most recently created instance, and it takes the
	 * window token from the view that currently has focus there.
	 */
	public static void hideSoftKeyboard() {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
	}

	/**
	 * The year is used both as the column read into Cif_Price and as the literal Year. For
	 * example, Year "2010" yields ", CI.'2010'Cif_Price , '2010'Year". CarModel must match the
	 * whole name.
	 */
	public static void ShowData(String Category_ID, String Brand_ID, String CarModel, String Year) {

		try {
			// Doubling keeps the year inside its quotes in both places it is used: a year of
			// "20'10" becomes "20''10".
			String safeYear = String.valueOf(Year).replace("'", "''");
			String sql = "Select B.Brand , CI.CarModel  ,CI.Brand_ID " + ", CI.'" + safeYear
					+ "'Cif_Price , '" + safeYear + "'Year  " + "From CIF_VALUE CI , Brand B    Where CI.Brand_ID=B.Brand_ID and "
					+ "CI.Brand_ID = '" + String.valueOf(Brand_ID).replace("'", "''") + "' " + "  and CI.CarModel = '"
					+ String.valueOf(CarModel).replace("'", "''") + "' ";
			Log.v("sql", sql);

			_FBrandModel = DAL.SelectBrandModle(sql);

			// A non-null result gets a new adapter that replaces the old one, so each selection
			// shows only its own rows; a null result removes the adapter and hides the list.
			if (_FBrandModel != null) {

				lvlcifValueList.setVisibility(View.VISIBLE);
				cifValueAdapter = new CIFValueListViewAdapter(context, _FBrandModel);
				lvlcifValueList.setAdapter(cifValueAdapter);
				cifValueAdapter.notifyDataSetChanged();

			} else {
				cifValueAdapter = new CIFValueListViewAdapter(context, _FBrandModel);
				lvlcifValueList.setAdapter(null);
				cifValueAdapter.notifyDataSetChanged();
				lvlcifValueList.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			// Any failure is only printed; the list keeps whatever it showed before.
			e.printStackTrace();

		}
	}
	
	/**
	 * Back starts CarMainActivity with a new intent and finishes this screen, so a quit on that
	 * home screen does not bring it back.
	 */
	@Override
    public void onBackPressed() {
		Intent localIntent = new Intent(getApplicationContext(), CarMainActivity.class);
		startActivity(localIntent);
		finish();
    }

}
