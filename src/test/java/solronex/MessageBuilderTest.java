/*
 * Checks that the builder's setters reach the built payload, and that writing after build leaves
 * earlier messages unchanged.
 */
package solronex;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;

import org.junit.Test;

public class MessageBuilderTest {
    @Test
    public void buildsNameAndData() {
        Payload payload = new MessageBuilder().setName("ping").setData(ByteString.copyFromUtf8("abc")).build();
        assertEquals("ping", payload.getName());
        assertEquals(ByteString.copyFromUtf8("abc"), payload.getData());
    }

    @Test
    public void settersAfterBuildLeaveBuiltAndDefaultMessagesAlone() {
        MessageBuilder builder = new MessageBuilder().setName("first");
        Payload first = builder.build();
        // The builder must copy before this second write: the first message keeps its name, and
        // the shared default instance is never changed.
        Payload second = builder.setName("second").build();

        assertEquals("first", first.getName());
        assertEquals("second", second.getName());
        assertEquals("", Payload.defaultInstance().getName());
    }
}
