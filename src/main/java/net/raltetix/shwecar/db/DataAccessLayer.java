/*
 * Wraps the app's bundled SQLite database. The constructor prepares the database through the
 * helper and opens it, and each read method runs a caller-supplied SQL string and maps the rows,
 * by column position, into model objects, string arrays or a single number. Every read method
 * shares one database handle and one cursor field, and closes that cursor in a finally block.
 * Errors are printed and swallowed, so callers get an empty or partial list, a null array, an
 * empty string or zero instead of an exception. SaveFontName closes the database when it finishes,
 * so later reads need open() to be called again.
 */
package net.raltetix.shwecar.db;

import CyvaRia.Brand;
import CyvaRia.BrandModle;
import CyvaRia.Category;
import CyvaRia.CustomDuty_Info;
import CyvaRia.Dis_type;
import CyvaRia.FontInfo;
import CyvaRia.KNNInfo;
import CyvaRia.TyreInfo;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DataAccessLayer {

	/**
	 * Handle set by open() and used by every query method; close() and SaveFontName both close it.
	 */
	private SQLiteDatabase mDb;
	private DataBaseHelper mDbHelper;
	private Context context;
	/**
	 * Shared by all read methods; each one resets it to null first, so the finally block only
	 * closes a cursor made by the current call.
	 */
	private Cursor cursor;
	private String TAG = "DataAccessLayer";

	public DataAccessLayer(Context context) {
		this.context = context;
		mDbHelper = new DataBaseHelper(context);

		Log.d("DAL", "sellProductDAL constructor");
		// Opening here makes a new instance ready to query without a separate open() call.
		open();

	}

	public void open() throws SQLException {
		try {
			Log.d(TAG, "chan , open call me");
			try {
				// An IOException here is only logged, so open() still goes on to fetch a database
				// handle.
				mDbHelper.createDataBase();
			} catch (IOException e) {
				Log.e(TAG, "open >>" + e.getMessage().toString());
				e.printStackTrace();
			}
			// Closing the helper first drops any database object it still holds, so the next call
			// opens the file as it is now.
			mDbHelper.close();
			mDb = mDbHelper.getReadableDatabase();

		} catch (SQLException mSQLException) {
			Log.e(TAG, "open >>" + mSQLException.toString());
			// Rethrown after logging, so a failed open also fails the constructor.
			throw mSQLException;
		}

	}

	/**
	 * Builds each Category from columns 0 and 1; a query with no rows makes moveToFirst false and
	 * returns an empty list.
	 */
	public List<Category> SelectCategory(String Query) {
		cursor = null;
		List<Category> categoryList = new ArrayList<Category>();
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null ) {
				if (cursor.moveToFirst()) {
					do {
						Category cate = new Category(cursor.getString(0),
								cursor.getString(1));
						categoryList.add(cate);
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return categoryList;
	}

	public List<Brand> SelectBrand(String Query) {
		cursor = null;
		List<Brand> brandList = new ArrayList<Brand>();
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null ) {
				if (cursor.moveToFirst()) {
					do {
						Brand _Brand = new Brand();
						_Brand.setBrand_ID(cursor.getString(0));
						_Brand.setBrand(cursor.getString(1));
						brandList.add(_Brand);
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return brandList;
	}

	/**
	 * Expects the columns in this order: brand, model, brand id, CIF price, year.
	 */
	public List<BrandModle> SelectBrandModle(String Query) {
		cursor = null;
		List<BrandModle> _BrandModleList = new ArrayList<BrandModle>();
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null ) {
				if (cursor.moveToFirst()) {
					do {
						BrandModle _BrandModle = new BrandModle();
						_BrandModle.setBrand(cursor.getString(0));
						_BrandModle.setModel(cursor.getString(1));
						_BrandModle.setBrand_ID(cursor.getString(2).toString());
						// A CIF price that is null or not a whole number throws here; the catch
						// then returns only the rows mapped before it.
						_BrandModle.setCIFPrice(Integer.parseInt(cursor.getString(3)));
						_BrandModle.setYear(cursor.getString(4));
						_BrandModleList.add(_BrandModle);
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return _BrandModleList;
	}

	public List<KNNInfo> getKNN_Info(String Query) {
		cursor = null;
		List<KNNInfo> _KNNInfolist = new ArrayList<KNNInfo>();
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null ) {
				if (cursor.moveToFirst()) {
					do {
						String KnnRateName;

						// Names are stored as "first^second"; the part after '^' is used with the Padauk font
						if (cursor.getString(1).contains("^")) {							
							// Picks one half of a caret-split name: for "A^B" the Padauk font gets
							// "B" and any other font gets "A".
							if ("Padauk-book.ttf".equals(FontInfo.default_font)) {					
								KnnRateName = cursor.getString(1)
										.substring(
												cursor.getString(1).indexOf(
														"^") + 1);
							} else {
								KnnRateName = cursor.getString(1)
										.substring(
												0,
												cursor.getString(1).indexOf(
														"^"));
							}
						} else {
							KnnRateName = cursor.getString(1);
						}

						KNNInfo _KNNInfo = new KNNInfo(cursor.getString(0),
								KnnRateName, cursor.getString(2),
								cursor.getString(3));
						_KNNInfolist.add(_KNNInfo);
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return _KNNInfolist;
	}
	
	/**
	 * Splits column 1 by caret and font in the same way as getKNN_Info, and parses column 2 as a
	 * double.
	 */
	public List<Dis_type> getDis_type(String Query) {
		cursor = null;
		List<Dis_type> _Dis_typelist = new ArrayList<Dis_type>();
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null ) {
				if (cursor.moveToFirst()) {
					do {
						String distype;
						if (cursor.getString(1).contains("^")) {							
							if ("Padauk-book.ttf".equals(FontInfo.default_font)) {					
								distype = cursor.getString(1)
										.substring(
												cursor.getString(1).indexOf(
														"^") + 1);
							} else {
								distype = cursor.getString(1)
										.substring(
												0,
												cursor.getString(1).indexOf(
														"^"));
							}
						} else {
							distype = cursor.getString(1);
						}

						Dis_type _Dis_type = new Dis_type(cursor.getString(0),
								distype,
								Double.parseDouble(cursor.getString(2)));
						
					
						_Dis_typelist.add(_Dis_type);
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		
		return _Dis_typelist;
	}
	
	/**
	 * Same caret and font split as getKNN_Info, applied to column 1 with four columns per row.
	 */
	public List<CustomDuty_Info> getCustomDuty_Info(String Query) {
		cursor = null;
		List<CustomDuty_Info> _CustomDuty_Infolist = new ArrayList<CustomDuty_Info>();
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null ) {
				if (cursor.moveToFirst()) {
					do {
						String CustomDuty_Name;
						if (cursor.getString(1).contains("^")) {							
							if ("Padauk-book.ttf".equals(FontInfo.default_font)) {					
								CustomDuty_Name = cursor.getString(1)
										.substring(
												cursor.getString(1).indexOf(
														"^") + 1);
							} else {
								CustomDuty_Name = cursor.getString(1)
										.substring(
												0,
												cursor.getString(1).indexOf(
														"^"));
							}
						} else {
							CustomDuty_Name = cursor.getString(1);
						}

						CustomDuty_Info _CustomDuty_Info = new CustomDuty_Info(cursor.getString(0),
								CustomDuty_Name, cursor.getString(2),
								cursor.getString(3));
							
						_CustomDuty_Infolist.add(_CustomDuty_Info);
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return _CustomDuty_Infolist;
	}

	/**
	 * Reads only the first column of the first row; no rows, a null value or unparseable text all
	 * leave the result at 0.0.
	 */
	public Double getValue(String Query) {
		cursor = null;
		Double n_value = 0.0;
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null ) {
				if (cursor.moveToFirst()) {
					n_value = Double.parseDouble(cursor.getString(0));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return n_value;
	}

	/**
	 * A decimal value such as "3.5" fails parseInt, so the method returns 0 rather than a rounded
	 * number.
	 */
	public int getIntegerValue(String Query) {
		cursor = null;
		int n_value = 0;
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null ) {
				if (cursor.moveToFirst()) {
					n_value = Integer.parseInt(cursor.getString(0));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return n_value;
	}
	
	/**
	 * Sized from the row count, so no rows gives null; a null value part way through ends the loop
	 * and returns the array with null slots at the end.
	 */
	public String[] getSingleArray(String Query) {
		cursor = null;
		int i = 0;
		String[] _Value = null;
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null ) {
				if (cursor.moveToFirst()) {
					_Value = new  String[cursor.getCount()];
					do {					
						_Value[i] = cursor.getString(0).toString();
						i++;
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return _Value;
	}
	

	/**
	 * Works the same as getSingleArray: one entry per row from column 0, or null when there are no
	 * rows.
	 */
	public String[] getArrayValue(String Query) {
		cursor = null;
		int i = 0;
		String[] _ArrayValue = null;
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null ) {
				if (cursor.moveToFirst()) {
					_ArrayValue = new  String[cursor.getCount()];
					do {
						_ArrayValue[i] = cursor.getString(0).toString();
						i++;
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return _ArrayValue;
	}
	
	/**
	 * Keeps only the last row's first column and splits it on commas; "2010,2011,2012" becomes
	 * three entries.
	 */
	public String[] getYear(String Query) {
		cursor = null;
		String[] _ArrayValue = null;
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					String _year;
					do {
						_year = cursor.getString(0).toString();
						
					} while (cursor.moveToNext());
					_ArrayValue = _year.split(",");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return _ArrayValue;
	}

	public List<TyreInfo> getTyreList(String Query) {
		cursor = null;
		ArrayList<TyreInfo> TyreInfoList = new ArrayList<TyreInfo>();
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null ) {
				if (cursor.moveToFirst()) {
					do {
						TyreInfo _tyreInfo = new TyreInfo();
						_tyreInfo.setTyresize(cursor.getString(0));
						_tyreInfo.setTWidth(cursor.getString(1));
						_tyreInfo.setTHeight(cursor.getString(2));
						_tyreInfo.setOverAllDiaM(cursor.getString(3));
						_tyreInfo.setOverAllDiaI(cursor.getString(4));
						TyreInfoList.add(_tyreInfo);
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return TyreInfoList;

	}

	/**
	 * Flattens every column of every row into one list and adds a "\n" entry after each row, so 2
	 * rows of 3 columns give 8 entries.
	 */
	public List<Object> getObjectList(String Query) {
		cursor = null;
		ArrayList<Object> objectList = new ArrayList<Object>();
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						for (int i = 0; i < cursor.getColumnCount(); i++) {
							// A null column value throws here, so the list keeps only the entries
							// added before that row's null.
							objectList.add(cursor.getString(i).toString());
						}
						objectList.add("\n");
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return objectList;

	}

	/**
	 * Runs a write statement and then closes the database whether or not it succeeded; reads on
	 * this instance then fail into their defaults until open() is called.
	 */
	public void SaveFontName(String Query) {
		try {
			mDb.execSQL(Query);
		} catch (SQLException e) {
			e.printStackTrace();		
		} finally {
			mDb.close();			
		}
	}

	/**
	 * When several rows match, the last row's first column is returned; an empty string is
	 * returned when none match.
	 */
	public String getFontName(String Query) {
		cursor = null;
		String _fontName = "";
		try {
			cursor = mDb.rawQuery(Query, null);
			if (cursor != null ) {
				if (cursor.moveToFirst()) {
					do {
						_fontName = cursor.getString(0).toString();
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return _fontName;
	}
	
	/**
	 * Closes the handle and the helper; the instance can be used again only after open().
	 */
	public void close() {
		mDb.close();
		mDbHelper.close();
	}
}
