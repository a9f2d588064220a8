package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A message to the server: a command byte and what is written to writer. */
public final class Message {

    public final byte command;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final DataOutputStream writer = new DataOutputStream(data);

    public Message(byte command) {
        this.command = command;
    }

    public byte[] getData() {
        return data.toByteArray();
    }

    public void cleanup() {
        try {
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
