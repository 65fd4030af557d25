package app.destinations

import androidx.compose.runtime.Composable
import app.navigation.ScreenTransitions
import app.qrscanner.scanVoucherScreen

public object ScanVoucherScreenDestination : ComposeDestination {
  override val baseRoute: String = "scan_voucher_screen"
  override val route: String = baseRoute
  override val style: DestinationStyle = ScreenTransitions

  /**
   * The route takes no arguments, so the object itself serves as its navigation direction.
   */
  public operator fun invoke(): NavDirection = this

  @Composable
  override fun ComposeScope.Content() {
    scanVoucherScreen(
      activityNavController = navController
    )
  }
}
