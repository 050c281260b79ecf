/*
 * Protocol buffer message holding an integer version and key size, with a builder that sets the
 * key size and a parseFrom entry. Generic operations arrive through t, which switches on the
 * requested method and returns a new instance, a new builder, the field layout by name, the shared
 * default instance, or a lazily created parser. The static block creates DEFAULT_INSTANCE before
 * any of these can run, and getDefaultInstance, newBuilder and parseFrom all depend on it.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.f;
import com.google.crypto.tink.shaded.protobuf.l;
import com.google.crypto.tink.shaded.protobuf.p;
import com.google.crypto.tink.shaded.protobuf.z;

public final class KeySizeFormat extends p implements ProtoMessageOrBuilder {
    private static final KeySizeFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * volatile so that a parser published by the double-checked locking in t is seen fully built
     * by other threads.
     */
    private static volatile ProtoParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int keySize_;
    private int version_;

    /**
     * The builder starts from the default instance, and setKeySize returns the builder itself so
     * calls can be chained.
     */
    public static final class KeySizeBuilder extends p.a implements ProtoMessageOrBuilder {
        @Override
        public z b() {
            return o_4();
        }

        @Override
        public Object clone() {
            return l_3();
        }

        @Override
        public z g() {
            return k_3();
        }

        public KeySizeBuilder() {
            super(KeySizeFormat.getDefaultInstance());
        }

        public KeySizeBuilder setKeySize(int value) {
            m();
            KeySizeFormat.setKeySize((KeySizeFormat) p, value);
            return this;
        }
    }

    static {
        KeySizeFormat keySizeFormat = new KeySizeFormat();
        DEFAULT_INSTANCE = keySizeFormat;
        p.Q(KeySizeFormat.class, keySizeFormat);
    }

    public static KeySizeFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This static bridge lets KeySizeBuilder reach the private setter on the instance it holds.
     */
    public static void setKeySize(KeySizeFormat keySizeFormat, int i) {
        keySizeFormat.setKeySizeValue(i);
    }

    public static KeySizeBuilder newBuilder() {
        return (KeySizeBuilder) DEFAULT_INSTANCE.q();
    }

    public static KeySizeFormat parseFrom(f bytes, l registry) throws InvalidProtocolBufferException {
        return (KeySizeFormat) p.K(DEFAULT_INSTANCE, bytes, registry);
    }

    private void setKeySizeValue(int i) {
        this.keySize_ = i;
    }

    public int getKeySize() {
        return this.keySize_;
    }

    @Override
    public z b() {
        return super.w_3();
    }

    @Override
    public z.a d() {
        return super.H_2();
    }

    @Override
    public final Object t(p.d method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeySizeFormat();
            case NEW_BUILDER:
                return new KeySizeBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names are given in the same order as VERSION_FIELD_NUMBER 1 and
                // KEY_SIZE_FIELD_NUMBER 2.
                Object[] objArr = new Object[]{"version_", "keySize_"};
                return p.I(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is checked once without the lock and again inside it, so only one parser
                // is created even when several threads race on first use.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new p.b(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The initialized state is a constant 1, and SET_MEMOIZED_IS_INITIALIZED stores
                // nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
