package com.talsabex.compose.map_view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberImagePainter

import com.talsabex.R
import com.talsabex.compose.map_view.viewModels.Cookie

/**
 * Function type used to set the content of the [AnimatedVisibility], which uses the images URL
 * embedded in the cookie provided by the [cookieState] value.
 */
private class MapStoreScreenNutritionImage(
    private val cookieState: State<Cookie?>
) : @Composable AnimatedVisibilityScope.() -> Unit  {
    /**
     * Sets the Coil Image and image size.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Reading cookieState.value here ties this content to cookie changes, so a new cookie
        // loads its image. A null cookie passes a null URL to the painter. Width and height are
        // both fixed at 700.dp.
        Image(
            painter = rememberImagePainter(cookieState.value?.nutritionImageUrl),
            contentDescription = stringResource(R.string.content_desc_nutritional_facts),
            modifier = Modifier.size(700.dp)
        )
    }
}
