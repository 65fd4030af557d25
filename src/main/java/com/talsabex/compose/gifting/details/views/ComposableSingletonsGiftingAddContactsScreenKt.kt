/*
 * Keeps the fixed pieces of add-contacts content as single shared lambdas: an add-button image,
 * two full-width permission-denied texts, a contact-permission rationale text and an empty slot.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talsabex.R

/**
 * Compose lambdas file for [GiftingAddContactsScreenKt].
 *
 */
public object ComposableSingletonsGiftingAddContactsScreenKt {
  /**
   * The content description is a literal English string, not a string resource, so it is not
   * localized.
   */
  public val lambda_1: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.add_button),
      contentDescription = "Create custom contact"
    )
  }

  /**
   * lambda_2 and lambda_3 are separate values with identical output, the permissions_denied text
   * stretched to full width.
   */
  public val lambda_2: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.permissions_denied),
      modifier = Modifier.fillMaxWidth()
    )
  }

  public val lambda_3: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.permissions_denied),
      modifier = Modifier.fillMaxWidth()
    )
  }

  /**
   * Shows the rationale for the contact permission request, stretched to full width.
   */
  public val lambda_4: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.permission_rationale_gifting_contact_request),
      modifier = Modifier.fillMaxWidth()
    )
  }

  /**
   * Emits nothing when invoked.
   */
  public val lambda_5: @Composable () -> Unit = {
  }
}
