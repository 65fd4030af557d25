package imageloading

import android.content.Context
import coil.ImageLoader

/**
 * An image loader for loading drawables outside of composition (menu and carousel images).
 */
fun createImageLoader(context: Context): ImageLoader = ImageLoader.Builder(context).build()
