/*
 * Renders one transaction row of a lazy list inside an animated visibility block driven by the
 * shared displayTransactions state. It picks a corner shape from the row's position and hands the
 * shape, transaction, index, list and navController to TransactionItemContent.
 */
package com.talsabex.compose.rewards.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.pos.fragment.Transaction

internal class TransactionIndexedItem(
    private val items: List<Transaction>,
    private val list:List<Transaction>,
    private val column: ColumnScope,
    private val displayTransactions:MutableState<Boolean>,
    private val navController: NavHostController
):@Composable LazyItemScope.(Int) -> Unit{
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // The row's transaction comes from items, while the last-row test below uses list.size, so
        // the two lists should match for the corners to line up.
        val item = items[p2]
        // Only the first and last rows get rounded corners
        val shape = when (p2) {
            // Index 0 is matched first, so a one-item list gets only the top corners rounded.
            0 -> RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            // For example, with a list of size 3, index 2 gets bottom corners, and index 1 falls
            // through to square corners.
            list.size - 1 -> RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)

            else -> RoundedCornerShape(0.dp)
        }

        column.AnimatedVisibility(
            visible = displayTransactions.value,
            content = TransactionItemContent(shape,item,p2,list,navController)
        )
    }
}
