/*
 * Holds fixed composable pieces for the delete-address alert: a white and a gray button label in
 * the button typography, and a lambda that renders DeleteAddressAlertView.
 */
package com.talsabex.compose.address.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talsabex.compose.theme.AndrewGray

internal object DeleteAddressAlertViewLambdas {
    val lambda1: @Composable() (RowScope.() -> Unit) = {
        Text(text = "DELETE ADDRESS", color = Color.White, style = MaterialTheme.typography.button)
    }
    
    /**
     * AndrewGray is imported from the theme package and read through Color, so it is an extension
     * on Color's companion.
     */
    val lambda2: @Composable() (RowScope.() -> Unit) = {
        Text(text = "CANCEL", color = Color.AndrewGray, style = MaterialTheme.typography.button)
    }
    
    /**
     * Passes two empty lambdas, so the alert draws but neither callback does anything.
     */
    val lambda3: @Composable() (() -> Unit) = {
        DeleteAddressAlertView(
                {          
                },
        {          
                },
        )
    }
}
