package components

import androidx.compose.runtime.Composable
import bottomsheet.compose.ModalBottomSheet
import models.SheetContent

/** Shows [content] in a modal sheet while it is non-null; dismissing calls [onDismissRequest]. */
@Composable
fun QuestionnaireBottomSheet(
    content: SheetContent?,
    onDismissRequest: () -> Unit,
) {
    content ?: return
    ModalBottomSheet(onDismiss = onDismissRequest) { close ->
        content.content(close)
    }
}
