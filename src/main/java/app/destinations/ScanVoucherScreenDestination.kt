/*
 * Declares the voucher scanning screen as an argument-free destination with ScreenTransitions
 * animations; its content renders ScanVoucherScreen with a navigator built from
 * destinationsNavigator through asNavigator.
 */
package app.destinations

import androidx.compose.runtime.Composable
import transitions.ScreenTransitions
import app.qrscanner.ScanVoucherScreen
import app.navigation.asNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

public object ScanVoucherScreenDestination : ComposeDestination {
  override val baseRoute: String = "scan_voucher_screen"
  override val route: String = baseRoute
  override val style: DestinationStyle = ScreenTransitions

  /**
   * Returns the object itself, since an argument-free route needs no built Direction.
   */
  public operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    ScanVoucherScreen(
      navigator = destinationsNavigator.asNavigator()
    )
  }
}
