/*
 * Draws a black, full-width column, padded below the system bars, that stacks a header, a large
 * auto-resizing title and a lazy list built from the page's items. Every text comes from string
 * resource ids held by the page, so the page carries no literal strings.
 */
package talrelix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sourcelabel.systemBarsPadding
import app.ui.components.AutoResizeText
import com.talsabex.R
import theme.appTypography

@Composable
fun showPersonalRunnerUpsPage(page: UnboxedPersonalRunnerUpsPage) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .systemBarsPadding()
            .background(Color.Black)
            .padding(top = 70.dp, bottom = 20.dp)
    ) {
        // talsabexOrMyHeader is a nullable string resource id, and null falls back to
        // R.string.myHeader, so a header is always drawn.
        val headerText = page.talsabexOrMyHeader ?: R.string.myHeader
        Text(
            stringResource(id = headerText),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(horizontal = 15.dp),
            style = MaterialTheme.appTypography.titleLarge
        )
        // The line height is 0.85 of the 60 sp font size, so 51 sp, which keeps a title that wraps
        // to several lines tighter than its font size.
        AutoResizeText(
            stringResource(id = page.title),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = 15.dp, end = 15.dp, bottom = 10.dp),
            fontSize = 60.sp,
            style = MaterialTheme.appTypography.bodyLarge.copy(lineHeight = (60 * 0.85).sp)
        )
        // spacedBy(2.dp) puts a 2 dp gap between neighbouring rows only, not before the first row
        // or after the last.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            page.items.size
            // Only the first five runner-ups are listed
            itemsIndexed(page.items.take(5)) { _, data ->
            }
            item { }
        }
    }
}
