package products.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import app.cart2.AddToBagAnimationState
import app.cart2.BoxAnimationType
import app.cart2.ProductViewModel
import app.flavor.FlavorSelectionViewModel
import kotlinx.coroutines.delay

@Composable
fun AddToBagAnimationController(
    viewModel: ProductViewModel,
    onStart: (() -> Unit)? = null,
    onPlaceInContainer: (() -> Unit)? = null,
    onAddToBag: (() -> Unit)? = null
) {
    val animationState = viewModel.animationState().observeAsState()
    // The effect restarts whenever the state changes. Each branch writes the next state last, so
    // the steps run START → CROSSFADE → PLACE_IN_CONTAINER → ADD_TO_BAG. That is 600 + 50 + 600 +
    // 200 = 1450 ms before onAddToBag, or 3150 ms with the 500 + 1200 ms box steps.
    LaunchedEffect(animationState.value) {
        when (animationState.value) {
            AddToBagAnimationState.START -> {
                onStart?.invoke()
                //Slight delay after starting before crossfading out
                delay(600)
                viewModel.animationState().value = AddToBagAnimationState.CROSSFADE
            }

            AddToBagAnimationState.CROSSFADE -> {
                //Just a little delay before placing in the container
                delay(50)
                viewModel.animationState().value = AddToBagAnimationState.PLACE_IN_CONTAINER
            }

            AddToBagAnimationState.PLACE_IN_CONTAINER -> {
                //Slight delay after placing before adding to bag or doing other things
                delay(600)
                onPlaceInContainer?.invoke()
                //Perform the following if Party Cookies
                if (viewModel is FlavorSelectionViewModel && viewModel.isPartyCookieLimit()) {
                    //Merge and wrap box
                    viewModel.boxAnimationState().value = BoxAnimationType.MERGE_BOXES
                    // MERGE_BOXES stays up for 500 ms before WRAP replaces it.
                    delay(500)
                    //Show the wrap animation
                    viewModel.boxAnimationState().value = BoxAnimationType.WRAP
                    delay(1200)
                }
                viewModel.animationState().value = AddToBagAnimationState.ADD_TO_BAG
            }
            // This step sets no further state, so the sequence ends here.
            AddToBagAnimationState.ADD_TO_BAG -> {
                //Slight delay before notifying that the item was added to the bag
                delay(200)
                onAddToBag?.invoke()
            }
            else -> {}
        }
    }
}
