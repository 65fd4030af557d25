/*
 * Fills three texts on the loyalty summary screen when its view is created. Each text gets the
 * points needed for one redemption and the formatted money value of that redemption, both read
 * from UserManager.
 */
package com.talsabex.ui.main.account

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.talsabex.R
import com.talsabex.databinding.LoyaltySummaryFragmentBinding
import com.talsabex.extensions.money
import com.talsabex.managers.UserManager
import com.talsabex.ui.components.LoadingFragment

class LoyaltyProgramSummaryFragment : LoadingFragment<LoyaltySummaryFragmentBinding>(LoyaltySummaryFragmentBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no loyalty config is loaded, both values fall back to the fixed numbers here. The
        // currency comes from the loyalty account and may be null.
        val pointsQuantity = UserManager.loyaltyProgramConfig?.pointQuantityForSingleRedemption ?: 100
        val centValue = UserManager.loyaltyProgramConfig?.centValueForSingleRedemption ?: 1000
        val money = centValue.money(UserManager.loyaltyAccount?.currency).formattedAmount()

        requireView().findViewById<TextView>(R.id.programDefinitionTextView).text = getString(R.string.loyalty_program_definition, pointsQuantity, money)

        requireView().findViewById<TextView>(R.id.programSuperDefinitionTextView).text = getString(R.string.loyalty_program_super_definition, pointsQuantity, money)

        requireView().findViewById<TextView>(R.id.faqA1TextView).text = getString(R.string.loyalty_faq_1_answer, pointsQuantity, money)
    }
}
