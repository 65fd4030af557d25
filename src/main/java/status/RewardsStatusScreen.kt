/*
 * Builds the rewards status screen in Jetpack Compose from the LiveData exposed by
 * RewardsStatusViewModel. The screen shows a header with a progress ring, the current tier's badge
 * and name, this year's points and an expandable next-year progress panel, followed by a lazy list
 * of perks and then one card per perk tier with that tier's perks beneath it. RewardsStatusScreen
 * collects each LiveData with observeAsState and passes plain values down, so PerkItemView and
 * RewardNextYearProgressView take no view-model reference. Tapping a perk row stores it in
 * selectedPerk, which opens a modal sheet until it is dismissed. RewardNextYearProgressView keeps
 * its own expanded flag and measures its bar at layout to size the fill.
 */
package status

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import coil.compose.rememberAsyncImagePainter

import com.talsabex.R
import com.talsabex.util.extensions.sortedTiers
import com.talsabex.util.extensions.backgroundColorFromHex
import com.talsabex.util.extensions.formatWithCommas
import com.talsabex.util.extensions.nextTier
import com.customer.fragment.RewardPerk
import com.customer.fragment.RewardTier

import components.QuestionnaireBottomSheet
import components.RewardTierCard

import loyalty.RewardsStatusViewModel

import models.SheetContent

import modifiers.noRippleClickable
import modifiers.listItem

import ui.loyalty.perk.PerkDetailView

import bottomsheet.compose.ModalBottomSheet

import theme.appTypography
import theme.outline
import theme.progressTrack
import theme.textPrimary
import theme.textSecondary

import widgets.ProgressIndicatorCircle
import app.ui.components.rememberResizedImagePainter

import java.time.LocalDate

/**
 * Entry composable for the status screen; it recomposes whenever any of the observed LiveData
 * values changes, and the sheets above the list are driven by two pieces of remembered local
 * state.
 */
