// Stand-in for the runtime's (org.ballerinalang.jvm) error factory: the error raised on a cancelled strand.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;

public class BallerinaErrors {

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue(BTypes.typeError, "future is cancelled");
    }
}
