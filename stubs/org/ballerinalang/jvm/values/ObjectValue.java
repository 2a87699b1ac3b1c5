// Stand-in for the runtime's (org.ballerinalang.jvm) object value: methods called and fields reached by name.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

public interface ObjectValue {

    Object call(Strand strand, String functionName, Object[] args);

    Object get(String fieldName);

    void set(String fieldName, Object fieldValue);
}
