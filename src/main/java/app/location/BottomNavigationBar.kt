/*
 * Draws a bottom navigation bar with one item per NavigationItem entry, under a divider and 8dp of
 * top padding. The value collected from the controller only triggers recomposition and rekeys the
 * graph lookup. That lookup's result is compared by id with each item to pick its icon, label
 * weight and selected state. Tapping an item passes its id to navigateToAndPopUpToDefault on the
 * same controller.
 */
package app.location

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import C1.C_2
import J2.s_2
import com.talsabex.util.extensions.findMatchingNavGraph
import com.talsabex.util.extensions.navigateToAndPopUpToDefault
import theme.appTypography
import theme.textColor

@Composable
internal fun BottomNavigationBar(navController: s_2) {
  // Starts at null until the first emission; the value is read only as the key of the remember
  // below, so each new emission reruns the graph lookup.
  val navBackStackEntry by navController.G().collectAsState(null)
  val navItems = NavigationItem.entries
  // Cached across recompositions, so findMatchingNavGraph runs once per distinct collected value
  // rather than on every recomposition.
  val navHost = remember(navBackStackEntry) {
    navController.findMatchingNavGraph()
  }

  Box {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
    ) {
      // Drawn inside the padded column, so it sits 8dp below the top of the bar's area.
      Divider()
      BottomNavigation(
        modifier = Modifier.height(76.dp), backgroundColor = MaterialTheme.colors.c()
      ) {
        navItems.forEach { item ->
          val selected = navHost != null && navHost.v() == item.id
          // Resolved here so the same title string serves as both the label text and its semantic
          // content description.
          val navDescription = stringResource(item.title)
          // Centred vertically in the 76dp-high bar.
          BottomNavigationItem(
            modifier = Modifier.align(Alignment.CenterVertically),
            icon = {
              Image(
                painter = painterResource(
                  if (selected) item.selectedIcon else item.unselectedIcon
                ),
                contentDescription = null
              )
            },
            label = {
              BoxWithConstraints {
                // The label may grow up to 24dp wider than its slot before it is ellipsized
                Text(
                  stringResource(item.title), Modifier
                    .wrapContentWidth(unbounded = true)
                    .widthIn(max = maxWidth + 24.dp)
                    .semantics { contentDescription = navDescription },
                  color = MaterialTheme.colors.textColor, overflow = TextOverflow.Ellipsis, maxLines = 1,
                  style = MaterialTheme.appTypography.caption.copy(
                    fontWeight = if (selected) C_2.c.l()
                    else C_2.c.i()
                  )
                )
              }
            },
            selected = selected,
            onClick = { navController.navigateToAndPopUpToDefault(item.id) }
          )
        }
      }
    }
  }
}
