// Stand-in for the runtime's (org.ballerinalang.jvm) base of compiled objects: it keeps the object's type and
// rejects a field update that the field's declared type does not accept.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public abstract class AbstractObjectValue implements ObjectValue {

    private final BObjectType type;

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    protected void checkFieldUpdate(String fieldName, Object value) {
        BType fieldType = type.getFieldType(fieldName);
        if (fieldType != null && !TypeChecker.checkIsType(value, fieldType)) {
            throw new BLangRuntimeException("invalid value for field '" + fieldName + "' of '" + type.getName()
                    + "': expected '" + fieldType.getName() + "'");
        }
    }
}
