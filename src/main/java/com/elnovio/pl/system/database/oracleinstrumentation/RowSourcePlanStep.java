/*
 * Holds the values parsed from one row of a plan-step table. Most columns are kept twice: the raw
 * cell text in a String field and a parsed number in a numeric field. RowSourcePlan fills the
 * numeric fields with suffixes such as K expanded and times converted to milliseconds. Numeric
 * fields start at 0, so a column missing from the table reads as zero, while text fields that are
 * never set stay null. The class only stores values and does no parsing or checking of its own.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class RowSourcePlanStep {
    /**
     * Step number from the Id cell, with any star and padding removed.
     */
    private int _id;
    /**
     * Indentation of the Operation cell relative to the row with Id 1, so that row is at 0 and
     * each extra leading space adds one.
     */
    private int _depth;
    private String _operation;
    /**
     * Stays null when the Name cell is blank.
     */
    private String _name;
    private String _aRowsString;
    private String _rowsString;
    /**
     * Boxed Long starting at 0L; setNumRows accepts null, and a caller that unboxes a null value
     * here gets a NullPointerException.
     */
    private Long _numRows = 0L;
    private String _bytesString;
    private Long _numBytes = 0L;
    private String _fullCostString;
    private String _costString;
    private Long _cost = 0L;
    private String _percentCPUString;
    private int _percentCPU;
    private String _timeString;
    private Long _numSeconds = 0L;
    /**
     * True when the Id cell contained a '*'.
     */
    private boolean _predicates;
    private String _pStop;
    private String _pStart;
    private String _oOneM;
    private String _oMem;
    private String _oneMem;
    /**
     * The numeric counters for starts, rows, buffers, bytes and reads hold the suffix-expanded
     * value, so "12K" is stored as 12000 while the matching String field keeps "12K".
     */
    private long _starts = 0;
    private String _startsString;
    private long _eRows = 0;
    private String _eRowsString;
    private long _aRows = 0;
    private String _aTimeString;
    private String _buffersString;
    private long _buffers = 0;
    private String _usedMemString;
    private long _usedMem = 0;
    /**
     * Raw, untrimmed Cost (%CPU) cell text; no number is derived from it.
     */
    private String _costPercentCPUString;
    private long _bytes = 0;
    private long _reads = 0;
    private String _readsString;
    /**
     * Milliseconds from the A-Time cell, so "00:00:01.5" is stored as 1500.
     */
    private long _aTime = 0;
    /**
     * Milliseconds from the Time cell, converted the same way as A-Time.
     */
    private long _time = 0;

    public int getId() {
        return _id;
    }

    public void setId(int id) {
        _id = id;
    }

    /**
     * Values are relative to the Id 1 row, so a row parsed before that offset is known can come
     * out larger than its children.
     */
    public int getDepth() {
        return _depth;
    }

    public void setDepth(int depth) {
        _depth = depth;
    }

    public String getOperation() {
        return _operation;
    }

    public void setOperation(String operation) {
        _operation = operation;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public String getRowsString() {
        return _rowsString;
    }

    public void setRowsString(String rowsString) {
        _rowsString = rowsString;
    }

    public Long getNumRows() {
        return _numRows;
    }

    public void setNumRows(Long numRows) {
        _numRows = numRows;
    }

    public String getBytesString() {
        return _bytesString;
    }

    public void setBytesString(String bytesString) {
        _bytesString = bytesString;
    }

    public Long getNumBytes() {
        return _numBytes;
    }

    public void setNumBytes(Long numBytes) {
        _numBytes = numBytes;
    }

    public String getFullCostString() {
        return _fullCostString;
    }

    public void setFullCostString(String fullCostString) {
        _fullCostString = fullCostString;
    }

    public String getCostString() {
        return _costString;
    }

    public void setCostString(String costString) {
        _costString = costString;
    }

    public Long getCost() {
        return _cost;
    }

    public void setCost(Long cost) {
        _cost = cost;
    }

    public String getPercentCPUString() {
        return _percentCPUString;
    }

    public void setPercentCPUString(String percentCPUString) {
        _percentCPUString = percentCPUString;
    }

    public int getPercentCPU() {
        return _percentCPU;
    }

    public void setPercentCPU(int percentCPU) {
        _percentCPU = percentCPU;
    }

    public String getTimeString() {
        return _timeString;
    }

    public void setTimeString(String timeString) {
        _timeString = timeString;
    }

    public Long getNumSeconds() {
        return _numSeconds;
    }

    public void setNumSeconds(Long numSeconds) {
        _numSeconds = numSeconds;
    }

    /**
     * Returns whether the row's Id cell carried the predicate star.
     */
    public boolean isPredicates() {
        return _predicates;
    }

    public void setPredicates(boolean predicates) {
        _predicates = predicates;
    }

    public String getPStop() {
        return _pStop;
    }

    public void setPStop(String pStop) {
        _pStop = pStop;
    }

    public String getPStart() {
        return _pStart;
    }

    public void setPStart(String pStart) {
        _pStart = pStart;
    }

    public String getOOneM() {
        return _oOneM;
    }

    public void setOOneM(String oOneM) {
        _oOneM = oOneM;
    }

    public String getOMem() {
        return _oMem;
    }

    public void setOMem(String oMem) {
        _oMem = oMem;
    }

    public String getOneMem() {
        return _oneMem;
    }

    public void setOneMem(String oneMem) {
        _oneMem = oneMem;
    }

    public long getStarts() {
        return _starts;
    }

    public void setStarts(long starts) {
        _starts = starts;
    }

    public String getARowsString() {
        return _aRowsString;
    }

    public void setARowsString(String aRowsString) {
        _aRowsString = aRowsString;
    }

    public String getStartsString() {
        return _startsString;
    }

    public void setStartsString(String startsString) {
        _startsString = startsString;
    }

    public long getERows() {
        return _eRows;
    }

    public void setERows(long eRows) {
        _eRows = eRows;
    }

    public void setERowsString(String eRowsString) {
        _eRowsString = eRowsString;
    }

    public String getERowsString() {
        return _eRowsString;
    }

    public long getARows() {
        return _aRows;
    }

    public void setARows(long aRows) {
        _aRows = aRows;
    }

    public String getATimeString() {
        return _aTimeString;
    }

    public void setATimeString(String aTimeString) {
        _aTimeString = aTimeString;
    }

    public String getBuffersString() {
        return _buffersString;
    }

    public void setBuffersString(String buffersString) {
        _buffersString = buffersString;
    }

    public long getBuffers() {
        return _buffers;
    }

    public void setBuffers(long buffers) {
        _buffers = buffers;
    }

    public String getUsedMemString() {
        return _usedMemString;
    }

    public void setUsedMemString(String usedMemString) {
        _usedMemString = usedMemString;
    }

    public long getUsedMem() {
        return _usedMem;
    }

    public void setUsedMem(long usedMem) {
        _usedMem = usedMem;
    }

    public String getCostPercentCPUString() {
        return _costPercentCPUString;
    }

    public void setCostPercentCPUString(String costPercentCPUString) {
        _costPercentCPUString = costPercentCPUString;
    }

    public long getBytes() {
        return _bytes;
    }

    public void setBytes(long bytes) {
        _bytes = bytes;
    }

    public long getReads() {
        return _reads;
    }

    public void setReads(long reads) {
        _reads = reads;
    }

    public String getReadsString() {
        return _readsString;
    }

    public void setReadsString(String readsString) {
        _readsString = readsString;
    }

    public long getATime() {
        return _aTime;
    }

    /**
     * Takes milliseconds, the unit that getTimeInMilliseconds produces.
     */
    public void setATime(long millis) {
        _aTime = millis;
    }

    public long getTime() {
        return _time;
    }

    /**
     * Takes milliseconds, matching setATime, so the two times can be compared directly.
     */
    public void setTime(long millis) {
        _time = millis;
    }
}
