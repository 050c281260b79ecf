/*
 * Adds a case-insensitive title search to Branch, which Java calls through the class BranchKt.
 */
@file:JvmName("BranchKt")

package ir.dradevo.kilid.common.domain.model

/**
 * Returns false when query or title is null; an empty query matches any non-null title.
 */
fun Branch.hasString(query: CharSequence?): Boolean {
    if (query != null) {
        if (this.title != null) {
            return this.title.contains(query, true)
        }
    }
    return false
}
