/*
 * Shows the rewards FAQ by hosting a view-binding layout inside a vertically scrollable Compose
 * column. Each composition reads the points needed for one redemption and that redemption's money
 * value in the default locale's currency, puts both into two string resources, and hands the
 * results to the binding's text views.
 */
package com.talsabex.compose.rewards.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.R
import com.talsabex.databinding.LoyaltySummaryFragmentBinding
import com.talsabex.managers.GeneralDataManager
import com.talsabex.util.extensions.money
import com.talsabex.util.locale.LocaleUtil

@Composable
fun RewardsFaqScreen() {
    val context = LocalContext.current
    val redBin = GeneralDataManager.getPointQuantityForSingleRedemption()
    val formattedSingleRedeemCopy = GeneralDataManager.getCentValueForSingleRedemption().money(
        LocaleUtil.getCurrencyFromTalsabexDefaultLocale()
    ).formattedAmount(context)

    // Both strings get the same two format arguments in the same order: the point count first,
    // then the formatted amount.
    val superDefinition = stringResource(
        R.string.loyalty_program_super_definition,
        redBin,
        formattedSingleRedeemCopy
    )

    val loyaltyFaq1AnswerCopy = stringResource(
        R.string.loyalty_faq_1_answer,
        redBin,
        formattedSingleRedeemCopy
    )

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // The factory lambda inflates the layout once, while update runs again after
        // recomposition, so the text views show new copy whenever either string changes.
        AndroidViewBinding(
            { inflater, viewGroup, attached ->
                LoyaltySummaryFragmentBinding.inflate(inflater, viewGroup, attached)
            },
            modifier = Modifier.fillMaxSize(),
            update = {
                programSuperDefinitionTextView.setText(superDefinition)
                faqA1TextView.setText(loyaltyFaq1AnswerCopy)
            }
        )
    }
}
