/*
 * A message with a name and a byte payload. The static setters write straight into the object
 * passed, so builders must copy it first. copy is shallow, which holds because ByteString is
 * immutable.
 */
package solronex;

import com.google.protobuf.ByteString;

public final class Payload extends Message<Payload> {
    /**
     * Every caller of defaultInstance gets this one object, so passing it to a setter would change
     * what all of them see.
     */
    private static final Payload DEFAULT_INSTANCE = new Payload();
    private String name = "";
    private ByteString data = ByteString.EMPTY;

    public static Payload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(Payload payload, String name) {
        payload.name = name;
    }

    public static void setData(Payload payload, ByteString data) {
        payload.data = data;
    }

    public String getName() {
        return name;
    }

    public ByteString getData() {
        return data;
    }

    @Override
    public Payload copy() {
        Payload copy = new Payload();
        copy.name = name;
        copy.data = data;
        return copy;
    }
}
