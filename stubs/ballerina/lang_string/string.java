// Stand-in for the lang.string module's startsWith and toBytes (UTF-8).
package ballerina.lang_string;

import java.nio.charset.StandardCharsets;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Both methods delegate directly to java.lang.String.
 */
public class string {

    public static boolean startsWith(Strand strand, String str, boolean strPresent, String substr, boolean substrPresent) {
        return str.startsWith(substr);
    }

    public static ArrayValue toBytes(Strand strand, String str, boolean strPresent) {
        return new ArrayValue(str.getBytes(StandardCharsets.UTF_8));
    }
}
