package Adapter;

import CyvaRia.TyreInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.raltetix.shwecar.R;

public class NewTypeAdapter extends BaseAdapter{
	private Context contexts;
	private LayoutInflater inflater1;
	private List<TyreInfo> NewTyreList;

	public NewTypeAdapter(Context context, List<TyreInfo> NContext) {
		NewTyreList = NContext;
		contexts = context;
	}

	@Override
	public int getCount() {
		return NewTyreList.size();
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
		TextView txtNTyresize;
		TextView txtNWidth;
		TextView txtNHeight;
		TextView txtNOverallDiaM;
		TextView txtNOverallDiaI;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater1 = (LayoutInflater) contexts.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder holders;
		View row1 = convertView;

		// The ViewHolder is built once per inflated row and kept in its tag, so recycled rows skip
		// findViewById.
		if (convertView == null) {
			// A null parent means the root's layout_ parameters from the XML are not applied.
			row1 = inflater1.inflate(R.layout.new_tyresize_listview, null);

			holders = new ViewHolder();
			holders.txtNTyresize = (TextView) row1.findViewById(R.id.txtNTyresize);
			holders.txtNWidth = (TextView) row1.findViewById(R.id.txtNWidth);
			holders.txtNHeight = (TextView) row1.findViewById(R.id.txtNHeight);
			holders.txtNOverallDiaM = (TextView) row1.findViewById(R.id.txtNOverallDiaM);
			holders.txtNOverallDiaI = (TextView) row1.findViewById(R.id.txtNOverallDiaI);
			row1.setTag(holders);
		} else {
			holders = (ViewHolder) row1.getTag();
		}

		// Each value goes through toString(), so any null field in a TyreInfo throws
		// NullPointerException here.
		holders.txtNTyresize.setText(NewTyreList.get(position).getTyresize().toString());
		holders.txtNWidth.setText(NewTyreList.get(position).getTWidth().toString());
		holders.txtNHeight.setText(NewTyreList.get(position).getTHeight().toString());
		holders.txtNOverallDiaM.setText(NewTyreList.get(position).getOverAllDiaM().toString());
		holders.txtNOverallDiaI.setText(NewTyreList.get(position).getOverAllDiaI().toString());

		return row1;
	}
}
