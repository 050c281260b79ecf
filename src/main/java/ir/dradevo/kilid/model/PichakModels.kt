/*
 * Defines pichak as a compile-time constant, which Kotlin inlines wherever it is used.
 */
package ir.dradevo.kilid.model

const val pichakChequeReasonsScope = "pichak"
