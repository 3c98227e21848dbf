/*
 * Builds a Payload on top of its default instance and writes fields through Payload's static
 * setters, returning itself so calls can be chained. Each setter checks the inherited mutable flag
 * first.
 */
package solronex;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistry;

public final class MessageBuilder extends AbstractBuilder<Payload, MessageBuilder> implements MessageOrBuilder {
    public MessageBuilder() {
        super(Payload.defaultInstance());
    }

    public MessageBuilder(ExtensionRegistry registry) {
        super(Payload.defaultInstance());
    }

    public final MessageBuilder setName(String name) {
        // When the flag is set, ensureMutable runs once and the flag is cleared, so later setters
        // go straight to the write.
        if (this.mutable) {
            ensureMutable();
            this.mutable = false;
        }
        Payload.setName(this.instance, name);
        return this;
    }

    public final MessageBuilder setData(ByteString data) {
        if (this.mutable) {
            ensureMutable();
            this.mutable = false;
        }
        Payload.setData(this.instance, data);
        return this;
    }
}
