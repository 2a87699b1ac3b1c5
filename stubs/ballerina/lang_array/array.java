// Stand-in for the lang.array module's toBase16: the bytes of a byte array as lower-case hex.
package ballerina.lang_array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

public class array {

    public static String toBase16(Strand strand, ArrayValue arr, boolean arrPresent) {
        StringBuilder hex = new StringBuilder();
        for (byte b : arr.getBytes()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
