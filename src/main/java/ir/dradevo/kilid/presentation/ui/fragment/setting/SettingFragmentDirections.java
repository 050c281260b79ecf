/*
 * Builds the navigation actions the settings screen can take. Four of the five companion methods
 * return argument-free ActionOnlyNavDirections wrapping a fixed action id. The favorite-deposit
 * method returns a value object that holds two strings and two flags and writes them into a Bundle
 * when getArguments() is read. Companion is a single static instance, so every action is reached
 * as SettingFragmentDirections.Companion followed by the method.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting;

import android.os.Bundle;

import unnamed.ViewIds;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SettingFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Action to the favorite-deposit screen carrying four arguments; the bundle keys in getArguments() must
     * match the names the target screen reads.
     */
    public static final class ActionSettingToFavoriteDeposit implements NavDirections {
        public final boolean clickable;
        /**
         * Fixed per class: every instance reports the same action id whatever its arguments.
         */
        public final int actionId = ViewIds.action_settingFragment_to_favoriteDepositFragment;
        public final String requestKey;
        public final boolean showContact;
        public final String resultValue;

        public ActionSettingToFavoriteDeposit(String resultValue, String requestKey, boolean clickable, boolean showContact) {
            this.resultValue = resultValue;
            this.requestKey = requestKey;
            this.clickable = clickable;
            this.showContact = showContact;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing the returned bundle never alters
            // this action's fields.
            Bundle bundle = new Bundle();
            bundle.putString("resultValue", this.resultValue);
            bundle.putString("requestKey", this.requestKey);
            bundle.putBoolean("clickable", this.clickable);
            bundle.putBoolean("showContact", this.showContact);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActionSettingToFavoriteDeposit)) {
                return false;
            }
            ActionSettingToFavoriteDeposit other = (ActionSettingToFavoriteDeposit) o;
            // Equality covers the same four fields hashCode combines, so equal actions hash alike;
            // the action id is left out because it is the same for every instance.
            if (!Intrinsics.areEqual(this.resultValue, other.resultValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requestKey, other.requestKey)) {
                return false;
            }
            if (this.clickable != other.clickable) {
                return false;
            }
            return this.showContact == other.showContact;
        }

        @Override
        public int hashCode() {
            // A 31-multiplier fold over the four fields; both strings are dereferenced, so this
            // relies on them being non-null, which toFavoriteDeposit checks but the constructor
            // does not.
            return ((this.resultValue.hashCode() * 31 + this.requestKey.hashCode()) * 31
                    + Boolean.hashCode(this.clickable)) * 31 + Boolean.hashCode(this.showContact);
        }

        @Override
        public String toString() {
            return "ActionSettingFragmentToFavoriteDepositFragment(resultValue=" + this.resultValue
                    + ", requestKey=" + this.requestKey + ", clickable=" + this.clickable
                    + ", showContact=" + this.showContact + ")";
        }
    }

    public static final class Companion {
        // Overload taking the constructor marker
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Argument-free actions like this carry only an action id, so two calls give directions
         * that navigate identically.
         */
        public final NavDirections toDefaultAccount() {
            return new ActionOnlyNavDirections(ViewIds.action_settingFragment_to_defaultAccountFragment);
        }

        /**
         * Rejects a null resultValue or requestKey with the Kotlin null-check exception before
         * building the action; the two flags need no check.
         */
        public final NavDirections toFavoriteDeposit(String resultValue, String requestKey, boolean clickable, boolean showContact) {
            Intrinsics.checkNotNullParameter(resultValue, "resultValue");
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            return new ActionSettingToFavoriteDeposit(resultValue, requestKey, clickable, showContact);
        }

        public final NavDirections toLanguageSelect() {
            return new ActionOnlyNavDirections(ViewIds.action_settingFragment_to_languageSelectFragment);
        }

        public final NavDirections toSetWebPassword() {
            return new ActionOnlyNavDirections(ViewIds.action_settingFragment_to_setWebPasswordFragment);
        }

        public final NavDirections toUpdate() {
            return new ActionOnlyNavDirections(ViewIds.action_settingFragment_to_updateFragment);
        }
    }
}
