package com.talsabex.util.extensions

import android.content.Context
import android.net.Uri
import androidx.annotation.RawRes

/** The address of a video in the app's raw resources, for the video player (as MenuViewModel builds one). */
fun getVideoResource(context: Context, @RawRes videoRes: Int): Uri =
    Uri.parse("android.resource://" + context.packageName + "/" + videoRes)
