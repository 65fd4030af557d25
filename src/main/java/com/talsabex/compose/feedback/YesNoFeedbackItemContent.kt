/*
 * Shows the follow-up options of a yes/no feedback question inside a lazy list item, only when
 * showMoreDetails is set. Each prompt option becomes a checkbox row, and YesNoFeedbackOnCheck
 * builds the new selection list from moreDetailsSelected and passes it to setMoreDetailsSelected.
 * The caller owns that list and must pass the updated one back on recomposition for the changes to
 * show. Options matching otherPattern also get a text field that edits the explanation of the
 * matching selection, and the save button calls submitAnswer through YesNoFeedbackSubmit.
 */
package com.talsabex.compose.feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.apollographql.apollo3.api.Optional
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.pos.fragment.ClientOrder
import com.pos.type.MoreDetailInput

/**
 * Keeps no state of its own, so every change leaves through setMoreDetailsSelected as a whole new
 * list.
 */
class YesNoFeedbackItemContent(
    private val showMoreDetails: Boolean,
    private val question: ClientOrder.FeedbackQuestion,
    private val setMoreDetailsSelected: (List<MoreDetailInput>) -> Unit,
    private val moreDetailsSelected: List<MoreDetailInput>,
    private val submitAnswer: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // When showMoreDetails is false the item shows nothing at all.
        if (showMoreDetails) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null prompt or null options list gives no rows, but the save button still
                // shows.
                question.moreDetailPrompt?.options?.forEach { option ->
                    val onCheck = YesNoFeedbackOnCheck(setMoreDetailsSelected, moreDetailsSelected, option)
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Selections are matched by option text, so the box is checked if any
                        // selected entry has this option.
                        val isChecked = moreDetailsSelected.any { it.option == option }
                        Checkbox(
                            checked = isChecked,
                            onCheckedChange = onCheck
                        )

                        // Tapping the label inverts the current state: an unchecked option calls
                        // onCheck(true) and is appended to the selections.
                        Text(
                            text = option,
                            modifier = Modifier.clickable(onClick = remember(onCheck, isChecked) { { onCheck(!isChecked) } }),
                            style = MaterialTheme.typography.subtitle1
                        )

                        if (otherPattern.containsMatchIn(option)) {
                            // Takes the first selected entry matching otherPattern, so the field
                            // stays disabled and shows empty text until such an option is checked.
                            val otherInput = moreDetailsSelected.firstOrNull {
                                otherPattern.containsMatchIn(it.option)
                            }

                            OutlinedTextField(
                                value = otherInput?.explanation?.getOrNull() ?: "",
                                // Stores the typed text as the explanation of the "other" selection
                                onValueChange = { text ->
                                    setMoreDetailsSelected(moreDetailsSelected.map {
                                        // Every selected entry matching otherPattern gets the
                                        // typed text as its explanation, and all other entries are
                                        // passed through unchanged.
                                        if (otherPattern.containsMatchIn(it.option)) {
                                            it.copy(explanation = Optional.Present(text))
                                        } else {
                                            it
                                        }
                                    })
                                },
                                modifier = Modifier
                                    .padding(horizontal = 5.dp),
                                enabled = otherInput != null,
                                textStyle = MaterialTheme.typography.caption
                            )
                        }
                    }
                }

                PrimaryButton(
                    text = stringResource(R.string.save),
                    modifier = Modifier.padding(vertical = 10.dp),
                    onClick = YesNoFeedbackSubmit(submitAnswer, question)
                )
            }
        }
    }
}
