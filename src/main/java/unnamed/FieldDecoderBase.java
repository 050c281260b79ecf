/*
 * Builds a decoded string only when c().i() returns 60, otherwise throwing NotFoundException, by
 * passing one buffer to f with 5 and then to j with 45 and 15.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public abstract class FieldDecoderBase extends u {

    public FieldDecoderBase(yx information) {
        super(information);
    }

    @Override
    public String decodeInformation() throws NotFoundException {
        if (c().i() != 60) {
            throw NotFoundException.getNotFoundInstance();
        }

        StringBuilder buffer = new StringBuilder();

        f(buffer, 5);

        j(buffer, 45, 15);

        return buffer.toString();
    }
}
