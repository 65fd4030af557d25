package com.talsabex.compose.components.forms

import androidx.compose.ui.tooling.preview.Preview

/** Preview annotation of the form components: a plain Compose preview with the theme's background. */
@Preview(showBackground = true)
annotation class CPreview
