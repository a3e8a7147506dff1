/*
 * Holds an ID, name, vehicle type and engine-power flag set once in the constructor. toString
 * returns KNN_Type_Name, which is what a spinner over these objects displays.
 */
package CyvaRia;

public class KNNInfo {
	String KNN_Type_ID;
	String KNN_Type_Name;
	String EP_Flag;
	String Vehicle_Type;
	
	public String getVehicle_Type(){
		return Vehicle_Type;
	}
	public String getKNN_Type_ID(){
		return KNN_Type_ID;
	}
	public String getKNN_Type_Name(){
		return KNN_Type_Name;
	}
	public String getEP_Flag(){
		return EP_Flag;
	}
	@Override
	public String toString() {
		return KNN_Type_Name;
	}
	/**
	 * Vehicle_Type comes third and EP_Flag fourth, the same order that CustomDuty_Info's
	 * constructor uses.
	 */
	public KNNInfo(String KNN_Type_ID,String KNN_Type_Name,String Vehicle_Type,String EP_Flag) {
		this.KNN_Type_ID=KNN_Type_ID;
		this.KNN_Type_Name=KNN_Type_Name;
		this.EP_Flag=EP_Flag;
		this.Vehicle_Type=Vehicle_Type;
	}
}