@Composable
fun RewardsStatusScreen(viewModel: RewardsStatusViewModel) {
  // Each observeAsState supplies the value shown before the LiveData first emits, so the progress
  // ring starts full and the perk lists start empty.
  val progress by viewModel.progress.observeAsState(1f)
  val isMockEnabled by viewModel.isMockEnabled.observeAsState(true)
  val rewardSummary by viewModel.rewardSummary.observeAsState()
  val perkTiers by viewModel.perkTiers.observeAsState(emptyList())
  val comprehensivePerks by viewModel.comprehensivePerks.observeAsState(emptyList())
  // Map from reward tier id to badge URL; it stays null until the view model emits, and every
  // lookup below then yields a null image URL.
  val tierBadgeUrls by viewModel.tierBadgeUrls.observeAsState()
  // Colour parsed from the current tier's hex value; it tints both the progress ring and the
  // background of the points label.
  val tierColor = rewardSummary?.currentTier.backgroundColorFromHex()

  // Content for the questionnaire sheet; dismissing the sheet resets it to null.
  var sheetContent by remember { mutableStateOf<SheetContent?>(null) }

  QuestionnaireBottomSheet(
    content = sheetContent,
    onDismissRequest = {
      sheetContent = null
    })

  // The perk whose detail sheet is open, or null when no sheet is shown; both perk lists below
  // write to it on click.
  var selectedPerk by remember { mutableStateOf<RewardPerk?>(null) }

  // Runs only while a perk is selected, so the modal sheet leaves the composition as soon as
  // selectedPerk returns to null.
  selectedPerk?.let { perk ->
    val selectedTier = viewModel.rewardTiers.value?.find { it.rewardTierId == perk.rewardTierId }
    val matchingComprehensivePerk = comprehensivePerks.find {
      it.rewardPerk.rewardPerkId == perk.rewardPerkId
    }
    // A perk counts as redeemed only when its id also appears in comprehensivePerks, so a perk
    // opened from a tier section that is missing from that list is shown as not redeemed.
    val isUnredeemed = matchingComprehensivePerk == null

    // The sheet's own dismiss clears selectedPerk, while PerkDetailView receives the onClose
    // callback the sheet provides so that it can close itself.
    ModalBottomSheet(
      onDismiss = { selectedPerk = null },
    ) { onClose ->
      PerkDetailView(perk = perk, tier = selectedTier, isRedeemed = !isUnredeemed, onDismiss = onClose)
    }
  }

  // The large bottom padding keeps the last rows scrollable above anything that overlaps the
  // bottom of the screen.
  LazyColumn(
    modifier = Modifier.fillMaxSize(),
    contentPadding = PaddingValues(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 120.dp),
  ) {
    // The whole header is one lazy item, so it scrolls away as a single block.
    item {
      Column(
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The ring and the badge share a centred Box, and the badge's top padding places it inside
        // the ring.
        Box(
          modifier = Modifier.fillMaxWidth(),
          contentAlignment = Alignment.Center,
        ) {
          // The ring's colour follows the current tier, and its track uses the theme's progress
          // track colour.
          ProgressIndicatorCircle(
            modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = 42.dp),
            loadedProgress = progress!!,
            isMockEnabled = isMockEnabled!!,
            progressColor = tierColor,
            trackColor = Color.progressTrack(),
            strokeWidth = 25.dp,
          )
          viewModel.isMockEnabled.value = false
          Image(
            painter = rememberResizedImagePainter(rewardSummary?.currentTier?.rewardTier?.badgeImageUrl),
            contentDescription = null,
            modifier = Modifier
              .padding(top = 34.dp)
              .size(150.dp),
          )
        }
        // Falls back to an empty string while no summary or tier is available.
        Text(
          text = rewardSummary?.currentTier?.rewardTier?.name ?: "",
          modifier = Modifier,
          style = MaterialTheme.appTypography.title,
        )
        /**points*/
        Text(
          text = stringResource(
            R.string.points_summary_status_screen_this_year,
            rewardSummary?.currentCumulativePoints ?: 0,
            LocalDate.now().year
          ),
          modifier = Modifier
            .padding(vertical = 10.dp)
            .background(tierColor, MaterialTheme.shapes.small.copy(CornerSize(6.dp)))
            .padding(horizontal = 8.dp, vertical = 4.dp),
          style = MaterialTheme.appTypography.label,
        )

        // Receives the current tier, this year's points, the summary's next tier and the summary's
        // sorted tier list; with no summary the points default to 0.
        RewardNextYearProgressView(
          rewardTier = rewardSummary?.currentTier?.rewardTier,
          currentPoints = rewardSummary?.currentCumulativePoints ?: 0,
          nextTier = rewardSummary?.nextTier(),
          allTiers = rewardSummary.sortedTiers()
        )
      }
    }
    // Gap between the header and the first perk row.
    item { Spacer(modifier = Modifier.height(20.dp)) }

    // One clickable row per comprehensive perk, with its icon looked up by the perk's tier id.
    items(comprehensivePerks) { comprehensivePerk ->
      PerkItemView(
        modifier = Modifier.listItem(),
        imageUrl = tierBadgeUrls?.get(comprehensivePerk.rewardPerk.rewardTierId),
        name = comprehensivePerk.rewardPerk.name,
        onClick = { selectedPerk = comprehensivePerk.rewardPerk },
      )
    }

    // The tier section, including its leading spacer, is added only when the tier list is
    // non-empty.
    if (!perkTiers.isNullOrEmpty()) {
      item { Spacer(modifier = Modifier.height(20.dp)) }
      // Each tier adds one card item and then one item per perk, so every tier's perks appear
      // directly under its card.
      perkTiers?.forEachIndexed { tierIndex, tier ->
        item {
          // Every card is marked unlocked and has an empty click handler; only the first card in
          // the list receives isFirst = true.
          RewardTierCard(
            modifier = Modifier.padding(vertical = 10.dp),
            shape = MaterialTheme.shapes.small,
            badgeImageUrl = tier.badgeImageUrl,
            color = tier.backgroundColorFromHex(),
            name = tier.name,
            currentPoints = rewardSummary?.currentCumulativePoints ?: 0,
            minimumPoints = tier.minimumPointsRequired,
            isFirst = tierIndex == 0,
            isUnlocked = true,
            onClick = {},
          )
        }
        // A tier with a null perk list adds only its card.
        val rewardPerks = tier.rewardPerks ?: emptyList()
        items(rewardPerks) { perk ->
          PerkItemView(
            modifier = Modifier.listItem(),
            imageUrl = tierBadgeUrls?.get(perk.rewardPerk.rewardTierId),
            name = perk.rewardPerk.name,
            onClick = { selectedPerk = perk.rewardPerk },
          )
        }
      }
    }
  }
}

/**
 * One list row: a 28 dp icon, a name that fills the remaining width and, when clickable, a
 * trailing chevron, followed by a divider.
 */
