/*
 * Runs the tyre size search. Spinners are filled with distinct rim, tread width and profile height
 * values from Tyre_Info, and each selection is parsed into a static int. onClickFind validates the
 * two rims, looks up the original overall diameter, finds tyres on the new rim within 97 to 104
 * percent of it, and stores the results in public static fields. It then opens TyreResultActivity,
 * which reads those fields. The layout and the label typeface depend on FontInfo.default_font,
 * which FontActivity sets.
 */
package net.raltetix.shwecar;

import Adapter.CustomSpinnerAdapter;

import CyvaRia.FontInfo;
import CyvaRia.TyreInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.raltetix.shwecar.db.DataAccessLayer;

public class TyresizeActivity extends Activity{
	
	
	
	/**
	 * Original overall diameter in millimetres from the lookup; 0 when no row matches.
	 * TyreResultActivity shows it.
	 */
	public static int OEOverallDiameterM=0;
	public static String OEOverallDiameterI="";
	/**
	 * Null until the first search; onClickFind replaces it with each search result.
	 */
	public static List<TyreInfo> NewTyreInfo=null;
	public static TextView lblTyreRemark,lblOETyre,lblNewTyre,lblSpingOEWidth,lblSpingOEHeight;
	
	private Spinner spingOETyre, spingOEWidth, spingOEHeight, spingNewTyre;
	
	private Context context;
	
	private DataAccessLayer DAL;
	
	/**
	 * Set by the spinner listeners and static so TyreResultActivity can show them; each is 0 until
	 * its spinner reports a selection.
	 */
	public static int OETyre, OEWidth, OEHeight;
	
	/**
	 * New rim diameter; Validate compares it with OETyre.
	 */
	private int NewTyre;

	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	// Padauk gets its own layout. Both layouts must contain the same view ids, because init
    	// looks them up the same way.
    	if("Padauk-book.ttf".equals(FontInfo.default_font)){
    		setContentView(R.layout.tyresize_view_mm);
    	}
    	else{
    		setContentView(R.layout.tyresize_view);
    	}
    	
    	context =this;
    	
    	// init must come before bindData, which sets adapters on the spinners that init looks up.
    	init();
    	
    	bindData();
    	
    	spingNewTyreSetOnItemChangeListener(spingNewTyre);
    	
    	spingOldTyreSetOnItemChangeListener(spingOETyre);
    	
    	spingOEWidthSetOnItemChangeListener(spingOEWidth);
    	
