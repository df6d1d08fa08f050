// Stand-in for the platform's command description, written from this project's callers.
package com.prilavia.server.mon.cnc;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A command of an app, as its discovery file gives it. Its protobuf bytes use the field numbers
 * and wire types of the agent's AppCommandDescription, AppArgumentDescription and
 * AppOptionDescription.
 */
public final class SrvMonCommandDescription implements ISrvMonCommandDescription {
    /**
     * The type of an argument, an option or a return value; its code is ordinal() + 1.
     */
    public enum Type {
        BOOLEAN, BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, DATE, STRING, VOID
    }

    public static final class Argument {
        private String name;
        private short position;
        private boolean required;
        private String defaultValue;
        private Type type;
        private String[] validValues = new String[0];
        private String description;

        private void writeTo(CodedOutputStream out) throws IOException {
            writeString(out, 1, name);
            out.writeInt32(2, position);
            out.writeBool(3, required);
            writeString(out, 4, defaultValue);
            writeType(out, 5, type);
            writeStrings(out, 6, validValues);
            writeString(out, 7, description);
        }
    }

    public static final class Option {
        private char shortForm;
        private String longForm;
        private boolean required;
        private String defaultValue;
        private Type type;
        private String[] validValues = new String[0];
        private String description;

        private void writeTo(CodedOutputStream out) throws IOException {
            out.writeInt32(1, shortForm);
            writeString(out, 2, longForm);
            out.writeBool(3, required);
            writeString(out, 4, defaultValue);
            writeType(out, 5, type);
            writeStrings(out, 6, validValues);
            writeString(out, 7, description);
        }
    }

    private interface Writer {
        void writeTo(CodedOutputStream out) throws IOException;
    }

    private String name;
    private String[] aliases = new String[0];
    private String description;
    private Argument[] arguments = new Argument[0];
    private Option[] options = new Option[0];
    private Type returnType;

    public byte[] serializeToByteArray() {
        return serialize(out -> {
            writeString(out, 1, name);
            writeStrings(out, 2, aliases);
            writeString(out, 3, description);
            for (Argument argument : arguments) {
                out.writeByteArray(4, serialize(argument::writeTo));
            }
            for (Option option : options) {
                out.writeByteArray(5, serialize(option::writeTo));
            }
            writeType(out, 7, returnType);
        });
    }

    private static byte[] serialize(Writer writer) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            writer.writeTo(out);
            out.flush();
            return bytes.toByteArray();
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void writeString(CodedOutputStream out, int field, String value) throws IOException {
        if (value != null) {
            out.writeString(field, value);
        }
    }

    private static void writeStrings(CodedOutputStream out, int field, String[] values) throws IOException {
        for (String value : values) {
            out.writeString(field, value);
        }
    }

    private static void writeType(CodedOutputStream out, int field, Type type) throws IOException {
        if (type != null) {
            out.writeEnum(field, type.ordinal() + 1);
        }
    }
}
