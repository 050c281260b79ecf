/*
 * An EditText that keeps a fixed prefix at the start of its text. A text watcher records the text
 * after the prefix before each edit. After the edit, it re-sets the text whenever the prefix has
 * been shortened or altered, and puts the caret at the end.
 */
package ir.dradevo.kilid.presentation.ui.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PrefixEditText extends AppCompatEditText {

	/**
	 * Field initializers run after the superclass constructor, so this holds the trimmed initial
	 * text, such as an XML android:text value.
	 */
	public String trimmedPrefix = this.getText().toString().trim();
	public String suffix;

	public void setPrefix(String prefix) {
		// The prefix is stored before setText so the watcher, which fires during setText, already
		// checks against the new prefix.
		trimmedPrefix = prefix.trim();
		setText(prefix);
	}

	public PrefixEditText(Context context) {
		super(context);
		addPrefixWatcher();
	}

	public PrefixEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		addPrefixWatcher();
	}

	public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		addPrefixWatcher();
	}

	private void addPrefixWatcher() {
		this.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Saves the text with every occurrence of the prefix removed, so the user's part
				// can be restored if the edit damages the prefix.
				suffix = s.toString().replace(trimmedPrefix, "");
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String ns = s.toString();
				int trimmedPrefixLength = trimmedPrefix.length();

				// When deletion leaves the text shorter than the prefix, the text is reset to the
				// prefix alone and the typed part is dropped.
				if (ns.length() < trimmedPrefixLength) {
					// if someone presses backspace we should restore the prefix
					PrefixEditText.this.setText(trimmedPrefix);
					PrefixEditText.this.setSelection(trimmedPrefix.length());
					return;
				}
				// Each setText here re-enters this watcher; the nesting stops once the text starts
				// with the prefix again.
				if (!ns.substring(0, trimmedPrefixLength).equals(trimmedPrefix)) {
					// attempt to replace the prefix should be blocked
					if (ns.matches(escapeRegexOf(trimmedPrefix))) {
						String nns = trimmedPrefix + ns.replace(trimmedPrefix, "");
						PrefixEditText.this.setText(nns);
						PrefixEditText.this.setSelection(nns.length());
					} else {
						// With prefix "+98" and text "+98912", deleting the "+" gives "98912"; the
						// saved suffix is "912", so the text becomes "+98912" again with the caret
						// at the end.
						PrefixEditText.this.setText(trimmedPrefix + suffix);
						PrefixEditText.this.setSelection((trimmedPrefix + suffix).length());
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * Only +, $, ^, * and ? are escaped; "+98" becomes "\+98".
	 */
	public final String escapeRegexOf(String substring) {
		// prefix can contain characters that have special meaning in regex, so they should be escaped
		return substring.replace("+", "\\+").replace("$", "\\$").replace("^", "\\^").replace("*", "\\*").replace("?", "\\?");
	}
}
