/*
 * Turns an AllergyInformation into the ordered list of icons shown for a product. Each flag is
 * checked in a fixed order: dairy or milk, then egg, wheat, soy, peanut and tree nut. For each one
 * set, an icon with its drawable, title and description resources is appended, so the list order
 * is the display order. A null input makes every check false and yields an empty list. The
 * sesameSeeds flag and the description text are not read here.
 */
package com.talsabex.ui.main.nutrition

import com.talsabex.R
import com.talsabex.ui.main.order.products.AllergyIcon

object AllergyInformationUtil {

    fun getAllergyIcons(allergyInformation: AllergyInformation?): List<AllergyIcon> {
        val allergyIcons = mutableListOf<AllergyIcon>()
        // Records whether the dairy icon is already in the list. With dairy and milk both true,
        // only one milk icon is added. With dairy false and milk true, one icon is still added,
        // through the milk branch.
        var hasDairy = false
        if (allergyInformation?.dairy == true) {
            allergyIcons.add(
                    AllergyIcon(
                            R.drawable.ic_milk,
                            R.string.allergy_dairy,
                            R.string.allergy_desc_dairy
                    )
            )
            hasDairy = true
        }

        // Milk shares the dairy icon, so it is only added when dairy was not
        if (allergyInformation?.milk == true && !hasDairy) {
            allergyIcons.add(
                    AllergyIcon(
                            R.drawable.ic_milk,
                            R.string.allergy_dairy,
                            R.string.allergy_desc_dairy
                    )
            )
        }

        if (allergyInformation?.egg == true) {
            allergyIcons.add(
                    AllergyIcon(R.drawable.ic_egg, R.string.allergy_egg, R.string.allergy_desc_egg)
            )
        }

        if (allergyInformation?.wheat == true) {
            allergyIcons.add(
                    AllergyIcon(
                            R.drawable.ic_wheat,
                            R.string.allergy_wheat,
                            R.string.allergy_desc_wheat
                    )
            )
        }

        if (allergyInformation?.soy == true) {
            allergyIcons.add(
                    AllergyIcon(
                            R.drawable.ic_soy_icon,
                            R.string.allergy_soy,
                            R.string.allergy_desc_soy
                    )
            )
        }

        if (allergyInformation?.peanut == true) {
            allergyIcons.add(
                    AllergyIcon(
                            R.drawable.ic_peanut,
                            R.string.allergy_peanut,
                            R.string.allergy_desc_peanut
                    )
            )
        }

        if (allergyInformation?.treeNut == true) {
            allergyIcons.add(
                    AllergyIcon(
                            R.drawable.ic_treenut,
                            R.string.allergy_treenut,
                            R.string.allergy_desc_treenut
                    )
            )
        }

        // The mutable list is returned under the read-only List type. It is empty when no checked
        // flag is true.
        return allergyIcons
    }
}
