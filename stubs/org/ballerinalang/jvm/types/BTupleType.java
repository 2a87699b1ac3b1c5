// Stand-in for the runtime's (org.ballerinalang.jvm) tuple type: exactly one element of each member type, in
// order. The module uses no rest type, so none is kept.
package org.ballerinalang.jvm.types;

import java.util.List;

import org.ballerinalang.jvm.values.ArrayValue;

public class BTupleType extends BType {

    private final List<BType> tupleTypes;

    public BTupleType(List<BType> tupleTypes, BType restType, int typeFlags) {
        super(tupleTypes.toString(), ArrayValue.class);
        this.tupleTypes = tupleTypes;
    }

    @Override
    public boolean isInstance(Object value) {
        if (!(value instanceof ArrayValue) || ((ArrayValue) value).size() != tupleTypes.size()) {
            return false;
        }
        for (int i = 0; i < tupleTypes.size(); i++) {
            if (!tupleTypes.get(i).isInstance(((ArrayValue) value).getRefValue(i))) {
                return false;
            }
        }
        return true;
    }
}
