/*
 * Checks international bank account numbers. isValid rejects null or non-alphanumeric input, looks
 * up the expected length from the two-letter country prefix in IbanCountry, and compares the
 * lengths. It then applies the mod-97 check to the BigInteger that toNumericValue builds by
 * rearranging the text and turning letters into digits.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Locale;

public abstract class Iban {

	/**
	 * Character.compare yields the difference between the upper-cased char and 'A', so 'c' gives
	 * 2.
	 */
	public static int letterOffset (char character) {
		return Character.compare(Character.toUpperCase(character), 'A');
	}

	// Moves the first four characters to the end unless that was already done,
	// then replaces every letter by its two-digit number (A = 10).
	public static BigInteger toNumericValue (String value, boolean alreadyRearranged) {
		if (!alreadyRearranged) {
			value = value.substring(4) + value.substring(0,4);
		}

		StringBuilder resultBuilder = new StringBuilder();
		for (int i = 0; i < value.length(); i++) {
			if (Character.isDigit(value.charAt(i))) {
				resultBuilder.append(value.charAt(i));
			} else {
				// A letter adds two digits, for example 'B' appends 11.
				resultBuilder.append(10 + letterOffset(value.charAt(i)));
			}
		}
		return new BigInteger(resultBuilder.toString());
	}

	public static int getIbanLength (String iban) {
		return IbanCountry.valueOf(
				iban.substring(0, 2).toUpperCase(Locale.US)
		).getIbanLength();
	}

	public static boolean isValid (String iban) {
		if (iban == null || !iban.matches("[0-9A-Za-z]{2,}")) {
			return false;
		}

		int ibanLength;
		try {
			ibanLength = getIbanLength(iban);
		} catch (IllegalArgumentException e) {
			return false;
		}
		if (ibanLength < 4) {
			return false;
		}

		// Together with the check above, this guarantees at least four characters before
		// toNumericValue cuts off the first four.
		if (iban.length() != ibanLength) {
			return false;
		}

		BigInteger numericValue = toNumericValue(iban, false);
		// BigInteger is used because the digit string is far longer than a long can hold.
		return numericValue.mod(new BigInteger("97")).intValue() == 1;
	}

	public enum IbanCountry {
		AL(28),
		DZ(24),
		AD(24),
		AO(25),
		AT(20),
		AZ(28),
		BH(22),
		BA(20),
		BE(16),
		BJ(28),
		BR(29),
		BG(22),
		BF(27),
		BI(16),
		CM(27),
		CV(25),
		CR(21),
		HR(21),
		CY(28),
		CZ(24),
		DK(18),
		DO(28),
		EE(20),
		FO(18),
		FI(18),
		FR(27),
		GT(28),
		GE(22),
		DE(22),
		GI(23),
		GR(27),
		GL(18),
		HU(28),
		IS(26),
		IR(26),
		IE(22),
		IL(23),
		IT(27),
		CI(28),
		JO(30),
		KZ(20),
		KW(30),
		LV(21),
		LB(28),
		LI(21),
		LT(20),
		LU(20),
		MK(19),
		MG(27),
		MT(31),
		MR(27),
		MU(30),
		ML(28),
		MD(24),
		MC(27),
		ME(22),
		MZ(25),
		NL(18),
		NO(15),
		PK(24),
		PS(29),
		PL(28),
		PT(25),
		QA(29),
		RO(24),
		SM(27),
		SA(24),
		SN(28),
		RS(22),
		SK(24),
		SI(19),
		ES(24),
		SE(24),
		CH(21),
		TN(24),
		TR(26),
		AE(23),
		GB(22),
		VG(24);

		private int ibanLength;

		IbanCountry(int length) {
			this.ibanLength = length;
		}

		/**
		 * Builds a fresh array of the 79 constants in declaration order on each call.
		 */
		public static IbanCountry[] allCountries () {
			return new IbanCountry[] {
					AL, DZ, AD, AO, AT, AZ, BH, BA, BE, BJ,
					BR, BG, BF, BI, CM, CV, CR, HR, CY, CZ,
					DK, DO, EE, FO, FI, FR, GT, GE, DE, GI,
					GR, GL, HU, IS, IR, IE, IL, IT, CI, JO,
					KZ, KW, LV, LB, LI, LT, LU, MK, MG, MT,
					MR, MU, ML, MD, MC, ME, MZ, NL, NO, PK,
					PS, PL, PT, QA, RO, SM, SA, SN, RS, SK,
					SI, ES, SE, CH, TN, TR, AE, GB, VG
			};
		}

		public int getIbanLength () {
			return this.ibanLength;
		}
	}

}
