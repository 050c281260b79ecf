/*
 * Defines the integer ids of account-level actions and groups them under an Android IntDef
 * annotation. Lint then flags int values marked @AccountAction that are not one of these
 * constants. With SOURCE retention the annotation is absent from compiled code and only the ints
 * remain. PermissionAction groups these ids, and Account.isAuthorizedAction matches requested ids
 * against them.
 */
package ir.dradevo.kilid.common.domain.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The listing order here differs from the numbering below; only membership matters to IntDef.
 */
@IntDef({
        AccountAction.VIEW_STATEMENT,
        AccountAction.VIEW_ACCOUNT,
        AccountAction.VIEW_PENDING_REQUEST,
        AccountAction.VIEW_CREATED_REQUEST,
        AccountAction.VIEW_SIGNED_REQUEST,
        AccountAction.VIEW_DONE_REQUEST,
        AccountAction.VIEW_IN_PROGRESS_REQUEST,
        AccountAction.VIEW_CANCELED_REQUEST,
        AccountAction.VIEW_ALL_REQUEST,
        AccountAction.VIEW_MY_REQUEST,
        AccountAction.CHANGE_CEREMONIES,
        AccountAction.SIGN_REQUEST,
        AccountAction.UN_SIGN_REQUEST,
        AccountAction.STAMP_REQUEST,
        AccountAction.UN_STAMP_REQUEST,
        AccountAction.PAY_REQUEST,
        AccountAction.CREATE_REQUEST,
        AccountAction.CREATE_REQUEST_ITEM,
        AccountAction.VIEW_REQUEST_ITEM,
        AccountAction.DELETE_REQUEST,
        AccountAction.EDIT_REQUEST,
        AccountAction.CANCEL_REQUEST,
        AccountAction.VIEW_CHEQUE,
        AccountAction.IS_ADMIN
})
@Retention(RetentionPolicy.SOURCE)
public @interface AccountAction {
    // Each id must stay unique, since permission checks compare these values with contains.
    int VIEW_STATEMENT = 0;
    int VIEW_ACCOUNT = 1;
    int VIEW_PENDING_REQUEST = 2;
    int VIEW_CREATED_REQUEST = 3;
    int VIEW_SIGNED_REQUEST = 4;
    int VIEW_DONE_REQUEST = 5;
    int VIEW_IN_PROGRESS_REQUEST = 6;
    int VIEW_CANCELED_REQUEST = 7;
    int VIEW_ALL_REQUEST = 8;
    int VIEW_MY_REQUEST = 9;
    int CHANGE_CEREMONIES = 10;
    int SIGN_REQUEST = 11;
    int UN_SIGN_REQUEST = 12;
    int STAMP_REQUEST = 13;
    int UN_STAMP_REQUEST = 14;
    int PAY_REQUEST = 15;
    int CREATE_REQUEST = 16;
    int DELETE_REQUEST = 17;
    int EDIT_REQUEST = 18;
    int CREATE_REQUEST_ITEM = 19;
    int VIEW_REQUEST_ITEM = 20;
    int CANCEL_REQUEST = 21;
    int VIEW_CHEQUE = 22;
    int IS_ADMIN = 23;
}
