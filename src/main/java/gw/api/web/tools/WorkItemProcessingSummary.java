/*
 * Keeps a mutable tally of work item processing counters and two elapsed totals. The fields are
 * set through setters, and append adds another summary's values into this one. A running total for
 * several workers can therefore be built by appending each worker's summary in turn.
 */
package gw.api.web.tools;

public class WorkItemProcessingSummary {
    /**
     * All counters start at zero, so a fresh instance is a valid starting point for append.
     */
    private int _checkedOut;
    private int _processed;
    private int _processedAfterError;
    private int _processedAfterCdc;
    private int _skipped;
    private int _exceptions;
    private int _cdcs;
    private int _orphansReclaimed;
    private int _failed;
    /**
     * The elapsed totals are long while the counters are int; the shown code does not fix their
     * units.
     */
    private long _workElapsed;
    private long _managementElapsed;

    public int getProcessed() {
        return _processed;
    }

    public void setProcessed(int processed) {
        this._processed = processed;
    }

    public int getProcessedAfterError() {
        return _processedAfterError;
    }

    public void setProcessedAfterError(int processedAfterError) {
        this._processedAfterError = processedAfterError;
    }

    public int getProcessedAfterCdc() {
        return _processedAfterCdc;
    }

    public void setProcessedAfterCdc(int processedAfterCdc) {
        this._processedAfterCdc = processedAfterCdc;
    }

    public int getExceptions() {
        return _exceptions;
    }

    public void setExceptions(int exceptions) {
        this._exceptions = exceptions;
    }

    public int getCdcs() {
        return _cdcs;
    }

    public void setCdcs(int cdcs) {
        this._cdcs = cdcs;
    }

    public int getOrphansReclaimed() {
        return _orphansReclaimed;
    }

    public void setOrphansReclaimed(int orphansReclaimed) {
        this._orphansReclaimed = orphansReclaimed;
    }

    public int getFailed() {
        return _failed;
    }

    public void setFailed(int failed) {
        this._failed = failed;
    }

    public long getWorkElapsed() {
        return _workElapsed;
    }

    public void setWorkElapsed(long workElapsed) {
        this._workElapsed = workElapsed;
    }

    public int getCheckedOut() {
        return _checkedOut;
    }

    public void setCheckedOut(int checkedOut) {
        this._checkedOut = checkedOut;
    }

    public int getSkipped() {
        return _skipped;
    }

    public void setSkipped(int skipped) {
        this._skipped = skipped;
    }

    public long getManagementElapsed() {
        return _managementElapsed;
    }

    public void setManagementElapsed(long managementElapsed) {
        this._managementElapsed = managementElapsed;
    }

    /**
     * Adds each of the eleven fields of the argument into this instance and leaves the argument
     * unchanged. Int and long additions are not range-checked and wrap on overflow. The argument
     * must be non-null.
     */
    public void append( WorkItemProcessingSummary summary )
    {
      _checkedOut += summary.getCheckedOut();
      _processed += summary.getProcessed();
      _processedAfterError += summary.getProcessedAfterError();
      _processedAfterCdc += summary.getProcessedAfterCdc();
      _skipped += summary.getSkipped();
      _exceptions += summary.getExceptions();
      _cdcs += summary.getCdcs();
      _failed += summary.getFailed();
      _orphansReclaimed += summary.getOrphansReclaimed();
      _workElapsed += summary.getWorkElapsed();
      _managementElapsed += summary.getManagementElapsed();
    }
}
