/*
 * Renders a reward detail screen from a RewardsViewModel's LiveData: a header with the tier badge,
 * a point summary and a close icon, then a product image, name, description and placeholder text,
 * a cost row, and one bottom action button. Each LiveData is observed as Compose state, so the
 * screen recomposes whenever the view model posts a new value, and values not yet loaded fall back
 * to empty text or zero. The two boolean flags choose the button's label and icon and whether a
 * label sits over the image. The close icon calls onClose, and the button calls onAction.
 */
package talsabex.loyalty.redeemreward

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.util.extensions.backgroundColorFromHex
import app.ui.components.PrimaryButton
import app.ui.components.rememberResizedImagePainter
import app.ui.shapes.NotchShape
import theme.appTypography
import theme.borderColor
import theme.pillBackground
import theme.textSubdued

@Composable
fun RedeemRewardScreen(viewModel: RewardsViewModel = viewModel(), onClose: () -> Unit, showSecondaryButton: Boolean = false, showBackButton: Boolean = false, onAction: () -> Unit = {}) {
    // observeAsState without an initial value yields null until the LiveData holds a value, which
    // is why every read below uses a null fallback.
    val tier = viewModel.tier.observeAsState()
    val userName = viewModel.userName.observeAsState()
    val points = viewModel.points.observeAsState()
    val productImage = viewModel.productImage.observeAsState()
    val productName = viewModel.productName.observeAsState()
    val productDescription = viewModel.productDescription.observeAsState()
    val productPlaceHolder = viewModel.productPlaceholder.observeAsState()
    val pointCost = viewModel.pointCost.observeAsState()
    // Because the placeholder text below takes weight(1f), the cost row and the button are pushed
    // to the bottom of this full-size column.
    Column(modifier = Modifier.fillMaxSize().padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge pill's colour comes from backgroundColorFromHex, called directly on the
            // possibly null tier value, so that extension must take a nullable receiver.
            Row(
                modifier = Modifier
                    .background(
                        tier.value.backgroundColorFromHex(),
                        MaterialTheme.shapes.small.copy(CornerSize(5.dp))
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The safe calls hand a null URL to the painter when either the tier or its
                // rewardTier is missing.
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = rememberResizedImagePainter(tier.value?.rewardTier?.badgeImageUrl),
                    contentDescription = null
                )
                // Fills the format string with the user name and the point count, using "" and 0
                // before the data arrives.
                Text(
                    text = stringResource(R.string.point_to_level_up_red, userName.value ?: "", points.value ?: 0),
                    style = MaterialTheme.appTypography.textLabel
                )
            }
            // Takes all spare width in the row so the close icon sits at the right edge.
            Spacer(Modifier.weight(1f))
            //crossIcon
            Icon(
                modifier = Modifier.clickable(onClick = onClose),
                painter = painterResource(R.drawable.ic_cross_rewards),
                contentDescription = stringResource(R.string.close),
                tint = MaterialTheme.colors.onError
            )
        }

        Box {
            // Clipped to the medium shape, with a height equal to the width divided by 1.6. For
            // example, 320dp wide gives 200dp tall. Crop fills that frame without letterboxing.
            Image(
                modifier = Modifier.clip(MaterialTheme.shapes.medium).fillMaxWidth().aspectRatio(1.6f),
                painter = rememberResizedImagePainter(productImage.value),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            // Box stacks this label over the image's top-start corner, 32dp down. It appears
            // whenever showBackButton is true, even when showSecondaryButton is false.
            if (showBackButton) {
                Text(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .background(MaterialTheme.colors.primaryVariant, NotchShape(10f))
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    text = stringResource(R.string.reward_image_label),
                    style = MaterialTheme.appTypography.textSmallRegular.copy(color = Color.Red, fontStyle = FontStyle.Italic)
                )
            }
        }

        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = productName.value ?: "",
            style = MaterialTheme.appTypography.textLargeBold
        )
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = productDescription.value ?: "",
            style = MaterialTheme.appTypography.textMediumThin
        )
        Divider(Modifier.padding(vertical = 16.dp))
        // weight(1f) lets this text absorb all leftover vertical space in the column.
        Text(
            modifier = Modifier.weight(1f),
            text = productPlaceHolder.value ?: "",
            style = MaterialTheme.appTypography.textSmallRegular.copy(color = Color.textSubdued)
        )

        // The padding before the border leaves 10dp outside the outline, and the padding after it
        // leaves 16dp inside.
        Row(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth()
                .border(1.dp, MaterialTheme.colors.borderColor, MaterialTheme.shapes.small)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.reward_cost_label),
                style = MaterialTheme.appTypography.textMediumThin
            )
            // Shows the reward's point cost in a pill, or 0 while the cost is unknown.
            Text(
                modifier = Modifier
                    .background(Color.pillBackground, MaterialTheme.shapes.small.copy(CornerSize(5.dp)))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                text = stringResource(R.string.points_count, pointCost.value ?: 0),
                style = MaterialTheme.appTypography.textBadge.copy(fontSize = 13.sp)
            )
        }

        // Picks one button. Both flags true gives "replace reward". showSecondaryButton alone
        // gives "redeem reward". Otherwise, "use now for" is shown. Every variant calls onAction.
        if (showSecondaryButton){
            if (showBackButton){
                PrimaryButton(
                    modifier = Modifier.navigationBarsPadding().padding(bottom = 16.dp),
                    text = stringResource(id = R.string.replace_reward),
                    iconRes = R.drawable.ic_replace,
                    onClick = {onAction()})
            }else{
                PrimaryButton(
                    modifier = Modifier.navigationBarsPadding().padding(bottom = 16.dp),
                    text = stringResource(id = R.string.redeem_reward),
                    iconRes = R.drawable.ic_chevron_double_right,
                    onClick = {onAction()})
            }
        }else{
            PrimaryButton(
                modifier = Modifier.navigationBarsPadding().padding(bottom = 16.dp),
                text = stringResource(id = R.string.use_now_for),
                iconRes = R.drawable.ic_chevron_double_right,
                onClick = {onAction()})
        }
    }
}
