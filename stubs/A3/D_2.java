// Stand-in for a generated protobuf-lite message; it wraps a real protobuf-javalite MessageLite.
package A3;

import com.google.protobuf.MessageLite;
import com.google.protobuf.f_2;

import java.io.IOException;

public class D_2 {

    private final MessageLite message;

    public D_2(MessageLite message) {
        this.message = message;
    }

    /** The serialized size; the schema is not needed for that. */
    public int i(Object schema) {
        return message.getSerializedSize();
    }

    public void j(f_2 output) throws IOException {
        message.writeTo(output);
    }
}
