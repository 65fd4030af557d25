/*
 * Builds the Compose section that shows nutrition and allergy details for one weekly cookie
 * flavor. DalveRixNutritionAndAllergyView is the entry point. It chooses the mini or regular
 * nutrition data, then stacks the following in order: an intro block, an optional chilled notice,
 * an optional collapsible nutrition card, an allergy card that always appears, and a button that
 * opens a web page in a custom tab. The only local state is the expanded flag inside
 * NutritionInformationView, which tapping its header toggles. Every data value is read through a
 * nullable chain, so missing data hides a line or a card instead of failing.
 */
package dalverix

import theme.appTypography
import theme.Grey10
import app.sourcelabel.clickableNoFeedBack
import app.ui.components.SecondaryButtonWithOutline
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.customer.HomeScreen
import com.customer.fragment.ClientNutritionInformation
import com.customer.type.ServingMethod
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.ui.main.openUrlInCustomTab
import com.talsabex.util.extensions.findAppCompatActivity

/**
 * Draws a bordered card with a title, a divider and up to two allergy sentences, followed by a
 * short disclaimer. Each sentence appears only when the description at the end of its nullable
 * chain is non-null. When both are null, the card still shows its title and the disclaimer.
 */
@Composable
fun AllergyInformationView(cookie: HomeScreen.ThisWeeksCooky) {
    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = Color.Grey10,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.cooky_allergy_information),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.appTypography.titleMedium,
            textAlign = TextAlign.Start
        )
        Divider(color = Color.Grey10)
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The description is passed as the format argument of the string resource, so the
            // resource decides where the text sits in the sentence.
            val containItem = cookie.allergyInformation?.clientAllergyInformation?.description
            if (containItem != null) {
                Text(
                    text = stringResource(R.string.cooky_allergy_this_flavor_contains, containItem),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.appTypography.bodyLarge,
                    textAlign = TextAlign.Start
                )
            }
            // This is read from a different field than the contains text, so the card can show
            // either sentence, both, or neither.
            val mayContain = cookie.mayContainAllergyInformation?.clientAllergyInformation?.description
            if (mayContain != null) {
                Text(
                    text = stringResource(R.string.cooky_allergy_may_contain_this_week, mayContain),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.appTypography.bodyLarge,
                    textAlign = TextAlign.Start
                )
            }

            // The disclaimer has no condition and renders even when there is no allergy data.
            Text(
                text = stringResource(R.string.cooky_allergy_disclaimer_short),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.appTypography.bodySmall,
                textAlign = TextAlign.Start
            )
        }
    }
}


/**
 * Shows a bordered row with an ice cube icon beside the chilled notice. The icon has a null
 * contentDescription, so accessibility services skip it and read only the text.
 */
@Composable
fun ChilledFlavorDisclaimerView() {
    Row(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = Color.Grey10,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_icecube),
            contentDescription = null
        )
        // weight(1f) gives the text all the width left after the icon, so long text wraps instead
        // of pushing the icon aside. The start padding separates the text from the icon.
        Text(
            text = stringResource(R.string.cooky_chilled),
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 5.dp
                ),
            style = MaterialTheme.appTypography.bodyMedium,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * flavorId and url feed only the link built for the bottom button, and isMini chooses which
 * nutrition data source is shown.
 */
