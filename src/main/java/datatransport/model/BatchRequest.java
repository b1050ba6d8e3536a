/*
 * Pairs a log source name with its list of log events.
 */
package datatransport.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BatchRequest {
    public static final int DEFAULT_VALUE;
    public final List logEvents;
    public final String sourceName;

    static {
        DEFAULT_VALUE = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    /**
     * The list is stored exactly as passed, without a copy, so later changes made by the caller
     * show through logEvents.
     */
    public BatchRequest(String sourceName, List logEvents) {
        this.sourceName = sourceName;
        this.logEvents = logEvents;
    }
}
