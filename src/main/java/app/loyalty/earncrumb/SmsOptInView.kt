/*
 * Renders an SMS opt-in block: a phone field filled from Data.phone, a consent paragraph with two
 * underlined links, and a primary button that runs the caller's onClick. The consent text is built
 * as an annotated string, and the tap handler looks up the same "URL" tag by character offset, so
 * the tag used when building and the tag used when reading must match. The button is enabled only
 * when Data.phone is non-null, and the caller's loading flag drives its loading state.
 */
package app.loyalty.earncrumb

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkout3.Reward
import app.ui.components.PrimaryButton
import app.forms.InputTextField
import com.talsabex.R
import com.talsabex.managers.Data
import com.talsabex.util.extensions.AnnotatedTextConverter
import com.talsabex.util.extensions.getEarnRewardLabel
import theme.secondaryText

/**
 * Context is used only to build the button label through getEarnRewardLabel, and item supplies the
 * reward that label describes.
 */
@Composable
fun SmsOptInView(
    context: Context,
    item: Reward,
    loading: Boolean?,
    onClick: () -> Unit
) {
    val url = LocalUriHandler.current
    // Each link is an annotation pushed before its underlined text and popped after it, so the
    // range covers exactly the visible link characters; a tap on plain text or on the spaces
    // between finds no annotation and does nothing.
    val consentText = buildAnnotatedString {
        append(stringResource(id = R.string.earncrumb_optin_content))
        append(" ")
        pushStringAnnotation(tag = "URL", annotation = "https://bakery.example/privacy")
        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
            append("https://bakery.example/privacy")
        }
        pop()
        append(" ")
        append(stringResource(id = R.string.earncrumb_optin_terms_conditions_end))
        append(" ")
        pushStringAnnotation(tag = "URL", annotation = "https://bakery.example/termsandconditions")
        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
            append("https://bakery.example/termsandconditions")
        }
        pop()
        // The closing period is appended after the last pop, so it lies outside both link ranges.
        append(".")
    }

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        val phoneText = Data.phone

        // A null phone shows an empty field with the hint, while a stored phone is converted to
        // plain text before display.
        InputTextField(
            text = phoneText?.let { with(AnnotatedTextConverter) { it.toPlainText() } } ?: "",
            placeholderText = stringResource(id = R.string.phone_number_input_hint),
            onValueChange = {}
        )

        Column(modifier = Modifier.padding(top = 8.dp)) {
            Box(
                modifier = Modifier.padding(top = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                val style = MaterialTheme.typography.titleMedium
                ClickableText(
                    text = consentText,
                    style = style.copy(
                        color = Color.secondaryText,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Start
                    ),
                    onClick = { offset ->
                        // Opens the link annotated under the tapped character, if any
                        consentText.getStringAnnotations(
                            tag = "URL",
                            start = offset,
                            end = offset
                        ).firstOrNull()?.let { annotation ->
                            url.openUri(annotation.item)
                        }
                    }
                )
            }

            // A null loading value counts as not loading.
            val isLoading = loading ?: false
            val hasPhoneNumber = Data.phone != null


            PrimaryButton(
                modifier = Modifier.padding(vertical = 16.dp),
                enabled = hasPhoneNumber,
                isLoading = isLoading,
                onClick = onClick,
                text = item.getEarnRewardLabel(context)
            )
        }
    }
}
