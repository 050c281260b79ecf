/*
 * Answers device-quirk questions by matching the build's model or vendor string against
 * string-array resources, each check gated to one API level or range so it returns false on every
 * other level. The public is* methods choose a gate and a resource array, then delegate to one of
 * three matchers that differ only in how they compare: exact and case-sensitive, prefix, or
 * case-insensitive equality. Each matcher reads the array from resources on every call and returns
 * false for a null input.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public abstract class BiometricVendorChecks {


  public static boolean isAssumeStrongBiometricModel(Context context, String model) {
    if (Build.VERSION.SDK_INT >= 30) return false;
    return matchesExact(context, model, BiometricResources.assume_strong_biometrics_models);
  }

  public static boolean isDelayShowingPrompt(Context context, String model) {
    if (Build.VERSION.SDK_INT != 29) return false;
    return matchesExact(context, model, BiometricResources.delay_showing_prompt_models);
  }

  public static boolean isHideFingerprintInstantly(Context context, String model) {
    if (Build.VERSION.SDK_INT != 28) return false;
    return startsWithAnyPrefix(context, model,
        BiometricResources.hide_fingerprint_instantly_prefixes);
  }

  public static boolean isCryptoFingerprintFallback(Context context, String vendor, String model) {
    if (Build.VERSION.SDK_INT != 28) return false;
    return equalsAnyIgnoreCase(context, vendor,
        BiometricResources.crypto_fingerprint_fallback_vendors)
        || startsWithAnyPrefix(context, model,
        BiometricResources.crypto_fingerprint_fallback_prefixes);
  }

  /**
   * Inverted result: on API 29 a vendor absent from the list, including a null vendor, yields
   * true, while a listed vendor yields false.
   */
  public static boolean isKeyguardBiometricExcluded(Context context, String vendor) {
    if (Build.VERSION.SDK_INT != 29) return false;
    return !equalsAnyIgnoreCase(context, vendor,
        BiometricResources.keyguard_biometric_and_credential_exclude_vendors);
  }


  public static boolean matchesExact(Context context, String model, int arrayResId) {
    if (model == null) return false;
    String[] list = context.getResources().getStringArray(arrayResId);
    for (String m : list) {
      if (model.equals(m)) return true;
    }
    return false;
  }

  /**
   * True if the model begins with any listed prefix; the scan stops at the first match in array
   * order.
   */
  public static boolean startsWithAnyPrefix(Context context, String model, int arrayResId) {
    if (model == null) return false;
    String[] prefixes = context.getResources().getStringArray(arrayResId);
    for (String p : prefixes) {
      if (model.startsWith(p)) return true;
    }
    return false;
  }

  public static boolean equalsAnyIgnoreCase(Context context, String value, int arrayResId) {
    if (value == null) return false;
    String[] list = context.getResources().getStringArray(arrayResId);
    for (String s : list) {
      if (value.equalsIgnoreCase(s)) return true;
    }
    return false;
  }
}
