/*
 * Stateless helpers that turn raw server strings into display text and recognise payment
 * identifiers. Date and time strings such as yyyyMMddHHmm are sliced into yyyy/MM/dd and HH:mm,
 * and amounts are grouped with commas and given a unit. Card, IBAN and account numbers are checked
 * with regular expressions; isSheba first passes its text through toEnglishDigits. Other helpers
 * cover Android chores: clipboard copies with a toast, hiding the keyboard, loading images,
 * choosing the login screen and building version text. Several methods only forward to another one
 * (isIbanInput, stripIban, isCardInput, formatTotalAmount and others), so a change to the target
 * changes every alias.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import ir.dradevo.kilid.app.AppConfig;
import ir.dradevo.kilid.app.BaseApplication;
import ir.dradevo.kilid.common.domain.model.Account;
import ir.dradevo.kilid.common.domain.model.ChequeDestination;
import ir.dradevo.kilid.common.domain.model.PaymentDestination;
import ir.dradevo.kilid.common.domain.model.PaymentRequest;
import ir.dradevo.kilid.common.domain.model.ResponseError;
import ir.dradevo.kilid.lock.StrongAppLockActivity;
import ir.dradevo.kilid.model.TutorialItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public abstract class FormatUtils {
   public static String rtlMark = "\u200e\u200e";
   public static final Long oneMinuteMillis = 60000L;

   /**
    * The URL always asks for webp. When mode is not -1, it also passes the view's current width,
    * which is 0 if the view has not been laid out yet. Loading is asynchronous: the optional
    * callback fires later with a ResponseError or a null success value. The method returns the
    * shared Picasso instance, not the request.
    */
   public static Picasso loadImage(String path, ImageView view, IntegerCallback callback, int mode) {
      String url = AppConfig.getInstance().resolveUrl(path);
      if (mode != -1) {
         url = url + "?w=" + view.getWidth() + "&f=webp";
      } else {
         url = url + "?f=webp";
      }

      Picasso.get().load(url).placeholder(R.drawable.attachment).into(view, new Callback() {
         @Override
         public void onError(Exception e) {
            if (callback != null) {
               callback.onError(new ResponseError(e.getMessage()));
            }

         }

         @Override
         public void onSuccess() {
            if (callback != null) {
               callback.onSuccess(null);
            }

         }
      });
      return Picasso.get();
   }

   /**
    * Reads three resource arrays side by side by index. The number of items comes from the image
    * array, so the description and title arrays are expected to line up with it entry for entry.
    * All three TypedArrays are recycled once the list is built.
    */
   public static List buildTutorialItems(Resources resources) {
      TypedArray descriptions = resources.obtainTypedArray(R.array.tutorial_description_array);
      TypedArray images = resources.obtainTypedArray(R.array.tutorial_image_array);
      TypedArray titles = resources.obtainTypedArray(R.array.tutorial_title_array);
      ArrayList items = new ArrayList();

      for(int i = 0; i < images.length(); ++i) {
         items.add(new TutorialItem(images.getResourceId(i, 0), descriptions.getResourceId(i, 0), titles.getResourceId(i, 0)));
      }

      descriptions.recycle();
      titles.recycle();
      images.recycle();
      return items;
   }

   /** The tutorial's pages, typed (TutorialFragment). */
   @SuppressWarnings("unchecked")
   public static List<TutorialItem> loadTutorialItems(Resources resources) {
      return (List<TutorialItem>) buildTutorialItems(resources);
   }

   public static String nonNullOrEmpty(String text) {
      if (text == null) {
         text = "";
      }

      return text;
   }

   /**
    * The scale factor is the smaller of the two ratios, so both sides fit inside maxSize and the
    * aspect ratio is kept. For example, 2000x1000 with maxSize 500 gives scale 0.25 and a 500x250
    * bitmap. A bitmap already within bounds is returned as the same instance, never enlarged.
    */
   public static Bitmap scaleBitmap(Bitmap bitmap, float maxSize, boolean filter) {
      float scale = Math.min(maxSize / (float)bitmap.getWidth(), maxSize / (float)bitmap.getHeight());
      if ((float)bitmap.getHeight() > maxSize || (float)bitmap.getWidth() > maxSize) {
         int width = Math.round((float)bitmap.getWidth() * scale);
         int height = Math.round(scale * (float)bitmap.getHeight());
         Matrix matrix = new Matrix();
         // matrix is filled here but not passed on; the scaling comes only from
         // createScaledBitmap.
         matrix.postScale((float)width, (float)height);
         bitmap = Bitmap.createScaledBitmap(bitmap, width, height, filter);
      }

      return bitmap;
   }

   /**
    * Turns yyyyMMdd into yyyy/MM/dd, for example "14020315" into "1402/03/15". Null input, or
    * input of four characters or fewer, gives an empty string.
    */
   public static String formatDate(String date) {
      if (date != null && date.length() > 4) {
         date = date.substring(0, 4).concat("/").concat(date.substring(4, 6)).concat("/").concat(date.substring(6, 8));
      } else {
         date = "";
      }

      return date;
   }

   /**
    * Joins the two halves from splitDateTimeShort, so "140203151230" becomes "1402/03/15 - 12:30".
    * Input with no time part still ends in " - ".
    */
   public static String formatDateTime(String dateTime) {
      if (dateTime == null) {
         dateTime = "";
      } else {
         String[] parts = splitDateTimeShort(dateTime);
         dateTime = parts[0] + " - " + parts[1];
      }

      return dateTime;
   }

   // Maps Arabic-Indic and Persian digits to ASCII digits
   public static String toEnglishDigits(String text) {
      // Each character maps to exactly one character, so the length is kept. For example, the
      // Persian three (1779) minus 1728 is 51, which is ASCII '3'; the Arabic-Indic range is
      // shifted by 1584 to the same 48 to 57.
      char[] chars = new char[text.length()];

      for(int i = 0; i < text.length(); ++i) {
         char c = text.charAt(i);
         if (c >= 1632 && c <= 1641) {
            chars[i] = (char)(c - 1584);
         } else if (c >= 1776 && c <= 1785) {
            chars[i] = (char)(c - 1728);
         } else {
            chars[i] = c;
         }
      }

      return new String(chars);
   }

   /**
    * A null context or null text does nothing. The text is also used as the clip label. messageId
    * 0 skips the toast, and any exception is logged instead of thrown.
    */
   public static void copyToClipboard(Context context, String text, int messageId) {
      if (context != null) {
         if (text != null) {
            try {
               ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
               ClipData data = ClipData.newPlainText(text, text);
               if (clipboard != null) {
                  clipboard.setPrimaryClip(data);
                  if (messageId != 0) {
                     Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
                  }
               }
            } catch (Exception e) {
               AppLogger.log(LogTarget.get(), "THIS_IS_FROM_TEST_DEVICE_1", "message: " + e.getMessage() + "stackTrace: " + Arrays.toString(e.getStackTrace()), "");
            }

         }
      }
   }

   /**
    * Same as copyToClipboard but takes the toast text directly; a null message skips the toast.
    */
   public static void copyToClipboardWithMessage(Context context, String text, String message) {
      if (context != null && text != null) {
         try {
            ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
            ClipData data = ClipData.newPlainText(text, text);
            if (clipboard != null) {
               clipboard.setPrimaryClip(data);
               if (message != null) {
                  Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
               }
            }
         } catch (Exception e) {
            AppLogger.log(LogTarget.get(), "THIS_IS_FROM_TEST_DEVICE_2", "message: " + e.getMessage() + "stackTrace: " + Arrays.toString(e.getStackTrace()), "");
         }

      }
   }

   /**
    * Hashes the file in 8 KB chunks. BigInteger with signum 1 reads the digest as positive, and
    * toString(16) drops leading zeros. Padding to 40 characters and turning spaces into '0'
    * restores them, since 20 digest bytes make 40 hex digits. A missing algorithm or file returns
    * null, a read error becomes a RuntimeException, and the stream is closed in every case.
    */
   public static String fileSha1(File file) {
      MessageDigest digest;
      try {
         digest = MessageDigest.getInstance("SHA1");
      } catch (NoSuchAlgorithmException e) {
         return null;
      }

      InputStream stream;
      try {
         stream = new FileInputStream(file);
      } catch (FileNotFoundException e) {
         return null;
      }

      byte[] buffer = new byte[8192];
      try {
         while(true) {
            int read = stream.read(buffer);
            if (read <= 0) {
               break;
            }

            digest.update(buffer, 0, read);
         }

         String hex = (new BigInteger(1, digest.digest())).toString(16);
         return String.format("%40s", hex).replace(' ', '0');
      } catch (IOException e) {
         throw new RuntimeException("Unable to process file for MD5", e);
      } finally {
         try {
            stream.close();
         } catch (IOException e) {
         }

      }
   }

   public static boolean isValidAccountNumber(String number) {
      // String.matches has to match the whole string against the configured pattern, and a null
      // number throws.
      return number.matches(AppConfig.getInstance().getAccountNumberPattern());
   }

   /** The 24 digits of an IBAN without its "IR" (the IBAN inquiry adds "IR" itself). */
   public static boolean isSheba(String text) {
      return text != null && toEnglishDigits(text).matches("\\d{24}");
   }

   /** A deposit (account) number of this bank; false for null. */
   public static boolean isDeposit(String text) {
      return text != null && isValidAccountNumber(text);
   }

   public static boolean isOwnBankCard(String number) {
      boolean own;
      // The number must be exactly 16 digits and start with the configured card prefix; indexOf
      // equal to 0 means the prefix sits at position 0.
      if (isCardNumber(number) && number.indexOf(AppConfig.getInstance().getCardPrefix()) == 0) {
         own = true;
      } else {
         own = false;
      }

      return own;
   }

   public static boolean isCardNumber(String number) {
      // Without flags, \d matches only ASCII 0-9, so Persian digits, spaces or dashes make this
      // false unless the caller has converted the text first.
      return number.matches("\\d{16}");
   }

   public static boolean isIbanNumber(String number) {
      boolean iban;
      // Accepts 24 digits alone, or any two non-digit characters followed by 24 digits. Because \D
      // matches any non-digit, "IR", "ir" and other pairs all pass.
      if (!number.matches("\\d{24}") && !number.matches("\\D{2}\\d{24}")) {
         iban = false;
      } else {
         iban = true;
      }

      return iban;
   }

   /** A card or IBAN number input: the same checks under the destination screen's names. */
   public static boolean isIbanInput(String number) {
      return isIbanNumber(number);
   }

   public static String stripIban(String iban) {
      return normalizeIban(iban);
   }

   public static boolean isCardInput(String number) {
      return isCardNumber(number);
   }

   public static boolean isAyandeCard(String number) {
      return isOwnBankCard(number);
   }

   public static boolean isBlankOrNull(String text) {
      // Text made only of whitespace counts as blank.
      return text == null || text.trim().isEmpty();
   }

   /** A bank code as the bank table looks it up: written with English digits. */
   public static String toBankCode(String code) {
      return code == null ? null : toEnglishDigits(code).trim();
   }

   /** A payment note for display: empty when there is none. */
   public static String formatNote(String note) {
      return note == null ? "" : note.trim();
   }

   /**
    * The text lists show for an account: its alias, or its deposit name when it has none, then
    * its number.
    */
   public static String stringify(Account account) {
      // A null alias falls back to the deposit name, which may itself be null and then prints as
      // "null".
      String name = account.getAlias() != null ? account.getAlias() : account.getDepositName();
      return name + " - " + account.getAccountNo();
   }

   /** A date-time "yyyyMMddHHmm..." as "yyyy/MM/dd - HH:mm" (formatDateTime). */
   public static String simpleFormatDateAndTime(String dateTime) {
      return formatDateTime(dateTime);
   }

   /**
    * Put before a chunked card number so that it reads left to right in right-to-left text (the
    * left-to-right marks of rtlMark).
    */
   public static String chunkedNumberPrefix = rtlMark;

   /**
    * A 6-character input is read as a short year and gets "13" in front, so "020315" becomes
    * "1302/03/15". Input needs at least 8 characters for the date, and at least 12 once it is
    * longer than 8, because the time is cut from characters 8 to 12.
    */
   public static String[] splitDateTimeShort(String dateTime) {
      String[] parts = new String[2];
      if (dateTime.length() == 6) {
         dateTime = "13" + dateTime;
      }

      parts[0] = dateTime.substring(0, 4).concat("/").concat(dateTime.substring(4, 6)).concat("/").concat(dateTime.substring(6, 8));
      if (dateTime.length() > 8) {
         parts[1] = dateTime.substring(8, 10).concat(":").concat(dateTime.substring(10, 12));
      } else {
         parts[1] = "";
      }

      return parts;
   }

   /**
    * Same as splitDateTimeShort but adds seconds from characters 12 to 14, so input longer than 8
    * characters needs at least 14.
    */
   public static String[] splitDateTimeFull(String dateTime) {
      String[] parts = new String[2];
      if (dateTime.length() == 6) {
         dateTime = "13" + dateTime;
      }

      parts[0] = dateTime.substring(0, 4).concat("/").concat(dateTime.substring(4, 6)).concat("/").concat(dateTime.substring(6, 8));
      if (dateTime.length() > 8) {
         parts[1] = dateTime.substring(8, 10).concat(":").concat(dateTime.substring(10, 12)).concat(":").concat(dateTime.substring(12, 14));
      } else {
         parts[1] = "";
      }

      return parts;
   }

   /**
    * Null gives an empty string. Text that BigDecimal cannot parse is returned unchanged, because
    * the exception is swallowed.
    */
   public static String formatAmount(String amount) {
      if (amount == null) {
         amount = "";
      } else {
         try {
            amount = formatRial(new BigDecimal(amount));
         } catch (Exception e) {
         }
      }

      return amount;
   }

   /**
    * The pattern has no fraction digits, so amounts are rounded to whole units. The result starts
    * with a space, groups with commas, and ends with a space and the unit text set above; for
    * example, 1234567 becomes " 1,234,567" followed by the unit. The digit symbols come from the
    * default locale, unlike formatNumber, which fixes Locale.US. A null amount gives an empty
    * string.
    */
   public static String formatRial(BigDecimal amount) {
      String empty = "";
      String result = empty;
      if (amount != null) {
         DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
         symbols.setGroupingSeparator(',');
         StringBuilder currency = new StringBuilder();
         currency.append(" ");
         currency.append("\u0631\u06cc\u0627\u0644");
         symbols.setCurrencySymbol(currency.toString());
         result = (new DecimalFormat(" ###,###" + symbols.getCurrencySymbol(), symbols)).format(amount);
      }

      return result;
   }

   /** The amount in rials with grouping (formatRial), for callers that hold a BigDecimal. */
   public static String formatAmount(BigDecimal amount) {
      return formatRial(amount);
   }

   /** The total of a list of amounts, shown like any other amount. */
   public static String formatTotalAmount(BigDecimal total) {
      return formatRial(total);
   }

   public static String formatNumber(BigDecimal number) {
      DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
      symbols.setGroupingSeparator(',');
      // US symbols keep the digits ASCII; the output has no currency text and no leading space.
      return (new DecimalFormat("###,###", symbols)).format(number);
   }

   /**
    * A cheque destination shows only its description. Any other destination shows its payment id
    * after a control character, then " - " only when both the id and the description are present,
    * then the description or an empty string. For example, id "123" and description "rent" give
    * the mark plus "123 - rent", and a missing id gives just "rent".
    */
   public static String describeDestination(PaymentDestination destination) {
      String result;
      if (destination instanceof ChequeDestination) {
         result = destination.getDescription();
      } else {
         StringBuilder builder = new StringBuilder();
         String part;
         if (destination.getPaymentId() != null && !destination.getPaymentId().isEmpty()) {
            part = "\u202b" + destination.getPaymentId();
         } else {
            part = "";
         }

         builder.append(part);
         if (destination.getDescription() != null && !destination.getDescription().isEmpty() && destination.getPaymentId() != null && !destination.getPaymentId().isEmpty()) {
            part = " - ";
         } else {
            part = "";
         }

         builder.append(part);
         builder.append(nonNullOrEmpty(destination.getDescription()));
         result = builder.toString();
      }

      return result;
   }

   public static String formatTime(String time) {
      String empty = "";
      if (time == null) {
         time = empty;
      } else {
         // Reads the first four characters as HHmm, so "0930" becomes "09:30"; shorter input
         // throws.
         time = time.substring(0, 2) + ":" + time.substring(2, 4);
      }

      return time;
   }

   public static String getClientVersionTag() {
      return "android_1.8.27";
   }

   public static String getDatePart(String dateTime) {
      // Only input longer than eight characters keeps its first eight, which is the yyyyMMdd part.
      if (dateTime != null && dateTime.length() > 8) {
         dateTime = dateTime.substring(0, 8);
      } else {
         dateTime = "";
      }

      return dateTime;
   }

   public static File getExternalStorageDir(Context context) {
      File dir;
      // The external files directory is used when the platform reports one; otherwise the internal
      // files directory is used.
      if (context.getExternalFilesDir((String)null) != null) {
         dir = context.getExternalFilesDir((String)null);
      } else {
         dir = context.getFilesDir();
      }

      return dir;
   }

   public static String normalizeIban(String iban) {
      // Every lowercase i and r is uppercased, wherever it appears. "IR" is added only to a string
      // of exactly 24 characters that does not already start with it, so 24 digits become a
      // 26-character IBAN; other lengths come back as they are.
      iban = iban.replaceAll("i", "I").replaceAll("r", "R");
      if (!iban.toUpperCase(Locale.US).startsWith("IR")) {
         if (iban.length() == 24) {
            iban = "IR" + iban;
         }

         return iban;
      } else {
         return iban;
      }
   }

   public static String buildAttachmentUrl(Account account, PaymentRequest request, String nationalId) {
      // The placeholders are filled with the national id, the account number and the request id,
      // and the attachment name is appended at the end.
      return (AppConfig.getInstance().getBaseUrl() + "/{nid}/deposits/{deposit}/requests/{request}/attachment/" + request.getAttachment()).replace("{nid}", nationalId).replace("{deposit}", account.getAccountNo()).replace("{request}", request.getId());
   }

   public static String getLastUpdateText(Context context) {
      if (context == null) {
         return "";
      }

      // Date fields come from the local calendar, time fields from the default one
      Calendar localDate = new LocalizedCalendar();
      int year = localDate.get(1);
      int month = localDate.get(2);
      int day = localDate.get(5);
      Calendar now = Calendar.getInstance();
      int hour = now.get(11);
      int minute = now.get(12);
      int second = now.get(13);
      // Calendar months start at 0, hence month + 1. The format arguments go in the order hour,
      // minute, second, year, month, day.
      return context.getString(StringResourceIds.last_update_holder, new Object[]{hour, minute, second, year, month + 1, day});
   }

   public static Intent getLoginIntent(Context context) {
      Intent intent;
      // The app-lock setting is checked first; the flavor key comparison decides only when the app
      // lock is off.
      if (AppConfig.instance.isAppLockEnabled()) {
         intent = new Intent(context, StrongAppLockActivity.class);
      } else if ("shahr".equals(Flavor.Bank.KARAFARIN.getKey())) {
         intent = new Intent(context, StrongAppLockActivity.class);
      } else {
         intent = new Intent(context, BaseModelHolder.class);
      }

      return intent;
   }

   /**
    * The result always has a single space between the parts, and a null part becomes empty; for
    * example, ("first", null) gives "first ".
    */
   public static String joinWithSpace(String first, String second) {
      StringBuilder builder = new StringBuilder();
      if (first == null || first.isEmpty()) {
         first = "";
      }

      builder.append(first);
      builder.append(" ");
      String part = second;
      if (second == null) {
         part = "";
      }

      if (part.isEmpty()) {
         first = "";
      } else {
         first = part;
      }

      builder.append(first);
      return builder.toString();
   }

   public static String formatTimeFromDateTime(String dateTime) {
      if (dateTime != null) {
         // Cuts HH:mm from characters 8 to 12, so non-null input needs at least 12 characters.
         return dateTime.substring(8, 10) + ":" + dateTime.substring(10, 12);
      } else {
         return "";
      }
   }

   public static String getVersionText() {
      String text;
      // Uses a formatted string resource when the config asks for localized strings; otherwise it
      // joins a fixed literal with the version number.
      if (AppConfig.getInstance().useLocalizedStrings()) {
         text = BaseApplication.getInstance().getString(StringResourceIds.version_holder, new Object[]{"1.8.27"});
      } else {
         text = "\u0646\u0633\u062e\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 " + "1.8.27";
      }

      return text;
   }

   /** The line at the foot of the registration screens: the app's version. */
   public static String getFooterText() {
      return getVersionText();
   }

   public static void hideKeyboard(View view) {
      if (view != null) {
         // The keyboard is hidden using the view's window token; a null view is ignored.
         InputMethodManager manager = (InputMethodManager)view.getContext().getSystemService("input_method");
         manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }
}
