/*
 * A checked IOException subtype that carries only the message passed in.
 */
package ir.dradevo.kilid.service.exception;

import java.io.IOException;

public class AutorizationException extends IOException {
    public AutorizationException(String str) {
        super(str);
    }
}
