/*
 * Draws three kinds of tappable full-width cards with 10dp rounded corners, each of which calls
 * the caller's action when clicked. GiftingGeneralItem shows a title, then a value or a muted
 * placeholder, then an edit icon. GiftingFromItem shows an optional circular photo, the name and
 * business-name sections, and an edit icon. GiftDateItem shows a title and switches to primary
 * colors when selected. None of them holds state: callers pass the data and callback, and a change
 * only shows after they recompose with new arguments.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.talsabex.R
import com.talsabex.compose.gifting.details.models.GiftingFrom

@Composable
fun GiftingGeneralItem(title: String, placeholder: String, value: String?, action: () -> Unit) {
    val shape: RoundedCornerShape = RoundedCornerShape(10.dp)
    Row(verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(MaterialTheme.colors.background, shape)
            .fillMaxWidth()
            .clip(shape)
            .clickable { action() }) {
        Row(modifier = Modifier.padding(20.dp)) {
            Text(title, color = MaterialTheme.colors.onBackground, style = MaterialTheme.typography.h6)
            // Padding of 3dp on every side of an empty Spacer makes a 6dp-by-6dp box, so the title
            // and value end up 6dp apart.
            Spacer(modifier = Modifier.padding(3.dp))
            // Placeholder is shown in a muted color until a value is set
            Text(value ?: placeholder,
                color = if (value == null) MaterialTheme.colors.secondaryVariant else MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body2)
            // The weighted Spacer takes the leftover row width, which pushes the edit icon to the
            // far end whatever the text length.
            Spacer(modifier = Modifier.weight(1f))
            Image(painter = painterResource(id = R.drawable.ic_edit_icon),
                contentDescription = stringResource(id = R.string.edit_icon),
                Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically))
        }
    }
}

@Composable
fun GiftingFromItem(from: GiftingFrom?, action: () -> Unit) {
    val shape: RoundedCornerShape = RoundedCornerShape(10.dp)
    Row(verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(MaterialTheme.colors.background, shape)
            .fillMaxWidth()
            .clip(shape)
            .clickable { action() }) {
        if (from?.localImageUri != null) {
            // Gives the photo a 20dp left inset to match the 20dp padding the text column uses
            // when there is no photo.
            Spacer(modifier = Modifier.size(20.dp))
            Box(
                modifier = Modifier
                    .size(70.dp)
                    .background(MaterialTheme.colors.background, CircleShape)
                    .clip(CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Coil loads the URI with a crossfade, and Crop scales it to cover the 70dp
                // circle, cutting off any overflow.
                Image(painter = rememberImagePainter(data = from.localImageUri, builder = {
                    crossfade(true)
                }),
                    contentDescription = stringResource(id = R.string.your_uploaded_contact_photo),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop)
            }
        }


        Column(modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start) {
            // This header is drawn even when from is null, so the card still reads as the sender
            // slot before anything is filled in.
            Text(text = stringResource(id = R.string.gifting_from_name_header),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h6)
            if (from?.name != null) {
                Text(text = from.name,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body2)
            }

            if (from?.businessName != null) {
                // A 5dp padding on an empty Spacer gives a 10dp gap before the business section.
                Spacer(modifier = Modifier.padding(5.dp))
                Text(text = stringResource(id = R.string.gifting_from_business_name_header),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h6)
                Text(text = from.businessName,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body2)
            }

        }
        // The weighted Spacer pushes the edit icon box to the right edge after the optional photo
        // and the text column.
        Spacer(modifier = Modifier.weight(1f))
        Box(modifier = Modifier.padding(20.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(painter = painterResource(id = R.drawable.ic_edit_icon),
                contentDescription = stringResource(id = R.string.edit_icon),
                modifier = Modifier.size(16.dp))
        }
    }
}


/**
 * When selected is true, the background becomes the primary color and the text becomes onPrimary
 * so it stays readable. With the default of false, the card uses the plain background colors.
 */
@Composable
fun GiftDateItem(title: String, selected: Boolean = false, action: () -> Unit) {
    val shape: RoundedCornerShape = RoundedCornerShape(10.dp)
    Row(verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.background,
                shape)
            .fillMaxWidth()
            .clip(shape)
            .clickable { action() }) {
        Row(modifier = Modifier.padding(horizontal = 30.dp, vertical = 20.dp)) {
            Text(text = title,
                color = if (selected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h6)
        }
    }
}
