/*
 * Names the font file that the spinner adapters join to "fonts/" when loading a typeface from
 * assets.
 */
package CyvaRia;

public class FontInfo {
	/**
	 * Public, static and non-final, so reassigning it changes the font for every row inflated
	 * afterwards.
	 */
	public static String default_font = "smartzgy1.ttf";
}
