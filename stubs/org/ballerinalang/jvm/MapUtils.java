// Stand-in for the runtime's (org.ballerinalang.jvm) map helpers: a store into a map value.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;

public class MapUtils {

    /**
     * Stores without the type check that the runtime's handleMapStore applies to a record's
     * fields.
     */
    public static void handleMapStore(MapValue<String, Object> mapValue, String fieldName, Object value) {
        mapValue.put(fieldName, value);
    }
}
