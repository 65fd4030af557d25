package app.cart

import app.receipt.CarColorInfo
import com.talsabex.managers.Data
import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType

/**
 * The pickupName default reads Data.name each time a CartMeta is built without one.
 */
data class CartMeta(val tip: Int? = null,
                    val notes: String? = null,
                    val pickupName: String? = Data.name,
                    val phone: String? = null,
                    val vehicleColor: CarColorInfo? = null,
                    val vehicleMake: CustomerCarMake? = null,
                    val vehicleModel: CustomerCarType? = null,
                    val customerArrivedDescription: String? = null
                    )
