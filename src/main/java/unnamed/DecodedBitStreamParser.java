/*
 * Decodes a QR code's data bytes into text. decode reads a 4-bit mode indicator at a time from a
 * BitSource and hands each data segment to the matching decode*Segment method, which appends
 * characters to one shared StringBuilder. Some modes carry no data but set state for later
 * segments: FNC1 turns on '%' handling in later alphanumeric segments, ECI fixes the charset for
 * later byte segments, and structured-append fields are kept for the result. Byte segments also
 * collect their raw bytes. Running short of bits or meeting a bad value ends in FormatException.
 */
package unnamed;

import com.google.zxing.FormatException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class DecodedBitStreamParser {
   /**
    * The 45 symbols are indexed by their coded value. The first ten are the digits, which is why
    * numeric decoding also goes through toAlphanumericChar.
    */
   public static final char[] ALPHANUMERIC_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', ' ', '$', '%', '*', '+', '-', '.', '/', ':'};

   public static DecoderResult decode(byte[] bytes, Version2 version, ErrorCorrectionLevel ecLevel, Map hints) throws FormatException {
      BitSource bits = new BitSource(bytes);
      StringBuilder result = new StringBuilder(50);
      List byteSegments = new ArrayList(1);
      // Both stay -1 unless a structured-append header is read.
      int symbolSequence = -1;
      int parityData = -1;
      boolean fc1InEffect = false;
      CharacterSetEci currentCharacterSetECI = null;

      label79: {
         try {
            while (true) {
               QrMode mode;
               // Fewer than 4 bits left counts as an implicit terminator rather than an error, so
               // a stream that ends without an explicit terminator still finishes normally.
               if (bits.available() < 4) {
                  mode = QrMode.TERMINATOR;
               } else {
                  mode = QrMode.forBits(bits.readBits(4));
               }

               switch (mode) {
                  case TERMINATOR:
                     break label79;

                  case FNC1_FIRST_POSITION:
                  case FNC1_SECOND_POSITION:
                     // No data follows these indicators. The flag stays on for the rest of the
                     // stream and only changes alphanumeric output.
                     fc1InEffect = true;
                     break;

                  case STRUCTURED_APPEND:
                     // The header needs 16 bits: 8 for the sequence, then 8 for parity.
                     if (bits.available() < 16) {
                        throw FormatException.getFormatInstance();
                     }

                     symbolSequence = bits.readBits(8);
                     parityData = bits.readBits(8);
                     break;

                  case ECI:
                     int value = parseEciValue(bits);
                     // An unknown ECI value is a format error. A known one replaces any earlier
                     // ECI for the byte segments that follow.
                     currentCharacterSetECI = CharacterSetEci.fromValue(value);
                     if (currentCharacterSetECI == null) {
                        throw FormatException.getFormatInstance();
                     }
                     break;

                  case HANZI:
                     int subset = bits.readBits(4);
                     int countHanzi = bits.readBits(mode.getCharacterCountBits(version));
                     // Only subset 1 is decoded; for any other subset only the subset and count
                     // fields are consumed and nothing is appended.
                     if (subset == 1) {
                        decodeHanziSegment(bits, result, countHanzi);
                     }
                     break;

                  default:
                     // The width of the count field depends on both the mode and the symbol
                     // version.
                     int count = bits.readBits(mode.getCharacterCountBits(version));
                     switch (mode) {
                        case NUMERIC:
                           decodeNumericSegment(bits, result, count);
                           break;
                        case ALPHANUMERIC:
                           decodeAlphanumericSegment(bits, result, count, fc1InEffect);
                           break;
                        case BYTE:
                           decodeByteSegment(bits, result, count, currentCharacterSetECI, byteSegments, hints);
                           break;
                        case KANJI:
                           decodeKanjiSegment(bits, result, count);
                           break;
                        default:
                           // Any other mode that reaches here has no segment decoder, so the
                           // stream is rejected.
                           throw FormatException.getFormatInstance();
                     }
               }
            }
         } catch (IllegalArgumentException e) {
            // Any IllegalArgumentException raised while reading bits or looking up a mode is
            // rethrown as FormatException, so callers see a single failure type.
            throw FormatException.getFormatInstance();
         }
      }

      // byteSegments is passed as null when no byte segment was seen, and ecLevel as its string
      // form or null.
      return new DecoderResult(
         bytes, result.toString(), byteSegments.isEmpty() ? null : byteSegments, ecLevel == null ? null : ecLevel.toString(), symbolSequence, parityData
      );
   }

   public static void decodeHanziSegment(BitSource bits, StringBuilder result, int count) throws FormatException {
      // Each character takes 13 bits, and the check up front keeps the loop from running short.
      if (count * 13 > bits.available()) {
         throw FormatException.getFormatInstance();
      } else {
         byte[] buffer = new byte[2 * count];
         int offset = 0;

         while (count > 0) {
            int twoBytes = bits.readBits(13);
            // The value's quotient and remainder by 96 fill the high and low byte, then one of two
            // offsets is added depending on whether the result is below 2560. For example, 100
            // gives (1<<8)|4 = 260, plus 41377 = 41637, stored as bytes 0xA2, 0xA5.
            int assembledTwoBytes = twoBytes / 96 << 8 | twoBytes % 96;
            assembledTwoBytes += assembledTwoBytes < 2560 ? 41377 : 42657;
            buffer[offset] = (byte)(assembledTwoBytes >> 8);
            buffer[offset + 1] = (byte)assembledTwoBytes;
            count--;
            offset += 2;
         }

         try {
            // An unsupported charset name becomes FormatException.
            result.append(new String(buffer, "GB2312"));
         } catch (UnsupportedEncodingException e) {
            throw FormatException.getFormatInstance();
         }
      }
   }

   public static void decodeKanjiSegment(BitSource bits, StringBuilder result, int count) throws FormatException {
      if (count * 13 > bits.available()) {
         throw FormatException.getFormatInstance();
      } else {
         byte[] buffer = new byte[2 * count];
         int offset = 0;

         while (count > 0) {
            int twoBytes = bits.readBits(13);
            // Same scheme as the Hanzi case but with divisor 192 and threshold 7936. For example,
            // 200 gives (1<<8)|8 = 264, plus 33088 = 33352, stored as bytes 0x82, 0x48.
            int assembledTwoBytes = twoBytes / 192 << 8 | twoBytes % 192;
            assembledTwoBytes += assembledTwoBytes < 7936 ? 33088 : 49472;
            buffer[offset] = (byte)(assembledTwoBytes >> 8);
            buffer[offset + 1] = (byte)assembledTwoBytes;
            count--;
            offset += 2;
         }

         try {
            result.append(new String(buffer, "SJIS"));
         } catch (UnsupportedEncodingException e) {
            throw FormatException.getFormatInstance();
         }
      }
   }

   public static void decodeByteSegment(BitSource bits, StringBuilder result, int count, CharacterSetEci currentCharacterSetECI, Collection byteSegments, Map hints) throws FormatException {
      // Each byte needs 8 bits, so all count bytes must fit in the bits that remain.
      if (8 * count > bits.available()) {
         throw FormatException.getFormatInstance();
      } else {
         byte[] readBytes = new byte[count];

         for (int i = 0; i < count; i++) {
            readBytes[i] = (byte)bits.readBits(8);
         }

         String encoding;
         // Without an ECI the charset is detected from the bytes and hints; with one, the ECI's
         // name is used directly.
         if (currentCharacterSetECI == null) {
            encoding = CharsetDetector.detect(readBytes, hints);
         } else {
            encoding = currentCharacterSetECI.name();
         }

         try {
            result.append(new String(readBytes, encoding));
         } catch (UnsupportedEncodingException e) {
            throw FormatException.getFormatInstance();
         }

         // The raw bytes are recorded only after the text has been appended, so a charset failure
         // adds nothing to byteSegments.
         byteSegments.add(readBytes);
      }
   }

   public static char toAlphanumericChar(int value) throws FormatException {
      // Values of 45 or more have no symbol and are a format error.
      if (value >= ALPHANUMERIC_CHARS.length) {
         throw FormatException.getFormatInstance();
      } else {
         return ALPHANUMERIC_CHARS[value];
      }
   }

   public static void decodeAlphanumericSegment(BitSource bits, StringBuilder result, int count, boolean fc1InEffect) throws FormatException {
      // Marks where this segment starts, so FNC1 processing touches only its own characters.
      int start = result.length();

      while (count > 1) {
         if (bits.available() < 11) {
            throw FormatException.getFormatInstance();
         }

         // A pair is coded as 45*first + second. For example, 779 gives 779/45 = 17 ('H') and
         // 779%45 = 14 ('E').
         int nextTwoCharsBits = bits.readBits(11);
         result.append(toAlphanumericChar(nextTwoCharsBits / 45));
         result.append(toAlphanumericChar(nextTwoCharsBits % 45));
         count -= 2;
      }

      if (count == 1) {
         if (bits.available() < 6) {
            throw FormatException.getFormatInstance();
         }

         result.append(toAlphanumericChar(bits.readBits(6)));
      }

      // Under FNC1, "%%" collapses to a single '%' and a lone '%' becomes the group separator
      // 0x1D. After a duplicate is deleted the loop moves past the kept '%', so "%%%" yields '%'
      // followed by 0x1D.
      if (fc1InEffect) {
         for (int i = start; i < result.length(); i++) {
            if (result.charAt(i) == '%') {
               if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                  result.deleteCharAt(i + 1);
               } else {
                  result.setCharAt(i, '\u001d');
               }
            }
         }
      }
   }

   public static void decodeNumericSegment(BitSource bits, StringBuilder result, int count) throws FormatException {
      while (count >= 3) {
         if (bits.available() < 10) {
            throw FormatException.getFormatInstance();
         }

         // Three digits fit in 10 bits, and any value of 1000 or more cannot be three digits, so
         // it is rejected; for example, 123 appends '1', '2', '3'.
         int threeDigitsBits = bits.readBits(10);
         if (threeDigitsBits >= 1000) {
            throw FormatException.getFormatInstance();
         }

         result.append(toAlphanumericChar(threeDigitsBits / 100));
         result.append(toAlphanumericChar(threeDigitsBits / 10 % 10));
         result.append(toAlphanumericChar(threeDigitsBits % 10));
         count -= 3;
      }

      // Two leftover digits use 7 bits and must be below 100; a single leftover digit uses 4 bits
      // and must be below 10.
      if (count == 2) {
         if (bits.available() < 7) {
            throw FormatException.getFormatInstance();
         }

         int twoDigitsBits = bits.readBits(7);
         if (twoDigitsBits >= 100) {
            throw FormatException.getFormatInstance();
         }

         result.append(toAlphanumericChar(twoDigitsBits / 10));
         result.append(toAlphanumericChar(twoDigitsBits % 10));
      } else if (count == 1) {
         if (bits.available() < 4) {
            throw FormatException.getFormatInstance();
         }

         int digitBits = bits.readBits(4);
         if (digitBits >= 10) {
            throw FormatException.getFormatInstance();
         }

         result.append(toAlphanumericChar(digitBits));
      }
   }

   public static int parseEciValue(BitSource bits) throws FormatException {
      // The leading bits of the first byte choose the length. 0xxxxxxx gives a 7-bit value;
      // 10xxxxxx adds one byte for 14 bits; 110xxxxx adds two bytes for 21 bits; anything else is
      // rejected. For example, 0x81 then 0x02 gives (1<<8)|2 = 258.
      int firstByte = bits.readBits(8);
      int eci;
      if ((firstByte & 128) == 0) {
         eci = firstByte & 127;
         return eci;
      } else if ((firstByte & 192) == 128) {
         eci = bits.readBits(8);
         return eci | (firstByte & 63) << 8;
      } else if ((firstByte & 224) == 192) {
         eci = bits.readBits(16);
         return eci | (firstByte & 31) << 16;
      } else {
         throw FormatException.getFormatInstance();
      }
   }
}
