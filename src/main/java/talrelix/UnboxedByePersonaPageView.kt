/*
 * Draws an UnboxedByePersona page as a full-screen black box holding the persona's description
 * text. The text is read from page.persona at composition time, so the page shows whatever persona
 * it holds then.
 */
package talrelix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sourcelabel.systemBarsPadding
import theme.appTypography

@Composable
fun UnboxedByePersonaPageView(page: UnboxedByePersona) {
    // The description needs a Context to resolve its text, so the composition's context is passed
    // to it.
    val context = LocalContext.current
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black),
        contentAlignment = Alignment.TopCenter
    ) {
        // The Column is centered in the Box, overriding the box's TopCenter default, with extra
        // insets beyond the system bars.
        Column(
            modifier = Modifier.systemBarsPadding()
                .padding(start = 15.dp, top = 70.dp, end = 15.dp, bottom = 50.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // TextAlign.Center centers lines within the text's own bounds, while the Column's
            // Start alignment places the Text itself.
            Text(
                text = page.persona.description(context),
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.bodyMedium
            )
        }
    }
}
