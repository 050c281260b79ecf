/*
 * A one-method callback for taps on a HomeItem; the typealias lets code use either name for the
 * same type.
 */
package unnamed

import ir.dradevo.kilid.model.HomeItem

/** Told when the user taps a services showcase item (a slide or a home card). */
interface HomeItemClickListener {
    fun onHomeItemClick(homeItem: HomeItem)
}

/** The home cards' name for the same listener. */
typealias HomeClickListener = HomeItemClickListener
