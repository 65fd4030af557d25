/*
 * Hosts a Compose pickup-details screen inside the fragment's binding container and logs a view
 * event once the view is created. Both the back and continue callbacks log their own event and
 * then pass the entered vehicle data through saveVehicleInfo before navigating. That method writes
 * the data into OrderManager and, for pickup orders only, into CustomerDataManager. Continuing
 * pushes a PaymentFragment through navigationHook. When that payment completes, the optional host
 * pops back to the menuBadgeBottomSheet destination.
 */
package app.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.cart.OrderManager
import app.data.AnalyticsTracker
import app.location.BaseBindingFragment
import com.talsabex.ui.components.ChildNavFragment as NavigationHolder
import com.talsabex.ui.components.NavigationHook
import app.receipt.CarColorInfo
import app.receipt.colorName
import app.receipt.getMakeLabelRes
import app.receipt.getTypeLabelRes
import checkout.ui.PickupActions
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.managers.CustomerDataManager
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.main.order.PaymentFragment
import com.pos.fragment.VehicleInfo
import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType
import com.pos.type.SourceType
import androidx.navigation.NavController as BottomSheetHost
import com.talsabex.databinding.ComposeContainerBinding
import theme.ColorAdapter

class PickupInfoFragment :
    BaseBindingFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate),
    NavigationHolder {

    /**
     * This is lateinit, so it must be assigned before either button callback runs. Reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    override lateinit var navigationHook: NavigationHook
    /**
     * When this is null, the payment completion callback does nothing, because of the safe call.
     */
    var host: BottomSheetHost? = null

    override val fragment: Fragment = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.logEvent(
            analytics = CoreApplication.analytics,
            event = CheckoutEvent.PickupOptionsViewed
        )
        getBinding.composeView.setContent {
            ColorAdapter.Container {
                // Saving happens before goBack as well as before continuing, so details entered
                // and then abandoned by going back are still stored.
                PickupActions(
                    onBack = { vehicleName, vehicleColor, vehicleMake, vehicleType ->
                        AnalyticsTracker.logEvent(
                            analytics = CoreApplication.analytics,
                            event = CheckoutEvent.PickupBack
                        )
                        saveVehicleInfo(vehicleName, vehicleColor, vehicleMake, vehicleType)

                        navigationHook.goBack()
                    },
                    onContinue = { vehicleName, vehicleColor, vehicleMake, vehicleType ->
                        AnalyticsTracker.logEvent(
                            analytics = CoreApplication.analytics,
                            event = CheckoutEvent.PickupContinue
                        )
                        saveVehicleInfo(vehicleName, vehicleColor, vehicleMake, vehicleType)

                        navigationHook.addChild(
                            PaymentFragment(
                                onComplete = {
                                    host?.popBackStack(R.id.menuBadgeBottomSheet, false)
                                }
                            )
                        )
                    }
                )
            }
        }
    }


    /**
     * An empty vehicleName makes the whole method a no-op, so nothing previously stored is
     * overwritten or cleared.
     */
    private fun saveVehicleInfo(
        vehicleName: String,
        vehicleColor: CarColorInfo?,
        vehicleMake: CustomerCarMake?,
        vehicleType: CustomerCarType?
    ) {
        if (vehicleName.isNotEmpty()) {
            // Labels are added in the order color, make, type, and each absent value is skipped.
            // For example, a color label "Red" and a make label "Ford" with no type give "Red
            // Ford".
            val details = mutableListOf<String>()
            vehicleColor?.let { details.add(getString(it.colorName)) }
            vehicleMake?.let { details.add(getString(it.getMakeLabelRes())) }
            vehicleType?.let { details.add(getString(it.getTypeLabelRes())) }
            // When no color, make or type is given, the result is null rather than an empty
            // string.
            val fullDetails = details.takeIf { it.isNotEmpty() }?.joinToString(" ")

            // The joined label text goes in as the location, while the raw make, type and color
            // values are kept alongside it.
            OrderManager.setCarDetails(
                make = vehicleMake,
                model = vehicleType,
                color = vehicleColor,
                name = vehicleName,
                location = fullDetails
            )

            // This is skipped when there is no current client order or when its source type is
            // anything other than PICKUP.
            if (OrderManager.clientOrder.value?.sourceType == SourceType.PICKUP) {
                CustomerDataManager.vehicleInfo.value = VehicleInfo(
                    description = fullDetails,
                    carColorHex = vehicleColor?.hex,
                    carMake = vehicleMake,
                    carType = vehicleType
                )
            }
        }
    }
}
