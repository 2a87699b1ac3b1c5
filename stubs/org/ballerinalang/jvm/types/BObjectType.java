// Stand-in for the runtime's (org.ballerinalang.jvm) object type: its name and the declared type of each field.
package org.ballerinalang.jvm.types;

import java.util.Map;

import org.ballerinalang.jvm.values.ObjectValue;

public class BObjectType extends BType {

    private final Map<String, BType> fields;

    public BObjectType(String name, Map<String, BType> fields) {
        super(name, ObjectValue.class);
        this.fields = fields;
    }

    public BType getFieldType(String fieldName) {
        return fields.get(fieldName);
    }
}
