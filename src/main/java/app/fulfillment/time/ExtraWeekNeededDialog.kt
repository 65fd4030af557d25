/*
 * Shows a fixed dialog telling the user there is not enough bake time, using the week header image
 * and a pink info section. Choosing new flavors calls onChooseNewFlavors. No positiveButtonEnabled
 * is passed, so its state comes from BrandDialog.
 */
package app.fulfillment.time

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.dialog.BrandDialog
import com.talsabex.R
import theme.PinkSugar as pinkSugar

/**
 * Dialog shown when an extra week is needed; the user can choose new flavors or cancel.
 */
@Composable
fun ExtraWeekNeededDialog(
    dismiss: () -> Unit,
    cancel: () -> Unit,
    onChooseNewFlavors: () -> Unit
) {
  // The negative button calls cancel, while dismiss is passed to BrandDialog separately, so
  // closing the dialog and cancelling can run different callbacks.
  BrandDialog(
      title = stringResource(R.string.info_dialog_title),
      titleParagraphBody = stringResource(R.string.info_not_enough_bake_time_add_more_time),
      positiveButton = stringResource(R.string.choose_new_flavors),
      infoBackground = Color.pinkSugar,
      infoHeader = stringResource(R.string.info_add_extra_time),
      bodyImage = {
          Image(
              painter = painterResource(id = R.drawable.ic_extra_time_header_week),
              contentDescription = null,
              modifier = Modifier.size(70.dp),
          )
      },
      negativeButtonClicked = { cancel() },
      dismiss = dismiss,
      positiveButtonClicked = { onChooseNewFlavors() },
    )
}
