/*
 * Turns an HTML string into a Compose AnnotatedString by parsing it with the HtmlRules markup
 * rules, rendering the parse result and converting that output.
 */
package com.talsabex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

import com.zalribex.dailytags.core.simple.SimpleMarkupParser
import com.zalribex.dailytags.core.simple.render
import com.zalribex.dailytags.markdown.rules.HtmlRules

@Composable
fun FormatHTML(html: String): AnnotatedString {
    val rules = HtmlRules.toList()
    return SimpleMarkupParser()
        .parse(html, rules)
        .render()
        .toAnnotatedString()
}
