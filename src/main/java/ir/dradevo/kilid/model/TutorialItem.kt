/*
 * Groups the image, description and title resource ids of one tutorial item.
 */
package ir.dradevo.kilid.model

import java.io.Serializable

data class TutorialItem(
    val drawableResId: Int,
    val descriptionResId: Int,
    val titleResId: Int
) : Serializable
