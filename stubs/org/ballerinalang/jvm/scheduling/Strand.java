// Stand-in for the runtime's (org.ballerinalang.jvm) strand: the cancel and yield flags, the stack of saved
// frames of a suspended call, and the invocation context that the auth module writes to.
package org.ballerinalang.jvm.scheduling;

import java.util.LinkedHashMap;
import java.util.Map;

public class Strand {

    public boolean cancel;

    /** Set by a callee that suspends; the scheduler clears it before it calls the strand again. */
    public boolean yield;

    public Object[] frames = new Object[100];

    public int resumeIndex;

    public final Map<String, Object> invocationContext = new LinkedHashMap<>();

    public boolean isYielded() {
        return yield;
    }
}
