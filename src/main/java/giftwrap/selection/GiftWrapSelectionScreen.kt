/*
 * Shows the sticker and gift bag options of GiftOptionsViewModel as radio rows and reports the
 * chosen sticker id and bag key on Done. Selection lives in the view model: a tap calls its select
 * method and the rows read the selection back.
 */
package giftwrap.selection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R

/**
 * The gift wrap step of the customize flow: one sticker and one gift bag at most (the first entry
 * of each list is "none"). Done hands back the chosen ids; back leaves the step.
 */
@Composable
fun GiftWrapSelectionScreen(
    viewModel: GiftOptionsViewModel,
    showBack: Boolean,
    isEditing: Boolean,
    closeAnimationStarted: () -> Unit,
    onBack: () -> Unit,
    onDone: (GiftWrapSelectionScreenResult?) -> Unit,
) {
    // System back always goes to onBack, even when the back button below is hidden.
    BackHandler { onBack() }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (showBack || isEditing) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
        }
        Text(stringResource(R.string.gift_wrap))
        // weight(1f, fill = false) lets the list shrink to its content but never push the Done
        // button off screen.
        LazyColumn(Modifier.weight(1f, fill = false)) {
            // Entries that are not a GiftWrapItem are labelled "-"; a row counts as selected when
            // its optionId equals the selected sticker's.
            items(viewModel.stickers) { sticker ->
                val name = (sticker as? GiftWrapOption.GiftWrapItem)?.name ?: "-"
                GiftChoiceRow(name, viewModel.selectedSticker.value?.optionId == sticker.optionId) {
                    viewModel.selectSticker(sticker)
                }
            }
            // Bags match on key instead of optionId, and their item type is GiftWrapData's, not
            // GiftWrapOption's.
            items(viewModel.giftBags) { bag ->
                val name = (bag as? GiftWrapData.GiftWrapItem)?.name ?: "-"
                GiftChoiceRow(name, viewModel.selectedGiftBag.value?.key == bag.key) {
                    viewModel.selectGiftBag(bag)
                }
            }
        }
        // closeAnimationStarted runs before onDone; either id is null when nothing of that kind is
        // selected.
        Button(onClick = {
            closeAnimationStarted()
            onDone(
                GiftWrapSelectionScreenResult(
                    viewModel.selectedSticker.value?.optionId,
                    viewModel.selectedGiftBag.value?.key
                )
            )
        }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.done))
        }
    }
}

@Composable
private fun GiftChoiceRow(name: String, selected: Boolean, onClick: () -> Unit) {
    // Both the row and its radio button call onClick, so a tap anywhere on the row selects it.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick)
        Text(name)
    }
}
