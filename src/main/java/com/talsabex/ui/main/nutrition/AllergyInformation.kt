/*
 * Holds one flat set of allergen flags plus a free-text description, built from three different
 * source models through overloaded create factories. Each factory returns null for a null source.
 * Otherwise it copies field by field, turning every null flag into false and a null description
 * into an empty string, so code reading an instance never meets a null inside it. The three
 * overloads have identical bodies and differ only in their parameter type, so a field added here
 * must be copied in all three.
 */
package com.talsabex.ui.main.nutrition

import com.backend.fragment.ClientAllergyInformation
import com.customer.TestStoresAndItems
import com.pos.fragment.TalsabexOption

class AllergyInformation {
    var dairy = false
    var description: String = ""
    var egg = false
    var milk = false
    var peanut = false
    var sesameSeeds = false
    var soy = false
    var treeNut = false
    var wheat = false

    companion object {
        /**
         * A missing source gives back null rather than an all-false object, so callers can still
         * tell "no data" apart from "no allergens".
         */
        fun create(it: ClientAllergyInformation?): AllergyInformation? {
            if (it == null) {
                return null
            }
            return AllergyInformation().apply {
                // Each elvis defaults a missing value. For example, a source with dairy = null,
                // egg = true and description = null gives dairy false, egg true and description
                // "".
                this.dairy = (it.dairy ?: false)
                this.description = (it.description ?: "")
                this.egg = (it.egg ?: false)
                this.milk = (it.milk ?: false)
                this.peanut = (it.peanut ?: false)
                this.sesameSeeds = (it.sesameSeeds ?: false)
                this.soy = (it.soy ?: false)
                this.treeNut = (it.treeNut ?: false)
                this.wheat = (it.wheat ?: false)
            }
        }

        fun create(it: TestStoresAndItems.AllergyInformation?): AllergyInformation? {
            if (it == null) {
                return null
            }
            return AllergyInformation().apply {
                this.dairy = (it.dairy ?: false)
                this.description = (it.description ?: "")
                this.egg = (it.egg ?: false)
                this.milk = (it.milk ?: false)
                this.peanut = (it.peanut ?: false)
                this.sesameSeeds = (it.sesameSeeds ?: false)
                this.soy = (it.soy ?: false)
                this.treeNut = (it.treeNut ?: false)
                this.wheat = (it.wheat ?: false)
            }
        }

        fun create(it: TalsabexOption.AllergyInformation?): AllergyInformation? {
            if (it == null) {
                return null
            }
            return AllergyInformation().apply {
                this.dairy = (it.dairy ?: false)
                this.description = (it.description ?: "")
                this.egg = (it.egg ?: false)
                this.milk = (it.milk ?: false)
                this.peanut = (it.peanut ?: false)
                this.sesameSeeds = (it.sesameSeeds ?: false)
                this.soy = (it.soy ?: false)
                this.treeNut = (it.treeNut ?: false)
                this.wheat = (it.wheat ?: false)
            }
        }
    }
}
