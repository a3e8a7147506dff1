/*
 * Spinner adapter over a List of Object that draws both the closed spinner and its drop-down
 * entries from the customrow layout. Each entry shows its object's toString text in the asset font
 * fonts/ plus FontInfo.default_font. Both methods inflate a new row on every call and ignore the
 * recycled view passed in. Only the drop-down rows get a fixed height.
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

import java.util.List;

import net.raltetix.shwecar.R;

public class CustSpinnserAdapter extends ArrayAdapter<Object>{
	Context context; 
	List<Object> obj;
	
	public CustSpinnserAdapter(Context context, int resource, List<Object> objects) {
		super(context, resource, objects);
		this.context = context;
		obj = objects; 
	}
	
	@Override
	public View getDropDownView(int position, View cnvtview, ViewGroup prnt) {

		View mySpinner = LayoutInflater.from(context).inflate(R.layout.customrow,prnt, false);
		TextView main_text = (TextView) mySpinner.findViewById(R.id.customitem);
		
		// If customitem is missing from the layout, the inflated row is returned blank and
		// unstyled.
		if(main_text!= null){
			main_text.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/" + FontInfo.default_font));
			
			// toString is called on each element, so every element in the list must be non-null.
			main_text.setText(obj.get(position).toString());		
			main_text.setGravity(Gravity.CENTER_VERTICAL);
			// setHeight sets an exact size in pixels, so every drop-down row is 120 px tall
			// whatever the screen density.
			main_text.setHeight(120);		
		}
		return mySpinner;
	}
	@Override
	public View getView(int position, View cnvtview, ViewGroup prnt) {

		View mySpinner = LayoutInflater.from(context).inflate(R.layout.customrow, prnt,false);
		TextView main_text = (TextView) mySpinner.findViewById(R.id.customitem);
		
		if(main_text!= null){
			main_text.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/" + FontInfo.default_font));
			
			main_text.setText(obj.get(position).toString());		
			main_text.setGravity(Gravity.CENTER_VERTICAL);
		}
		return mySpinner;
	}
}
