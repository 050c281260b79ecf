/*
 * Defines the UI states that view models post and screens react to. Each nested class is one
 * state, some carrying a message, code or payload, and static fields hold shared instances of the
 * states that carry nothing. States that override equals compare by their fields. The others
 * compare by identity, and these include every state without a field of its own except Hidden, so
 * code should match them with instanceof or against the shared field. Constructors that take an
 * int mask and a DefaultConstructorMarker swap each argument whose mask bit is set for its
 * default.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewState {

   /**
    * Each subclass's super(null) resolves here, because this is the only one-argument constructor;
    * it just runs the no-argument one.
    */
   public ViewState(DefaultConstructorMarker marker) {
      this();
   }

   public ViewState() {}

   /**
    * Passes data to Loaded and also keeps it in a field of its own that hides Loaded.data, so both
    * fields hold the same reference. Its equals accepts only another Success, while its hashCode
    * matches Loaded's for the same data.
    */
   public static final class Success extends ViewState.Loaded {

      public final Object data;

      public Success(Object data) {
         super(data);
         this.data = data;
      }

      public final Object getData() {
         return this.data;
      }

      /**
       * The data under the names other screens read it by.
       */
      public final Object getValue() {
         return this.data;
      }

      /**
       * A third name for the same data, beside getData and getValue.
       */
      public final Object getInfo() {
         return this.data;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.Success)) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, ((ViewState.Success)other).data)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         Object value = this.data;
         int result;
         if (value == null) {
            result = 0;
         } else {
            result = value.hashCode();
         }

         return result;
      }

      @Override
      public String toString() {
         return "Success(data=" + this.data + ")";
      }
   }

   /**
    * Not final, because HiddenState extends it. Equality and hash follow visibleStepperGroup
    * alone, and the no-argument form sets it to FALSE.
    */
   public static class Idle extends ViewState {

      public final Boolean visibleStepperGroup;

      /**
       * visibleStepperGroup may be null; equals and hashCode treat null as a value of its own.
       */
      public Idle(Boolean visibleStepperGroup) {
         super(null);
         this.visibleStepperGroup = visibleStepperGroup;
      }

      public Idle() {
         this(Boolean.FALSE);
      }

      /**
       * A separate object from the ViewState.Idle field below, though the two are equal because
       * both hold FALSE.
       */
      public static final ViewState.Idle INSTANCE = new ViewState.Idle();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.Idle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.visibleStepperGroup, ((ViewState.Idle)other).visibleStepperGroup)) {
            return false;
         } else {
            return true;
         }
      }

      /**
       * Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, and null gives 0.
       */
      @Override
      public int hashCode() {
         Boolean value = this.visibleStepperGroup;
         int result;
         if (value == null) {
            result = 0;
         } else {
            result = value.hashCode();
         }

         return result;
      }

      @Override
      public String toString() {
         return "Idle(visibleStepperGroup=" + this.visibleStepperGroup + ")";
      }

      /**
       * Bit 0 of mask replaces visibleStepperGroup with FALSE. With mask 0 the argument is kept,
       * even when it is null.
       */
      public Idle(Boolean visibleStepperGroup, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? Boolean.FALSE : visibleStepperGroup);
      }
   }

   /**
    * An error carrying cause, message, modal flag and code; all four take part in equals and
    * hashCode.
    */
   public static final class GenericError extends ViewState {

      public final String cause;

      public final String message;

      public final Boolean modal;

      /**
       * The masked constructor defaults this to 0, not null.
       */
      public final Integer code;

      /**
       * Each mask bit swaps one argument for its default: bit 0 sets cause to "", bit 1 sets
       * message to "", bit 2 sets modal to FALSE, and bit 3 sets code to 0. For example, mask 6
       * keeps cause and code and sets message to "" and modal to FALSE.
       */
      public GenericError(String cause, String message, Boolean modal, Integer code, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? "" : cause, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? Boolean.FALSE : modal,
                 (mask & 8) != 0 ? Integer.valueOf(0) : code);
      }

      public final String getCause() {
         return this.cause;
      }

      public final String getMessage() {
         return this.message;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.GenericError)) {
            return false;
         }
         ViewState.GenericError error = (ViewState.GenericError)other;
         if (!Intrinsics.areEqual(this.cause, error.cause)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, error.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modal, error.modal)) {
            return false;
         } else if (!Intrinsics.areEqual(this.code, error.code)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String causeValue = this.cause;
         // Folds the four fields in declaration order with multiplier 31, counting null fields as
         // 0.
         int result = (causeValue == null ? 0 : causeValue.hashCode()) * 31;
         String messageValue = this.message;
         result = (result + (messageValue == null ? 0 : messageValue.hashCode())) * 31;
         Boolean modalValue = this.modal;
         result = (result + (modalValue == null ? 0 : modalValue.hashCode())) * 31;
         Integer codeValue = this.code;
         return result + (codeValue != null ? codeValue.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "GenericError(cause=" + this.cause + ", message=" + this.message + ", modal=" + this.modal + ", code=" + this.code + ")";
      }

      /**
       * Plain constructor with no defaults; any argument may be null and is stored as given.
       */
      public GenericError(String cause, String message, Boolean modal, Integer code) {
         super(null);
         this.cause = cause;
         this.message = message;
         this.modal = modal;
         this.code = code;
      }
   }

   /**
    * An error with a cause, message and modal flag; only those three take part in equals and
    * hashCode. getTitle and getDetail are further names for cause.
    */
   public static final class Error extends ViewState {

      public final String cause;

      public final String message;

      public final Boolean modal;

      /**
       * Bits 0 to 2 default cause and message to "" and modal to FALSE, as in GenericError.
       */
      public Error(String cause, String message, Boolean modal, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? "" : cause, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? Boolean.FALSE : modal);
      }

      public final String getCause() {
         return this.cause;
      }

      public final String getMessage() {
         return this.message;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.Error)) {
            return false;
         }
         ViewState.Error error = (ViewState.Error)other;
         if (!Intrinsics.areEqual(this.cause, error.cause)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, error.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modal, error.modal)) {
            return false;
         } else {
            return true;
         }
      }

      /**
       * Leaves code out, as equals does.
       */
      @Override
      public int hashCode() {
         String causeValue = this.cause;
         int result = (causeValue == null ? 0 : causeValue.hashCode()) * 31;
         String messageValue = this.message;
         result = (result + (messageValue == null ? 0 : messageValue.hashCode())) * 31;
         Boolean modalValue = this.modal;
         return result + (modalValue != null ? modalValue.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "Error(cause=" + this.cause + ", message=" + this.message + ", modal=" + this.modal + ")";
      }

      /**
       * code is final, so it must be assigned here even though it is declared further down.
       */
      public Error(String cause, String message, Boolean modal) {
         super(null);
         this.cause = cause;
         this.message = message;
         this.modal = modal;
         this.code = null;
      }

      /**
       * Leaves cause empty and modal FALSE, so two Error(message) states with equal text are
       * equal.
       */
      public Error(String message) {
         this("", message, Boolean.FALSE);
      }

      /**
       * An error with a title of its own; the title is kept as the cause.
       */
      public Error(String title, String message) {
         this(title, message, Boolean.FALSE);
      }

      public final String getTitle() {
         return this.cause;
      }

      /**
       * An error with the HTTP or server code it came with; not modal.
       */
      public Error(String message, Integer code) {
         // Sets cause to "" and modal to FALSE, so the result equals Error(message) for the same
         // text whatever the code.
         super(null);
         this.cause = "";
         this.message = message;
         this.modal = Boolean.FALSE;
         this.code = code;
      }

      /**
       * The code given to Error(message, code); null for the other constructors, and not part of
       * equals.
       */
      public final Integer code;

      public final Integer getCode() {
         return this.code;
      }

      /**
       * The message under the names the screens read it by.
       */
      public final String getErrorMessage() {
         return this.message;
      }

      /**
       * Returns the same text as getMessage and getErrorMessage.
       */
      public final String getGeneralErrorMessage() {
         return this.message;
      }

      public final String getDetail() {
         return this.cause;
      }
   }

   /**
    * Has no equals override, so equality is identity. Closed.INSTANCE and the ViewState.Closed
    * field are two different objects and are not equal to each other, so this state is best
    * matched with instanceof.
    */
   public static final class Closed extends ViewState {
      public static final ViewState.Closed INSTANCE = new ViewState.Closed();

      public Closed() {
         super(null);
      }
   }

   /**
    * Like Closed, it has two shared instances that compare by identity.
    */
   public static final class Initial extends ViewState {
      public static final ViewState.Initial INSTANCE = new ViewState.Initial();

      public Initial() {
         super(null);
      }
   }

   /**
    * The constructor takes message first and cause second, the reverse of Error. Both fields take
    * part in equals and hashCode.
    */
   public static final class NetworkError extends ViewState {

      public final String message;

      public final String cause;

      public NetworkError(String message, String cause) {
         super(null);
         this.message = message;
         this.cause = cause;
      }

      public final String getCause() {
         return this.cause;
      }

      public final String getMessage() {
         return this.message;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.NetworkError)) {
            return false;
         }
         ViewState.NetworkError error = (ViewState.NetworkError)other;
         if (!Intrinsics.areEqual(this.message, error.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cause, error.cause)) {
            return false;
         } else {
            return true;
         }
      }

      /**
       * Hashes message first, then cause, in the same order that equals checks them.
       */
      @Override
      public int hashCode() {
         String messageValue = this.message;
         int result = (messageValue == null ? 0 : messageValue.hashCode()) * 31;
         String causeValue = this.cause;
         return result + (causeValue != null ? causeValue.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "NetworkError(message=" + this.message + ", cause=" + this.cause + ")";
      }
   }

   /**
    * Only Dismissed.INSTANCE is shared, and instances compare by identity.
    */
   public static final class Dismissed extends ViewState {
      public static final ViewState.Dismissed INSTANCE = new ViewState.Dismissed();

      public Dismissed() {
         super(null);
      }
   }

   public static final class NoInternet extends ViewState {

      public final String message;

      /**
       * message may be null; two null messages compare equal.
       */
      public NoInternet(String message) {
         super(null);
         this.message = message;
      }

      public final String getMessage() {
         return this.message;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.NoInternet)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, ((ViewState.NoInternet)other).message)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String value = this.message;
         int result;
         if (value == null) {
            result = 0;
         } else {
            result = value.hashCode();
         }

         return result;
      }

      @Override
      public String toString() {
         return "NoInternet(message=" + this.message + ")";
      }
   }

   public static final class ShowWaitDialog extends ViewState {

      public final Integer msg;

      /**
       * msg may be null; equality and hash follow it alone.
       */
      public ShowWaitDialog(Integer msg) {
         super(null);
         this.msg = msg;
      }

      public final Integer getMsg() {
         return this.msg;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.ShowWaitDialog)) {
            return false;
         } else if (!Intrinsics.areEqual(this.msg, ((ViewState.ShowWaitDialog)other).msg)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         Integer value = this.msg;
         int result;
         if (value == null) {
            result = 0;
         } else {
            result = value.hashCode();
         }

         return result;
      }

      @Override
      public String toString() {
         return "ShowWaitDialog(msg=" + this.msg + ")";
      }

      /**
       * Bit 0 of mask drops msg and passes null instead.
       */
      public ShowWaitDialog(Integer msg, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? null : msg);
      }
   }

   // Shared instances of the states that carry nothing, read as values (ViewState.Loading) beside the
   // classes of the same name, which the screens test against (is ViewState.Loading).

   public static final ViewState Loading = new ViewState.LoadingState();

   /**
    * Typed as Idle so visibleStepperGroup can be read. It equals Idle.INSTANCE and the Hidden
    * field, since all three hold FALSE.
    */
   public static final ViewState.Idle Idle = new ViewState.Idle();

   public static final ViewState Hidden = new ViewState.HiddenState();

   public static final ViewState.Initial Initial = new ViewState.Initial();

   public static final ViewState.Closed Closed = new ViewState.Closed();

   public static final ViewState.Default Default = new ViewState.Default();

   public static final ViewState.Content Content = new ViewState.Content();

   public static final ViewState.Completed Completed = new ViewState.Completed();

   public static final ViewState.Ready Ready = new ViewState.Ready();

   public static final ViewState.Processing Processing = new ViewState.Processing();

   public static final ViewState.Cancelled Cancelled = new ViewState.Cancelled();

   /**
    * Holds null data, so it equals any other Loaded or Success whose data is null.
    */
   public static final ViewState.Loaded Loaded = new ViewState.Loaded(null);

   public static final ViewState.Dismiss Dismiss = new ViewState.Dismiss();

   public static final ViewState.Empty Empty = new ViewState.Empty();

   public static final ViewState.ShowLoading ShowLoading = new ViewState.ShowLoading();

   public static final ViewState.HideLoading HideLoading = new ViewState.HideLoading();

   public static final ViewState.Finished Finished = new ViewState.Finished();

   /**
    * Equal to new Waiting(), since both carry a null msg.
    */
   public static final ViewState.Waiting Waiting = new ViewState.Waiting(null);

   /** A request failed, no message (the chakad OTP/transfer collectors post it before the error effect). */
   public static final ViewState.Failure Failed = new ViewState.Failure(null);

   /**
    * A request is running. An interface, so the states of one screen family (ChequeState) can be
    * Loading as well; ViewState.Loading is the shared instance.
    */
   public interface Loading {
   }

   /**
    * Nothing runs and the wait indicator is hidden. ViewState.Hidden is the shared instance, an
    * Idle as well.
    */
   public interface Hidden {
   }

   /**
    * Private, so the ViewState.Loading field is its only instance, and that instance compares by
    * identity.
    */
   private static final class LoadingState extends ViewState implements ViewState.Loading {

      LoadingState() {
         super(null);
      }

      @Override
      public String toString() {
         return "Loading";
      }
   }

   /**
    * Inherits Idle's equals and hashCode, so it equals any Idle whose flag is FALSE, including
    * ViewState.Idle. Telling Hidden apart from Idle needs an instanceof Hidden check.
    */
   private static final class HiddenState extends ViewState.Idle implements ViewState.Hidden {

      HiddenState() {
         super(Boolean.FALSE);
      }

      @Override
      public String toString() {
         return "Hidden";
      }
   }

   /**
    * The state a view model starts in before its first request.
    */
   public static final class Default extends ViewState {

      /**
       * Each new Default is a distinct state under equals; ViewState.Default is the shared
       * instance to reuse.
       */
      public Default() {
         super(null);
      }

      /**
       * Prints only the class name, so separate instances look alike in logs while being unequal.
       */
      @Override
      public String toString() {
         return "Default";
      }
   }

   /**
    * The requested content is on screen; data is the content, when the screen takes it from the
    * state.
    */
   public static final class Content extends ViewState {

      /**
       * May be null; the no-argument constructor leaves it null.
       */
      public final Object data;

      public Content(Object data) {
         super(null);
         this.data = data;
      }

      public Content() {
         this(null);
      }

      public final Object getData() {
         return this.data;
      }

      /**
       * Compares data only, so Content() equals the ViewState.Content field.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.Content)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.data, ((ViewState.Content)other).data);
         }
      }

      @Override
      public int hashCode() {
         return this.data == null ? 0 : this.data.hashCode();
      }

      @Override
      public String toString() {
         return "Content(data=" + this.data + ")";
      }
   }

   /**
    * The last request finished.
    */
   public static final class Completed extends ViewState {

      public Completed() {
         super(null);
      }

      @Override
      public String toString() {
         return "Completed";
      }
   }

   /**
    * Ready for input after a request.
    */
   public static final class Ready extends ViewState {

      /**
       * Compared by identity, so states match only when they use the shared ViewState.Ready.
       */
      public Ready() {
         super(null);
      }

      @Override
      public String toString() {
         return "Ready";
      }
   }

   /**
    * The server took the request and processes it.
    */
   public static final class Processing extends ViewState {

      /**
       * Compared by identity; ViewState.Processing is the shared instance.
       */
      public Processing() {
         super(null);
      }

      @Override
      public String toString() {
         return "Processing";
      }
   }

   /**
    * The user cancelled the operation.
    */
   public static final class Cancelled extends ViewState {

      /**
       * Compared by identity; ViewState.Cancelled is the shared instance.
       */
      public Cancelled() {
         super(null);
      }

      @Override
      public String toString() {
         return "Cancelled";
      }
   }

   /**
    * A request failed without a server answer; message is the text to show.
    */
   public static final class Failure extends ViewState {

      public final String message;

      /**
       * Not part of equals or hashCode, so failures with the same message and different codes are
       * equal.
       */
      public final Integer code;

      public Failure(String message) {
         this(message, null);
      }

      /**
       * code may be null, and the one-argument form passes null.
       */
      public Failure(String message, Integer code) {
         super(null);
         this.message = message;
         this.code = code;
      }

      public final Integer getCode() {
         return this.code;
      }

      public final String getMessage() {
         return this.message;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.Failure)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, ((ViewState.Failure)other).message);
         }
      }

      /**
       * Hashes the message only, matching equals.
       */
      @Override
      public int hashCode() {
         return this.message == null ? 0 : this.message.hashCode();
      }

      @Override
      public String toString() {
         return "Failure(message=" + this.message + ")";
      }
   }

   /**
    * Like Failure, for errors thrown on the device.
    */
   public static final class Exception extends ViewState {

      public final String message;

      /**
       * Inside ViewState the simple name Exception means this class, not java.lang.Exception. With
       * no equals override, instances compare by identity.
       */
      public Exception(String message) {
         super(null);
         this.message = message;
      }

      public final String getMessage() {
         return this.message;
      }

      @Override
      public String toString() {
         return "Exception(message=" + this.message + ")";
      }
   }

   /**
    * An error whose text is given as is.
    */
   public static final class ErrorText extends ViewState {

      public final String text;

      /**
       * text may be null; equality and hash follow it alone.
       */
      public ErrorText(String text) {
         super(null);
         this.text = text;
      }

      public final String getText() {
         return this.text;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.ErrorText)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.text, ((ViewState.ErrorText)other).text);
         }
      }

      @Override
      public int hashCode() {
         return this.text == null ? 0 : this.text.hashCode();
      }

      @Override
      public String toString() {
         return "ErrorText(text=" + this.text + ")";
      }
   }

   /**
    * The request succeeded with nothing to show; the message says so.
    */
   public static final class EmptyResult extends ViewState {

      public final String emptyResultMessage;

      /**
       * Has no equals override, so two EmptyResult states with the same message are not equal.
       */
      public EmptyResult(String emptyResultMessage) {
         super(null);
         this.emptyResultMessage = emptyResultMessage;
      }

      public final String getEmptyResultMessage() {
         return this.emptyResultMessage;
      }

      @Override
      public String toString() {
         return "EmptyResult(emptyResultMessage=" + this.emptyResultMessage + ")";
      }
   }

   /**
    * A list or a page arrived; data is what the screen shows. A Success is a Loaded too.
    */
   public static class Loaded extends ViewState {

      public final Object data;

      /**
       * Success passes its data here too, so getData returns the same value whether a Success is
       * read as a Success or as a Loaded.
       */
      public Loaded(Object data) {
         super(null);
         this.data = data;
      }

      public Object getData() {
         return this.data;
      }

      /**
       * Accepts any Loaded, Success included, and compares data only.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.Loaded)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.data, ((ViewState.Loaded)other).data);
         }
      }

      /**
       * The hash is the data's hash, the same value that Success computes.
       */
      @Override
      public int hashCode() {
         return this.data == null ? 0 : this.data.hashCode();
      }

      @Override
      public String toString() {
         return "Loaded(data=" + this.data + ")";
      }
   }

   /**
    * A finished operation and its value (a Boolean for yes/no operations).
    */
   public static final class Result extends ViewState {

      public final Object value;

      /**
       * Accepts any object or null; equality and hash follow it alone.
       */
      public Result(Object value) {
         super(null);
         this.value = value;
      }

      public final Object getValue() {
         return this.value;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.Result)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, ((ViewState.Result)other).value);
         }
      }

      @Override
      public int hashCode() {
         return this.value == null ? 0 : this.value.hashCode();
      }

      @Override
      public String toString() {
         return "Result(value=" + this.value + ")";
      }
   }

   /**
    * An operation moves on; message says how far, code is the server's step code.
    */
   public static final class Progress extends ViewState {

      public final String message;

      public final Integer code;

      /**
       * Has no equals override, so two Progress states with the same message and code are not
       * equal.
       */
      public Progress(String message, Integer code) {
         super(null);
         this.message = message;
         this.code = code;
      }

      public final String getMessage() {
         return this.message;
      }

      public final Integer getCode() {
         return this.code;
      }

      @Override
      public String toString() {
         return "Progress(message=" + this.message + ", code=" + this.code + ")";
      }
   }

   /**
    * A dialog or sheet of the screen was dismissed.
    */
   public static final class Dismiss extends ViewState {

      /**
       * Distinct from Dismissed; both compare by identity.
       */
      public Dismiss() {
         super(null);
      }

      @Override
      public String toString() {
         return "Dismiss";
      }
   }

   /**
    * The request succeeded with nothing to show.
    */
   public static final class Empty extends ViewState {

      /**
       * Unlike EmptyResult, it carries no message, and it compares by identity.
       */
      public Empty() {
         super(null);
      }

      @Override
      public String toString() {
         return "Empty";
      }
   }

   /**
    * Show the wait indicator.
    */
   public static final class ShowLoading extends ViewState {

      /**
       * ShowLoading and HideLoading compare by identity, so they are best matched with the shared
       * ViewState fields or instanceof.
       */
      public ShowLoading() {
         super(null);
      }

      @Override
      public String toString() {
         return "ShowLoading";
      }
   }

   /**
    * Hide the wait indicator.
    */
   public static final class HideLoading extends ViewState {

      public HideLoading() {
         super(null);
      }

      @Override
      public String toString() {
         return "HideLoading";
      }
   }

   /**
    * The screen's work is done.
    */
   public static final class Finished extends ViewState {

      /**
       * Compared by identity; ViewState.Finished is the shared instance.
       */
      public Finished() {
         super(null);
      }

      @Override
      public String toString() {
         return "Finished";
      }
   }

   /**
    * A request runs; msg, when not null, is the string resource of the text to show meanwhile.
    */
   public static final class Waiting extends ViewState {

      public final Integer msg;

      /**
       * msg may be null; equality and hash follow it alone.
       */
      public Waiting(Integer msg) {
         super(null);
         this.msg = msg;
      }

      /**
       * Equal under equals to the ViewState.Waiting field.
       */
      public Waiting() {
         this(null);
      }

      public final Integer getMsg() {
         return this.msg;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState.Waiting)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.msg, ((ViewState.Waiting)other).msg);
         }
      }

      @Override
      public int hashCode() {
         return this.msg == null ? 0 : this.msg.hashCode();
      }

      @Override
      public String toString() {
         return "Waiting(msg=" + this.msg + ")";
      }
   }
}