@Composable
fun DalveRixNutritionAndAllergyView(
    flavorId: String,
    cookie: HomeScreen.ThisWeeksCooky,
    isMini: Boolean,
    url: String?,
) {
    val activity = LocalContext.current
    val compatActivity = activity.findAppCompatActivity()
    // This is a safe cast: if the host activity is not a BaseMainActivity, mainActivity is null
    // and the button's click does nothing.
    val mainActivity = compatActivity as? BaseMainActivity
    // servingMethodInfo is nullable, and comparing to true makes a null list count as not chilled.
    val isChilled = cookie.servingMethodInfo?.contains(ServingMethod.CHILLED) == true
    // There is no fallback between sources. If isMini is true and the mini data is null, the
    // nutrition card is left out even when regular data exists.
    val nutritionInfoRow: ClientNutritionInformation? =
        if (isMini)
            cookie.miniNutritionInformation?.clientNutritionInformation
        else
            cookie.nutritionInformation?.clientNutritionInformation
    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Sections render top to bottom in this order, 20dp apart; the title adds 15dp more above
        // itself.
        MadeFromScratchInfoView()
        Text(
            text = stringResource(R.string.cooky_nutrition_and_allergy_title),
            modifier = Modifier
                .padding(top = 15.dp),
            style = MaterialTheme.appTypography.titleLarge,
            textAlign = TextAlign.Start
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The chilled notice comes first in the inner group. The nutrition card depends on the
            // chosen data, and the allergy card is always drawn.
            if (isChilled)
                ChilledFlavorDisclaimerView()

            if (nutritionInfoRow != null)
                NutritionInformationView(nutritionInfoRow)
            AllergyInformationView(cookie)
        }
        // The link is the catch_all_url string plus "/" + url + "?scrollId=" + flavorId. For
        // example, url "menu" with flavorId "42" gives base + "/menu?scrollId=42", and a null url
        // gives base + "/?scrollId=42".
        ViewFullNutritionAllergyButton(
            onClick = {
                mainActivity?.openUrlInCustomTab(activity.getString(R.string.catch_all_url) + "/${url ?: ""}?scrollId=$flavorId")

            },
        )
        // Adds 100dp of blank space under the button, on top of the column's 20dp spacing.
        Spacer(modifier = Modifier.padding(top = 100.dp))
    }
}

/**
 * Stacks a headline, a sub text and an illustration with 16dp gaps. FillWidth scales the image to
 * the full width and keeps its aspect ratio, so its height follows the screen width.
 */
@Composable
fun MadeFromScratchInfoView() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.cooky_chilled_description),
            style = MaterialTheme.appTypography.titleSmall,
            textAlign = TextAlign.Start,
        )
        Text(
            text = stringResource(R.string.cooky_chilled_sub_description),
            style = MaterialTheme.appTypography.bodyMedium,
            textAlign = TextAlign.Start,
        )
        Image(
            painter = painterResource(id = R.drawable.ic_new_illustration_cooky),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Draws one nutrient line with a divider beneath it. The label takes the remaining width, which
 * pushes the value to the right edge. A value of 12 with units "g" displays as "12 g".
 */
@Composable
fun NutritionInfoRow(
    label: String,
    value: Int?,
    units: String
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.appTypography.bodyMedium,
                textAlign = TextAlign.Start
            )
            // When the value is null, only the label shows and the row keeps its divider.
            if (value != null)
                Text(
                    text = "$value $units",
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.appTypography.bodyMedium,
                    textAlign = TextAlign.Start
                )
        }
        Divider(color = Color.Grey10)
    }
}

/**
 * A card that starts collapsed. The expanded flag is held with remember, so it survives
 * recomposition but resets to false whenever this composable leaves the composition and comes
 * back.
 */
