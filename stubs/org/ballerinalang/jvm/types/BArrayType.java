// Stand-in for the runtime's (org.ballerinalang.jvm) array type: every element of the element type, and the
// given length unless the size is -1 (open).
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ArrayValue;

public class BArrayType extends BType {

    private final BType elementType;
    private final int size;

    public BArrayType(BType elementType, int size) {
        super(elementType.getName() + "[]", ArrayValue.class);
        this.elementType = elementType;
        this.size = size;
    }

    @Override
    public boolean isInstance(Object value) {
        if (!(value instanceof ArrayValue) || size >= 0 && ((ArrayValue) value).size() != size) {
            return false;
        }
        ArrayValue array = (ArrayValue) value;
        for (int i = 0; i < array.size(); i++) {
            if (!elementType.isInstance(array.getRefValue(i))) {
                return false;
            }
        }
        return true;
    }
}
