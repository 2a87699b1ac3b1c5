// Stand-in for the runtime's (org.ballerinalang.jvm) map class, which a compiled record value extends: a map
// that is made with its type. The type checker tests a record by the shape of its fields, not by this type.
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BType;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    /**
     * Stored but never read here, unlike the runtime's getType.
     */
    private final BType type;

    public MapValueImpl(BType type) {
        this.type = type;
    }
}
