/*
 * Acts as the home menu: six image tiles each start one screen, five of them activities of this
 * app and the sixth a web page opened through ACTION_VIEW. Back asks for confirmation in a
 * two-button dialog whose texts depend on the default font; confirming sets the static isQuit flag
 * and finishes. onRestart finishes any instance that comes back while the flag is set.
 * alertnoiteminlist is a static helper that shows a one-button message dialog for any context.
 */
package net.raltetix.shwecar;

import CyvaRia.FontInfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class CarMainActivity extends Activity {
	Context context;
	ImageView iv1, iv2, iv3, iv4, iv5, iv6;
	/**
	 * Static, so it is shared by every instance; onCreate resets it to false and the Yes button in
	 * onBackPressed sets it to true.
	 */
	public static Boolean isQuit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Reset here so that a freshly created home screen is not finished by a quit confirmed
		// earlier.
		isQuit = false;
		context = this;
		Init();
	}

	public void Init() {
		iv1 = (ImageView) findViewById(R.id.imageView1);
		iv2 = (ImageView) findViewById(R.id.imageView2);
		iv3 = (ImageView) findViewById(R.id.imageView3);
		iv4 = (ImageView) findViewById(R.id.imageView4);
		iv5 = (ImageView) findViewById(R.id.imageView5);
		iv6 = (ImageView) findViewById(R.id.imageView6);

		// Tiles one to five only start their activity; this screen stays underneath, unfinished.
		iv1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent localIntent = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(localIntent);
			}
		});

		iv2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent localIntent = new Intent(getApplicationContext(), FindCIFValue.class);
				startActivity(localIntent);
			}
		});

		iv3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent localIntent = new Intent(getApplicationContext(), TyresizeActivity.class);
				startActivity(localIntent);
			}
		});
		iv4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent localIntent = new Intent(getApplicationContext(), FontActivity.class);
				startActivity(localIntent);
			}
		});

		iv5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent localIntent = new Intent(getApplicationContext(), AboutActivity.class);
				startActivity(localIntent);
			}
		});

		iv6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The URI goes to whatever app handles ACTION_VIEW for it; startActivity throws
				// ActivityNotFoundException if none can.
				Uri uriUrl = Uri.parse("http://www.facebook.com/example-page");
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				startActivity(launchBrowser);
			}
		});
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// A restart after the quit was confirmed finishes this instance too, so it does not stay
		// on screen.
		if (isQuit) {
			this.finish();
		}
	}

	private static String lblWarning = "";

	/**
	 * Needs a context that can show a dialog and a custom_dialog_onebtn layout holding txt_dia and
	 * btn_yes; the title view is found by the platform id android.R.id.title. The dialog closes on
	 * its button or on a touch outside.
	 */
	public static void alertnoiteminlist(String WarningMessage, Context _context, String msgTitle) {

		final Dialog dialog_OG = new Dialog(_context);
		dialog_OG.setContentView(R.layout.custom_dialog_onebtn);
		TextView txtMsg = (TextView) dialog_OG.findViewById(R.id.txt_dia);
		Button btnYes = (Button) dialog_OG.findViewById(R.id.btn_yes);
		TextView txtTitle = (TextView) dialog_OG.findViewById(android.R.id.title);
		txtMsg.setText(WarningMessage);
		txtTitle.setText(msgTitle);
		Typeface tf = Typeface.createFromAsset(_context.getAssets(), "fonts/" + FontInfo.default_font);
		txtMsg.setTypeface(tf);
		txtTitle.setTypeface(tf);

		btnYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog_OG.dismiss();
			}
		});
		dialog_OG.setCanceledOnTouchOutside(true);
		dialog_OG.show();
	}
	
	@Override
    public void onBackPressed() {
		String MsgYes, MsgNo, Msg;
		// Prompt and button texts are chosen by the same font test that picks layouts elsewhere; a
		// null default_font takes the second branch.
		if ("Padauk-book.ttf".equals(FontInfo.default_font)) {
			MsgYes = "ပိတ်မယ်"; MsgNo = "မပိတ်ဘူး"; Msg = "ပိတ်မှာ သေချာပါသလား ?";
		} else {
			MsgYes = "ပိတ္မယ္"; MsgNo = "မပိတ္ဘူး"; Msg = "\u1015\u102d\u1010\u1039\u1019\u103d\u102c \u1031\u101e\u1001\u103a\u102c\u1015\u102b\u101e\u101c\u102c\u1038 ?";
		}
	
		final Dialog dialog_G = new Dialog(context);
		dialog_G.setContentView(R.layout.custom_dialog);
		dialog_G.setTitle("Question");
		TextView txtMsg = (TextView) dialog_G.findViewById(R.id.txt_dia);
		final Button btnYes = (Button) dialog_G.findViewById(R.id.btn_yes);
		final Button btnNo = (Button) dialog_G.findViewById(R.id.btn_no);
		btnNo.setText(MsgNo);
		btnYes.setText(MsgYes);
		txtMsg.setText(Msg);
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + FontInfo.default_font);
		txtMsg.setTypeface(tf);
		btnYes.setTypeface(tf);
		btnNo.setTypeface(tf);

		btnNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog_G.dismiss();
			}
		});
		btnYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isQuit is set before finishing, so any other instance of this screen that is
				// restarted later also finishes.
				dialog_G.dismiss();
				isQuit = true;
				CarMainActivity.this.finish();
			}
		});
		dialog_G.setCanceledOnTouchOutside(true);
		dialog_G.show();
    }
	
}
