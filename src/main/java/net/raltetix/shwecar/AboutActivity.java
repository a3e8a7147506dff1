/*
 * Shows a static notes screen. onCreate picks one of two layouts by the current default font, then
 * Init finds each label of that layout and gives it a typeface loaded from the assets fonts folder
 * under the name in FontInfo.default_font. The labels are kept in static fields, so they point at
 * the views of the most recently created instance. Back hands control to CarMainActivity.
 */
package net.raltetix.shwecar;

import CyvaRia.FontInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class AboutActivity extends Activity {
	/**
	 * Set to this activity in onCreate and used by Init to reach the assets; it is null until
	 * onCreate runs, so Init must not be called before that.
	 */
	Context context;

	/**
	 * Each label field is static and written by Init, so a newer instance of this screen replaces
	 * the views held from an older one; all of them stay null until the first Init.
	 */
	public static TextView lblAnTitle;

	public static TextView tv_1;

	public static TextView tv_2;

	public static TextView tv_3;

	public static TextView tv_4;

	public static TextView tv_5;

	public static TextView tv_6;

	public static TextView tv_8;

	public static TextView tv_10;

	public static TextView textView222;

	public static TextView tv_13;

	public static TextView tv_14;

	public static TextView tv_16;

	public static TextView tv_18;

	public static TextView tv_20;

	public static TextView tv_22;

	public static TextView tv_25;

	public static TextView tv_27;

	public static TextView tv_29;

	public static TextView tv_31;

	public static TextView textView242;

	public static TextView tv_34;

	public static TextView tv_35;
	
	public static TextView tv_38;
	public static TextView tv_41;
	public static TextView tv_43;
	public static TextView tv_444;
	public static TextView tv_100;
	public static TextView tv_47;
	public static TextView tv_49;
	public static TextView tv_51;
	public static TextView tv_53;
	public static TextView tv_55;
	public static TextView tv_57;
	public static TextView tv_59;
	public static TextView tv_61;
	public static TextView tv_63;
	public static TextView tv_65;
	public static TextView tv_67;
	public static TextView tv_69;
	public static TextView tv_71;
	public static TextView tv_73;
	public static TextView tv_76;
	public static TextView tv_79;
	public static TextView tv_81;
	public static TextView tv_83;
	public static TextView tv_85;
	public static TextView tv_87;
	public static TextView tv_89;
	public static TextView tv_91;
	public static TextView tv_93;
	public static TextView tv_95;
	public static TextView tv_97;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// A null default_font is not an error here: equals on the literal returns false, so any
		// font other than Padauk-book.ttf, null included, gets the auction_notes layout, and only
		// Padauk-book.ttf gets auction_notes_mm.
		if ("Padauk-book.ttf".equals(FontInfo.default_font))
			setContentView(R.layout.auction_notes_mm);
		else
			setContentView(R.layout.auction_notes);
		// Init has to follow setContentView, because findViewById only searches the view set
		// there; called earlier, every lookup would return null.
		Init();
	}

	/**
	 * Both layouts must contain every id looked up here: findViewById returns null for a missing
	 * id, and the matching setTypeface call below then throws NullPointerException and onCreate
	 * fails.
	 */
	public void Init() {
		lblAnTitle = (TextView) findViewById(R.id.lblAnTitle);
		tv_1 = (TextView) findViewById(R.id.tv_1);
		tv_2 = (TextView) findViewById(R.id.tv_2);
		tv_3 = (TextView) findViewById(R.id.tv_3);
		tv_4 = (TextView) findViewById(R.id.tv_4);
		tv_5 = (TextView) findViewById(R.id.tv_5);
		tv_6 = (TextView) findViewById(R.id.tv_6);
		tv_8 = (TextView) findViewById(R.id.tv_8);
		tv_10 = (TextView) findViewById(R.id.tv_10);

		textView222 = (TextView) findViewById(R.id.textView222);
		tv_13 = (TextView) findViewById(R.id.tv_13);
		tv_14 = (TextView) findViewById(R.id.tv_14);
		tv_16 = (TextView) findViewById(R.id.tv_16);
		tv_18 = (TextView) findViewById(R.id.tv_18);
		tv_20 = (TextView) findViewById(R.id.tv_20);
		tv_22 = (TextView) findViewById(R.id.tv_22);
		tv_25 = (TextView) findViewById(R.id.tv_25);
		tv_27 = (TextView) findViewById(R.id.tv_27);
		tv_29 = (TextView) findViewById(R.id.tv_29);
		tv_31 = (TextView) findViewById(R.id.tv_31);

		textView242 = (TextView) findViewById(R.id.textView242);

		tv_34 = (TextView) findViewById(R.id.tv_34);
		tv_35 = (TextView) findViewById(R.id.tv_35);
		tv_38 = (TextView) findViewById(R.id.tv_38);
		tv_41 = (TextView) findViewById(R.id.tv_41);
		tv_43 = (TextView) findViewById(R.id.tv_43);
		tv_444 = (TextView) findViewById(R.id.tv_444);
		tv_100 = (TextView) findViewById(R.id.tv_100);

		tv_47 = (TextView) findViewById(R.id.tv_47);
		tv_49 = (TextView) findViewById(R.id.tv_49);
		tv_51 = (TextView) findViewById(R.id.tv_51);
		tv_53 = (TextView) findViewById(R.id.tv_53);
		tv_55 = (TextView) findViewById(R.id.tv_55);
		tv_57 = (TextView) findViewById(R.id.tv_57);
		tv_59 = (TextView) findViewById(R.id.tv_59);
		tv_61 = (TextView) findViewById(R.id.tv_61);
		tv_63 = (TextView) findViewById(R.id.tv_63);
		tv_65 = (TextView) findViewById(R.id.tv_65);
		tv_67 = (TextView) findViewById(R.id.tv_67);
		tv_69 = (TextView) findViewById(R.id.tv_69);
		tv_71 = (TextView) findViewById(R.id.tv_71);
		tv_73 = (TextView) findViewById(R.id.tv_73);
		tv_76 = (TextView) findViewById(R.id.tv_76);
		tv_79 = (TextView) findViewById(R.id.tv_79);
		tv_81 = (TextView) findViewById(R.id.tv_81);
		tv_83 = (TextView) findViewById(R.id.tv_83);
		tv_85 = (TextView) findViewById(R.id.tv_85);
		tv_87 = (TextView) findViewById(R.id.tv_87);
		tv_89 = (TextView) findViewById(R.id.tv_89);
		tv_91 = (TextView) findViewById(R.id.tv_91);
		tv_93 = (TextView) findViewById(R.id.tv_93);
		tv_95 = (TextView) findViewById(R.id.tv_95);
		tv_97 = (TextView) findViewById(R.id.tv_97);

		// One typeface is built and shared by every label. With default_font "Padauk-book.ttf" the
		// asset path is "fonts/Padauk-book.ttf"; if that asset is absent, createFromAsset throws
		// and the screen never shows.
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + FontInfo.default_font);
		// The order follows the lookups above; a label added to the fields and the layout needs
		// both a lookup and a setTypeface line here, or it keeps the layout's own font.
		lblAnTitle.setTypeface(tf);
		tv_1.setTypeface(tf);
		tv_2.setTypeface(tf);
		tv_3.setTypeface(tf);
		tv_4.setTypeface(tf);
		tv_5.setTypeface(tf);
		tv_6.setTypeface(tf);
		tv_8.setTypeface(tf);
		tv_10.setTypeface(tf);

		textView222.setTypeface(tf);
		tv_13.setTypeface(tf);
		tv_14.setTypeface(tf);
		tv_16.setTypeface(tf);
		tv_18.setTypeface(tf);
		tv_20.setTypeface(tf);
		tv_22.setTypeface(tf);
		tv_25.setTypeface(tf);
		tv_27.setTypeface(tf);
		tv_29.setTypeface(tf);
		tv_31.setTypeface(tf);

		textView242.setTypeface(tf);

		tv_34.setTypeface(tf);
		tv_35.setTypeface(tf);
		tv_38.setTypeface(tf);
		tv_41.setTypeface(tf);
		tv_43.setTypeface(tf);
		tv_444.setTypeface(tf);
		tv_100.setTypeface(tf);
		tv_47.setTypeface(tf);
		tv_49.setTypeface(tf);
		tv_51.setTypeface(tf);
		tv_53.setTypeface(tf);
		tv_55.setTypeface(tf);
		tv_57.setTypeface(tf);
		tv_59.setTypeface(tf);
		tv_61.setTypeface(tf);
		tv_63.setTypeface(tf);
		tv_65.setTypeface(tf);
		tv_67.setTypeface(tf);
		tv_69.setTypeface(tf);
		tv_71.setTypeface(tf);
		tv_73.setTypeface(tf);
		tv_76.setTypeface(tf);
		tv_79.setTypeface(tf);
		tv_81.setTypeface(tf);
		tv_83.setTypeface(tf);
		tv_85.setTypeface(tf);
		tv_87.setTypeface(tf);
		tv_89.setTypeface(tf);
		tv_91.setTypeface(tf);
		tv_93.setTypeface(tf);
		tv_95.setTypeface(tf);
		tv_97.setTypeface(tf);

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
