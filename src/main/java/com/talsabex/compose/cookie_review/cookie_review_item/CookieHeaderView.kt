/*
 * Draws a cookie review header that moves between an expanded layout and a collapsed one. The
 * expanded layout shows a large product image, title, rating, description and notification button
 * above the caller's content. In the collapsed layout the title rises beside the close icon and
 * the content sits under the title. CookieHeader reads the cookie details and notification state
 * from the view model's LiveData, builds a start and an end constraint set, and drives
 * MotionLayout between them with inverted progress. Every child is tagged with a MotionLayoutId so
 * both sets can place it. The bell button is drawn by NotificationView, and on Android 13 and
 * above its click goes through a permission request first.
 */
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)
package com.talsabex.compose.cookie_review.cookie_review_item

import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionLayoutDebugFlags
import androidx.constraintlayout.compose.Transition
import com.talsabex.TalsabexApp
import com.talsabex.R
import app.ui.components.RunWithPermission
import com.talsabex.compose.components.SecondaryButtonWithOutlineVariant
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.cookie_review.components.StarRatingReadOnlyView
import com.talsabex.compose.cookie_review.cookie_review_item.MotionLayoutId.*
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.compose.theme.AndrewLightGray
import com.talsabex.models.events.analytics.SettingsEvent
import permissions.PermissionRationale as Rationale
import com.talsabex.util.extensions.partnerServingMethod
import java.util.EnumSet

/**
 * Caller progress 1 shows the expanded starting layout and 0 the collapsed ending layout, because
 * MotionLayout receives 1 - progress.
 */
