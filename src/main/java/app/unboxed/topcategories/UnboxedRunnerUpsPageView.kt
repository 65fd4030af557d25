package app.unboxed.topcategories

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.appTypography

/**
 * The runner-ups page of the top categories section: the company runner-ups page's header and
 * title, with the page's description below them.
 */
@Composable
fun UnboxedRunnerUpsPageView(page: UnboxedRunnerUpsPage) {
    UnboxedCompanyRunnerUpsPageView(
        UnboxedCompanyRunnerUpsPage(page.buttonExpanded, page.talsabexOrMyHeader, page.title)
    ) {
        Text(
            text = stringResource(id = page.description),
            style = MaterialTheme.appTypography.bodyLarge,
            modifier = Modifier.align(Alignment.Start)
                .padding(horizontal = 15.dp)
        )
    }
}
