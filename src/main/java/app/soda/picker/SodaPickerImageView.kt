/*
 * Shows a product's image at full width inside a box 244dp tall, with a surface-coloured backing.
 * The image sits inside SharedElement under a fixed key string and the soda picker type. The image
 * is cropped, not letterboxed.
 */
package app.soda.picker

import com.talsabex.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pos.fragment.TalsabexProduct
import welveto.PickerType
import app.ui.components.rememberResizedImagePainter
import com.talsabex.compose.shared_element_transition.SharedElement
import androidx.compose.foundation.Image

@Composable
fun drawImage(product: TalsabexProduct?) = Box(
    modifier = Modifier
        .height(244.dp),
    contentAlignment = Alignment.TopStart
) {
    SharedElement("SODA_SHARED_ELEMENT", PickerType.SODA_PICKER) {
        // The surface background spans the full width behind the image and shows wherever the
        // image leaves the area uncovered.
        Box(modifier = Modifier.background(MaterialTheme.colors.surface).fillMaxWidth(),
            contentAlignment = Alignment.TopStart) {
            // A null product passes a null image to rememberResizedImagePainter. Crop keeps the
            // aspect ratio and scales the image until it covers its bounds, trimming any overflow.
            Image(
                painter = rememberResizedImagePainter(product?.dynamicImage),
                contentDescription = stringResource(id = R.string.mpicker_picker_image_heading_content_description),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
