/*
 * Receipt list item holding a vehicle's color, make and model, any of which may be null; equals,
 * hashCode and toString treat it as a value built from those three fields.
 */
package app.receipt2;

import app.receipt.CarColorInfo;

import com.pos.type.CustomerCarMake;
import com.pos.type.CustomerCarType;

public final class VehicleInfoItem extends ReceiptItem {
    private final CarColorInfo color;
    private final CustomerCarMake make;
    private final CustomerCarType model;

    public VehicleInfoItem(CarColorInfo color, CustomerCarMake customerCarMake, CustomerCarType customerCarType) {
        super();
        this.color = color;
        this.make = customerCarMake;
        this.model = customerCarType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleInfoItem)) {
            return false;
        }
        VehicleInfoItem vehicleInfoItem = (VehicleInfoItem) obj;
        // Each field is compared by reference with != in the order color, make, model, stopping at
        // the first mismatch.
        return this.color != vehicleInfoItem.color ? false : this.make != vehicleInfoItem.make ? false : this.model == vehicleInfoItem.model;
    }

    public final CarColorInfo getColor() {
        return this.color;
    }

    public final CustomerCarMake getMake() {
        return this.make;
    }

    public final CustomerCarType getModel() {
        return this.model;
    }

    @Override
    public int hashCode() {
        CarColorInfo carColorInfo = this.color;
        // Null fields add 0, and the result is 961*hash(color) + 31*hash(make) + hash(model); with
        // hashes 1, 2 and 3 it is 961 + 62 + 3 = 1026.
        int iHashCode = (carColorInfo == null ? 0 : carColorInfo.hashCode()) * 31;
        CustomerCarMake customerCarMake = this.make;
        return ((iHashCode + (customerCarMake == null ? 0 : customerCarMake.hashCode())) * 31) + (this.model != null ? this.model.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VehicleInfoItem(color=" + this.color + ", make=" + this.make + ", model=" + this.model + ")";
    }
}
