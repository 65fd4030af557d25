/*
 * Receipt list item carrying a vehicle's color, type and make for the picker, each nullable;
 * equals, hashCode and toString work over exactly these three fields.
 */
package app.receipt2;

import app.receipt.CarColorInfo;

import com.pos.type.CustomerCarMake;
import com.pos.type.CustomerCarType;

public final class VehiclePickerItem extends ReceiptItem {
    private final CarColorInfo color;
    private final CustomerCarType type;
    private final CustomerCarMake make;

    /**
     * Argument order is color, type, make, which differs from VehicleInfoItem's color, make,
     * model.
     */
    public VehiclePickerItem(CarColorInfo color, CustomerCarType customerCarType, CustomerCarMake customerCarMake) {
        super();
        this.color = color;
        this.type = customerCarType;
        this.make = customerCarMake;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehiclePickerItem)) {
            return false;
        }
        VehiclePickerItem vehiclePickerItem = (VehiclePickerItem) obj;
        // Fields are compared by reference, color first, then type, then make.
        return this.color != vehiclePickerItem.color ? false : this.type != vehiclePickerItem.type ? false : this.make == vehiclePickerItem.make;
    }

    public final CarColorInfo getColor() {
        return this.color;
    }

    public final CustomerCarMake getMake() {
        return this.make;
    }

    public final CustomerCarType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Null fields add 0, and the sum is 961*hash(color) + 31*hash(type) + hash(make); for
        // example, hashes 2, 0 and 5 give 1922 + 0 + 5 = 1927.
        CarColorInfo carColorInfo = this.color;
        int iHashCode = (carColorInfo == null ? 0 : carColorInfo.hashCode()) * 31;
        CustomerCarType customerCarType = this.type;
        int iHashCode2 = (iHashCode + (customerCarType == null ? 0 : customerCarType.hashCode())) * 31;
        CustomerCarMake customerCarMake = this.make;
        return iHashCode2 + (customerCarMake != null ? customerCarMake.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VehiclePickerItem(color=" + this.color + ", type=" + this.type + ", make=" + this.make + ")";
    }
}
