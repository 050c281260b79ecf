/*
 * Lint uses this annotation to flag String parameters or fields that receive a value outside the
 * listed RequestAction constants.
 */
package ir.dradevo.kilid.model

import androidx.annotation.StringDef

/**
 * SOURCE retention keeps the annotation out of compiled classes, so it serves only compile-time
 * checks.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    RequestAction.CREATE,
    RequestAction.EDIT,
    RequestAction.EDIT_CEREMONIES,
    RequestAction.SIGN,
    RequestAction.UNSIGN,
    RequestAction.COMMENT,
    RequestAction.CANCEL,
    RequestAction.DELETED,
    RequestAction.PAY,
)
annotation class RequestActionType
