/*
 * Enum of three cheque-related roles, whose constant names are lower camel case exactly as
 * written.
 */
package ir.dradevo.kilid.common.domain.model

enum class Roles {
    acceptCheque,
    inquiryCheque,
    transferCheque
}
