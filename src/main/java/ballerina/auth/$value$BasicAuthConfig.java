/*
 * Holds a provider's configuration as a map keyed by field name: $init writes the default for
 * tableName, and other code overwrites it with MapUtils.handleMapStore, as BasicAuthExample does
 * with the table given on the command line.
 */
package ballerina.auth;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Runtime value of the BasicAuthConfig record: a map with one field, tableName.
 */
public class $value$BasicAuthConfig<K, V> extends MapValueImpl<K, V> {

    public $value$BasicAuthConfig(BType type) {
        super(type);
    }

    /**
     * Gives each field its default: tableName has none of its own, so it gets the string filler value "".
     */
    public static void $init(Strand strand, $value$BasicAuthConfig config) {
        MapUtils.handleMapStore(config, "tableName", "");
    }
}
