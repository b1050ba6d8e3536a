/*
 * Groups a request context, log events, client info and a source name into one log request.
 */
package datatransport.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogRequest {
    public static final int DEFAULT_VALUE;
    public final ClientInfo clientInfo;
    public final FeeReportState requestContext;
    public final List logEvents;
    public final String logSource;

    static {
        DEFAULT_VALUE = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    /**
     * The constructor takes its arguments in a different order from the field declarations:
     * context, events, client info, then source. Callers must follow this order, and the list is
     * kept without a copy.
     */
    public LogRequest(
            FeeReportState requestContext, List logEvents, ClientInfo clientInfo, String logSource) {
        this.requestContext = requestContext;
        this.logEvents = logEvents;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
    }
}
