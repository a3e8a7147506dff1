/*
 * Computes import costs for a vehicle from user input. Three spinners, filled from the local
 * database through DataAccessLayer, pick a custom-duty vehicle type, a KNN vehicle type and a
 * discount type. Each selection, and each edit of the engine-power field, looks up rates and
 * stores them in fields. The calculate handler runs Validate, then calculateTax combines the
 * stored rates with the entered CIF and exchange-rate values, and a dialog shows the rounded
 * results. Layouts and message strings switch between two sets depending on whether
 * FontInfo.default_font is Padauk-book.ttf.
 */
package net.raltetix.shwecar;

import Adapter.CustSpinnserAdapter;
import Adapter.CustomSpinnerAdapter;

import CyvaRia.CustomDuty_Info;
import CyvaRia.Dis_type;
import CyvaRia.FontInfo;
import CyvaRia.KNNInfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.raltetix.shwecar.db.DataAccessLayer;

public class MainActivity extends Activity {
	/**
	 * Static reference to the current activity, set in onCreate before init; init reads it to load
	 * the font, and the Bind methods, alerts and the result dialog are built from it.
	 */
	static Context context;

	TextView lblGeneralInfo;

	TextView lblCustomDutInfo;
	TextView lblCDVehicleType;
	
	TextView lblknnInfo;
	TextView lblknnVehicleType;
	TextView lblknnDiscountType;
	TextView lblActualCIF;
	TextView lblHitActualCIF;
	TextView lblOfficialCIF;
	TextView lblHitOfficialCIF;
	TextView lblEnginePower;
	TextView lblHitEnginePower;
	TextView lblExchangeRate;
	
	// Edit text
	EditText edtEnginePower;
	EditText edtActualCIF;
	EditText edtExchangeRate;
	EditText edtOfficialCIF;

	
	// Spinner
	Spinner spingCustomDutyInfo;
	Spinner spingKnnVehicleType; 
	Spinner spingKnnDiscountType;
	
	// Button
	Button btnCalculate; 

    //Adapter
	CustomSpinnerAdapter adapter;
	
	//Global Variables
	private static String lblWarning	="";
	
	/**
	 * Each Bind method replaces this, so the instance created in BindKNNInfo is the one
	 * FindCDT_Value and FindKNN_Value query.
	 */
	DataAccessLayer DAL;
	String sql_CD;
	String sql_CT;
	
	//Custom Duty
	List<CustomDuty_Info> _CustomDuty_Info;
	/**
	 * Holds the same rows in the same order as the custom-duty spinner adapter, so a selected
	 * position indexes it directly.
	 */
	ArrayList<Object> obj_CustomDuty_Info;
	
	//Discount
	List<Dis_type> _Dis_type;
	/**
	 * Same rows and order as the discount spinner adapter; the discount listener reads it by
	 * position.
	 */
	ArrayList<Object> obj_Dis_type;
	
	//KNN INfo
	List<KNNInfo> _KNNInfo;
	/**
	 * Same rows and order as the KNN spinner adapter; the KNN listener reads it by position.
	 */
	ArrayList<Object> obj_KNNInfo;
	
	//User_defined variable
	private  Double  user_CustomDutyRate =0.0;
	private  Double  user_CommerialTax =0.0;
	private  Double  user_Dis_Rate =0.0;
	private  Double  user_KNNRate =0.0;
	/**
	 * Copy of the actual CIF from the last calculateTax, shown in the dialog's cost-per-dollar
	 * field.
	 */
	private	 Double	 dia_actual_cifvalue= 0.0;
	
	/**
	 * Rounded product of ActualCostperDollar and the exchange rate, written by calculateTax.
	 */
	public int ActualCostperKyat;
	
	public Double CustomTax;

	public Double CommercialTax;
	public Double KNNTax;

	public Double ActualCostperDollar;
	/**
	 * Holds the same value as CommercialTax; the dialog shows and totals this one.
	 */
	private Double CC_Tax;
	
	String KNN_Vehicle_Type;
	String CDT_Vehicle_Type;
	
	/**
	 * Starts as an empty string so the equals("Y") checks in the lookups work even before any
	 * spinner selection.
	 */
	String CDT_EP_Flag ="";
	String KNN_EP_Flag  = "";
	
