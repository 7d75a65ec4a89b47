// Stand-in for Minecraft's PacketByteBuf: strings written and read back as length-prefixed UTF-8.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class class_2540 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public class_2540 method_10814(String value) {
        try {
            new DataOutputStream(bytes).writeUTF(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public String method_19772() {
        try {
            // This always reads the first string again, while PacketByteBuf advances its reader
            // index.
            return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())).readUTF();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
