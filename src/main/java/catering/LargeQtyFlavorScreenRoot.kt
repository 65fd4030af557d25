package catering

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.navigation3.BackHandler
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProductWrapper

@Composable
fun LargeQtyFlavorScreenRoot(
    viewModel: LargeQtyFlavorViewModel,
    openDalveRix: (modifierWrapperOptionId: String) -> Unit,
    onSingleBoxToggled: ((Boolean) -> Unit),
    onClose: () -> Unit,
    onAddToBag: (product: TalsabexProductWrapper, modifiers: List<TalsabexModifier?>, categoryId: Int?) -> Unit
) {
    // System back takes the same path as the close button.
    BackHandler {
        onClose()
    }

    val product = viewModel.product
    val pickupTime = viewModel.pickupTime.observeAsState()
    val selectedState = viewModel.selectedState.observeAsState()

    // addAnother reads false until selectedState has emitted a value.
    LargeQtyWelveTo(
        viewModel,
        pickupTime = pickupTime.value,
        addToBag = { selectedModifiers: List<TalsabexModifier?>,
                     categoryId: Int ->
            viewModel.addToCart(
                product,
                selectedModifiers,
                categoryId,
                addAnother = selectedState.value ?: false,
                false,
            ) { success ->
                if (success) {
                    //reset state
                    viewModel.addedToCart.value = null;
                    // The caller is notified only when the add succeeds, after addedToCart is
                    // cleared. On failure the screen stays open.
                    onAddToBag(product,selectedModifiers,categoryId)
                    onClose()
                }
            }
        },
        onClose = onClose,
        openDalveRix = { cookieId -> openDalveRix(cookieId) },
        onSingleBoxToggled = onSingleBoxToggled
    )
}
