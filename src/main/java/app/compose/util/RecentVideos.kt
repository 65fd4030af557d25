/*
 * Returns content URIs for up to two of the device's most recently added videos from within
 * composition. A remembered flag holds the storage permission. The launcher's callback writes the
 * user's answer into that flag, and an effect asks once when the permission is missing. Writing
 * the flag recomposes, so the MediaStore query runs after a grant.
 */
package app.compose.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat

private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlag(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

@Composable
fun getRecentDeviceVideos(context: Context): List<Uri> {
    val projection =
        arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
        )
    val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"
    val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    val videoUris = mutableListOf<Uri>()
    var counter = 0

    // Seeded from the current grant, so an app that already has the permission never prompts.
    val hasPermission =
        remember {
            mutableStateOf(
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_GRANTED,
            )
        }

    val requestPermissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { granted -> writeFlag(hasPermission, granted) },
        )

    // Keyed on the remembered launcher, so the prompt is not repeated on every recomposition.
    LaunchedEffect(requestPermissionLauncher) {
        if (!readFlag(hasPermission)) {
            requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    // Before a grant, the caller gets an empty list.
    if (!readFlag(hasPermission)) {
        return emptyList()
    }

    // we only want the most 2 recent videos
    context.contentResolver.query(collection, projection, null, null, sortOrder)?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
        // Rows come newest first, so with ids 42, 17 and 9 only the collection URI plus 42 and the
        // collection URI plus 17 are kept.
        while (cursor.moveToNext() && counter < 2) {
            val id = cursor.getLong(idColumn)
            val contentUri = Uri.withAppendedPath(collection, id.toString())
            videoUris.add(contentUri)
            counter++
        }
    }
    return videoUris
}
