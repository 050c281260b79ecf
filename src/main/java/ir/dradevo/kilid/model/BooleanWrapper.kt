/*
 * Pairs a mutable boolean flag with a mutable message string and carries no serialization
 * annotations.
 */
package ir.dradevo.kilid.model

class BooleanWrapper(var isValue: Boolean, var message: String)
