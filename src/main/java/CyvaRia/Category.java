/*
 * Pairs a category ID with its description, both set once in the constructor with no setters.
 * toString returns the description for display.
 */
package CyvaRia;

public class Category {
	String Category_ID;
	String Description;
	
	public Category(String Category_ID,String Description){
		this.Category_ID=Category_ID;
		this.Description=Description;
	}
	
	public String getDescription(){
		return this.Description;
	}
	
	public String getCategory_ID(){
		return this.Category_ID;
	}
	@Override	
	public String toString() {
		return Description;
	}
}
