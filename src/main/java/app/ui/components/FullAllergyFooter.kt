/*
 * Builds a centered column with 15.dp between children. It holds the allergyNutritionInfoButton
 * item built from storeSlug, an italic footnote from contains_description, and one italic footnote
 * line for each ingredient.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.nutrition.AllergyNutritionInfoButton as allergyNutritionInfoButton
import theme.appTypography

@Composable
fun FullAllergyFooter(
    modifier: Modifier = Modifier,
    storeSlug: String,
    ingredients: List<String>?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The item comes through a lowercase import alias and receives only the store slug.
        allergyNutritionInfoButton(storeSlug = storeSlug)
        Text(
            text = stringResource(R.string.contains_description),
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.footnote
        )
        // A null list and an empty list both add no ingredient lines. Each ingredient is its own
        // child, so the 15.dp spacing also separates the ingredients from one another.
        ingredients?.forEach { ingredient ->
            Text(
                text = ingredient,
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.footnote
            )
        }
    }
}
