/*
 * Returns its argument unchanged; a null stays null, so the caller's own check decides what a
 * missing value means.
 */
package ir.dradevo.kilid.common.data.userinfo;

/**
 * Hands a stored value back as a Java value. UserInfo's getters return through here so their
 * callers see them as Java getters: a value that may be missing (checked with == null) and is
 * passed on as it is where the caller knows it is set.
 */
final class UserInfoValues {

    private UserInfoValues() {
    }

    static String of(String value) {
        return value;
    }
}
