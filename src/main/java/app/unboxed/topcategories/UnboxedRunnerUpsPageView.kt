package app.unboxed.topcategories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sourcelabel.statusBarPadding
import app.ui.components.AutoResizeText
import com.talsabex.R
import theme.appTypography

/**
 * The runner-ups page of the top categories section: its header and title, laid out as the
 * company runner-ups page that follows it.
 */
@Composable
fun UnboxedRunnerUpsPageView(page: UnboxedRunnerUpsPage) {
    Column(
        modifier = Modifier.fillMaxSize()
            .statusBarPadding()
            .background(Color.Transparent)
            .padding(top = 70.dp, bottom = 50.dp)
    ) {
        Text(
            text = stringResource(id = page.talsabexOrMyHeader ?: R.string.unwrapped),
            style = MaterialTheme.appTypography.headlineLarge,
            modifier = Modifier.align(Alignment.Start)
                .padding(horizontal = 15.dp)
        )
        AutoResizeText(
            text = stringResource(id = page.title),
            style = MaterialTheme.appTypography.displayLarge,
            fontSize = 60.sp,
            maxScale = 0.85,
            modifier = Modifier.align(Alignment.Start)
                .padding(horizontal = 15.dp)
        )
        Text(
            text = stringResource(id = page.description),
            style = MaterialTheme.appTypography.bodyLarge,
            modifier = Modifier.align(Alignment.Start)
                .padding(horizontal = 15.dp)
        )
    }
}
