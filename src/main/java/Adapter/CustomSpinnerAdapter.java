/*
 * Spinner adapter over a String array that draws both the closed spinner and its drop-down entries
 * from the customrow layout. Each entry shows the array element at its position in the asset font
 * fonts/ plus FontInfo.default_font. Every call inflates a new row and ignores the recycled view.
 * Drop-down rows get a fixed height of 150 px, while the closed view keeps the layout's height.
 */
package Adapter;

import CyvaRia.FontInfo;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import net.raltetix.shwecar.R;

public class CustomSpinnerAdapter extends ArrayAdapter<String>{
	Context context; 
	/**
	 * Kept by reference, and indexed directly by position in both methods.
	 */
	String[] items;
	
	private LayoutInflater inflater;
	public CustomSpinnerAdapter(Context context, int textViewResourceId, String[] objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		items = objects; 
	}
	
	@Override
	public View getDropDownView(int position, View cnvtview, ViewGroup prnt) {

		View mySpinner = LayoutInflater.from(context).inflate(R.layout.customrow,prnt, false);
		TextView main_text = (TextView) mySpinner.findViewById(R.id.customitem);
		
		// A layout without customitem yields a blank, unstyled row instead of an exception.
		if(main_text!= null){
			main_text.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/" + FontInfo.default_font));
			
			main_text.setText(items[position]);
			
			main_text.setGravity(Gravity.CENTER_VERTICAL);
			
			main_text.setHeight(150);		
		}
		return mySpinner;
	}
	@Override
	public View getView(int position, View cnvtview, ViewGroup prnt) {

		View mySpinner = LayoutInflater.from(context).inflate(R.layout.customrow, prnt,false);
		TextView main_text = (TextView) mySpinner.findViewById(R.id.customitem);
		
		if(main_text!= null){
			main_text.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/" + FontInfo.default_font));
			
			main_text.setText(items[position]);
			
			main_text.setGravity(Gravity.CENTER_VERTICAL);
		}
		return mySpinner;
	}
}
