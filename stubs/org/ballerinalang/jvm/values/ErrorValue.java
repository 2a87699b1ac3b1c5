// Stand-in for the runtime's (org.ballerinalang.jvm) error value: an error of a given error type with a
// message; thrown when the runtime panics, returned when a function gives it as its result.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

public class ErrorValue extends RuntimeException {

    private final BType type;

    public ErrorValue(BType type, String message) {
        super(message);
        this.type = type;
    }

    public BType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "error " + type.getName() + ": " + getMessage();
    }
}
