/*
 * Holds a brand name and its ID, both filled through setters. toString returns the name, so an
 * adapter that lists Brand objects shows the name.
 */
package CyvaRia;

public class Brand {
    String Brand_ID;
    String Brand;
    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brandt){
        this.Brand=brandt;
    }
    public void setBrand_ID(String brand_ID){
        this.Brand_ID=brand_ID;
    }
    public String getBrand_ID(){
        return Brand_ID;
    }

    @Override
    public String toString() {
        return Brand;
    }
}
