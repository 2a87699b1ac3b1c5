// Stand-in for the runtime's (org.ballerinalang.jvm) error type: the built-in error type holds every error, a
// module's error type the errors made with it.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ErrorValue;

public class BErrorType extends BType {

    public BErrorType(String name) {
        super(name, ErrorValue.class);
    }

    @Override
    public boolean isInstance(Object value) {
        return value instanceof ErrorValue && (this == BTypes.typeError || ((ErrorValue) value).getType() == this);
    }
}
