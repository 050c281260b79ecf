/*
 * Defines the navigation from the sejam screen to its web screen, which takes two strings, url and
 * body. The companion checks both for null and builds ActionSejamToSejamWeb, whose getArguments()
 * writes them under the keys "url" and "body" for the destination to read.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.sejam;

import android.os.Bundle;

import unnamed.ViewIds;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SejamFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class ActionSejamToSejamWeb implements NavDirections {
        public final int actionId = ViewIds.action_sejamFragment_to_sejamWebFragment;
        public final String body;
        public final String url;

        /**
         * Parameters come url first, then body, the same order as toSejamWeb; swapping two strings
         * still compiles, so call sites must keep this order.
         */
        public ActionSejamToSejamWeb(String url, String body) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(body, "body");
            this.url = url;
            this.body = body;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // Each call returns a new Bundle, so a destination that edits its arguments does not
            // affect this action.
            Bundle bundle = new Bundle();
            bundle.putString("url", this.url);
            bundle.putString("body", this.body);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActionSejamToSejamWeb)) {
                return false;
            }
            ActionSejamToSejamWeb other = (ActionSejamToSejamWeb) o;
            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            }
            return Intrinsics.areEqual(this.body, other.body);
        }

        @Override
        public int hashCode() {
            // Combines url then body with 31, e.g. url "a" (hash 97) and body "b" (98) give 97 *
            // 31 + 98 = 3105; both must be non-null, which the constructor guarantees.
            return this.url.hashCode() * 31 + this.body.hashCode();
        }

        @Override
        public String toString() {
            return "ActionSejamFragmentToSejamWebFragment(url=" + this.url + ", body=" + this.body + ")";
        }
    }

    public static final class Companion {
        // Overload taking the constructor marker
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final NavDirections toSejamWeb(String url, String body) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(body, "body");
            return new ActionSejamToSejamWeb(url, body);
        }
    }
}
