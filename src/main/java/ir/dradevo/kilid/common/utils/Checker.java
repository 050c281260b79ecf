/*
 * Loads a native library, whose name is stored Base64-encoded, once at class initialisation, and
 * records whether loading succeeded; a() is implemented in that library.
 */
package ir.dradevo.kilid.common.utils;

import android.util.Base64;

public class Checker {
    public static boolean libraryLoaded = false;

    static {
        try {
            System.loadLibrary(new String(Base64.decode("bmF0aXZlLWxpYjI=", Base64.DEFAULT)));
            libraryLoaded = true;
        } catch (UnsatisfiedLinkError e){
            // ignore
        }
    }

    public boolean isLibraryLoaded() {
        return libraryLoaded;
    }

    public native int a(Object[] data);
}
