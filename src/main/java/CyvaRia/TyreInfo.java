/*
 * Carries one tyre's measurements as strings that are set and read back unchanged. Nothing here is
 * parsed, checked or converted, so a caller that compares sizes must turn the text into numbers
 * itself.
 */
package CyvaRia;

/**
 * One tyre: rim size, tread width, profile height and overall diameter in millimetres and inches,
 * kept as the text read from Tyre_Info.
 */
public class TyreInfo {
	/**
	 * Every field stays null until its setter runs.
	 */
	String Tyresize;
	String TWidth;
	String THeight;
	String OverAllDiaM;
	String OverAllDiaI;

	public String getTyresize() {
		return Tyresize;
	}
	public void setTyresize(String tyresize) {
		this.Tyresize = tyresize;
	}
	public String getTWidth() {
		return TWidth;
	}
	public void setTWidth(String tWidth) {
		this.TWidth = tWidth;
	}
	public String getTHeight() {
		return THeight;
	}
	public void setTHeight(String tHeight) {
		this.THeight = tHeight;
	}
	public String getOverAllDiaM() {
		return OverAllDiaM;
	}
	public void setOverAllDiaM(String overAllDiaM) {
		this.OverAllDiaM = overAllDiaM;
	}
	public String getOverAllDiaI() {
		return OverAllDiaI;
	}
	public void setOverAllDiaI(String overAllDiaI) {
		this.OverAllDiaI = overAllDiaI;
	}
}