@Composable
fun CookieHeader(
	viewModel: CookieReviewItemViewModel,
	progress: Float,
	onClose: () -> Unit,
	content: @Composable () -> Unit
) {
	// The Image modifier and the starting constraint set both use this size, so change them
	// together.
	val fullSizedImage = 140.dp

	// cookie stays null until the LiveData first emits, so every read below falls back to empty
	// text, a null URL or 0.0.
	val cookie by viewModel.cookieDetails.observeAsState()
	val cookiePribeRen = cookie?.cookiePribeRen
	// The false default draws the inactive bell before the first emission.
	val isNotificationActive: Boolean by viewModel.isNotificationActive.observeAsState(false)

	// This is called on a possibly null value, so it must accept null. The same flag decides
	// whether SUBTITLE is composed and where DESC anchors in both constraint sets, which keeps
	// them in agreement.
	val hasSubtitle = cookiePribeRen.partnerServingMethod() != null

	val constraintSetStart = getStartingConstraints(fullSizedImage, hasSubtitle)
	val constraintSetEnd = getEndingConstraints(hasSubtitle)
	val transition = getTransitions()

	MotionLayout(
		modifier = Modifier,
		start = constraintSetStart,
		end = constraintSetEnd,
		transition = transition,
		progress = (1 - progress),
	) {

		Icon(
			painter = painterResource(id = R.drawable.ic_close_black_24dp),
			contentDescription = stringResource(id = R.string.close),
			modifier = Modifier
				.layoutId(CLOSE_MODAL)
				.padding(start = 16.dp, top = 16.dp)
				.clickable(onClick = onClose)
		)

		// While cookie is null the URL is null as well.
		Image(
			painter = rememberResizedImagePainter(
				url = cookiePribeRen?.aerialImage
			),
			contentDescription = "Image",
			modifier = Modifier
				.size(fullSizedImage)
				.layoutId(PRODUCT_IMAGE),
			alignment = Alignment.Center,
			contentScale = ContentScale.Fit
		)

		// The logo is composed only when a URL exists, though both constraint sets still constrain
		// PARTNER_IMAGE.
		cookiePribeRen?.featuredPartnerLogo?.let {
			Image(
				painter = rememberResizedImagePainter(
					url = it
				),
				contentDescription = "Image",
				modifier = Modifier
					.layoutId(PARTNER_IMAGE)
					.size(80.dp)
			)
		}

		Text(
			text = cookiePribeRen?.nameWithoutPartner ?: "",
			modifier = Modifier.layoutId(TITLE),
			textAlign = TextAlign.Start,
			style = MaterialTheme.typography.h5
		)

		// Skipped when partnerServingMethod returns null, so an empty caption never takes vertical
		// space.
		if (hasSubtitle)
			Text(
				text = cookiePribeRen.partnerServingMethod() ?: "",
				modifier = Modifier.layoutId(SUBTITLE),
				style = MaterialTheme.typography.caption.copy(
					color = MaterialTheme.colors.secondary,
					fontWeight = FontWeight.Normal
				)
			)

		// The rating text is the raw Double, for example 4.5 shows as "4.5", and it shows 0.0 with
		// no stats. When activated, the bell tilts to -20 degrees and its end padding shrinks from
		// 18dp to 8dp. Both moves use a low damping spring (0.2, stiffness 200) so they overshoot
		// and wobble, and a default spring returns them when deactivated.
		Column(
			modifier = Modifier.layoutId(DESC),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			content = {

				val average = cookie?.cookiePribeRen?.stats?.averageRating ?: 0.0

				Row(
					modifier = Modifier.fillMaxWidth(),
					verticalAlignment = Alignment.CenterVertically,
					content = {
						Text(
							text = average.toString(),
							modifier = Modifier.padding(end = 8.dp),
							fontSize = 30.sp,
							style = MaterialTheme.typography.h6
						)
						StarRatingReadOnlyView(
							rating = average,
							iconSize = 30.dp
						)
					}
				)

				Text(
					text = cookiePribeRen?.description ?: "",
					modifier = Modifier.padding(top = 9.dp, bottom = 16.dp),
					textAlign = TextAlign.Start,
					style = MaterialTheme.typography.subtitle2
				)

				val notificationRotation: Float by animateFloatAsState(
					targetValue = if (isNotificationActive) -20f else 0f,
					animationSpec = if (isNotificationActive)
						spring(dampingRatio = 0.2f, stiffness = 200f)
					else
						spring()
				)

				val notificationTranslation: Dp by animateDpAsState(
					targetValue = if (isNotificationActive) 8.dp else 18.dp,
					animationSpec = if (isNotificationActive) spring(dampingRatio = 0.2f, stiffness = 200f) else spring()
				)

				@SuppressLint("InlinedApi") // I check version above
				if (
					(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
				) {
					// On Android 13 and above, RunWithPermission is given the toggle as run.
					// NotificationView receives its requestPermission callback, so the button
					// never calls toggleNotification directly here.
					RunWithPermission(
						permission = POST_NOTIFICATIONS,
						run = { viewModel.toggleNotification() },
						rationale = Rationale.ResourceRationale(
							R.string.permission_rationale_cookie_journal_notifications_title,
							R.string.permission_rationale_cookie_journal_notifications_description,
							R.drawable.ic_notification_active,
							R.string.permission_rationale_cookie_journal_notification_button
						),
						content = { requestPermission ->
							NotificationView(
								isNotificationActive = isNotificationActive,
								notificationTranslation = notificationTranslation,
								notificationRotation = notificationRotation,
								notificationOnClick = requestPermission
							)
						}
					)
				} else {
					// Below Android 13, POST_NOTIFICATIONS is not a runtime permission, so the
					// click toggles directly.
					NotificationView(
						isNotificationActive = isNotificationActive,
						notificationTranslation = notificationTranslation,
						notificationRotation = notificationRotation,
						notificationOnClick = { viewModel.toggleNotification() }
					)
				}

				Text(
					text = "Notify me when this cookie runs again",
					modifier = Modifier
						.fillMaxWidth()
						.padding(top = 4.dp),
					color = Color.AndrewGray,
					fontWeight = FontWeight.Normal,
					style = MaterialTheme.typography.caption
				)

			})

		// In the starting set this box sits below DESC, and in the ending set directly under the
		// title.
		Box(
			modifier = Modifier.layoutId(CONTENT),
			contentAlignment = Alignment.TopStart,
			content = {
				content()
			})
	}
}

/**
 * Stateless button whose look comes fully from the caller's animated values, so the animation
 * state lives in CookieHeader.
 */
@Composable
internal fun NotificationView(
	isNotificationActive: Boolean,
	notificationTranslation: Dp,
	notificationRotation: Float,
	notificationOnClick: () -> Unit
) {
	// The label follows the current state, so it names the action a click will take.
	val notificationText = if (isNotificationActive) "REMOVE NOTIFICATION" else "ADD NOTIFICATION"

	// Keyed on both inputs so the lambda is rebuilt when the state flips. A stale lambda would log
	// with the old flag.
	val onClick = remember(isNotificationActive, notificationOnClick) {
		{
			// only the addition of a notification is tracked
			if (!isNotificationActive) TalsabexApp.analytics.logEvent(SettingsEvent.CookieNotificationBell)
			// Analytics is logged before the callback runs.
			notificationOnClick.invoke()
		}
	}

	SecondaryButtonWithOutlineVariant(
		text = notificationText,
		borderColor = Color.AndrewLightGray,
		iconComposable = {
			Image(
				painter = painterResource(
					id = if (isNotificationActive) R.drawable.ic_notification_active else R.drawable.ic_notification_inactive
				),
				contentDescription = stringResource(R.string.content_desc_image),
				modifier = Modifier
					.padding(end = notificationTranslation)
					.rotate(notificationRotation)
			)
		},
		onClick = onClick,
	)
}

/**
 * Builds a JSON5 motion scene string. Each target list is every MotionLayoutId value quoted and
 * comma-joined, giving a form like 'CLOSE_MODAL','PRODUCT_IMAGE',…. Two key attribute entries with
 * frames [0,100] and [100,0] apply decelerate easing to every tagged child.
 */
@Composable
private fun getTransitions(): Transition = Transition(
	"""
	                {
	                  KeyFrames: {
	                    KeyAttributes: [
	                      {
	                        target: [${MotionLayoutId.values().toList().joinToString(prefix = "'", separator = "','", postfix = "'")}],
	                        frames: [0,100],
	                        transitionEasing: 'decelerate',
	                      },
	                      {
	                        target: [${MotionLayoutId.values().toList().joinToString(prefix = "'", separator = "','", postfix = "'")}],
	                        frames: [100, 0],
	                        transitionEasing: 'decelerate'
	                      }
	                    ]
	                  }
	                }
	            """.trimIndent()
)

/**
 * Expanded layout: image column left of a 100dp guideline, with title, subtitle, then a full-width
 * description and the content stacked under them.
 */
@Composable
private fun getStartingConstraints(fullSizedImage: Dp, hasSubtitle: Boolean): ConstraintSet = ConstraintSet {

	val closeModal = createRefFor(CLOSE_MODAL)
	constrain(closeModal) {
		top.linkTo(parent.top)
		start.linkTo(parent.start)
	}

	val productImage = createRefFor(PRODUCT_IMAGE)
	// The same 100dp guideline is created in the ending set, so the title and subtitle columns
	// line up between both sets.
	val guideline = createGuidelineFromStart(100.dp)
	constrain(productImage) {
		top.linkTo(closeModal.bottom)
		start.linkTo(parent.start)
		end.linkTo(guideline)
		width = Dimension.value(fullSizedImage)
		height = Dimension.value(fullSizedImage)
	}

	val partnerImage = createRefFor(PARTNER_IMAGE)

	constrain(partnerImage) {
		top.linkTo(productImage.bottom)
		start.linkTo(productImage.start)
		end.linkTo(productImage.end)
	}

	val title = createRefFor(TITLE)
	// A one-element chain packed with bias 0 pins the title to the guideline while keeping its end
	// bounded by the parent.
	constrain(createHorizontalChain(title, chainStyle = ChainStyle.Packed(0f))) {
		start.linkTo(guideline)
		end.linkTo(parent.end)
	}

	constrain(title) {
		top.linkTo(closeModal.bottom)
		start.linkTo(guideline)
	}

	val subtitle = createRefFor(SUBTITLE)
	constrain(subtitle) {
		top.linkTo(title.bottom)
		start.linkTo(guideline)
	}

	val desc = createRefFor(DESC)
	constrain(desc) {
		// This anchor must match whether SUBTITLE was composed. When hasSubtitle is false, DESC
		// anchors to the title instead.
		top.linkTo(if (hasSubtitle) subtitle.bottom else title.bottom)
		// Starting at parent.start lets the description span the full width below the image row.
		start.linkTo(parent.start)
		end.linkTo(parent.end)
		width = Dimension.fillToConstraints
	}

	val content = createRefFor(CONTENT)
	constrain(content) {
		top.linkTo(desc.bottom)
		start.linkTo(parent.start)
		end.linkTo(parent.end)
	}
}

/**
 * Collapsed layout: the title moves to the top row beside the close icon, and the content follows
 * the title.
 */
@Composable
private fun getEndingConstraints(hasSubtitle: Boolean): ConstraintSet = ConstraintSet {

	val closeModal = createRefFor(CLOSE_MODAL)
	constrain(closeModal) {
		top.linkTo(parent.top)
		start.linkTo(parent.start)
	}

	val guideline = createGuidelineFromStart(100.dp)

	// Unlike the starting set, no width or height is given here.
	val productImage = createRefFor(PRODUCT_IMAGE)
	constrain(productImage) {
		top.linkTo(closeModal.bottom)
		start.linkTo(parent.start)
		end.linkTo(guideline)
	}

	val partnerImage = createRefFor(PARTNER_IMAGE)

	constrain(partnerImage) {
		top.linkTo(productImage.bottom)
		start.linkTo(productImage.start)
		end.linkTo(productImage.end)
	}

	val title = createRefFor(TITLE)
	constrain(createHorizontalChain(title, chainStyle = ChainStyle.Packed(0f))) {
		// The title chain starts at the close icon's end instead of the guideline, placing the
		// title beside it.
		start.linkTo(closeModal.end)
		end.linkTo(parent.end)
	}

	constrain(title) {
		// The title is linked to parent.top, sharing the top row with the close icon.
		top.linkTo(parent.top)
	}

	val subtitle = createRefFor(SUBTITLE)
	constrain(subtitle) {
		top.linkTo(title.bottom)
		start.linkTo(guideline)
	}

	val desc = createRefFor(DESC)
	constrain(desc) {
		top.linkTo(if (hasSubtitle) subtitle.bottom else title.bottom)
		// The description is narrowed to the column right of the guideline.
		start.linkTo(guideline)
		end.linkTo(parent.end)
		width = Dimension.fillToConstraints
	}

	val content = createRefFor(CONTENT)
	constrain(content) {
		// The content is anchored to the title, not the description, so it moves up directly under
		// the title when collapsed.
		top.linkTo(title.bottom)
		start.linkTo(parent.start)
		end.linkTo(parent.end)
	}
}
