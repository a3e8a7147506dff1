/*
 * Supplies list rows showing tyre size, width, height and overall diameter in two forms for each
 * TyreInfo in the list given to the constructor. getView inflates the new_tyresize_listview layout
 * only when no recycled row is passed in. It caches the five labels in a ViewHolder stored as the
 * row's tag and then refills them from the entry at that position. getItem and getItemId return
 * the fixed values null and 0, so a row's data is read only through getView.
 */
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
	private Context context;
	private LayoutInflater inflater;
	private List<TyreInfo> NewTyreList;

	public NewTypeAdapter(Context context, List<TyreInfo> newTyreList) {
		NewTyreList = newTyreList;
		this.context = context;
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

	/**
	 * Holds the five labels found once per inflated row, so recycled rows skip the findViewById
	 * lookups.
	 */
	public static class ViewHolder {
		TextView txtNTyresize;
		TextView txtNWidth;
		TextView txtNHeight;
		TextView txtNOverallDiaM;
		TextView txtNOverallDiaI;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder holder;
		View row = convertView;

		// Only freshly inflated rows get a holder tag, so the else branch depends on recycled rows
		// having come from this adapter.
		if (convertView == null) {
			row = inflater.inflate(R.layout.new_tyresize_listview, null);

			holder = new ViewHolder();
			holder.txtNTyresize = (TextView) row.findViewById(R.id.txtNTyresize);
			holder.txtNWidth = (TextView) row.findViewById(R.id.txtNWidth);
			holder.txtNHeight = (TextView) row.findViewById(R.id.txtNHeight);
			holder.txtNOverallDiaM = (TextView) row.findViewById(R.id.txtNOverallDiaM);
			holder.txtNOverallDiaI = (TextView) row.findViewById(R.id.txtNOverallDiaI);
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		// toString is called on every getter result, so each of the five TyreInfo values must be
		// non-null or the row cannot be drawn.
		holder.txtNTyresize.setText(NewTyreList.get(position).getTyresize().toString());
		holder.txtNWidth.setText(NewTyreList.get(position).getTWidth().toString());
		holder.txtNHeight.setText(NewTyreList.get(position).getTHeight().toString());
		holder.txtNOverallDiaM.setText(NewTyreList.get(position).getOverAllDiaM().toString());
		holder.txtNOverallDiaI.setText(NewTyreList.get(position).getOverAllDiaI().toString());

		return row;
	}
}
