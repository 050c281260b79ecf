/*
 * Bundles the drawable, title and description resource ids of one tutorial item.
 */
package ir.dradevo.kilid.common.domain.model

import java.io.Serializable

data class TutorialItem(
    val drawableResId: Int,
    val descriptionResId: Int,
    val titleResId: Int,
) : Serializable
