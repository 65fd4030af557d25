/*
 * Draws one page full-screen on a light grey box, top to bottom: a header line, a large main
 * title, an image that takes the leftover height, a fixed-height box with title and subtitle, and
 * an instruction row with a down chevron. Every string comes from a resource id held by the page,
 * and Data.name fills the main title's format argument. The page's vars are read as plain values,
 * so changing them does not by itself trigger recomposition.
 */
package app.unboxed.intro

import com.talsabex.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.managers.Data
import components.StyledText
import app.sourcelabel.statusBarPadding
import theme.appTypography
import theme.brandTypography

@Composable
fun UnboxedIntroPageView(page: UnboxedIntroPage) {
    Box(modifier = Modifier.background(Color.LightGray).fillMaxSize()) {
        // Status bar padding is applied before the fixed padding, so the 70dp top gap sits below
        // the inset rather than overlapping it.
        Column(
            modifier = Modifier.align(Alignment.Center).fillMaxSize().statusBarPadding().padding(start = 15.dp, top = 70.dp, end = 15.dp, bottom = 50.dp)
        ) {
            // Falls back to the default header string resource when the page has none
            Text(text = stringResource(id = page.talsabexOrMyHeader ?: R.string.unboxed_header), modifier = Modifier.align(Alignment.Start), style = MaterialTheme.appTypography.titleLarge)
            // Data.name is passed as the string's format argument; when it is null, the literal
            // "Customer" is passed instead.
            Text(text = stringResource(id = page.infoMainTitle, Data.name ?: "Customer"), modifier = Modifier.align(Alignment.Start), style = MaterialTheme.appTypography.displayMedium.copy(fontSize = 60.sp, lineHeight = 70.sp))

            // weight(1f) gives the image whatever column height remains after the texts and the
            // bottom column, so it shrinks on short screens; rotate(-3f) tilts it 3 degrees
            // counterclockwise.
            Image(
                painter = painterResource(id = R.drawable.unboxed_intro_image),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().weight(1f).rotate(-3f)
            )

            // spacedBy puts a 30dp gap between the title box and the instruction row.
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).padding(start = 10.dp, end = 10.dp),
                verticalArrangement = Arrangement.spacedBy(30.dp)
            ) {
                // The height is inverted from what the flag suggests: 130dp when expandedState is
                // true and 190dp when it is false; the inner column stays centred at either
                // height.
                Box(modifier = Modifier.height(if (page.expandedState) 130.dp else 190.dp)) {
                    Column(
                        modifier = Modifier.align(Alignment.Center).padding(horizontal = 45.dp, vertical = 10.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        StyledText(text = stringResource(id = page.titleRes), modifier = Modifier.padding(bottom = 6.dp), fontSize = 18.sp, style = MaterialTheme.appTypography.titleLarge)
                        StyledText(text = stringResource(id = page.subtitleRes), fontSize = 14.sp, style = MaterialTheme.appTypography.bodyMedium)
                    }
                }

                // The 20dp bottom padding adds to the outer column's 50dp, keeping the row 70dp
                // above the bottom edge.
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Text(text = stringResource(id = page.instruction), style = MaterialTheme.brandTypography.titleMedium.copy(lineHeight = 28.sp))
                    // With a null content description the chevron is decorative, so accessibility
                    // services announce only the instruction text.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_down_solid),
                        contentDescription = null,
                        modifier = Modifier.width(28.dp).height(22.dp)
                    )
                }
            }
        }
    }
}
