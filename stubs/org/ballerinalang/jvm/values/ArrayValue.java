// Stand-in for the runtime's (org.ballerinalang.jvm) list value, used for arrays and tuples; a byte array holds
// its bytes as Byte elements.
package org.ballerinalang.jvm.values;

import java.util.Arrays;

public class ArrayValue {

    private final Object[] values;

    public ArrayValue(Object[] values) {
        this.values = values;
    }

    public ArrayValue(byte[] bytes) {
        values = new Object[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
    }

    public Object getRefValue(long index) {
        return values[(int) index];
    }

    public byte[] getBytes() {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (Byte) values[i];
        }
        return bytes;
    }

    public int size() {
        return values.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
