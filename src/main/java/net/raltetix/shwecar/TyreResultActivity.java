/*
 * Shows the result of a tyre search. It reads the public static fields that
 * TyresizeActivity.onClickFind fills: the original rim, width, height, overall diameter in
 * millimetres and inch text, and the list of matching tyres. No data comes through the Intent, so
 * those fields must be set before this screen opens.
 */
package net.raltetix.shwecar;

import Adapter.NewTypeAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

public class TyreResultActivity extends Activity {
	
	private TextView OETyreSize,OETreadWidth,OEProfileHeight,OEOverallM,OEOverallI;
	private ListView lvlNewTyre;
	private Context context;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tyre_result);
    	
    	// Set before FillData, which passes context to the list adapter.
    	context =this;
    	init();
    	FillData();
	}
	
	
	private void init()
	{
		OETyreSize = (TextView)findViewById(R.id.OETyreSize);
		OETreadWidth= (TextView) findViewById(R.id.OETreadWidth);
		OEProfileHeight = (TextView)findViewById(R.id.OEProfileHeight);
		OEOverallM = (TextView)findViewById(R.id.OEOverallM);
		OEOverallI = (TextView)findViewById(R.id.OEOverallI);
		
		lvlNewTyre = (ListView)findViewById(R.id.lvlNewTyre);
	}
	
	private void FillData()
	{
		// The int fields are turned into strings because setText(int) would read the number as a
		// resource id; the inch value is already a String.
		OETyreSize.setText(String.valueOf(TyresizeActivity.OETyre));
		OETreadWidth.setText(String.valueOf(TyresizeActivity.OEWidth));
		OEProfileHeight.setText(String.valueOf(TyresizeActivity.OEHeight));
		OEOverallM.setText(String.valueOf(TyresizeActivity.OEOverallDiameterM));
		OEOverallI.setText(TyresizeActivity.OEOverallDiameterI);
		
		
		// NewTyreInfo is null until a search has run; onClickFind opens this screen only when the
		// list is non-empty.
		NewTypeAdapter newAdapter = new NewTypeAdapter(context, TyresizeActivity.NewTyreInfo);
		lvlNewTyre.setAdapter(newAdapter);
	}

	 /**
	  * Back opens TyresizeActivity again instead of returning to it, and finishes this screen.
	  */
	 @Override
	 public void onBackPressed()
	    {
	    		Intent localIntent = new Intent(getApplicationContext(), TyresizeActivity.class);  
	    		startActivity(localIntent);
	    		finish();
	    		
	    }

}
