package ir.dradevo.kilid.presentation.ui.fragment.setting;

import android.os.Bundle;

import unnamed.ViewIds;
import unnamed.ez3;
import unnamed.g7;
import unnamed.lt2;
import unnamed.z71;

/**
 * Navigation actions leaving the settings screen; only the favorite-deposit route carries
 * arguments.
 */
public abstract class SettingFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Action to the favorite-deposit screen carrying four arguments; the bundle keys in d() must
     * match the names the target screen reads.
     */
    public static final class ActionSettingToFavoriteDeposit implements ez3 {
        public final boolean clickable;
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
        public int a() {
            return this.actionId;
        }

        @Override
        public Bundle d() {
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
            if (!lt2.a(this.resultValue, other.resultValue)) {
                return false;
            }
            if (!lt2.a(this.requestKey, other.requestKey)) {
                return false;
            }
            if (this.clickable != other.clickable) {
                return false;
            }
            return this.showContact == other.showContact;
        }

        @Override
        public int hashCode() {
            // Combines the fields in declaration order with multiplier 31; a null string here
            // would throw, which the companion factory prevents by checking both strings first.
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
        public Companion(z71 marker) {
            this();
        }

        public Companion() {
        }

        public final ez3 toDefaultAccount() {
            return new g7(ViewIds.action_settingFragment_to_defaultAccountFragment);
        }

        /**
         * Both strings are checked for null before construction, because hashCode() dereferences
         * them without a null check.
         */
        public final ez3 toFavoriteDeposit(String resultValue, String requestKey, boolean clickable, boolean showContact) {
            lt2.f(resultValue, "resultValue");
            lt2.f(requestKey, "requestKey");
            return new ActionSettingToFavoriteDeposit(resultValue, requestKey, clickable, showContact);
        }

        public final ez3 toLanguageSelect() {
            return new g7(ViewIds.action_settingFragment_to_languageSelectFragment);
        }

        public final ez3 toSetWebPassword() {
            return new g7(ViewIds.action_settingFragment_to_setWebPasswordFragment);
        }

        public final ez3 toUpdate() {
            return new g7(ViewIds.action_settingFragment_to_updateFragment);
        }
    }
}
