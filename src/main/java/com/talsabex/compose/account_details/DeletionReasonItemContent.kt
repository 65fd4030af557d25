/*
 * Renders a lazy-list item with a centred deletion warning and, below it, a delete button and a
 * cancel button that animate in and out together. The buttons show only while showButtonsState
 * holds true. A tap is passed to onResult as Actions.DELETE or Actions.CLOSE, and the caller
 * decides what happens next.
 */
package com.talsabex.compose.account_details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateEnterExit
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.PrimaryVariantButton

/**
 * The caller's ColumnScope is kept because the AnimatedVisibility used below is the ColumnScope
 * extension, which needs that receiver rather than the LazyItemScope that invoke receives.
 */
internal class DeletionReasonItemContent(
    private val columnScope: ColumnScope,
    private val showButtonsState: State<Boolean>,
    private val onResult: (Actions) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            text = stringResource(R.string.deletion_reason_warning),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.subtitle2,
            textAlign = TextAlign.Center

        )
        // Reading showButtonsState.value during composition subscribes this item to the state, so
        // a change recomposes it and runs the fade in or fade out.
        columnScope.AnimatedVisibility(
            visible = showButtonsState.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // animateEnterExit ties this slide to the enclosing visibility, so it runs alongside
            // the fade. The lambdas return half the measured height, so a 200 px column enters
            // from 100 px lower and exits 100 px downward.
            Column(
                modifier = Modifier.animateEnterExit(
                    enter = slideInVertically(
                        initialOffsetY = { it / 2 }
                    ),
                    exit = slideOutVertically(
                        targetOffsetY = { it / 2 }
                    )
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PrimaryButton(
                    title = stringResource(R.string.deletion_reason_delete_account),
                    modifier = Modifier.padding(vertical = 10.dp)
                ) {
                    // Only reports the choice; the deletion itself is left to whoever handles
                    // DELETE.
                    onResult(Actions.DELETE)
                }
                PrimaryVariantButton(
                    title = stringResource(R.string.button_never_mind),
                    modifier = Modifier.padding(bottom = 20.dp)
                ) {
                    // CLOSE is sent for "never mind", so the caller can dismiss without deleting.
                    onResult(Actions.CLOSE)
                }
            }
        }
    }
}
