// Stand-in for the runtime's (org.ballerinalang.jvm) map value.
package org.ballerinalang.jvm.values;

import java.util.Map;

public interface MapValue<K, V> extends Map<K, V> {
}
