/*
 * Gates an action behind a runtime permission in Compose. RunWithPermission hands its content a
 * trigger lambda, which runs the action at once if the permission is held and otherwise sets two
 * flags so that RequestPermission is composed and launches a request through Accompanist. The
 * request's callback sorts the outcome into granted, rationale or permanently denied, and both
 * non-granted outcomes open a dialog that links to the app's notification or system settings. The
 * mutable requestPermission flag on RequestPermissionState is set by the trigger and cleared by
 * RequestPermission, so each trigger produces at most one request.
 */
package com.talsabex.compose.components

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat

import com.talsabex.R
import com.talsabex.compose.components.activity_dialog.PermissionDialogScreen
import com.talsabex.services.permissions.Rationale
import com.talsabex.util.extensions.getActivity
import com.talsabex.util.extensions.openAppNotificationSettings
import com.talsabex.util.extensions.openAppSystemSettings
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

@Composable
fun rememberRequestPermissionsState(
  requestPermission: Boolean = true,
  permission: String
): RequestPermissionState {
  // remember has no keys, so the state is built once per call site and later changes to either
  // argument are ignored.
  return remember { RequestPermissionState(requestPermission, permission) }
}

/**
 * Walks the ContextWrapper chain through baseContext until it reaches an Activity, and throws once
 * the chain ends at a context that is not a wrapper.
 */
fun Context.findActivity(): Activity {
  var current = this
  while (current is ContextWrapper) {
    if (current is Activity) {
      return current
    }
    current = current.baseContext
  }
  throw IllegalStateException("Permissions should be called in the context of an Activity")
}

@Composable
fun RequestPermission(
  context: Context,
  requestState: RequestPermissionState,
  granted: () -> Unit,
  showRational: () -> Unit,
  permanentlyDenied: () -> Unit,
) {
  val permissionState =
    rememberPermissionState(requestState.permission) { isGranted ->
      val shouldShowRationale =
        ActivityCompat.shouldShowRequestPermissionRationale(
          context.findActivity(),
          requestState.permission
        )

      // After a denial, a false rationale flag is read as "don't ask again", so the user is sent
      // toward settings instead of being asked again.
      if (!shouldShowRationale && !isGranted) {
        permanentlyDenied()
      } else if (!isGranted) {
        showRational()
      } else {
        granted()
      }
    }

  // Clearing the shared flag during composition means later recompositions skip both branches, so
  // one trigger yields one grant callback or one launch.
  if (requestState.requestPermission) {
    requestState.requestPermission = false

    // An already granted permission (e.g. granted in system settings) runs right away
    // instead of launching another request.
    if (permissionState.status.isGranted) {
      granted()
    } else {
      // Keyed on Unit, so the launch runs once while this branch stays composed and stays out of
      // the composition body.
      LaunchedEffect(Unit) { permissionState.launchPermissionRequest() }
    }
  }
}

@Composable
fun RunWithPermission(
  permission: String,
  run: () -> Unit,
  rationale: Rationale,
  content: @Composable (() -> Unit) -> Unit
) {
  val context = LocalContext.current
  // Decides whether RequestPermission is composed at all, and is separate from the flag inside
  // requestState.
  var requestPermission by remember { mutableStateOf(false) }
  var displayPermanentlyClosedDialog by remember { mutableStateOf(false) }
  val requestState = rememberRequestPermissionsState(permission = permission)

  // Set by both the rationale and the permanently denied callbacks, so the same dialog covers both
  // outcomes.
  if (displayPermanentlyClosedDialog) {
    var title = stringResource(R.string.permission_rationale_general_title)
    var description = stringResource(R.string.permission_rationale_general_description)
    var icon = R.drawable.ic_allergy_nutrition
    var permissionButtonText = stringResource(R.string.permission_rationale_general_button)
    // Starts from the general texts and icon. ByPermission overrides them only for fine or coarse
    // location and for notifications, and any other permission keeps the defaults.
    when (rationale) {
      is Rationale.ByPermission ->
        when (rationale.permission) {
          Manifest.permission.ACCESS_FINE_LOCATION,
          Manifest.permission.ACCESS_COARSE_LOCATION -> {
            title = stringResource(R.string.permission_rationale_location_general_required_title)
            description = stringResource(R.string.permission_rationale_location_general_required_description)
            icon = R.drawable.location_icon_2_tone
            permissionButtonText = stringResource(R.string.enable_location_services)
          }
          Manifest.permission.POST_NOTIFICATIONS -> {
            title = stringResource(R.string.permission_rationale_notifications_title)
            description = stringResource(R.string.permission_rationale_notifications_description)
            icon = R.drawable.ic_notification_active
            permissionButtonText = stringResource(R.string.enable_push_notifications)
          }
        }
      is Rationale.ByInfo -> {
        title = stringResource(rationale.title)
        description = stringResource(rationale.description)
        icon = rationale.icon
        permissionButtonText = stringResource(rationale.requestPermissionButtonText)
      }
      else -> Unit
    }
    Dialog(onDismissRequest = { displayPermanentlyClosedDialog = false }) {
      PermissionDialogScreen(
        title = title,
        description = description,
        imageId = icon,
        permissionButtonText = permissionButtonText,
        onPermissionButtonClicked = {
          if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            // getActivity may return null, in which case no settings screen opens but the dialog
            // still closes.
            val activity = context.getActivity()
            activity?.openAppNotificationSettings()
          } else {
            val activity = context.getActivity()
            activity?.openAppSystemSettings()
          }
          displayPermanentlyClosedDialog = false
        },
        onCancelClicked = { displayPermanentlyClosedDialog = false }
      )
    }
  }

  if (requestPermission) {
    // Every callback resets the local flag, which removes RequestPermission from composition until
    // the next trigger.
    RequestPermission(
      context = context,
      requestState = requestState,
      granted = {
        run()
        requestPermission = false
      },
      showRational = {
        displayPermanentlyClosedDialog = true
        requestPermission = false
      },
      permanentlyDenied = {
        displayPermanentlyClosedDialog = true
        requestPermission = false
      }
    )
  }

  content {
    when {
      // The permission is checked on each call of the trigger, so a grant made elsewhere, such as
      // in settings, runs the action without a request.
      context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED -> {
        run()
      }
      else -> {
        // Both flags are needed: the shared one lets RequestPermission act once, and the local one
        // composes it.
        requestState.requestPermission = true
        requestPermission = true
      }
    }
  }
}
