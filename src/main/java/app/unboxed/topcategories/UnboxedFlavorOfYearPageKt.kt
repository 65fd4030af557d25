/*
 * Draws a full-screen page from an UnboxedFlavorOfYearPage: a header, a large auto-resizing title
 * and a fixed decorative area with two images. Unlike the runner-ups view it takes no content
 * slot, so the layout is fully fixed. The header, title and image box share a 15 dp start inset,
 * so their left edges line up.
 */
package app.unboxed.topcategories

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AutoResizeText
import app.sourcelabel.statusBarPadding
import theme.appTypography
import com.talsabex.R

@Composable
fun UnboxedFlavorOfYearPageView(page: UnboxedFlavorOfYearPage) {
    // The status bar inset is applied first, then 70 dp of top padding and 50 dp of bottom padding
    // inside the transparent background.
    Column(
        modifier = Modifier.fillMaxSize()
            .statusBarPadding()
            .background(Color.Transparent)
            .padding(top = 70.dp, bottom = 50.dp)
    ) {
        // A null header resource falls back to R.string.unwrapped.
        Text(
            text = stringResource(id = page.talsabexOrMyHeader ?: R.string.unwrapped),
            style = MaterialTheme.appTypography.headlineLarge,
            modifier = Modifier.align(Alignment.Start)
                .padding(horizontal = 15.dp)
        )
        // The 25 dp bottom padding here is the only gap between the title and the image box below
        // it.
        AutoResizeText(
            text = stringResource(id = page.title),
            style = MaterialTheme.appTypography.displayLarge,
            fontSize = 60.sp,
            maxScale = 0.85,
            modifier = Modifier.align(Alignment.Start)
                .padding(start = 15.dp, bottom = 25.dp, end = 15.dp)
        )
        // A fixed 420 dp height keeps the two images in place whatever the screen size. The start
        // padding keeps them in line with the text.
        Box(contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .height(420.dp)
                .fillMaxWidth()
                .padding(start = 15.dp)) {
            // The image is aligned to the box's top-end corner and then shifted 20 dp left and 45
            // dp up. Offset does not change layout, so the image can overlap the title's bottom
            // padding. A null contentDescription leaves it out for screen readers.
            Image(
                painter = painterResource(id = R.drawable.ic_unboxed_dotted_oval_arrow),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd).offset(-20.dp, -45.dp)
            )
            // The image is aligned bottom-start, then moved 5 dp left and 6 dp down, so it can
            // extend slightly past the box's lower edge. It is also hidden from accessibility
            // services.
            Image(
                painter = painterResource(id = R.drawable.ic_unboxed_dotted_bag),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomStart).offset(-5.dp, 6.dp)
            )
        }
    }
}
