// Stand-in for the runtime's (org.ballerinalang.jvm) record type: a map value that holds a value of each
// field's type under the field's name.
package org.ballerinalang.jvm.types;

import java.util.Map;

import org.ballerinalang.jvm.values.MapValue;

public class BRecordType extends BType {

    private final Map<String, BType> fields;

    public BRecordType(String name, Map<String, BType> fields) {
        super(name, MapValue.class);
        this.fields = fields;
    }

    @Override
    public boolean isInstance(Object value) {
        return value instanceof MapValue
                && fields.entrySet().stream().allMatch(field -> field.getValue().isInstance(((MapValue<?, ?>) value).get(field.getKey())));
    }
}
