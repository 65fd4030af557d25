/*
 * Holds one review option's optional title, its visibility and a mutable selection flag that
 * starts unselected.
 */
package app.priberen

class ReviewOption (val title: String?,  val visible: Boolean, var selected: Boolean = false)
