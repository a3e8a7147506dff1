/*
 * Lets the user choose one of four bundled fonts for the app. onCreate sets the context, binds the
 * views in Init, loads the stored font name into the shared static FontInfo.default_font, shows
 * each sample text in its own font, and then attaches a click handler to each font row. A click
 * sets FontInfo.default_font, saves the name to the FontData table, loads the typeface into tf and
 * shows a message. Other screens read FontInfo.default_font, so the choice made here sets their
 * layout and label font.
 */
package net.raltetix.shwecar;

import CyvaRia.FontInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.raltetix.shwecar.db.DataAccessLayer;

public class FontActivity extends Activity{
	
	/**
	 * Replaced by a new DataAccessLayer on every GetFontName and SaveFontName call.
	 */
	DataAccessLayer DAL;
	Context context;
	/**
	 * Holds the typeface of the most recently clicked font row.
	 */
	public Typeface tf;
	private LinearLayout linsmartZgy,linsmartZgy2,linsmartZgyOne,linsmartMM;
	private TextView smartZgy,smartZgy2,zawgyiOne,Padauk;
	private TextView txtSmtZgy1Txt,txtSmtZgy2Txt,txtZgyOneTxt,txtMM3Txt;
	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.font);
    	
       	// Must be set before Init, because Init's asset loads and GetFontName both use context.
       	context =this;
    	
    	Init();
    	
    	// Runs after Init because each setter gets a layout field that Init assigned; before Init
    	// these fields are null.
    	linsmartZgySetOnClickListener(linsmartZgy);
    	linsmartZgy2SetOnClickListener(linsmartZgy2);
    	linsmartZgyOneSetOnClickListener(linsmartZgyOne);
    	linsmartMMSetOnClickListener(linsmartMM);
    	
    	
	}private void Init() {
		smartZgy = (TextView)findViewById(R.id.txtSmtZgy1);
		smartZgy2 = (TextView)findViewById(R.id.txtSmtZgy2);
		zawgyiOne = (TextView)findViewById(R.id.txtZgyOne);
		Padauk = (TextView) findViewById(R.id.txtMM3);
		
		txtSmtZgy1Txt = (TextView)findViewById(R.id.txtSmtZgy1Txt);
		txtSmtZgy2Txt = (TextView)findViewById(R.id.txtSmtZgy2Txt);
		txtZgyOneTxt = (TextView)findViewById(R.id.txtZgyOneTxt);
		txtMM3Txt=(TextView)findViewById(R.id.txtMM3Txt);

		
		linsmartZgy = (LinearLayout)findViewById(R.id.linsmartZgy);
		linsmartZgy2 = (LinearLayout)findViewById(R.id.linsmartZgy2);
		linsmartZgyOne = (LinearLayout)findViewById(R.id.linZgyOne);
		linsmartMM = (LinearLayout)findViewById(R.id.linMM3);


		// Loads the saved choice into the shared static at once, so other screens use it even when
		// no row is clicked here.
		FontInfo.default_font = GetFontName();
		
		// Each sample text shows its own font, whatever the current choice is; the asset names
		// match the names that the click handlers store.
		Typeface tfz = Typeface.createFromAsset(this.context.getAssets(),
                "fonts/zawgyiOne.ttf");
		txtZgyOneTxt.setTypeface(tfz);
		
		Typeface tfs1 = Typeface.createFromAsset(this.context.getAssets(),
                "fonts/smartzgy1.ttf");
		txtSmtZgy1Txt.setTypeface(tfs1);
		
		Typeface tfs2 = Typeface.createFromAsset(this.context.getAssets(),
                "fonts/smartzgy2.ttf");
		txtSmtZgy2Txt.setTypeface(tfs2);
		
		Typeface tfmm = Typeface.createFromAsset(this.context.getAssets(),
                "fonts/Padauk-book.ttf");
		txtMM3Txt.setTypeface(tfmm);
	}

	private void linsmartMMSetOnClickListener(LinearLayout linsmartMM) {
		linsmartMM.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The stored name must equal a file name under fonts/, since other screens build
				// the asset path as "fonts/" + FontInfo.default_font.
				FontInfo.default_font = "Padauk-book.ttf";
				SaveFontName("Padauk-book.ttf");
				tf = Typeface.createFromAsset(
		                context.getAssets(), "fonts/Padauk-book.ttf");
				CarMainActivity.alertnoiteminlist("You Choose Padauk-book.ttf", context, "Message");
				
			}
		});
		
	}

	private void linsmartZgyOneSetOnClickListener(LinearLayout linsmartZgyOne) {
		linsmartZgyOne.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FontInfo.default_font = "zawgyiOne.ttf";	
				SaveFontName("zawgyiOne.ttf");
				tf = Typeface.createFromAsset(
		                context.getAssets(), "fonts/" + FontInfo.default_font);
				CarMainActivity.alertnoiteminlist("You Choose zawgyiOne.ttf", context, "Message");
				
			}
		});
		
	}

	private void linsmartZgy2SetOnClickListener(LinearLayout linsmartZgy2) {
		linsmartZgy2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FontInfo.default_font = "smartzgy2.ttf";	
				SaveFontName("smartzgy2.ttf");
				tf = Typeface.createFromAsset(
		                context.getAssets(), "fonts/" + FontInfo.default_font);
				CarMainActivity.alertnoiteminlist("You Choose smartzgy2.ttf", context, "Message");
				
			}
		});
		
	}

	private void linsmartZgySetOnClickListener(LinearLayout linsmartZgy) {
		linsmartZgy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FontInfo.default_font = "smartzgy1.ttf";	
				SaveFontName("smartzgy1.ttf");
				tf = Typeface.createFromAsset(
		                context.getAssets(), "fonts/" + FontInfo.default_font);
				CarMainActivity.alertnoiteminlist("You Choose smartzgy1.ttf", context, "Message");
				
			}
		});
		

}

	/**
	 * Returns the FontName value that DAL.getFontName reads with the DISTINCT query on FontData.
	 */
	public String GetFontName()
	{
		DAL = new DataAccessLayer(context);
		String FontName = DAL.getFontName("Select Distinct FontName From FontData");
		return FontName;
	}
	
	/**
	 * The UPDATE has no WHERE clause, so every FontData row gets FONT_NAME, which is placed inside
	 * quotes in the SQL text.
	 */
	public void SaveFontName(String FONT_NAME)
	{
		DAL = new DataAccessLayer(context);
		DAL.SaveFontName("Update FontData Set FontName= '"+FONT_NAME+"'");
	}
	/**
	 * Back starts CarMainActivity instead of returning to the previous screen, and finishes this
	 * activity.
	 */
	@Override
    public void onBackPressed()
    {
    		Intent localIntent = new Intent(getApplicationContext(), CarMainActivity.class);  
    		startActivity(localIntent);    		
    		finish();
    }
	
	
}
