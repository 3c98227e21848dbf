package solronex;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistry;

public final class MessageBuilder extends AbstractBuilder<Payload, MessageBuilder> implements MessageOrBuilder {
    public MessageBuilder() {
        super(Payload.defaultInstance());
    }

    /**
     * The registry is ignored.
     */
    public MessageBuilder(ExtensionRegistry registry) {
        super(Payload.defaultInstance());
    }

    public final MessageBuilder setName(String str) {
        // ensureMutable runs only while the flag is set, then the flag is cleared, so later
        // setters skip it.
        if (this.mutable) {
            ensureMutable();
            this.mutable = false;
        }
        Payload.setName((Payload) this.instance, str);
        return this;
    }

    public final MessageBuilder setData(ByteString byteString) {
        if (this.mutable) {
            ensureMutable();
            this.mutable = false;
        }
        Payload.setData((Payload) this.instance, byteString);
        return this;
    }
}
