package datatransport.model;

/** The context a LogRequest is sent in. */
public class FeeReportState {
}
