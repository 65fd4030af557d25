/*
 * One how-it-works step as resource ids, plus two optional description arguments.
 */
package com.talsabex.compose.faq

data class HowItWorksItem(
    val icon: Int,
    val title: Int,
    val description: Int,
    val firstDescriptionArg : String? = null,
    val secondDescriptionArg : String? = null,
)