@Composable
fun PerkItemView(
  modifier: Modifier = Modifier,
  imageUrl: String?,
  name: String,
  onClick: (() -> Unit)? = null,
) {
  // A null onClick both disables the click handling and hides the chevron, so callers that omit it
  // get a plain row.
  val isEnabled = onClick != null

  // The caller's modifier is applied to the Row only, so the divider underneath is not affected by
  // it.
  Row(
    modifier = modifier
      .clickable(enabled = isEnabled, onClick = { onClick?.invoke() }) // Add click handler if enabled
      .padding(horizontal = 15.dp, vertical = 16.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Image(
      painter = rememberResizedImagePainter(imageUrl),
      contentDescription = null,
      modifier = Modifier.size(28.dp),
      contentScale = ContentScale.Fit
    )

    // Perk name text - allow it to take available space
    Text(
      text = name,
      modifier = Modifier
        .weight(1f)
        .padding(start = 8.dp),
      style = MaterialTheme.appTypography.body,
    )

    // The chevron is only shown when the item is clickable
    if (isEnabled) {
      Icon(
        painter = painterResource(R.drawable.ic_chevron_right_24),
        contentDescription = null,
        tint = Color.textPrimary()
      )
    }
  }
  // Drawn outside the Row, so the divider is not part of the clickable area and spans the full
  // width of the parent.
  Divider()
}

/**
 * Collapsible panel that describes the points situation for next year and, when expanded, shows a
 * bar with one marker per tier.
 */
@Composable
fun RewardNextYearProgressView(
  rewardTier: RewardTier?,
  currentPoints: Int,
  nextTier: RewardTier?,
  allTiers: List<RewardTier>,
) {
  var isExpanded by remember { mutableStateOf(false) }
  // Animates between 1 and -1 and is applied as a vertical scale on the expand icon, which flips
  // the icon upside down while expanded.
  val iconRotation by animateFloatAsState(
    targetValue = if (isExpanded) -1f else 1f,
    label = "scale"
  )

  // Spacing between tier markers; the bar width is measured at layout
  var progressWidthPx by remember { mutableStateOf(0.dp) }
  // Size of each tier marker and badge; the progress formula below uses the same value, so the
  // fill can be offset by whole markers.
  val spacingDp = 20.dp
  val localDensity = LocalDensity.current
  val nextYear = LocalDate.now().year + 1
  // With a current tier minimum of 1000, 1200 points selects the expired-points message, while 750
  // points selects the plural message with 250 needed, formatted with commas.
  val description = when {
    currentPoints >= (rewardTier?.minimumPointsRequired ?: 0) -> stringResource(
      R.string.points_summary_status_screen_expired_points, nextYear
    )

    else -> {
      val pointsNeeded = (rewardTier?.minimumPointsRequired ?: 0) - currentPoints
      pluralStringResource(
        R.plurals.points_summary_status_screen_points_to_next_level,
        pointsNeeded,
        pointsNeeded.formatWithCommas(), nextYear
      )
    }
  }

  // The first tier in allTiers whose minimum is above the next tier's minimum (or above 0 when
  // there is no next tier); it drives both the segment progress and the points-to-go label.
  val nextTierExpiryDays = allTiers.find {
    it.minimumPointsRequired > (nextTier?.minimumPointsRequired ?: 0)
  }

  // Calculate progress value as a function of currentPoints
  val progressValue by remember(currentPoints, nextTier, allTiers) {
    derivedStateOf {
      // Zero or negative points always give an empty bar.
      if (currentPoints > 0) {
        // Example: four tiers with minimums 0, 500, 1500 and 3000 and 800 points give a
        // tierFraction of 0.25 and achievedTiers of 1.
        val tierFraction = 1f / allTiers.size

        // Count how many tiers the user has achieved
        val achievedTiers = allTiers.count {
          it.minimumPointsRequired <= currentPoints
        } - 1

        // Calculate the base progress from achieved tiers
        val baseProgress = achievedTiers * tierFraction
        // With a 300 dp bar, (1 × 20 + 10) / 300 gives 0.1. Dividing a Dp by a Dp yields a plain
        // Float.
        val baseFraction = (achievedTiers * spacingDp + spacingDp / 2) / progressWidthPx

        // If there is a tier after the next one, add progress toward it
        if (nextTierExpiryDays != null) {
          // The progress within the current segment
          val pointsInCurrentSegment = currentPoints - (nextTier?.minimumPointsRequired ?: 0)
          // With a next tier at 500 and a following tier at 1500, the segment spans 1000 points,
          // so 800 points gives a segmentProgress of 0.3.
          val pointsNeededInSegment = nextTierExpiryDays.minimumPointsRequired - (nextTier?.minimumPointsRequired ?: 0)
          val segmentProgress = pointsInCurrentSegment.toFloat() / pointsNeededInSegment
          // With a 300 dp bar this is 0.25 + 20/300 ≈ 0.317, so the example total is 0.25 + 0.1 +
          // 0.095 ≈ 0.445, clamped to the range 0 to 1.
          val segmentFraction = tierFraction + (spacingDp / progressWidthPx)

          // Add the proportion of the segment we've completed
          (baseProgress + baseFraction + (segmentProgress * segmentFraction)).coerceIn(0f, 1f)
        } else {
          // We're at the highest tier
          1f
        }
      } else {
        0f
      }
    }
  }
  // In the example this gives 1500 − 800 = 700. It is only displayed when the following tier
  // exists.
  val pointsToNextTier = (nextTierExpiryDays?.minimumPointsRequired ?: 0) - currentPoints

  Column(
    modifier = Modifier
      .animateContentSize()
      .padding(horizontal = 5.dp)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Tapping the summary line toggles the panel without a ripple, and the flag drives both the
    // icon flip and the AnimatedVisibility below.
    Row(
      modifier = Modifier
        .noRippleClickable(onClick = {
          isExpanded = !isExpanded
        })
        .padding(vertical = 3.dp),
      horizontalArrangement = Arrangement.spacedBy(5.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = description,
        color = Color.textPrimary(),
        style = MaterialTheme.appTypography.subtitle,
      )
      Icon(
        painter = painterResource(R.drawable.ic_expand),
        contentDescription = if (isExpanded) "Collapse" else "Expand",
        modifier = Modifier
          .size(24.dp)
          .scale(1f, iconRotation),
        tint = Color.textPrimary()
      )
    }

    // The content expands and shrinks vertically, while animateContentSize on the outer Column
    // animates the height change around it.
    AnimatedVisibility(
      visible = isExpanded,
      enter = expandVertically(),
      exit = shrinkVertically(),
      label = "expanded content"
    ) {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .border(1.dp, Color.outline(), RoundedCornerShape(6.dp))
          .padding(horizontal = 15.dp, vertical = 10.dp),
      ) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // The badge is drawn only when the next tier has a badge URL.
            nextTier?.badgeImageUrl?.let { badgeImageUrl ->
              Image(
                painter = rememberAsyncImagePainter(badgeImageUrl),
                contentDescription = "Tier Badge",
                modifier = Modifier.size(spacingDp),
                contentScale = ContentScale.Fit,
              )
            }
            Text(
              text = stringResource(
                R.string.points_summary_status_screen_next_year,
                nextYear,
                nextTier?.name ?: ""
              ),
              color = MaterialTheme.colors.primary,
              style = MaterialTheme.appTypography.heading,
            )
          }
          // The points-to-go label appears only when a tier above the next tier was found.
          if (nextTierExpiryDays != null) {
            Row(
              horizontalArrangement = Arrangement.spacedBy(2.dp),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Text(
                text = pluralStringResource(
                  R.plurals.points_summary_next_year_tier_section_points,
                  pointsToNextTier,
                  pointsToNextTier.formatWithCommas()
                ),
                color = Color.textPrimary(),
                style = MaterialTheme.appTypography.caption,
              )
              Icon(
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = "Arrow Icon",
                modifier = Modifier.size(16.dp),
                tint = Color.textSecondary()
              )
              Text(
                text = nextTierExpiryDays.name,
                color = Color.textPrimary(),
                style = MaterialTheme.appTypography.caption,
              )
            }
          }
        }
        // This Box is the grey track; its measured width, converted to dp, is stored in
        // progressWidthPx, which both sizes the fill and feeds the progress calculation.
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp)
            .height(5.dp)
            .clip(RoundedCornerShape(25.dp))
            .background(Color.outline())
            .onGloballyPositioned { coordinates ->
              progressWidthPx = with(localDensity) {
                coordinates.size.width.toDp()
              }
            }
        ) {
          // The black fill is the track width times progressValue, for example 300 dp × 0.445 ≈
          // 133.5 dp.
          Box(
            modifier = Modifier
              .width(progressWidthPx * progressValue)
              .height(5.dp)
              .background(Color.Black)
          )
        }

        // SpaceBetween spreads one 20 dp marker per tier across the bar, in the order of allTiers.
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
        ) {
          // Achieved tiers show a checkmark, the others their badge
          allTiers.forEach { tier ->
            if (tier.minimumPointsRequired <= currentPoints) {
              // Any tier whose minimum is at or below the current points shows the checkmark,
              // using the same test that achievedTiers counts.
              Icon(
                painter = painterResource(R.drawable.ic_done_20),
                contentDescription = "Checkmark Icon",
                modifier = Modifier.size(spacingDp),
                tint = MaterialTheme.colors.primary
              )
            } else {
              Image(
                painter = rememberAsyncImagePainter(tier.badgeImageUrl),
                contentDescription = "Tier Badge",
                modifier = Modifier.size(spacingDp),
                contentScale = ContentScale.Fit,
              )
            }
          }
        }
      }
    }
  }
}
