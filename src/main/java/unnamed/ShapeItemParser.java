/*
 * Reads one shape item from a JSON object key by key: name, position, size, hidden flag and
 * direction. Unknown keys are skipped together with their values.
 */
package unnamed;

import java.io.EOFException;

public abstract class ShapeItemParser {
   public static ByteReader.JsonReaderOptions nameOptions = ByteReader.JsonReaderOptions.of("nm", "p", "s", "hd", "d");

   public static ShapeItem parse(ByteReader reader, ReadOptions composition, int version) throws EOFException, DecodeException {
      // Direction defaults to reversed when version is 3, and a "d" key later overrides it. So
      // version 3 with "d": 2 ends not reversed, while any version with "d": 3 ends reversed.
      boolean reversed = version == 3;
      boolean hidden = false;
      String name = null;
      PointValue position = null;
      TableList size = null;

      while (reader.hasNext()) {
         int index = reader.selectName(nameOptions);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     if (index != 4) {
                        reader.skipName();
                        reader.skipValue();
                     } else {
                        reversed = reader.nextInt() == 3;
                     }
                  } else {
                     hidden = reader.nextBoolean();
                  }
               } else {
                  size = TableListParser.readTableList(reader, composition);
               }
            } else {
               position = PointParser.parse(reader, composition);
            }
         } else {
            name = reader.nextString();
         }
      }

      // Keys that never appear leave name, position and size null and hidden false.
      return new ShapeItem(name, position, size, reversed, hidden);
   }
}