	String sql_KNN = "";
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The _mm layout and its matching warning string are chosen only when the font is exactly
		// Padauk-book.ttf; every other font gets the default pair.
		if ("Padauk-book.ttf".equals(FontInfo.default_font))
		{
			lblWarning = "\u101e\u1010\u102d\u1015\u1031\u1038\u1001\u103b\u1000\u103a!!!";
			setContentView(R.layout.activity_main_mm);
		}
		else{
			lblWarning = "\u101e\u1010\u102d\u1031\u1015\u1038\u1001\u103a\u1000\u1039!!!";
			setContentView(R.layout.activity_main);
		}

		
		// Must come before init, which loads the font asset through context.
		context =MainActivity.this;  
		init(); 
		ClearData();
		// Each Bind call fills its list and adapter before its listener is attached, because the
		// listeners index those lists by position and the lookups need DAL.
		BindCustomDutyInfo();
		spingCustomDutyInfoItemClickListener(spingCustomDutyInfo);
		BindDiscountInfo();
		spingKnnDiscountTypeItemClickListener(spingKnnDiscountType);
		BindKNNInfo();
		spingKnnVehicleTypeItemClickListener(spingKnnVehicleType);
		// Editing engine power reruns both rate lookups with the last selected vehicle types and
		// flags, so a new power tier takes effect without reselecting.
		edtEnginePower.addTextChangedListener(new TextWatcher() {
		    public void afterTextChanged(Editable s) {}

		    public void beforeTextChanged(CharSequence s, int start,
		        int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start,
		        int before, int count) {
		    	// Empty text skips the lookups, so clearing the field keeps the rates found for
		    	// the last non-empty value.
		    	if(edtEnginePower.getText().toString().length()>0)
				{
		    		FindCDT_Value(CDT_Vehicle_Type,CDT_EP_Flag); 
		    		FindKNN_Value(KNN_Vehicle_Type,KNN_EP_Flag); 
				}
				
		    }
		});
		hideSoftKeyboard(this);
		
	}
    /**
     * Sets the window's soft-input mode to hidden, so the keyboard stays closed when the screen
     * opens, even though an edit text may hold focus.
     */
    public static void hideSoftKeyboard(MainActivity mainActivity) {
	   mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}
	public void init() {
		// Fails at runtime if no asset named fonts/ plus the default font exists; the same
		// typeface is applied below to labels only, so edit texts keep their default font.
		Typeface tf = Typeface.createFromAsset(context.getAssets(),
				"fonts/"+FontInfo.default_font);
		
		//LBL
		lblGeneralInfo   = (TextView) findViewById(R.id.lblGeneralInfo);
		lblActualCIF     = (TextView) findViewById(R.id.lblActualCIF);
		lblHitActualCIF  = (TextView) findViewById(R.id.lblHitActualCIF);
		lblOfficialCIF   = (TextView) findViewById(R.id.lblOfficialCIF);
		lblHitOfficialCIF= (TextView) findViewById(R.id.lblHitOfficialCIF);
		lblExchangeRate  = (TextView) findViewById(R.id.lblExchangeRate);

		edtActualCIF     = (EditText) findViewById(R.id.edtActualCIF);
		edtExchangeRate  = (EditText) findViewById(R.id.edtExchangeRate);	
		edtOfficialCIF   = (EditText) findViewById(R.id.edtOfficialCIF);	
		edtEnginePower  = (EditText) findViewById(R.id.edtEnginePower);	
				
		
		
		//LBL
		lblCustomDutInfo = (TextView) findViewById(R.id.lblCustomDutInfo);
		lblCDVehicleType = (TextView) findViewById(R.id.lblCDVehicleType);
		lblknnInfo       = (TextView) findViewById(R.id.lblknnInfo);
		lblknnVehicleType= (TextView) findViewById(R.id.lblknnVehicleType);
		lblknnDiscountType=(TextView) findViewById(R.id.lblknnDiscountType);
		
		// Spinner
		spingCustomDutyInfo = (Spinner) findViewById(R.id.spingCustomDutyInfo);
		spingKnnVehicleType = (Spinner) findViewById(R.id.spingKnnVehicleType);
		spingKnnDiscountType= (Spinner) findViewById(R.id.spingKnnDiscountType);
		//Label Font
		lblGeneralInfo.setTypeface(tf);
		lblActualCIF.setTypeface(tf);
		lblHitActualCIF.setTypeface(tf);
		lblOfficialCIF.setTypeface(tf);
		lblHitOfficialCIF.setTypeface(tf);
		lblExchangeRate.setTypeface(tf);
		lblCustomDutInfo.setTypeface(tf);
		lblCDVehicleType.setTypeface(tf);
		lblknnInfo.setTypeface(tf);
		lblknnVehicleType.setTypeface(tf);
		lblknnDiscountType.setTypeface(tf);
		//Button
		btnCalculate  =(Button) findViewById(R.id.btnCalculate);
	}
	/**
	 * Empties the CIF and exchange-rate fields; the engine-power field is not cleared here.
	 */
	private void ClearData()
	{
		edtActualCIF.setText("");
		edtOfficialCIF.setText("");
		edtExchangeRate.setText("");
		
	}
	private void BindCustomDutyInfo() { 
		//Bind Custom Duty Info to spinner
		DAL = new DataAccessLayer(context);
		// Rows come back in CustomDuty_ID order, which fixes both the spinner order and the
		// positions used by the listener.
		_CustomDuty_Info = DAL.getCustomDuty_Info("Select * From CustomDuty_Info Order By CustomDuty_ID Asc");
		obj_CustomDuty_Info=new ArrayList<Object>();
		// Add all items to the array list
		obj_CustomDuty_Info.addAll(_CustomDuty_Info);
		CustSpinnserAdapter cusAdapter = new CustSpinnserAdapter(context,0,obj_CustomDuty_Info);
		cusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spingCustomDutyInfo.setAdapter(cusAdapter); 
			
	}
	private void spingCustomDutyInfoItemClickListener(Spinner _spingCustomDutyInfo)
	{
		_spingCustomDutyInfo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The position from the spinner indexes obj_CustomDuty_Info directly because the
				// adapter was built from that list.
				CustomDuty_Info cus=(CustomDuty_Info) obj_CustomDuty_Info.get(position);
				
				CDT_Vehicle_Type  = "";
				CDT_EP_Flag = "";
				CDT_EP_Flag = cus.getEnginePowerFlag();
				CDT_Vehicle_Type = cus.getVehicle_Type();
				FindCDT_Value(CDT_Vehicle_Type,CDT_EP_Flag);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	/**
	 * Maps engine power to tier strings and stores the CD and CT rates for the vehicle type. For
	 * example, 1500 gives CD_EP "2000" and CT_EP "1800", 1900 gives "2000" and "1801", and 2500
	 * gives "2001" and "1801".
	 */
	private void FindCDT_Value(String VehicleType, String EP_Flag) {
		String CD_EP = ""; 
		String CT_EP = ""; 
		
		// When the flag is not "Y" or the field is empty, both tier strings stay "", and LIKE '%%'
		// then matches any Engine_Power row for that vehicle type.
		if (EP_Flag.equals("Y") && edtEnginePower.getText().toString().length() > 0) {

			// Integer.parseInt needs a whole number; text such as "1500.5" makes it throw
			// NumberFormatException. The else-if ranges cover every other integer, so each parsed
			// value gets a tier.
			if (Integer.parseInt(edtEnginePower.getText().toString()) <= 2000)
				CD_EP = "2000";
			else if ((Integer.parseInt(edtEnginePower.getText().toString()) >= 2001))
				CD_EP = "2001";

			if (Integer.parseInt(edtEnginePower.getText().toString()) <= 1800)
				CT_EP = "1800";
			else if ((Integer.parseInt(edtEnginePower.getText().toString()) >= 1801))
				CT_EP = "1801";
		}
		//Find Custom Duty
		sql_CD = "Select EPI.Rate From CustomDuty_Info CDI , EnginePower_Info EPI " +
				"Where CDI.Vehicle_Type = EPI.Vehicle_Type  and EPI.Rate_Type='CD' and CDI.Vehicle_Type='"+VehicleType+"' and EPI.Engine_Power like" +
						" '%"+CD_EP+"%' ";
		// The CD rate is stored, not returned; calculateTax multiplies the official CIF by it.
		user_CustomDutyRate = DAL.getValue(sql_CD);
		
		//Find Commercial Tax
		sql_CT = "Select EPI.Rate From CustomDuty_Info CDI , EnginePower_Info EPI " +
				"Where CDI.Vehicle_Type = EPI.Vehicle_Type  and EPI.Rate_Type='CT' and CDI.Vehicle_Type='"+VehicleType+"' and EPI.Engine_Power like" +
						" '%"+CT_EP+"%' ";
		// The CT query differs from the CD query only in Rate_Type and tier, and both use the same
		// vehicle type.
		user_CommerialTax = DAL.getValue(sql_CT);
		
	}
	private void BindDiscountInfo() { 
		//Bind Discount Info to spinner
		DAL = new DataAccessLayer(context);
		// Rows come back in Discount_ID order, which matches the spinner positions.
		_Dis_type = DAL.getDis_type("Select * From Discount_Info Order By Discount_ID Asc");
		
		obj_Dis_type=new ArrayList<Object>();
		// Add all items to the array list
		obj_Dis_type.addAll(_Dis_type);
		CustSpinnserAdapter cusAdapter = new CustSpinnserAdapter(context,0,obj_Dis_type);
		cusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spingKnnDiscountType.setAdapter(cusAdapter); 
		
	}
	private void spingKnnDiscountTypeItemClickListener(Spinner _spingKnnDiscountType)
	{
		_spingKnnDiscountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				Dis_type _Dis=(Dis_type) obj_Dis_type.get(position);
				// Only stores the discount fraction; nothing is recomputed until calculateTax
				// subtracts it from the KNN value.
				user_Dis_Rate = _Dis.getDiscount_Rate();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	private void BindKNNInfo() { 
		//Bind KNN Info to spinner
		DAL = new DataAccessLayer(context);
		// Rows come back in KNN_Rate_ID order, which matches the spinner positions.
		_KNNInfo = DAL.getKNN_Info("Select * From KNN_Info Order By KNN_Rate_ID Asc");
		
		obj_KNNInfo=new ArrayList<Object>();
		// Add all items to the array list
		obj_KNNInfo.addAll(_KNNInfo);
		CustSpinnserAdapter cusAdapter = new CustSpinnserAdapter(context,0,obj_KNNInfo);
		cusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spingKnnVehicleType.setAdapter(cusAdapter); 
		
	}
	private void spingKnnVehicleTypeItemClickListener(Spinner _spingKnnVehicleType)
	{
		_spingKnnVehicleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Position indexes obj_KNNInfo directly, since the KNN adapter was built from that
				// list.
				KNNInfo _KnnInfo=(KNNInfo) obj_KNNInfo.get(position);
				
				KNN_EP_Flag  = "";
				KNN_Vehicle_Type  ="";

				KNN_EP_Flag = _KnnInfo.getEP_Flag();
				KNN_Vehicle_Type = _KnnInfo.getVehicle_Type();
				FindKNN_Value(KNN_Vehicle_Type,KNN_EP_Flag); 
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	
	/**
	 * Tiers are tested from the highest down. For example, 6000 gives "5001", 3000 gives "2001",
	 * 1500 gives "1351", and 1000 gives "1350". A flag other than "Y" leaves the tier empty, so
	 * the LIKE filter matches any power row.
	 */
	private void FindKNN_Value(String VehicleType, String EP_Flag) {

		String KNN_EP = ""; 
		if (EP_Flag.equals("Y") && edtEnginePower.getText().toString().length() > 0 )
		{
			
				if (edtEnginePower.getText().toString().length() > 0)
				{
					if (Integer.parseInt(edtEnginePower.getText().toString()) >= 5001 )
						KNN_EP = "5001";
					else if ((Integer.parseInt(edtEnginePower.getText().toString()) >= 2001))
						KNN_EP = "2001"; 	
					else if((Integer.parseInt(edtEnginePower.getText().toString()) >= 1351))
						KNN_EP = "1351";
					else if(Integer.parseInt(edtEnginePower.getText().toString()) <= 1350 )
						KNN_EP = "1350";	
				}
		}
		//Find KNN_Value
		sql_KNN = "Select EPI.Rate From KNN_Info KNI , EnginePower_Info EPI " +
				"Where KNI.Vehicle_Type = EPI.Vehicle_Type  and EPI.Rate_Type='KNN' and KNI.Vehicle_Type='"+VehicleType+"' and EPI.Engine_Power like" +
						" '%"+KNN_EP+"%' ";
		// Stored for calculateTax, which applies it to 0.8333 of the official CIF.
		user_KNNRate = DAL.getValue(sql_KNN);
		
	}
	/**
	 * Checks engine power, Official CIF, Actual CIF and exchange rate in that order. For each
	 * field, an empty value is caught first and then a value of zero or less. The first failure
	 * shows one alert through CarMainActivity.alertnoiteminlist and returns false; true comes back
	 * only when every check passes.
	 */
	public boolean Validate() {
		String Msg = "";
		boolean Val_Flag = false;
		if (edtEnginePower.getText().toString().length() <= 0) {

			if ("Padauk-book.ttf".equals(FontInfo.default_font))
			 {
				Msg = "Engine Power \u1011\u100a\u1037\u103a\u1015\u102b\u104b";
				lblWarning = "\u101e\u1010\u102d\u1015\u1031\u1038\u1001\u103b\u1000\u103a!!!";
			} else {
				Msg = "Engine Power \u1011\u100a\u1039\u1037\u1015\u102b\u104b";
				lblWarning = "\u101e\u1010\u102d\u1031\u1015\u1038\u1001\u103a\u1000\u1039!!!";
			}
			CarMainActivity.alertnoiteminlist(Msg, context, lblWarning);
			edtEnginePower.setFocusable(true);
		}
		else if (Double.parseDouble(edtEnginePower.getText().toString().trim()) <= 0) {
			
			if ("Padauk-book.ttf".equals(FontInfo.default_font))
			 {
				Msg = "Engine Power \u101e\u100a\u103a '0' \u1011\u1000\u103a\u1000\u103c\u102e\u1038\u101e\u1004\u1037\u103a\u1015\u102b\u101e\u100a\u103a!!";
				lblWarning = "\u101e\u1010\u102d\u1015\u1031\u1038\u1001\u103b\u1000\u103a!!!";
			} else {
				Msg = "Engine Power \u101e\u100a\u1039 '0' \u1011\u1000\u1039\u107e\u1000\u102e\u1038\u101e\u1004\u1039\u1037\u1015\u102b\u101e\u100a\u1039!!";
				lblWarning = "\u101e\u1010\u102d\u1031\u1015\u1038\u1001\u103a\u1000\u1039!!!";
			}
			CarMainActivity.alertnoiteminlist(Msg, context, lblWarning);
			edtEnginePower.setFocusable(true);
		}
		else if (edtOfficialCIF.getText().toString().length() <= 0) {

			if ("Padauk-book.ttf".equals(FontInfo.default_font))
				Msg = "Official CIF \u1010\u1014\u103a\u1016\u102d\u102f\u1038 \u1011\u100a\u1037\u103a\u1015\u102b\u104b";
			else {
				Msg = "Official CIF \u1010\u1014\u1039\u1016\u102d\u102f\u1038 \u1011\u100a\u1039\u1037\u1015\u102b\u104b";
			}
			CarMainActivity.alertnoiteminlist(Msg, context, lblWarning);
			edtOfficialCIF.setFocusable(true);
		}
		else if(Double.parseDouble(edtOfficialCIF.getText().toString().trim()) <= 0 )
		{
			if ("Padauk-book.ttf".equals(FontInfo.default_font))
				Msg = "Official CIF \u101e\u100a\u103a '0' \u1011\u1000\u103a\u1000\u103c\u102e\u1038\u101e\u1004\u1037\u103a\u1015\u102b\u101e\u100a\u103a!!";
			else {
				Msg = "Official CIF \u101e\u100a\u1039 '0' \u1011\u1000\u1039\u107e\u1000\u102e\u1038\u101e\u1004\u1039\u1037\u1015\u102b\u101e\u100a\u1039!!";
			}
			CarMainActivity.alertnoiteminlist(Msg, context, lblWarning);
			edtOfficialCIF.setFocusable(true);
		}
		else if (edtActualCIF.getText().toString().length() <= 0) {

			
			if ("Padauk-book.ttf".equals(FontInfo.default_font))
				Msg = "Actual CIF \u1010\u1014\u103a\u1016\u102d\u102f\u1038 \u1011\u100a\u1037\u103a\u1015\u102b\u104b";
			else {
				Msg = "Actual CIF \u1010\u1014\u1039\u1016\u102d\u102f\u1038 \u1011\u100a\u1039\u1037\u1015\u102b\u104b";
			}
			CarMainActivity.alertnoiteminlist(Msg, context, lblWarning);
			edtActualCIF.setFocusable(true);
		}
		else if(Double.parseDouble(edtActualCIF.getText().toString().trim()) <= 0 )
		{
			if ("Padauk-book.ttf".equals(FontInfo.default_font))
				Msg = "Actual CIF \u101e\u100a\u103a '0' \u1011\u1000\u103a\u1000\u103c\u102e\u1038\u101e\u1004\u1037\u103a\u1015\u102b\u101e\u100a\u103a!!";
			else {
				Msg = "Actual CIF \u101e\u100a\u1039 '0' \u1011\u1000\u1039\u107e\u1000\u102e\u1038\u101e\u1004\u1039\u1037\u1015\u102b\u101e\u100a\u1039!!";
			}
			CarMainActivity.alertnoiteminlist(Msg, context, lblWarning);
			edtActualCIF.setFocusable(true);
		}
		else if (edtExchangeRate.getText().toString().length() <= 0) {

			if ("Padauk-book.ttf".equals(FontInfo.default_font))
				Msg = "Currency Exchange Rate \u1011\u100a\u1037\u103a\u1015\u102b\u104b";
			else {
				Msg = "Currency Exchange Rate \u1011\u100a\u1039\u1037\u1015\u102b\u104b";
			}
			CarMainActivity.alertnoiteminlist(Msg, context, lblWarning);
			edtExchangeRate.setFocusable(true);
		}
		else if(Double.parseDouble(edtExchangeRate.getText().toString().trim()) <= 0 )
		{
			if ("Padauk-book.ttf".equals(FontInfo.default_font))
				Msg = "Currency Exchange Rate \u101e\u100a\u103a '0' \u1011\u1000\u103a\u1000\u103c\u102e\u1038\u101e\u1004\u1037\u103a\u1015\u102b\u101e\u100a\u103a!!";
			else {
				Msg = "Currency Exchange Rate \u101e\u100a\u1039 '0' \u1011\u1000\u1039\u107e\u1000\u102e\u1038\u101e\u1004\u1039\u1037\u1015\u102b\u101e\u100a\u1039!!";
			}
			CarMainActivity.alertnoiteminlist(Msg, context, lblWarning);
			edtExchangeRate.setFocusable(true);
		}
		else {
			Val_Flag = true;
		}
		return Val_Flag;
	}
	
	/**
	 * Resets every output first so no figure from an earlier run survives. It then parses the
	 * three fields Validate has already checked and derives each tax from the stored rates.
	 */
	public void calculateTax() {
		Double official_cifValue = 0.0;
		Double actual_cifvalue = 0.0;
		Double convert_rate = 0.0;
		CustomTax = 0.0;
		KNNTax = 0.0;
		ActualCostperDollar = 0.0;
		ActualCostperKyat = 0;
		CommercialTax = 0.0;
		dia_actual_cifvalue =0.0;
		CC_Tax = 0.0;

		official_cifValue = Double.parseDouble(edtOfficialCIF.getText().toString());
		actual_cifvalue = Double.parseDouble(edtActualCIF.getText().toString());
		convert_rate = Double.parseDouble(edtExchangeRate.getText().toString());
		
		// Custom Tax	
		CustomTax = official_cifValue * user_CustomDutyRate;
		//Commercial Tax
		CommercialTax = (official_cifValue+CustomTax)* user_CommerialTax;
		CC_Tax = (official_cifValue+CustomTax)* user_CommerialTax;
		//KNN Tax
		Double  KNN_value	=  official_cifValue* 0.8333*user_KNNRate;
		
		// The discount fraction is removed from the KNN value: with a discount of 0.1 this gives
		// 4166.5 - 416.65 = 3749.85.
		KNNTax =   KNN_value - (KNN_value*user_Dis_Rate);
		
		// Actual CIF plus the three taxes: 12000 + 4000 + 700 + 3749.85 = 20449.85.
		ActualCostperDollar = actual_cifvalue+CustomTax+CommercialTax+KNNTax;
		// Math.round returns a long that the cast narrows to int, so results above
		// Integer.MAX_VALUE wrap. At an exchange rate of 1000, the example gives 20449850.
		ActualCostperKyat = (int) Math.round(ActualCostperDollar*convert_rate);
		dia_actual_cifvalue = actual_cifvalue;
		
		
	}
	public void btnCalculate(View v) {
		// Nothing is computed or shown unless every field passes Validate.
		if(Validate())
		{
			calculateTax();

			// custom dialog
			final Dialog dialog = new Dialog(context);
			// The dialog layout follows the same font rule as the activity layout, so both layouts
			// need the same view ids.
			if ("Padauk-book.ttf".equals(FontInfo.default_font))
			{
				dialog.setContentView(R.layout.actual_cost_mm);
			}
			else
			{
				dialog.setContentView(R.layout.actual_cost);
			}

			dialog.setTitle("Actual Cost");

			// Declare Variables
			TextView lblActualCostInfo = (TextView) dialog.findViewById(R.id.lblActualCostInfo);
			TextView lblCustomTax = (TextView) dialog.findViewById(R.id.lblCustomTax);
			TextView lblKnnTax = (TextView) dialog.findViewById(R.id.lblKnnTax);
			TextView lblCost = (TextView) dialog.findViewById(R.id.lblCostperdollor);
			TextView lblCostperkyat = (TextView) dialog.findViewById(R.id.lblCostperkyat);
			TextView lblCommercialTax = (TextView) dialog.findViewById(R.id.lblCommercialTax);
			TextView lblTotalTax = (TextView) dialog.findViewById(R.id.lblTotalTax);


			
			EditText edtCustomTax = (EditText) dialog.findViewById(R.id.edtCustomTax);
			EditText edtKnnTax = (EditText) dialog.findViewById(R.id.edtKnnTax);
			EditText edtCostperdollor = (EditText) dialog.findViewById(R.id.edtCostperdollor);
			EditText edtCostperkyat = (EditText) dialog.findViewById(R.id.edtCostperkyat);
			EditText edtCommercialTax = (EditText) dialog.findViewById(R.id.edtCommercialTax);
			EditText edtTotalTax = (EditText) dialog.findViewById(R.id.edtTotalTax);
			
			Typeface tf = Typeface.createFromAsset(context.getAssets(),"fonts/"+FontInfo.default_font);
			lblActualCostInfo.setTypeface(tf);
			lblCustomTax.setTypeface(tf);
			lblKnnTax.setTypeface(tf);
			lblCost.setTypeface(tf);
			lblCostperkyat.setTypeface(tf);
			lblCommercialTax.setTypeface(tf);
			lblTotalTax.setTypeface(tf);
			
			
			// Rounds to two decimals: 1234.567 becomes 123457/100.0 = 1234.57. Double.toString
			// prints whole values with one decimal, as in 4000.0, and uses E notation from
			// 10,000,000 up.
			edtCustomTax.setText(String.valueOf(Math.round(CustomTax*100)/100.0));
			edtCommercialTax.setText(String.valueOf(Math.round(CC_Tax*100)/100.0));
			edtKnnTax.setText(String.valueOf(Math.round(KNNTax*100)/100.0));
			// The cost-per-dollar field shows the entered actual CIF, not ActualCostperDollar.
			edtCostperdollor.setText(String.valueOf(Math.round(dia_actual_cifvalue *100)/100.0));
			// Already a whole number, so no decimal rounding is applied.
			edtCostperkyat.setText(String.valueOf((ActualCostperKyat)));
			// Sums the three unrounded taxes before rounding, so the total can differ by a cent
			// from the sum of the displayed figures.
			Double  totalTax		 =	CustomTax+CC_Tax+KNNTax;
			edtTotalTax.setText(String.valueOf(Math.round(totalTax *100)/100.0)); 

			// A touch outside the dialog closes it; a new dialog is built on each calculation.
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
			
		}	
	}
	/**
	 * super is not called: a new CarMainActivity is started and this activity finishes, so a quit
	 * on that home screen does not bring it back.
	 */
	@Override
	public void onBackPressed()
	{
		Intent mainIntent = new Intent(getApplicationContext(),CarMainActivity.class);
        startActivity(mainIntent);
        finish();
	}
}
