/*
 * Models one-off effects a screen reacts to: moving to the next destination with a payload,
 * showing an error or success message, or list events that carry items. The concrete types are
 * immutable value classes whose equals, hashCode and toString cover every field, so effects built
 * from equal values compare equal. Intrinsics.areEqual makes those comparisons null-safe.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewEffect {

    /**
     * Subclasses supply their own list, and the wildcard lets each use any element type.
     */
    public static abstract class ListEvent extends ViewEffect {
        public abstract ArrayList<?> getItems();
    }

    public static final class GoToNextDestination extends ViewEffect {
        /**
         * Any payload, null allowed; it alone decides equality and hash.
         */
        public final Object data;

        public final Object getData() {
            return this.data;
        }

        public GoToNextDestination(Object data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GoToNextDestination)) {
                return false;
            }
            return Intrinsics.areEqual(this.data, ((GoToNextDestination) other).data);
        }

        @Override
        public int hashCode() {
            Object obj = this.data;
            // Null data hashes to 0, which matches equals, where two nulls count as equal.
            return obj == null ? 0 : obj.hashCode();
        }

        @Override
        public String toString() {
            return "GoToNextDestination(data=" + this.data + ')';
        }
    }

    /**
     * Every field is a nullable reference, so any of them may be absent; the shorter constructors
     * set modal to FALSE, code to 0 and the rest to null.
     */
    public static final class ShowErrorMessage extends ViewEffect {
        public final Integer code;

        public final Set<String> headerNames;

        public final Boolean modal;

        public final String msg;

        public final Integer msgId;

        public final List<String> params;

        @Override
        public String toString() {
            return "ShowErrorMessage(msg=" + this.msg + ", msgId=" + this.msgId + ", params=" + this.params + ", modal=" + this.modal + ", code=" + this.code + ", headerNames=" + this.headerNames + ')';
        }

        public ShowErrorMessage(String msg, Integer msgId, List<String> params, Boolean modal, Integer code, Set<String> headerNames) {
            this.msg = msg;
            this.msgId = msgId;
            this.params = params;
            this.modal = modal;
            this.code = code;
            this.headerNames = headerNames;
        }

        /** A message with the defaults of the other fields (not modal, code 0). */
        public ShowErrorMessage(String msg) {
            this(msg, null, null, Boolean.FALSE, Integer.valueOf(0), null);
        }

        /** A message that the server may have marked modal; code 0. */
        public ShowErrorMessage(String msg, Boolean modal) {
            this(msg, null, null, modal, Integer.valueOf(0), null);
        }

        /**
         * Each mask bit, lowest first, replaces one argument with its default: 1 sets msg to null,
         * 2 sets msgId to null, 4 sets params to null, 8 sets modal to FALSE, 0x10 sets code to 0
         * and 0x20 sets headerNames to null. Example: mask 0x3C keeps msg and msgId and gives
         * (msg, msgId, null, FALSE, 0, null).
         */
        public ShowErrorMessage(String msg, Integer msgId, List<String> params, Boolean modal, Integer code, Set<String> headerNames, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : msg, (mask & 2) != 0 ? null : msgId, (mask & 4) != 0 ? null : params,
                    (mask & 8) != 0 ? Boolean.FALSE : modal, (mask & 0x10) != 0 ? Integer.valueOf(0) : code,
                    (mask & 0x20) != 0 ? null : headerNames);
        }

        public final String getMsg() {
            return this.msg;
        }

        public final Integer getMsgId() {
            return this.msgId;
        }

        public final List<String> getParams() {
            return this.params;
        }

        public final Boolean getModal() {
            return this.modal;
        }

        public final Integer getCode() {
            return this.code;
        }

        public final Set<String> getHeaderNames() {
            return this.headerNames;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowErrorMessage)) {
                return false;
            }

            ShowErrorMessage showErrorMessage = (ShowErrorMessage) other;
            // Compares all six fields; params and headerNames use their own equals, so contents
            // matter, not identity.
            return Intrinsics.areEqual(this.msg, showErrorMessage.msg) && Intrinsics.areEqual(this.msgId, showErrorMessage.msgId) && Intrinsics.areEqual(this.params, showErrorMessage.params) && Intrinsics.areEqual(this.modal, showErrorMessage.modal) && Intrinsics.areEqual(this.code, showErrorMessage.code) && Intrinsics.areEqual(this.headerNames, showErrorMessage.headerNames);
        }

        @Override
        public int hashCode() {
            String str = this.msg;
            int hashCode = 0;
            // Folds the fields with a multiplier of 31 in the same order as equals, and null
            // fields add 0. Example: with only msg set, the result is msg.hashCode() times 31 to
            // the fifth power, wrapping in int arithmetic.
            int result = (str == null ? 0 : str.hashCode()) * 31;
            Integer num = this.msgId;
            int result2 = (result + (num == null ? 0 : num.hashCode())) * 31;
            List<String> list = this.params;
            int result3 = (result2 + (list == null ? 0 : list.hashCode())) * 31;
            Boolean bool = this.modal;
            int result4 = (result3 + (bool == null ? 0 : bool.hashCode())) * 31;

            Integer num2 = this.code;
            int result5 = (result4 + (num2 == null ? 0 : num2.hashCode())) * 31;
            Set<String> set = this.headerNames;
            if (set != null) {
                hashCode = set.hashCode();
            }
            return result5 + hashCode;
        }
    }

    /**
     * Holds an int msg that is compared by value.
     */
    public static final class ShowSuccessMessage extends ViewEffect {
        public final int msg;

        public ShowSuccessMessage(int msg) {
            this.msg = msg;
        }

        public final int getMsg() {
            return this.msg;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowSuccessMessage)) {
                return false;
            }
            return this.msg == ((ShowSuccessMessage) other).msg;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode of an int is the int itself, so equal msg values hash alike.
            return Integer.hashCode(this.msg);
        }

        @Override
        public String toString() {
            return "ShowSuccessMessage(msg=" + this.msg + ')';
        }
    }
}
