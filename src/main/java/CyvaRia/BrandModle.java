/*
 * Holds one price row as plain fields filled through setters and read through getters. Brand_ID
 * has a setter but no getter here, Year stays text, and CIFPrice is a whole number.
 */
package CyvaRia;

/**
 * One CIF price row: brand, model, year and the price for that year.
 */
public class BrandModle {
	String Brand_ID;
	String Brand;
	String Model;
	String Year;
	int CIFPrice;

	public String getBrand() {
		return Brand;
	}
	public void setBrand(String brand) {
		this.Brand = brand;
	}
	public void setBrand_ID(String brand_ID) {
		this.Brand_ID = brand_ID;
	}
	public String getModel() {
		return Model;
	}
	public void setModel(String model) {
		this.Model = model;
	}
	public String getYear() {
		return Year;
	}
	public void setYear(String year) {
		this.Year = year;
	}
	public int getCIFPrice() {
		return CIFPrice;
	}
	public void setCIFPrice(int cifPrice) {
		this.CIFPrice = cifPrice;
	}
}
