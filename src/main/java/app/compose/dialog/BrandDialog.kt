/*
 * Draws a full-width modal card with a close icon, an optional header slot, an optional title and
 * message, an optional body slot, and a primary button with an optional outlined secondary button
 * underneath. The first composable does all the layout. The three overloads below only rename
 * their parameters onto it, and the info form also builds its header from an image and a label.
 * Every dismissal path ends in onDismissRequest: the Dialog's own dismissal, the close icon, and
 * the secondary button when no secondaryAction is given. In the confirm overload, onCancel is
 * wired to that path and onDismiss to the secondary button, while the info overload shows its "No"
 * button only when it receives a negative callback.
 */
package app.compose.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.R
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButtonWithOutline
import theme.Grey60
import theme.Grey40
import androidx.compose.material.ButtonDefaults
import theme.appTypography

/**
 * Only primaryButtonText, onDismissRequest and onPrimaryAction are required. A null title, message
 * or slot leaves that piece out of the column, and the remaining pieces stack in this order: close
 * icon, header, title, message, body, buttons.
 */
@Composable
fun BrandDialog(
    title: String? = null,
    titleStyle: TextStyle = MaterialTheme.appTypography.title,
    message: String? = null,
    annotatedMessage: AnnotatedString? = null,
    messageStyle: TextStyle = MaterialTheme.appTypography.body,
    primaryButtonText: String,
    primaryButtonEnabled: Boolean = true,
    secondaryButtonText: String? = null,
    backgroundColor: Color = MaterialTheme.colors.background,
    primaryButtonColor: Color? = null,
    headerContent: (@Composable () -> Unit)? = null,
    bodyContent: (@Composable () -> Unit)? = null,
    secondaryAction: (() -> Unit)? = null,
    onDismissRequest: () -> Unit,
    onPrimaryAction: () -> Unit
) {
    // Turning off usePlatformDefaultWidth lets the card span the window width, less the 15dp outer
    // padding, instead of the narrower default dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Padding before the background leaves a 15dp margin outside the rounded 45dp card that is
        // not painted. The padding after the background insets the content by 40dp vertically and
        // 31.5dp horizontally. Swapping the order would paint the margin as well.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp)
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(45.dp)
                )
                .padding(vertical = 40.dp, horizontal = 31.5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Close icon button
            Icon(
                painter = painterResource(id = R.drawable.icon_cancel),
                contentDescription = stringResource(id = R.string.action_close),
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable {
                        // The close icon calls the same callback as the dialog's own dismissal.
                        // The Dialog stays on screen until the caller stops composing it, so that
                        // callback has to hide the dialog.
                        onDismissRequest()
                    },
                tint = MaterialTheme.colors.onSurface
            )

            // Header content if provided
            headerContent?.invoke()

            // Main body text content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 20.dp,
                        bottom = 40.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Title
                if (title != null) {
                    // The title is emitted only when it is non-null. It sits in the text column,
                    // where spacedBy puts 10dp between it and the message.
                    Text(
                        text = title,
                        color = MaterialTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                        style = titleStyle
                    )
                }

                // Message
                if (annotatedMessage != null) {
                    // When both are given, annotatedMessage takes precedence over the plain
                    // message. For example, if the info overload receives both bodyTitle and
                    // titleParagraphBody, only the styled bodyTitle is drawn.
                    Text(
                        text = annotatedMessage,
                        color = Color.Grey60,
                        textAlign = TextAlign.Center,
                        style = messageStyle
                    )
                } else if (message != null) {
                    // The plain message is reached only when annotatedMessage is null. Both
                    // branches use the same Grey60 colour, centred alignment and messageStyle.
                    Text(
                        text = message,
                        color = Color.Grey60,
                        textAlign = TextAlign.Center,
                        style = messageStyle
                    )
                }
            }

            // Body content
            bodyContent?.invoke()

            // Action buttons
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // A null primaryButtonColor makes the enabled background fall back to
                // MaterialTheme.colors.onSurface, with onPrimary for the text. When
                // primaryButtonEnabled is false, the button uses an onPrimary background with
                // Grey40 text.
                PrimaryButton(
                    text = primaryButtonText,
                    enabled = primaryButtonEnabled,
                    // A given primaryButtonColor fills the primary button; otherwise it keeps
                    // PrimaryButton's own colours.
                    buttonColors = ButtonDefaults.buttonColors(
                        backgroundColor = primaryButtonColor ?: MaterialTheme.colors.onSurface,
                        contentColor = MaterialTheme.colors.onPrimary,
                        disabledBackgroundColor = MaterialTheme.colors.onPrimary,
                        disabledContentColor = Color.Grey40
                    ),
                    onClick = onPrimaryAction
                )

                // The secondary button exists only when secondaryButtonText is non-null. A
                // secondaryAction passed without text produces no button.
                secondaryButtonText?.let {
                    // A null secondaryAction makes this button dismiss the dialog, the same as the
                    // close icon.
                    SecondaryButtonWithOutline(
                        text = it,
                        onClick = secondaryAction ?: onDismissRequest
                    )
                }
            }
        }
    }
}

