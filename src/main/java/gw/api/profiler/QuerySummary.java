/*
 * Captures one executed SQL statement from a profiler frame: its three stack traces, SQL text,
 * bound values, elapsed time and row count. Fingerprints of the stacks, SQL and values are
 * computed lazily and cached, so aggregating classes can group summaries by query, stack or
 * argument list. A missing stack-trace property is replaced by a shared placeholder message, and
 * the domain-trace summary recognizes that placeholder and returns it unchanged. Equality and
 * hashing use only the SQL text.
 */
package gw.api.profiler;

import com.elnovio.commons.util.TruncatedString;
import com.elnovio.pl.system.database.SQLUtil;
import com.elnovio.pl.system.profiler.PLApplicationContextClientImpl;

import gw.util.fingerprint.FP64;

/**
 * Summary data for a particular query fingerprint, stack fingerprint
 */
public class QuerySummary {
    private TruncatedString _fullStackTrace; // Full stack trace
    private TruncatedString _filteredStackTrace; // Filtered stack trace
    private TruncatedString _pcfStackTrace; // PCF stack trace
    private String _queryString;
    private String _args;
    private int _time;
    private int _rowCount;

    private FP64 _fullStackTraceFP;
    private FP64 _pcfStackTraceFP;
    private FP64 _queryFP;
    private FP64 _argsFP;

    /**
     * Shared placeholder for frames that carry no stack-trace property;
     * summarizeFilteredStackTrace compares traces against its full text.
     */
    static final TruncatedString ENABLE_STACKTRACE_MESSAGE = new TruncatedString(
            "Enable stacktrace analysis to see this data", 1000);

    public QuerySummary(ProfilerFrame frame) {
        // Only query, update and batch-update frames are expected here, and the assertion checks
        // this when assertions are enabled.
        assert frame.getTag() == ProfilerTag.EXECUTE_QUERY_TAG || frame.getTag() == ProfilerTag.EXECUTE_UPDATE_TAG || frame.getTag() == ProfilerTag.EXECUTE_BATCH_UPDATE_TAG;
        _fullStackTrace = getPropertyValueOrDefault(frame, "StackTrace");
        _filteredStackTrace = getPropertyValueOrDefault(frame, "Filtered StackTrace");
        _pcfStackTrace = getPropertyValueOrDefault(frame, "PCF StackTrace");
        // String concatenation turns a missing Sql or Values property into the text "null", so
        // these fields are never null after construction.
        _queryString = "" + frame.getPropertyValue("Sql");
        _args = "" + frame.getPropertyValue("Values");
        _time = frame.getElapsedTime();
        _rowCount = frame.getCounterValue("Rows");
    }

    private TruncatedString getPropertyValueOrDefault(ProfilerFrame frame, String propertyName) {
        String value = frame.getPropertyValue(propertyName);
        if (value == null) return ENABLE_STACKTRACE_MESSAGE;
        else
            return new TruncatedString(value, 10);
    }

    public String getFullStackTrace() {
        return _fullStackTrace.getFullString();
    }

    public FP64 getFullStackTraceFP() {
        // Computed on first request and then reused; no method here changes the stack text after
        // construction, so the cached value stays valid.
        if (_fullStackTraceFP == null) {
            _fullStackTraceFP = new FP64(_fullStackTrace.getFullString());
        }
        return _fullStackTraceFP;
    }

    public FP64 getPcfStackTraceFP() {
        if (_pcfStackTraceFP == null) {
            _pcfStackTraceFP = new FP64(_pcfStackTrace.getFullString());
        }
        return _pcfStackTraceFP;
    }

    public String getFilteredStackTrace() {
        return _filteredStackTrace.getFullString();
    }

    public String getPcfStackTrace() {
        return _pcfStackTrace.getFullString();
    }

    public String getPrettyPrintedSQL() {
        return SQLUtil.prettyPrintSQL(_queryString, true);
    }

    public int getTime() {
        return _time;
    }

    public int getRowCount() {
        return _rowCount;
    }

    /**
     * Cuts the text to len characters and appends an ellipsis. For len 5, "SELECT x" becomes
     * "SELEC...", while a string of length len or shorter comes back unchanged.
     */
    public String getShortQueryString(int len) {
        return _queryString.length() > len ? _queryString.substring(0, len) + "..." : _queryString;
    }

    public String getQueryString() {
        return _queryString;
    }

    public FP64 getQueryFP() {
        if (_queryFP == null) {
            _queryFP = new FP64(_queryString);
        }
        return _queryFP;
    }

    public String getShortArgs(int len) {
        return _args.length() > len ? _args.substring(0, len) + "..." : _args;
    }

    public FP64 getArgsFP() {
        if (_argsFP == null) {
            _argsFP = new FP64(_args);
        }
        return _argsFP;
    }

    public String getArgs() {
        return _args;
    }

    public String getDomainStackTrace(int len) {
        return summarizeFilteredStackTrace(getFilteredStackTrace(), len).getTrimmedString();
    }

    private TruncatedString summarizeFilteredStackTrace(String filteredStackTrace, int len) {
        // The placeholder text is passed straight through so that it is not parsed as a stack.
        if (filteredStackTrace.equals(ENABLE_STACKTRACE_MESSAGE.getFullString())) {
            return ENABLE_STACKTRACE_MESSAGE;
        }

        StringBuffer sb = new StringBuffer(len * 4);

        // Parsing starts at the first bean proxy runtime marker; when the marker is absent,
        // indexOf gives -1 and the whole trace is used.
        int start = Math.max(0, filteredStackTrace.indexOf(PLApplicationContextClientImpl.BEAN_PROXY_RUNTIME));

        String[] lines = filteredStackTrace.substring(start).split("\n");

        if (lines.length > 0) {
            // Keeps at most len / 8 non-runtime frames, so len 80 yields up to 10 method:line
            // entries. Runtime lines are skipped without counting toward that limit.
            for (int i = 0, cnt = 0; cnt < len / 8 && i < lines.length; i++) {
                if (!PLApplicationContextClientImpl.isRuntimeLine(lines[i])) {
                    appendMethodAndLineNumber(sb, lines[i]);
                    cnt++;
                }
            }
        } else {
            sb.append("None");
        }
        return new TruncatedString(sb.toString(), len);
    }

    /**
     * Turns a frame line like "at a.b.Foo.bar(Foo.java:42)" into "bar:42". The method name is the
     * text between the last dot and the open paren, and the line number runs from the colon to the
     * close paren. Lines with no file:line pair fail the position checks and add nothing.
     */
    private void appendMethodAndLineNumber(StringBuffer sb, String line) {
        int openParen = line.indexOf('(');
        int lastDot = line.lastIndexOf('.', openParen); // just before method name
        int colon = line.indexOf(':', openParen);
        int closeParen = line.indexOf(')', colon);
        if (lastDot > 0 && openParen > lastDot && colon > openParen && closeParen > colon) {
            if (sb.length() > 0)
                sb.append(' ');
            sb.append(line.substring(lastDot + 1, openParen));
            sb.append(line.substring(colon, closeParen));
        }
    }

    /**
     * Two summaries are equal when their SQL text matches, whatever their stacks, values or
     * timings; hashCode uses the same field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuerySummary that = (QuerySummary) o;

        if (_queryString != null ? !_queryString.equals(that._queryString) : that._queryString != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return _queryString != null ? _queryString.hashCode() : 0;
    }
}
