/*
 * Carries per-deposit display preferences (account number, color and name) as a Gson body that
 * holds them in a "deposits" list. The no-argument constructors let Gson build empty instances
 * before filling in the fields. getParsedColor turns the stored hex text into an Android color
 * int, falling back to a fixed default.
 */
package ir.dradevo.kilid.common.domain.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class AccountPreferencesDepositsBody {

    @SerializedName("deposits")
    private List<AccountPreferenceBody> deposits;

    public AccountPreferencesDepositsBody(List<AccountPreferenceBody> deposits) {
        this.deposits = deposits;
    }

    public AccountPreferencesDepositsBody() {

    }

    public List<AccountPreferenceBody> getDeposits() {
        return deposits;
    }

    public void setDeposits(List<AccountPreferenceBody> deposits) {
        this.deposits = deposits;
    }

    public static class AccountPreferenceBody {
        @SerializedName("number")
        private String number;
        @SerializedName("color")
        private String color;
        @SerializedName("name")
        private String name;

        public AccountPreferenceBody() {

        }

        public AccountPreferenceBody(String number, String color, String name) {
            this.number = number;
            this.color = color;
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Trims color and stores the trimmed text back, then parses it with or without a leading
         * '#', so " 112233" becomes "#112233". Null or unparseable text returns a default that
         * differs from Account's.
         */
        public int getParsedColor() {
            try {
                if (color != null) {
                    color = color.trim();
                    if (color.startsWith("#"))
                        return Color.parseColor(color);
                    else return Color.parseColor("#" + color);
                } else return Color.parseColor("#6AB042");
            } catch (Exception e) {
                return Color.parseColor("#6AB042");
            }
        }
    }
}
