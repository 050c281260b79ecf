/*
 * Holds four public static ints that are not final, so any code can change them at run time.
 */
package unnamed;

public abstract class LengthLimits{

   public static int bank_description_max_size = 2131427331;

   public static int foreign_code_length = 2131427338;

   public static int national_code_length = 2131427404;

   public static int phone_number_length = 2131427405;
}
