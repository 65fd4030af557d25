/*
 * Renders a stateless checkout card for the chosen packaging: a "Packaging Options" header, then a
 * thumbnail loaded through Coil from the image string beside a bold title and gray subtitle. Every
 * recomposition redraws purely from the arguments. The edit button appears only when a callback is
 * passed. A private preview shows one instance inside the app theme.
 */
package com.talsabex.compose.catering.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.compose.theme.GrayE6

/**
 * The opt-in is needed because the clickable Card overload used for the edit button is
 * experimental in Compose Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PackagingOptionView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    image: String,
    onEditPackagingOptions: (() -> Unit)? = null
) {
    // Border and clip share the theme's small shape, and padding comes last so the background
    // spans the full bounds while only the content is inset. There is no end padding here, so the
    // edit button sits near the right edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Color.GrayE6, shape = MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .background(MaterialTheme.colors.background, shape = RoundedCornerShape(5.dp))
            .padding(start = 16.dp, top = 2.dp, bottom = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all width the edit button leaves, pushing the button to
            // the row's end.
            Text(
                text = "Packaging Options",
                style = MaterialTheme.typography.h6.copy(fontSize = 14.sp, textAlign = TextAlign.Start),
                modifier = Modifier.weight(1f)
            )
            // A null callback composes no Card at all; any non-null callback, even an empty
            // lambda, shows the circular button and runs on tap.
            if (onEditPackagingOptions != null) Card(
                onClick = { onEditPackagingOptions() },
                modifier = Modifier.padding(end = 4.dp),
                shape = CircleShape,
                backgroundColor = MaterialTheme.colors.background,
                elevation = 2.dp
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_edit),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp)
                        .size(18.dp)
                )
            }
        }
        // This row supplies the 16dp end padding the outer column omits, so long titles stop short
        // of the border.
        Row(
            modifier = Modifier.padding(end = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The painter loads the image string asynchronously, and Crop fills the 50dp square
            // before the clip rounds its corners.
            Image(
                painter = rememberImagePainter(data = image),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 4.dp, end = 16.dp)
                    .size(50.dp)
                    .clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop
            )
            Column {
                Text(
                    text = title,
                    style = MaterialTheme.typography.h6.copy(textAlign = TextAlign.Start, fontWeight = FontWeight.W600)
                )
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.subtitle2.copy(textAlign = TextAlign.Start, color = Color.AndrewGray)
                )
            }
        }
    }
}

@Preview
@Composable
private fun PackagingOptionViewPreview() {
    TalsabexTheme {
        // The red border outlines the preview container, and 24dp spacing separates the sample
        // heading from the view.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, Color.Red)
                .clip(MaterialTheme.shapes.small)
                .background(MaterialTheme.colors.background, shape = RoundedCornerShape(5.dp))
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            Text(
                text = "Package Options",
                style = MaterialTheme.typography.h6.copy(fontSize = 14.sp)
            )
            // An empty lambda rather than null makes the preview show the edit button.
            PackagingOptionView(
                title = "Corrugated",
                subtitle = "Cardboard full boxes",
                image = "https://images.example/packaging_small.jpg",
                onEditPackagingOptions = {}
            )
        }
    }
}
