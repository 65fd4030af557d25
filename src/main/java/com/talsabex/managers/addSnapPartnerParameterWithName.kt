package com.talsabex.managers

import io.branch.referral.Branch

/**
 * Branch 5.2.0 (the version the registry serves) keeps partner parameters for Facebook only. This adds
 * [key]/[value] to the "snap" partner's set of the same store that addFacebookPartnerParameterWithName
 * fills, which the SDK sends with its requests as partner data.
 */
fun Branch.addSnapPartnerParameterWithName(key: String, value: String) {
    val prefHelper = Branch::class.java.getDeclaredField("prefHelper_").apply { isAccessible = true }.get(this)
    val partnerParams = prefHelper.javaClass.getDeclaredField("partnerParams_").apply { isAccessible = true }.get(prefHelper)
    val parametersForPartner = partnerParams.javaClass.getDeclaredMethod("parametersForPartner", String::class.java)
        .apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    (parametersForPartner.invoke(partnerParams, "snap") as MutableMap<String, String>)[key] = value
}