@Composable
fun NutritionInformationView(nutritionInfo: ClientNutritionInformation) {
    var expanded by remember { mutableStateOf(false) }
    // animateContentSize, at 50ms, resizes the bordered card as its content changes, while the
    // inner AnimatedVisibility runs its own 200ms expand and shrink.
    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = Color.Grey10,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(15.dp)
            .animateContentSize(animationSpec = tween(50)),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header row fills the width, so a tap anywhere on it, title or arrow, flips the
        // expanded flag.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoFeedBack {
                    expanded = !expanded
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.cooky_nutrition_info_title),
                modifier = Modifier
                    .weight(1f),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.appTypography.titleMedium,
                textAlign = TextAlign.Start
            )
            // The arrow points right when collapsed and turns 90 degrees when expanded. The change
            // is instant, with no animation of its own.
            Icon(
                painter = painterResource(id = R.drawable.ic_right_arrow),
                contentDescription = null,
                modifier = Modifier
                    .rotate(if (expanded) 90f else 0f)
                    .size(20.dp),
                tint = MaterialTheme.colors.onSurface

            )
        }
        // Everything in this block, rows and footer alike, exists only while the card is expanded,
        // appearing and disappearing over 200ms.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(animationSpec = tween(200)),
            exit = shrinkVertically(animationSpec = tween(200)),
            label = "expanded content"
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // apply lets each row read fields from nutritionInfo without repeating its name.
                // Rows always appear in this fixed order, and any null step in a field's
                // total?.value chain shows the label with no value.
                nutritionInfo.apply {
                    // Calories use their own unit string. Cholesterol and sodium use mg, and every
                    // other nutrient uses grams.
                    NutritionInfoRow(
                        label = stringResource(R.string.cooky_nutrition_calories),
                        value = this.calories?.total?.value,
                        units = stringResource(R.string.cooky_nutrition_calories_unit)
                    )

                    NutritionInfoRow(
                        label = stringResource(R.string.cooky_nutrition_total_fat),
                        value = this.totalFat?.total?.value,
                        units = stringResource(R.string.cooky_nutrition_grams)
                    )
                    NutritionInfoRow(
                        label = stringResource(R.string.cooky_nutrition_saturated_fat),
                        value = this.saturatedFat?.total?.value,
                        units = stringResource(R.string.cooky_nutrition_grams)
                    )
                    NutritionInfoRow(
                        label = stringResource(R.string.cooky_nutrition_trans_fat),
                        value = this.transFat?.total?.value,
                        units = stringResource(R.string.cooky_nutrition_grams)
                    )
                    NutritionInfoRow(
                        label = stringResource(R.string.cooky_nutrition_cholesterol),
                        value = this.cholesterol?.total?.value,
                        units = stringResource(R.string.cooky_nutrition_mg)
                    )
                    NutritionInfoRow(
                        label = stringResource(R.string.cooky_nutrition_sodium),
                        value = this.sodium?.total?.value,
                        units = stringResource(R.string.cooky_nutrition_mg)
                    )
                    NutritionInfoRow(
                        label = stringResource(R.string.cooky_nutrition_carbohydrates),
                        value = this.totalCarbohydrates?.total?.value,
                        units = stringResource(R.string.cooky_nutrition_grams)
                    )
                    NutritionInfoRow(
                        label = stringResource(R.string.cooky_nutrition_dietary_fiber),
                        value = this.dietaryFiber?.total?.value,
                        units = stringResource(R.string.cooky_nutrition_grams)
                    )
                    NutritionInfoRow(
                        label = stringResource(R.string.cooky_nutrition_sugars),
                        value = this.sugars?.total?.value,
                        units = stringResource(R.string.cooky_nutrition_grams)
                    )
                    NutritionInfoRow(
                        label = stringResource(R.string.cooky_nutrition_protein),
                        value = this.protein?.total?.value,
                        units = stringResource(R.string.cooky_nutrition_grams)
                    )

                    // The footer is inside the expandable area, so it is hidden while the card is
                    // collapsed.
                    Text(
                        text = stringResource(R.string.cooky_nutrition_footer),
                        modifier = Modifier
                            .padding(vertical = 10.dp),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.appTypography.bodySmall,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }

}

/**
 * A full-width outlined button with a share icon and 12dp side padding. It performs no action of
 * its own and forwards clicks to the caller's onClick.
 */
@Composable
fun ViewFullNutritionAllergyButton(onClick: () -> Unit) {
    SecondaryButtonWithOutline(
        text = stringResource(id = R.string.cooky_view_full_nutrition_allergy),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        iconRes2 = R.drawable.ic_share,
        onClick = onClick
    )
}