/**
 * The form the fulfillment-time dialogs call: the icon over the title, the subtitle as the message,
 * and content (a time picker) above the buttons.
 */
@Composable
fun BrandDialog(
    title: String,
    subtitle: String? = null,
    primaryBtnText: String,
    primaryBtnEnable: Boolean = true,
    secondaryBtnText: String? = null,
    primaryBtnBackgroundColor: Color? = null,
    icon: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    onDismiss: () -> Unit,
    onSecondaryBtnClicked: (() -> Unit)? = null,
    onPrimaryBtnClicked: () -> Unit
) = BrandDialog(
    title = title,
    message = subtitle,
    primaryButtonText = primaryBtnText,
    primaryButtonEnabled = primaryBtnEnable,
    secondaryButtonText = secondaryBtnText,
    primaryButtonColor = primaryBtnBackgroundColor,
    headerContent = icon,
    bodyContent = content,
    secondaryAction = onSecondaryBtnClicked,
    onDismissRequest = onDismiss,
    onPrimaryAction = onPrimaryBtnClicked
)

/**
 * The info form of the extra-time dialogs: the image and an info label on infoBackground over the
 * title, bodyTitle (or titleParagraphBody) as the message, bodyTime above the buttons. With
 * negativeButtonClicked a "No" button is shown under the positive one.
 */
@Composable
fun BrandDialog(
    title: String,
    bodyTitle: AnnotatedString? = null,
    titleParagraphBody: String? = null,
    positiveButton: String,
    positiveButtonEnabled: Boolean = true,
    infoHeader: String? = null,
    infoBackground: Color = Color.Unspecified,
    bodyImage: (@Composable () -> Unit)? = null,
    bodyTime: (@Composable () -> Unit)? = null,
    negativeButtonClicked: (() -> Unit)? = null,
    dismiss: () -> Unit,
    positiveButtonClicked: () -> Unit
) = BrandDialog(
    title = title,
    annotatedMessage = bodyTitle,
    message = titleParagraphBody,
    primaryButtonText = positiveButton,
    primaryButtonEnabled = positiveButtonEnabled,
    secondaryButtonText = negativeButtonClicked?.let { stringResource(id = R.string.no) },
    headerContent = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The image is drawn above the label, and both are centred in their own column above
            // the title.
            bodyImage?.invoke()
            if (infoHeader != null) {
                // The padding, background, padding chain gives the label a 10dp gap above it, a
                // pill filled with infoBackground and rounded by 15dp, and text inset by 12dp
                // horizontally and 4dp vertically.
                Text(
                    text = infoHeader,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.appTypography.caption,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .background(infoBackground, RoundedCornerShape(15.dp))
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                )
            }
        }
    },
    bodyContent = bodyTime,
    secondaryAction = negativeButtonClicked,
    onDismissRequest = dismiss,
    onPrimaryAction = positiveButtonClicked
)

/**
 * The form the new-order screen's confirm dialog calls: the description as the message, confirm and
 * dismiss as the two buttons (confirm in the accent colour), the icon over the title; cancel is the
 * dialog's own dismissal.
 */
@Composable
fun BrandDialog(
    title: String,
    description: String,
    confirmText: String,
    dismissText: String,
    accentColor: Color,
    icon: @Composable () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) = BrandDialog(
    title = title,
    message = description,
    primaryButtonText = confirmText,
    secondaryButtonText = dismissText,
    primaryButtonColor = accentColor,
    headerContent = icon,
    secondaryAction = onDismiss,
    onDismissRequest = onCancel,
    onPrimaryAction = onConfirm,
)
