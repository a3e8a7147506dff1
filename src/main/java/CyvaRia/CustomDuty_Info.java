/*
 * Holds a customs duty entry: its ID, name, vehicle type and engine-power flag, all set in the
 * constructor and only read afterwards. toString returns the name, so a spinner built from these
 * objects shows the duty name.
 */
package CyvaRia;

public class CustomDuty_Info {
	String CustomDuty_ID;
	String CustomDuty_Name;
	String Vehicle_Type;
	String EnginePowerFlag;
	
	/**
	 * The argument order is ID, name, vehicle type, engine-power flag, and each is stored
	 * unchanged.
	 */
	public CustomDuty_Info(String CustomDuty_ID,String CustomDuty_Name,String Vehicle_Type,String EnginePowerFlag){
		this.CustomDuty_ID=CustomDuty_ID;
		this.CustomDuty_Name=CustomDuty_Name;
		this.Vehicle_Type=Vehicle_Type;
		this.EnginePowerFlag=EnginePowerFlag;
	}
	
	public String getCustomDuty_ID(){
		return this.CustomDuty_ID;
	}
	
	public String getCustomDuty_Name(){
		return this.CustomDuty_Name;
	}
	
	public String getVehicle_Type(){
		return this.Vehicle_Type;
	}
	
	public String getEnginePowerFlag(){
		return this.EnginePowerFlag;
	}
	@Override	
	public String toString() {
		return CustomDuty_Name;
	}
}
