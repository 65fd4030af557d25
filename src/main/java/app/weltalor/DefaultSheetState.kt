package app.weltalor

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * The sheet state a full-screen sheet starts with: it opens fully, never half way.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun defaultSheetState(): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
