/*
 * Renders a lowest-rated page as a white, top-aligned column of three texts: a header, a large
 * title and a trademark caption. The header falls back to a default resource when the page has
 * none. The caption is empty until cookie data is attached. The view only reads the page and never
 * changes it.
 */
package app.unboxed.topcategories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sourcelabel.statusBarPadding
import com.talsabex.R
import theme.Typography

@Composable
fun UnboxedLowestRatedPageView(page: UnboxedLowestRatedPage) {
    // Modifier order matters here: padding added before background lies outside the white fill,
    // while the 50dp vertical padding comes after it and so lies inside the white area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarPadding()
            .background(Color.White)
            .padding(vertical = 50.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            // Falls back to the default header string resource
            text = stringResource(id = page.talsabexOrMyHeader ?: R.string.unboxed_header),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 15.dp),
            style = Typography.title
        )
        // Copies the body style with only font size and line height raised to 60sp and 70sp; the
        // 20dp bottom padding separates the title from the caption.
        Text(
            text = stringResource(id = page.title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 15.dp, end = 15.dp, bottom = 20.dp),
            style = Typography.body.copy(fontSize = 60.sp, lineHeight = 70.sp)
        )

        // With no cookie data the caption is an empty string, yet the Text still keeps its 35dp
        // top and 45dp side padding.
        Text(
            text = page.cookieData?.trademarkText ?: "",
            modifier = Modifier
                .padding(start = 45.dp, top = 35.dp, end = 45.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = Typography.caption.copy(color = MaterialTheme.colors.onBackground),
        )
    }
}
