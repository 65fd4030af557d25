/*
 * Shows a tappable row with the current locale's flag emoji and a version caption. Tapping the row
 * opens a bottom sheet with a region picker. When a region is picked, the code stores either the
 * system-locale flag or the chosen locale as JSON on UserManager, clears the cached menu items and
 * refreshes the flag. It then starts a coroutine that re-initialises payment setup and reloads
 * customer accounts before closing the sheet. A translucent loading overlay covers the picker
 * while that coroutine runs.
 */
package more.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.GsonProvider
import app.data.StripeManager
import app.locale.LocaleManager
import app.region.RegionSelectScreen
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.R
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.MenuItemsManager
import com.talsabex.managers.UserManager
import kotlinx.coroutines.launch
import app.location.LoadingIndicator
import sheet.BottomSheetModal
import theme.appTypography
import theme.Grey60

@Composable
public fun MoreScreenAppDetails() {
  // Row clicks toggle this flag, and the sheet's dismiss request sets it to false, so it alone
  // decides whether the sheet is composed.
  var expanded by remember { mutableStateOf(false) }
  // The flag is computed once and then changed only after a region is picked, so locale changes
  // made elsewhere do not show here until then.
  var localeName by remember { mutableStateOf(with(LocaleManager) { getCurrentLocale().flagEmoji() }) }
  // This scope is tied to this composable, so the refresh coroutine is cancelled if the row leaves
  // composition.
  val scope = rememberCoroutineScope()
  Row(modifier = Modifier.fillMaxWidth().clickableNoFeedBack(
        onClick = { expanded =  !expanded }
      ), verticalAlignment = Alignment.CenterVertically) {
    Text(localeName)
    Text(
      stringResource(R.string.version_name, "7.0.52"), modifier = Modifier.padding(start =
          10.dp), color = Color.Grey60, style = MaterialTheme.appTypography.caption
    )
  }
  if (expanded) {
    BottomSheetModal(onDismissRequest = { expanded = false }, fullHeight = false) { dismiss ->
        var loading by remember { mutableStateOf(false) }
        // The Box stacks the overlay on top of the picker. Its IntrinsicSize.Min height makes the
        // overlay match the picker's height instead of filling the sheet.
        Box(modifier = Modifier.height(IntrinsicSize.Min).fillMaxWidth(),
            contentAlignment = Alignment.TopStart) {
            RegionSelectScreen(){
                // a null selection means the system locale is used
                if(it == null) {
                    UserManager.useSystemLocale = true
                } else {
                    UserManager.useSystemLocale = false
                    // The selected value is serialised with the shared Gson instance and stored as
                    // a string.
                    val jsonString = GsonProvider.getGson().toJson(it)
                    UserManager.selectedLocale = jsonString
                }
                // refresh
                MenuItemsManager.clear()
                // This is read again after the store, so the row shows whatever getCurrentLocale
                // now returns.
                localeName = with(LocaleManager) { getCurrentLocale().flagEmoji() }
                // The steps run in order: fetch the publishable key, initialise with it, then load
                // accounts. If any step throws, the later lines are skipped, so the sheet stays
                // open with the overlay still shown.
                scope.launch {
                    loading = true
                    StripeManager.initialize(StripeManager.fetchPublishableKey())
                    CustomerDataManager.loadAccounts()
                    dismiss()
                    loading = false
                }
            }
            // The overlay is declared after the picker, so it draws above the picker and takes its
            // taps.
            if(loading) {
                LoadingIndicator(modifier = Modifier.background(
                        color = Color.White.copy(
                            alpha = 0.5f)))
            }
        }
    }
  }
}
