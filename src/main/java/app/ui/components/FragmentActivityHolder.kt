package app.ui.components

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Holds either a Fragment or an AppCompatActivity.
 *
 * @property fragment The Fragment instance, if available (can be null).
 * @property activity The AppCompatActivity instance, if available (can be null).
 */
class FragmentActivityHolder(
    private val fragment: Fragment? = null,
    private val activity: AppCompatActivity? = null
)