    	spingOEHeightSetOnItemChangeListener(spingOEHeight);
 
    	
    }
	
	private void init(){
	
		spingOETyre = (Spinner)findViewById(R.id.spingOETyre);
		spingOEWidth = (Spinner)findViewById(R.id.spingOEWidth);
		spingOEHeight = (Spinner)findViewById(R.id.spingOEHeight);
		spingNewTyre = (Spinner)findViewById(R.id.spingNewTyre);
		
		lblTyreRemark = (TextView)findViewById(R.id.lblTyreRemark);
		lblOETyre = (TextView)findViewById(R.id.lblOETyre);
		lblNewTyre = (TextView)findViewById(R.id.lblNewTyre);
		lblSpingOEHeight = (TextView)findViewById(R.id.lblSpingOEHeight);
		lblSpingOEWidth= (TextView)findViewById(R.id.lblSpingOEWidth);
		
		
        // FontInfo.default_font must name a file under assets/fonts for this load to succeed.
        Typeface tf = Typeface.createFromAsset(
                context.getAssets(), "fonts/" + FontInfo.default_font);
        lblTyreRemark.setTypeface(tf);
        lblOETyre.setTypeface(tf);
        lblNewTyre.setTypeface(tf);
        lblSpingOEHeight.setTypeface(tf);
        lblSpingOEWidth.setTypeface(tf);

		
	}
	
	private void spingOEHeightSetOnItemChangeListener(final Spinner spingOEHeight)
    {
    	spingOEHeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

    		  @Override
    		  public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {

    			  // The item text must be an integer string, e.g. "65" gives 65; any other text
    			  // makes parseInt throw NumberFormatException.
    			  OEHeight = Integer.parseInt(spingOEHeight.getItemAtPosition(position).toString());
    		  }

    		  @Override
    		  public void onNothingSelected(AdapterView<?> parent) {
    		  }
    		});
	}
    
    private void spingOEWidthSetOnItemChangeListener(final Spinner spingOEWidth)
    {
    	spingOEWidth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

    		  @Override
    		  public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {

    			  OEWidth = Integer.parseInt(spingOEWidth.getItemAtPosition(position).toString());
    		  }

    		  @Override
    		  public void onNothingSelected(AdapterView<?> parent) {
    		  }
    		});
	}
    
    private void spingOldTyreSetOnItemChangeListener(final Spinner spingOETyre)
    {
    	spingOETyre.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

    		  @Override
    		  public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {

    			  OETyre = Integer.parseInt(spingOETyre.getItemAtPosition(position).toString());
    		  }

    		  @Override
    		  public void onNothingSelected(AdapterView<?> parent) {
    		  }
    		});
	}
    
    private void spingNewTyreSetOnItemChangeListener(final Spinner spingNewTyre)
    {
    	spingNewTyre.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

    		  @Override
    		  public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {

    			  // Stores the chosen new rim diameter, which is later used in the WHERE clause of
    			  // the search.
    			  NewTyre = Integer.parseInt(spingNewTyre.getItemAtPosition(position).toString());
    		  }

    		  @Override
    		  public void onNothingSelected(AdapterView<?> parent) {
    		  }
    		});
	}
    
    private void bindData()
    {
    	DAL = new DataAccessLayer(context);
    	
    	// One adapter serves both rim spinners, so the original and new rims offer the same list.
    	String[] TyreList = DAL.getArrayValue("Select Distinct RIM_DIAMETER From Tyre_Info Order By RIM_DIAMETER Asc");
    	CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(context, 0, TyreList);    
    	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	
    	spingOETyre.setAdapter(adapter);
    	spingNewTyre.setAdapter(adapter);
   	
    	
    	String[] widthList = DAL.getArrayValue("Select Distinct Tread_Width From Tyre_Info Order By Tread_Width Asc");
    	CustomSpinnerAdapter Wadapter = new CustomSpinnerAdapter(context, 0, widthList);    
    	Wadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spingOEWidth.setAdapter(Wadapter);
    	
    	
    	
    	
    	String[] heightList = DAL.getArrayValue("Select Distinct Profile_High From Tyre_Info Order By Profile_High Asc");
    	CustomSpinnerAdapter Hadapter = new CustomSpinnerAdapter(context, 0, heightList);    
    	Hadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spingOEHeight.setAdapter(Hadapter);
    	
    }
    
    /**
     * Returns true only when the rims differ and both are positive, for example 15 and 17. For 15
     * and 15 it shows a warning and returns false. For 0 and 17 it shows a second warning. Each
     * message is chosen by whether the current font is Padauk-book.ttf.
     */
    public boolean Validate()
    {
    	boolean ok = false;
    	
    	String Msg,MsgTitle;
    	
    	// Equality is tested first, so when both rims are 0 the equal-rims warning shows, not the
    	// zero warning.
    	if(OETyre == NewTyre)
    	{
    		if("Padauk-book.ttf".equals(FontInfo.default_font)){
    			Msg = "\u1010\u102c\u101a\u102c \u1010\u1014\u103a\u1016\u102d\u102f\u1038 \u1014\u103e\u1005\u103a\u1001\u102f \u1019\u1010\u1030\u101e\u1004\u1037\u103a\u1015\u102b!!";
        		MsgTitle = "\u101e\u1010\u102d\u1015\u1031\u1038\u1001\u103b\u1000\u103a!!!";
    		}
    		else
    		{
    			Msg = "\u1010\u102c\u101a\u102c \u1010\u1014\u1039\u1016\u102d\u102f\u1038 \u108f\u103d\u1005\u1039\u1001\u102f \u1019\u1010\u1030\u101e\u1004\u1039\u1037\u1015\u102b!!";
        		MsgTitle = "\u101e\u1010\u102d\u1031\u1015\u1038\u1001\u103a\u1000\u1039!!!";
    		}
    		CarMainActivity.alertnoiteminlist(Msg, context, MsgTitle);
    	}
    	else if(OETyre > 0 && NewTyre >0)
    		ok = true;
    	else
    	{
    		if("Padauk-book.ttf".equals(FontInfo.default_font)){
    			Msg = "\u1010\u102c\u101a\u102c \u1010\u1014\u103a\u1016\u102d\u102f\u1038\u1019\u103b\u102c\u1038\u101e\u100a\u103a '0' \u1011\u1000\u103a\u1000\u103c\u102e\u1038\u101e\u1004\u1037\u103a\u1015\u102b\u101e\u100a\u103a!!";
        		MsgTitle = "\u101e\u1010\u102d\u1015\u1031\u1038\u1001\u103b\u1000\u103a!!!";
    		}
    		else
    		{
    			Msg = "\u1010\u102c\u101a\u102c \u1010\u1014\u1039\u1016\u102d\u102f\u1038\u1019\u103a\u102c\u1038\u101e\u100a\u1039 '0' \u1011\u1000\u1039\u107e\u1000\u102e\u1038\u101e\u1004\u1039\u1037\u1015\u102b\u101e\u100a\u1039!!";
        		MsgTitle = "\u101e\u1010\u102d\u1031\u1015\u1038\u1001\u103a\u1000\u1039!!!";
    		}
    		CarMainActivity.alertnoiteminlist(Msg, context, MsgTitle);
    	}
    	return ok;
    }
    
    public void onClickFind(View v)
    {
    	if(Validate())
    	{
    		 DAL = new DataAccessLayer(context);
    		 
    		 List<TyreInfo> list = new ArrayList<TyreInfo>();
    		  
    		 // Width and height are not validated; the query uses whatever the listeners last
    		 // stored, which is 0 if nothing was reported.
    		 String sql ="Select Distinct Overall_Diameter_mm,Overall_Diameter_in From tyre_Info Where RIM_Diameter ='"+OETyre+"' and Tread_Width='"+OEWidth+"' and Profile_High ='"+OEHeight+"'";
    		
    		 // Index 0 is read as the diameter in millimetres and index 1 as the inch text. If no
    		 // row matches, both are cleared: dividing by 0 below lists no tyre.
    		 List<Object> objOETyreInfo = DAL.getObjectList(sql);
    		 
    		 if(objOETyreInfo.size()>0 )
    		 {
    			 // Index 0 must be an integer string for Integer.valueOf; index 1 is kept as text.
    			 OEOverallDiameterM = Integer.valueOf(objOETyreInfo.get(0).toString());
    			 OEOverallDiameterI = objOETyreInfo.get(1).toString();
    		 }
    		 else
    		 {
    			 OEOverallDiameterM = 0;
    			 OEOverallDiameterI = "";
    		 }
    		 
    		 NewTyreInfo = new ArrayList<TyreInfo>();
    		 
    		 // tyres on the new rim whose overall diameter is within 97%..104% of the original
    		 sql ="Select distinct * From ( Select RIM_Diameter , Tread_Width , Profile_High , Overall_Diameter_mm , Overall_Diameter_in ,  (Overall_Diameter_mm * 100) /"+OEOverallDiameterM+" As NewPercent From Tyre_Info Where RIM_Diameter ='"+NewTyre+"' ) R Where (R.NewPercent >= 97 and R.NewPercent <=104) Order by Tread_Width Asc";
    		 
    		 // Worked example: with an original diameter of 600, a candidate of 612 gives
    		 // 61200/600 = 102, which is kept, and 570 gives 95, which is dropped.
    		 NewTyreInfo = DAL.getTyreList(sql);
    		 
    		 // The result screen opens only when at least one match exists. It reads NewTyreInfo,
    		 // which must be set before startActivity. Its Back starts a new tyre screen, so this
    		 // one finishes.
    		 if (NewTyreInfo.size() >0)
    		 {
    			 Intent action= new Intent(this, TyreResultActivity.class);
    			 startActivity(action);
    			 finish();
    		 }
    		 else
    		 {
    			 // No tyre on the new rim falls in range, so this screen stays open and a message
    			 // chosen by the current font is shown.
    			 String Msg, MsgTitle;
    			 if("Padauk-book.ttf".equals(FontInfo.default_font)){
    					Msg = "\u101e\u1004\u103a\u101b\u103e\u102c\u101e\u1031\u102c data \u1019\u101b\u103e\u102d\u1015\u102b\u104b";
    					MsgTitle = "\u101e\u1010\u102d\u1015\u1031\u1038\u1001\u103b\u1000\u103a!!!";
    				}
    				else{
    					Msg = "\u101e\u1004\u1039\u101b\u103d\u102c\u1031\u101e\u102c data \u1019\u101b\u103d\u102d\u1015\u102b\u104b";
    					MsgTitle = "\u101e\u1010\u102d\u1031\u1015\u1038\u1001\u103a\u1000\u1039!!!";
    				}
    			 CarMainActivity.alertnoiteminlist(Msg, context, MsgTitle);
    			 
    		 }
    	}
    }
    /**
     * Back opens CarMainActivity instead of returning to the previous screen, and finishes this one.
     */
    @Override
    public void onBackPressed()
    {
    		Intent localIntent = new Intent(getApplicationContext(), CarMainActivity.class);
    		startActivity(localIntent);
    		finish();
    		
    }
	
}
