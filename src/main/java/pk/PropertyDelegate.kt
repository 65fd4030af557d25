package pk

import com.chibatching.kotpref.KotprefModel
import kotlin.properties.ReadWriteProperty

/**
 * A nullable String property of a kotpref model (KotprefModel), kept in the model's
 * SharedPreferences.
 */
abstract class PropertyDelegate : ReadWriteProperty<KotprefModel, String?>
