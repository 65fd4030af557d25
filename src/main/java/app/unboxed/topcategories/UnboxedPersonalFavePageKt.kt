/*
 * Builds the full-screen favorites page for one UnboxedPersonalFavePage as a single Compose
 * column: a header, the page title, a framed card with the cookie's image and name, and then two
 * centered caption lines. Only the title layout depends on screen size, through isCompactScreen().
 * Every cookie value is read through page.cookieData with null fallbacks, so the page still
 * composes when cookieData is null: the card is filled with the theme pink, and the name and
 * trademark lines get empty text.
 */
package app.unboxed.topcategories

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sourcelabel.ColorParser
import app.sourcelabel.statusBarPadding
import com.talsabex.compose.components.rememberResizedImagePainter
import app.unboxed.topcategories.UnboxedPersonalFavePage
import com.talsabex.R
import theme.talsabexDisplayTypography
import theme.TalsabexPink
import theme.talsabexTypography
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource

@Composable
fun UnboxedPersonalFavePageView(page: UnboxedPersonalFavePage) {
    // Read once per composition, and used only to choose between the two title variants below.
    val isCompact = isCompactScreen()
    // Modifiers apply in order, so the white fill starts below the statusBarPadding inset and the
    // 70dp top padding sits inside the white area; the 15dp spacing goes between each child of
    // this column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarPadding()
            .background(Color.White)
            .padding(top = 70.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With no talsabexOrMyHeader, this falls back to the generic favorites header string.
        Text(
            text = stringResource(id = page.talsabexOrMyHeader ?: R.string.unboxed_talsabex_favorites_header),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(horizontal = 15.dp),
            style = MaterialTheme.talsabexTypography().h6
        )
        // Compact screens get a single 50sp line with a 10dp end padding, and other screens allow
        // two 60sp lines; both variants ellipsize long titles.
        if (isCompact) {
            Text(
                text = stringResource(id = page.title),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 15.dp, end = 10.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.talsabexTypography().body1.copy(fontSize = 50.sp),
            )
        } else {
            Text(
                text = stringResource(id = page.title),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 15.dp, end = 15.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.talsabexTypography().body1.copy(fontSize = 60.sp)
            )
        }
        // weight(1f, fill = false) lets the card use at most the height left after the other rows
        // without being stretched to fill it, and aspectRatio(0.9f) then asks for height = width /
        // 0.9; for example, 360dp of width after the 15dp start padding asks for 400dp of height.
        Box(
            modifier = Modifier
                .padding(start = 15.dp)
                .fillMaxWidth()
                .weight(1f, fill = false)
                .aspectRatio(0.9f)
                .height(IntrinsicSize.Min)
        ) {
            // The top and end padding inset the card inside the outer box, and fillMaxSize makes
            // it take the box's whole area.
            Column(
                modifier = Modifier
                    .padding(top = 10.dp, end = 17.dp)
                    .fillMaxSize()
            ) {
                // Falls back to the theme pink when the cookie has no parsable background color
                val backgroundColor = page.cookieData?.backgroundColor?.let { ColorParser.parseHexColor(it) }
                    ?: Color.TalsabexPink
                // weight(1f) gives the colored image panel whatever height remains after the fixed
                // 120dp name row below, so a long name can't squeeze the image; the background is
                // drawn inside the 25dp side and top padding.
                Box(
                    modifier = Modifier
                        .padding(start = 25.dp, top = 25.dp, end = 25.dp, bottom = 20.dp)
                        .weight(1f)
                        .height(IntrinsicSize.Min)
                        .background(backgroundColor)
                ) {
                    // The image fills the colored panel minus 10dp at the top and bottom, and the
                    // cookie name doubles as its accessibility description.
                    Image(
                        rememberResizedImagePainter(page.cookieData?.newAerialImage),
                        contentDescription = page.cookieData?.name,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(vertical = 10.dp)
                            .align(Alignment.Center)
                    )
                }
                // The fixed 120dp height, two-line cap and ellipsis keep the card's proportions
                // the same for short and long names; at a 40sp line height, two lines need 80
                // units, which fits in the 90dp left after the 8dp top and 22dp bottom padding.
                Text(
                    text = page.cookieData?.name ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp)
                        .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 22.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.talsabexDisplayTypography().h5
                        .copy(textAlign = TextAlign.Center)
                        .copy(fontSize = 36.sp, lineHeight = 40.sp)
                )
            }
        }
        // Both captions are centered across the full width, less 15dp on each side.
        Column(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.crumbls_top_3_favorites),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.talsabexTypography().caption.copy(
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Center
                )
            )
            // When cookieData or its trademarkText is null this shows an empty string, but the
            // Text is still composed in the column.
            Text(
                text = page.cookieData?.trademarkText ?: "",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.talsabexTypography().caption.copy(
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
