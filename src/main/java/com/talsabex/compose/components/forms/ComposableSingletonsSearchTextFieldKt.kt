/*
 * Keeps five composable lambdas as shared top-level values: two pairs of search and clear icons,
 * and one sample search field. The icons read their content descriptions from string resources, so
 * the text follows the current locale. The last lambda keeps its query in remembered state and
 * writes each edit back through onValueChange, so SearchTextFieldV2 always shows what was typed.
 */
package com.talsabex.compose.components.forms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R

/**
 * Search icon with a fixed black tint instead of the surrounding content color.
 */
internal val searchLambda1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.Search,
        contentDescription = stringResource(R.string.content_desc_search),
        tint = Color.Black,
    )
}
/**
 * No tint is passed, so the clear icon takes Icon's default tint from the current content color.
 */
internal val searchLambda2: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.Clear,
        contentDescription = stringResource(R.string.content_desc_clear),
    )
}
/**
 * Builds the same black search icon as searchLambda1, held as a separate instance.
 */
internal val searchLambda3: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.Search,
        contentDescription = stringResource(R.string.content_desc_search),
        tint = Color.Black,
    )
}
/**
 * Builds the same clear icon as searchLambda2, held as a separate instance.
 */
internal val searchLambda4: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.Clear,
        contentDescription = stringResource(R.string.content_desc_clear),
    )
}
/**
 * The query starts empty and survives recomposition; typing "a" sets searchText.value to "a",
 * which recomposes the field with text "a".
 */
internal val searchLambda5: @Composable () -> Unit = {
    val searchText = remember { mutableStateOf("") }
    SearchTextFieldV2(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        text = searchText.value,
        placeholderText = "Test",
        onValueChange = { searchText.value = it },
    )
}
