package com.talsabex.compose.unwrapped.model

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

/**
 * The persona shown at the end of the unboxed flow: its images and the string resources of its
 * description.
 */
interface UnboxedPersonaData {
    var titleImage: Int
    var descRes: Int
    var descRes1: Int
    var descRes2: Int?
    var image: Int
    var imageRotation: Float

    /**
     * The description parts joined by spaces: descRes, descRes1 and, when set, descRes2.
     */
    fun description(context: Context): AnnotatedString = buildAnnotatedString {
        append(context.getString(descRes) + " ")
        append(context.getString(descRes1))
        descRes2?.let { append(" " + context.getString(it)) }
    }
}

/**
 * The persona named by this value of the unboxed data (e.g. "Sprinkle Seeker", "sprinkle_seeker"),
 * or null when the name is none of the known personas.
 */
fun String.getUnboxedPersonaData(): UnboxedPersonaData? =
    when (lowercase().filter { it.isLetter() }.removeSuffix("persona").removeSuffix("s")) {
        "breakfastenthusiast" -> BreakfastEnthusiastPersona()
        "candymixmaster" -> CandyMixMasterPersona()
        "chilledchampion" -> ChilledChampionPersona()
        "chococrusader" -> ChocoCrusaderPersona()
        "classicadmirer" -> ClassicAdmirerPersona()
        "crunchyconnoisseur" -> CrunchyConnoisseurPersona()
        "freshlybaked" -> FreshlyBakedPersona()
        "nillalover" -> NillaLoverPersona()
        "ooeygooeyfanatic" -> OoeyGooeyFanaticPersona()
        "saltysavant" -> SaltySavantPersona()
        "seasonalcurator" -> SeasonalCuratorPersona()
        "sprinkleseeker" -> SprinkleSeekerPersona()
        "tropicaladventurer" -> TropicalAdventurerPersona()
        "velvetyaficionado" -> VelvetyAficionadoPersona()
        else -> null
    }
