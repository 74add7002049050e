/*
 * Models one node of a parsed execution plan: the raw text of each column next to its parsed
 * number, plus links to a parent and ordered children. Setting the operation flags three operation
 * kinds, and the recursive searches walk the children depth-first to find flagged steps. Filtering
 * is judged by comparing a step's actual rows with those of its last child. That comparison drives
 * both filtersRows and getFilterPercentage. Parent and child links are set separately:
 * addChildStep never touches the child's parent field.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ParsedVDollarAllRowSourcePlanStep {
  private int _id;
  private int _depth;
  private String _operation;
  private String _name;
  private String _aRowsString;
  private String _rowsString;
  /**
   * The boxed Long figures start at 0 rather than null, so their getters return 0 until set,
   * unless null is later passed in.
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
  private boolean _predicates;
  private String _pStop;
  private String _pStart;
  private String _oOneM;
  private String _oMem;
  private String _oneMem;
  private long _starts = 0L;
  private String _startsString;
  private long _eRows = 0L;
  private String _eRowsString;
  private long _aRows = 0L;
  private String _aTimeString;
  private String _buffersString;
  private long _buffers = 0L;
  private String _usedMemString;
  private long _usedMem = 0L;
  private String _costPercentCPUString;
  private long _bytes = 0L;
  private long _reads = 0L;
  private String _readsString;
  private long _writes = 0L;
  private String _writesString;

  private long _aTime = 0L; // milliseconds
  private long _time = 0L;  // milliseconds

  private ParsedVDollarAllRowSourcePlanStep _parentStep;
  /**
   * Children are kept in insertion order; the last one added counts as the rightmost child in the
   * filter calculations.
   */
  private List<ParsedVDollarAllRowSourcePlanStep> _childSteps = new ArrayList<>();

  private boolean _foundCountByStopkey = false;
  private boolean _foundSortOrderByStopkey = false;
  private boolean _foundTableAccessByIndexRowid = false;
  /**
   * Operations are matched by exact, case-sensitive equality against these strings, so extra words
   * or different spacing will not set a flag.
   */
  private static final String COUNT_STOPKEY = "COUNT STOPKEY";
  private static final String SORT_ORDER_BY_STOPKEY = "SORT ORDER BY STOPKEY";
  private static final String TABLE_ACCESS_BY_INDEX_ROWID = "TABLE ACCESS BY INDEX ROWID";

  /**
   * Shared constants for percentage scaling and for converting milliseconds to seconds.
   */
  private static final BigDecimal DECIMAL_100 = new BigDecimal(100);
  private static final BigDecimal DECIMAL_1000 = new BigDecimal(1000);

  private List<String> _predicateStrings = new ArrayList<>();

  public int getId() {
    return _id;
  }

  public void setId(int id) {
    _id = id;
  }

  public int getDepth() {
    return _depth;
  }

  public void setDepth(int depth) {
    _depth = depth;
  }

  public String getOperation() {
    return _operation;
  }

  /**
   * The operation must be non-null, since equals is called on it. A step gets at most one flag per
   * call, but calling again with another operation adds a flag without clearing earlier ones.
   */
  public void setOperation(String operation) {
    _operation = operation;
    if (operation.equals(SORT_ORDER_BY_STOPKEY)) {
      _foundSortOrderByStopkey = true;
    } else if (operation.equals(TABLE_ACCESS_BY_INDEX_ROWID)) {
      _foundTableAccessByIndexRowid = true;
    } else if (operation.equals(COUNT_STOPKEY)) {
      _foundCountByStopkey = true;
    }
  }

  /**
   * Appends to the caller's list in pre-order. Once a step matches, its own subtree is not
   * searched, so a TABLE ACCESS BY INDEX ROWID nested under another one is never collected.
   */
  public void getTableAccessByIndexRowidSteps(List<ParsedVDollarAllRowSourcePlanStep> foundSteps) {
    if (_foundTableAccessByIndexRowid) {
      foundSteps.add(this);
    } else {
      for (ParsedVDollarAllRowSourcePlanStep step : _childSteps) {
        step.getTableAccessByIndexRowidSteps(foundSteps);
      }
    }
  }

  /**
   * Checks this step before its children, and children in list order, returning the first hit. A
   * SORT ORDER BY STOPKEY step that does not filter still has its subtree searched.
   */
  public ParsedVDollarAllRowSourcePlanStep getFilteringSortOrderByStopKeyStep() {
    // First find the "SORT ORDER BY STOPKEY" operation.  Then determine if it's doing
    // any filtering.  If it is then return the step.
    if (_foundSortOrderByStopkey) {
      // Check if the step is actually filtering anything out.
      if (filtersRows()) {
        return this;
      }
    }

    for (ParsedVDollarAllRowSourcePlanStep step : _childSteps) {
      ParsedVDollarAllRowSourcePlanStep sortOrderByStopKeyStep = step.getFilteringSortOrderByStopKeyStep();
      if (sortOrderByStopKeyStep != null) {
        return sortOrderByStopKeyStep;
      }
    }

    return null;
  }

  /**
   * Same search as the sort-order variant but keyed on the COUNT STOPKEY flag. For example, a
   * COUNT STOPKEY step returning 10 rows over a child returning 500 is returned.
   */
  public ParsedVDollarAllRowSourcePlanStep getFilteringCountStopKeyStep() {
    // First find the "COUNT STOPKEY" operation.  Then determine if it's doing
    // any filtering.  If it is then return the step.
    if (_foundCountByStopkey) {
      // Check if the step is actually filtering anything out.
      if (filtersRows()) {
        return this;
      }
    }

    for (ParsedVDollarAllRowSourcePlanStep step : _childSteps) {
      ParsedVDollarAllRowSourcePlanStep sortOrderByStopKeyStep = step.getFilteringCountStopKeyStep();
      if (sortOrderByStopKeyStep != null) {
        return sortOrderByStopKeyStep;
      }
    }

    return null;
  }

  /**
   * Only the rightmost child is compared, and a leaf never counts as filtering. For example, child
   * 500 rows in and 10 out gives 500 > 10, so true; equal counts give false.
   */
  private boolean filtersRows() {
    // This is operating under the premise that if a row source step reads more than it returns, then it's a filter, plain an simple.
    final ParsedVDollarAllRowSourcePlanStep childStep = getRightMostChildStep();
    if (childStep == null) {
      return false;
    } else {
      final long aRowsOut = getARows();
      final long aRowsIn = childStep.getARows();
      return aRowsIn > aRowsOut;
    }
  }

  public String getName() {
    return _name;
  }

  public void setName(final String name) {
    _name = name;
  }

  public String getRowsString() {
    return _rowsString;
  }

  public void setRowsString(final String rowsString) {
    _rowsString = rowsString;
  }

  public Long getNumRows() {
    return _numRows;
  }

  public void setNumRows(final Long numRows) {
    _numRows = numRows;
  }

  public String getBytesString() {
    return _bytesString;
  }

  public void setBytesString(final String bytesString) {
    _bytesString = bytesString;
  }

  public Long getNumBytes() {
    return _numBytes;
  }

  public void setNumBytes(final Long numBytes) {
    _numBytes = numBytes;
  }

  public String getFullCostString() {
    return _fullCostString;
  }

  public void setFullCostString(final String fullCostString) {
    _fullCostString = fullCostString;
  }

  public String getCostString() {
    return _costString;
  }

  public void setCostString(final String costString) {
    _costString = costString;
  }

  public Long getCost() {
    return _cost;
  }

  public void setCost(final Long cost) {
    _cost = cost;
  }

  public String getPercentCPUString() {
    return _percentCPUString;
  }

  public void setPercentCPUString(final String percentCPUString) {
    _percentCPUString = percentCPUString;
  }

  public int getPercentCPU() {
    return _percentCPU;
  }

  public void setPercentCPU(final int percentCPU) {
    _percentCPU = percentCPU;
  }

  public String getTimeString() {
    return _timeString;
  }

  public void setTimeString(final String timeString) {
    _timeString = timeString;
  }

  public Long getNumSeconds() {
    return _numSeconds;
  }

  public void setNumSeconds(final Long numSeconds) {
    _numSeconds = numSeconds;
  }

  public boolean hasPredicates() {
    return _predicates;
  }

  public void setPredicates(final boolean predicates) {
    _predicates = predicates;
  }

  public String getPStop() {
    return _pStop;
  }

  public void setPStop(final String pStop) {
    _pStop = pStop;
  }

  public String getPStart() {
    return _pStart;
  }

  public void setPStart(final String pStart) {
    _pStart = pStart;
  }

  public String getOOneM() {
    return _oOneM;
  }

  public void setOOneM(final String oOneM) {
    _oOneM = oOneM;
  }

  public String getOMem() {
    return _oMem;
  }

  public void setOMem(final String oMem) {
    _oMem = oMem;
  }

  public String getOneMem() {
    return _oneMem;
  }

  public void setOneMem(final String oneMem) {
    _oneMem = oneMem;
  }

  public long getStarts() {
    return _starts;
  }

  public void setStarts(final long starts) {
    _starts = starts;
  }

  public String getARowsString() {
    return _aRowsString;
  }

  public void setARowsString(final String aRowsString) {
    _aRowsString = aRowsString;
  }

  public String getStartsString() {
    return _startsString;
  }

  public void setStartsString(final String startsString) {
    _startsString = startsString;
  }

  public long getERows() {
    return _eRows;
  }

  public void setERows(final long eRows) {
    _eRows = eRows;
  }

  public void setERowsString(final String eRowsString) {
    _eRowsString = eRowsString;
  }

  public String getERowsString() {
    return _eRowsString;
  }

  public long getARows() {
    return _aRows;
  }

  public void setARows(final long aRows) {
    _aRows = aRows;
  }

  public String getATimeString() {
    return _aTimeString;
  }

  public void setATimeString(final String aTimeString) {
    _aTimeString = aTimeString;
  }

  public String getBuffersString() {
    return _buffersString;
  }

  public void setBuffersString(final String buffersString) {
    _buffersString = buffersString;
  }

  public long getBuffers() {
    return _buffers;
  }

  public void setBuffers(final long buffers) {
    _buffers = buffers;
  }

  public String getUsedMemString() {
    return _usedMemString;
  }

  public void setUsedMemString(final String usedMemString) {
    _usedMemString = usedMemString;
  }

  public long getUsedMem() {
    return _usedMem;
  }

  public void setUsedMem(final long usedMem) {
    _usedMem = usedMem;
  }

  public String getCostPercentCPUString() {
    return _costPercentCPUString;
  }

  public void setCostPercentCPUString(final String costPercentCPUString) {
    _costPercentCPUString = costPercentCPUString;
  }

  public long getBytes() {
    return _bytes;
  }

  public void setBytes(final long bytes) {
    _bytes = bytes;
  }

  public long getReads() {
    return _reads;
  }

  public void setReads(final long reads) {
    _reads = reads;
  }

  public String getReadsString() {
    return _readsString;
  }

  public void setReadsString(final String readsString) {
    _readsString = readsString;
  }

  public long getATime() {
    return _aTime;
  }

  /**
   * Converts the millisecond figure to seconds at three decimals, rounding half-even. For example,
   * 1234 becomes 1.234 and 5 becomes 0.005.
   */
  public BigDecimal getATimeInSeconds() {
    return new BigDecimal(_aTime).divide(DECIMAL_1000, 3, RoundingMode.HALF_EVEN);
  }

  public void setATime(final long aTime) {
    _aTime = aTime;
  }

  public long getTime() {
    return _time;
  }

  public void setTime(final long time) {
    _time = time;
  }

  public ParsedVDollarAllRowSourcePlanStep getParentStep() {
    return _parentStep;
  }

  public void setParentStep(final ParsedVDollarAllRowSourcePlanStep parentStep) {
    _parentStep = parentStep;
  }

  /**
   * Hands back the internal list itself, so a caller that changes it changes this step's children.
   */
  public List<ParsedVDollarAllRowSourcePlanStep> getChildSteps() {
    return _childSteps;
  }

  /**
   * The last element in insertion order is used as the input side when judging row filtering.
   */
  public ParsedVDollarAllRowSourcePlanStep getRightMostChildStep() {
    if (_childSteps.size() == 0) {
      return null;
    } else {
      return _childSteps.get(_childSteps.size() - 1);
    }
  }

  public void addChildStep(final ParsedVDollarAllRowSourcePlanStep childStep) {
    _childSteps.add(childStep);
  }

  /**
   * Gives the share of the child's rows this step removed, as a percentage with two decimals. The
   * result is 0 with no children or a child with 0 rows, and 100 when this step returns 0 rows.
   */
  public BigDecimal getFilterPercentage() {
    final ParsedVDollarAllRowSourcePlanStep rightMostChild = getRightMostChildStep();
    if (rightMostChild == null) {
      return BigDecimal.ZERO;
    } else {
      final long childARows = rightMostChild.getARows();
      if (childARows == 0) {
        return BigDecimal.ZERO;
      } else if (_aRows == 0) {
        return DECIMAL_100;
      } else {
        // Example: child 200 rows, this step 50 gives delta 150. 150/200 is 0.7500, times 100 is
        // 75.0000, and setScale gives 75.00. The division keeps four decimals, so after
        // multiplying by 100 setScale(2) only drops trailing zeros and needs no rounding mode.
        final long delta = childARows - _aRows;

        try {
          // The ratio is the percentage of rows removed from the result set.
          BigDecimal filterRatio = new BigDecimal(delta).divide(new BigDecimal(childARows), 4, RoundingMode.HALF_EVEN)
            .multiply(DECIMAL_100).
              setScale(2);

          // A negative ratio isn't useful, so treat it as a 0% filter ratio.
          if (filterRatio.compareTo(BigDecimal.ZERO) == -1) {
            filterRatio = BigDecimal.ZERO;
          }

          return filterRatio;
        } catch (Exception e) {
          // Any arithmetic failure is logged with the inputs and the stack trace printed, and the
          // method then returns 0 instead of propagating.
          PLLoggerCategory.SERVER_RUNLEVEL.info("Caught exception calculating filter ratio for detailed row source plans: _aRows = " + _aRows + ", delta = " + delta + ", childARows = " + childARows + ", exception = " + e.getMessage());
          e.printStackTrace();
          return BigDecimal.ZERO;
        }
      }
    }
  }

  /**
   * Depth-first search that returns the first step whose id matches, checking this step before its
   * children; returns null if none matches.
   */
  public ParsedVDollarAllRowSourcePlanStep getStep(int id) {
    if (_id == id) {
      return this;
    } else {
      for (ParsedVDollarAllRowSourcePlanStep step : _childSteps) {
        ParsedVDollarAllRowSourcePlanStep match = step.getStep(id);
        if (match != null) {
          return match;
        }
      }

      return null;
    }
  }

  /**
   * Returns the live internal list; lines added by addPredicateLine keep their order.
   */
  public List<String> getPredicateStrings() {
    return _predicateStrings;
  }

  public void addPredicateLine(final String predicateString) {
    _predicateStrings.add(predicateString);
  }

  public void setWritesString(final String writesString) {
    _writesString = writesString;
  }

  public String getWritesString() {
    return _writesString;
  }

  public long getWrites() {
    return _writes;
  }

  public void setWrites(final long writes) {
    _writes = writes;
  }

}
