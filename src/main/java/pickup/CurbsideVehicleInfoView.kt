/*
 * Builds a vehicle description from a VehicleInfoItem's optional color, make and model, and shows
 * it beside a car icon. Color and make are bold and are joined by a space. The model follows in
 * regular weight after an en dash. Each separator is appended only when text exists on both sides
 * of it. Labels come from string resources looked up through colorName, getMakeLabelRes and
 * getTypeLabelRes.
 */
package pickup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.receipt.colorName
import app.receipt.getMakeLabelRes
import app.receipt.getTypeLabelRes
import app.receipt2.VehicleInfoItem
import com.talsabex.R
import theme.appTypography

@Composable
fun CurbsideVehicleInfoView(
    item: VehicleInfoItem,
) {
    // A new builder is made on every recomposition, so the text always reflects the current item
    // and resources.
    val body = AnnotatedString.Builder()
    item.color?.let {
        body.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(it.colorName))
        }
    }
    // The space is added only when both bold parts exist. Color plus make gives "<color> <make>",
    // while make alone gives "<make>" with no leading space.
    if (item.color != null && item.make != null) {
        body.append(" ")
    }
    item.make?.let { make ->
        body.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = make.getMakeLabelRes()))
        }
    }
    // The dash appears only when a color or make comes before the model, so a model alone shows no
    // leading dash. If all three fields are null, the text is empty but the row and icon still
    // render.
    item.model?.let { model ->
        if (item.color != null || item.make != null) {
            body.append(" – ")
        }
        body.append(stringResource(id = model.getTypeLabelRes()))
    }
    // Bottom padding is zero, so any vertical gap below this row comes from whatever is laid out
    // next.
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.surface)
            .padding(start = 15.dp, end = 15.dp, top = 10.dp, bottom = 0.dp),
    ) {
        // The icon is decorative, since contentDescription is null. Here padding comes before
        // size, so the icon keeps its full 18dp and is offset 2dp from the start, for 20dp of
        // width in total.
        Icon(
            painter = painterResource(id = R.drawable.reversable_icon_car),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface,
            modifier = Modifier
                .padding(start = 2.dp)
                .size(18.dp),
        )
        Text(
            text = body.toAnnotatedString(),
            style = MaterialTheme.appTypography.body,
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Left,
        )
    }
}
