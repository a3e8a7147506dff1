/*
 * Holds a discount's type code, display name and rate, all set in the constructor and exposed
 * through getters. toString returns the name for display.
 */
package CyvaRia;

public class Dis_type {
	String Discount_type;
	String Discount_Name;
	/**
	 * Boxed Double, so the rate may be null and unboxing it in arithmetic would then throw.
	 */
	Double Discount_Rate;
	
	public Dis_type(String type,String name,Double rate){
		this.Discount_type=type;
		this.Discount_Name=name;
		this.Discount_Rate=rate;
	}
	
	public String getDiscount_type(){
		return Discount_type;
	}
	public String getDiscount_Name(){
		return Discount_Name;
	}
	public Double getDiscount_Rate(){
		return Discount_Rate;
	}
	@Override
	public String toString() {
		return Discount_Name;
	}
}
