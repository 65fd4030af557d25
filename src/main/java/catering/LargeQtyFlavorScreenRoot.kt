/*
 * Wires a LargeQtyFlavorViewModel to LargeQtyWelveToScreen. It observes the pickup time and the
 * single-box flag as Compose state. On add-to-bag it asks the view model to add the product to the
 * cart, and only a successful result clears the added-to-cart value, forwards the selection to the
 * caller and closes. The back button and dismissal both just call onClose.
 */
package catering

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.navigation3.BackHandler
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProductWrapper
import app.cart.SelectedModifier

@Composable
fun LargeQtyFlavorScreenRoot(
    viewModel: LargeQtyFlavorViewModel,
    openDalveRix: (modifierWrapperOptionId: String) -> Unit,
    onSingleBoxToggled: ((Boolean) -> Unit),
    onClose: () -> Unit,
    onAddToBag: (product: TalsabexProductWrapper, modifiers: List<SelectedModifier>, categoryId: Int) -> Unit
) {
    BackHandler {
        onClose()
    }

    val product = viewModel.product
    // Both observed values are null until their LiveData emits, so the header may be null on the
    // first frame.
    val pickupTime = viewModel.getPickupTime().observeAsState()
    // The single-box flag falls back to false below while this state is still null.
    val selectedState = viewModel.selectedState.observeAsState()

    LargeQtyWelveToScreen(
        viewModel,
        header = pickupTime.value,
        onAddToBag = { selectedModifiers: List<SelectedModifier>,
                     categoryId: Int ->
            viewModel.addToCart(
                product,
                selectedModifiers,
                categoryId,
                singlePackagingToggled = selectedState.value ?: false,
                false,
            ) { success ->
                if (success) {
                    //reset state
                    viewModel.getAddedToCart().value = null;
                    // When success is false neither callback runs, so the screen stays open with
                    // the user's selections intact.
                    onAddToBag(product,selectedModifiers,categoryId)
                    onClose()
                }
            }
        },
        onDismiss = onClose,
        showProductProfile = { cookieId -> openDalveRix(cookieId) },
        onSingleBoxCateringToggled = onSingleBoxToggled
    )
}
