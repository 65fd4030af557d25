/*
 * Draws a full-screen page from an UnboxedCompanyRunnerUpsPage: a header line and a large title,
 * both left-aligned, and then any caller-supplied content. The content lambda runs inside the same
 * Column, so callers can use ColumnScope modifiers and stack their views under the title.
 */
package app.unboxed.topcategories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AutoResizeText
import app.sourcelabel.statusBarPadding
import theme.appTypography
import com.talsabex.R

@Composable
fun UnboxedCompanyRunnerUpsPageView(
    page: UnboxedCompanyRunnerUpsPage,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // Modifier order matters: the status bar inset is applied first, then the transparent
    // background, then 70 dp at the top and 50 dp at the bottom inside it.
    Column(
        modifier = Modifier.fillMaxSize()
            .statusBarPadding()
            .background(Color.Transparent)
            .padding(top = 70.dp, bottom = 50.dp)
    ) {
        // When the page has no header resource, the generic R.string.unwrapped text is shown
        // instead.
        Text(
            text = stringResource(id = page.talsabexOrMyHeader ?: R.string.unwrapped),
            style = MaterialTheme.appTypography.headlineLarge,
            modifier = Modifier.align(Alignment.Start)
                .padding(horizontal = 15.dp)
        )
        // Starts from a 60 sp display style with maxScale 0.85, passed to AutoResizeText. The
        // horizontal padding of 15 dp matches the header so both lines start at the same edge.
        AutoResizeText(
            text = stringResource(id = page.title),
            style = MaterialTheme.appTypography.displayLarge,
            fontSize = 60.sp,
            maxScale = 0.85,
            modifier = Modifier.align(Alignment.Start)
                .padding(horizontal = 15.dp)
        )
        // Called last, so the caller's content sits below the title. The default empty lambda
        // leaves only the two text lines.
        content()
    }
}
