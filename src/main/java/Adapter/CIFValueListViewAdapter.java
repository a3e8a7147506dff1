/*
 * Supplies list rows that show the brand, model, year and CIF price of each BrandModle in the list
 * given to the constructor. getView inflates the cif_value_listview layout only when no recycled
 * row is passed in. It stores that row's four labels in a ViewHolder kept as the row's tag, so a
 * recycled row only needs its text reset. getItem and getItemId return null and 0 for every
 * position, so a row's contents reach the screen only through getView.
 */
package Adapter;

import CyvaRia.BrandModle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import net.raltetix.shwecar.R;

public class CIFValueListViewAdapter extends BaseAdapter{
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Kept by reference and read on every getCount and getView call, so any change to this list
	 * shows up at the next redraw.
	 */
	private List<BrandModle> _BrandModle;

	public CIFValueListViewAdapter(Context context,List<BrandModle> _BModel) {
		mContext=context;
		_BrandModle=_BModel;
	}
	

	@Override
	public int getCount() {
		return _BrandModle.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public static class ViewHolder {
		LinearLayout linBrandModel;
		TextView lblBrand;
		TextView lblModel;
		TextView lblYear;
		TextView lblCIFValue;
		ScrollView scrollViewBrandModel;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder holder;
		View row = convertView;
		TextView brand;
		TextView model;
		TextView year;
		TextView CIFVal;

		// A recycled row is taken to carry the ViewHolder tag that this branch sets, which holds
		// when rows only ever come from this adapter.
		if (convertView == null) {
			row = inflater.inflate(R.layout.cif_value_listview, null);

			brand = (TextView) row.findViewById(R.id.lblFBrand);
			model = (TextView) row.findViewById(R.id.lblFModel);
			year = (TextView) row.findViewById(R.id.lblFYear);
			CIFVal = (TextView) row.findViewById(R.id.lblFCIFPrice);

			holder = new ViewHolder();
			holder.lblBrand = brand;
			holder.lblModel = model;
			holder.lblYear = year;
			holder.lblCIFValue = CIFVal;
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();

		}
		holder.lblModel.setText(_BrandModle.get(position).getModel());
		holder.lblBrand.setText(_BrandModle.get(position).getBrand());
		holder.lblYear.setText(_BrandModle.get(position).getYear());
		// The CIF price goes through String.valueOf so that setText receives its text form rather
		// than the raw getter result.
		holder.lblCIFValue.setText(String.valueOf(_BrandModle.get(position).getCIFPrice())); 

		return row;
	}

}
