/*
 * Maps the touch helper's select and clear events onto the list's refresh switches; implementers
 * supply only the two refresh methods.
 */
package unnamed

/**
 * The account list screen's side of a row drag: pull-to-refresh is turned off while a row is held,
 * so the drag is not taken for a refresh gesture, and turned on again when it is put down.
 */
interface AccountListCallbacks : ItemTouchViewHolder {

    fun onDisableRefresh()

    fun onEnableRefresh()

    override fun onItemSelected() = onDisableRefresh()

    override fun onItemClear() = onEnableRefresh()
}
