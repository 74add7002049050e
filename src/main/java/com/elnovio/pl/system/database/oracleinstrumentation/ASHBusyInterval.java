package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * A run of consecutive ASH samples; the start sample is fixed at construction and later samples
 * extend the interval, which ends at the last one added.
 */
public class ASHBusyInterval {
  private ASHSampleTimeAndID _startSample;              // Busy time interval begins here
  private ASHSampleTimeAndID _endSample;                // Busy time interval ends here
  private List<ASHSampleTimeAndID> _allSamples;
  private boolean _calculatedAggregates;
  private BigDecimal _minimumNumberOfSessions;          // minimum of the number of non-idle sessions during the busy interval
  private BigDecimal _maximumNumberOfSessions;          // maximum of the number of non-idle sessions during the busy interval
  private BigDecimal _averageNumberOfSessions;          // average of the number of non-idle sessions during the busy interval

  public ASHBusyInterval(ASHSampleTimeAndID startSample) {
    _allSamples = new ArrayList<>();
    _calculatedAggregates = false;

    this._startSample = startSample;
    _allSamples.add(startSample);
  }

  public BigDecimal getMinimumNumberOfSessions() {
    this.calculateAggregates();
    return _minimumNumberOfSessions;
  }

  public BigDecimal getMaximumNumberOfSessions() {
    this.calculateAggregates();
    return _maximumNumberOfSessions;
  }

  public BigDecimal getAverageNumberOfSessions() {
    this.calculateAggregates();
    return _averageNumberOfSessions;
  }

  private void calculateAggregates() {
    // Don't waste CPU cycles if we've already done the work
    if (_calculatedAggregates == true) {
      return;
    }

    int maximumNumberOfSessions;
    int minimumNumberOfSessions;
    int totalNumberOfSessions;

    // Initialize counters for min, max, total
    int startNumWaitEvents = _startSample.getNumWaitEvents();
    // Seeding min and max from the start sample is correct because the start sample is also the
    // first list element, so the loop visits it again.
    minimumNumberOfSessions = startNumWaitEvents;
    maximumNumberOfSessions = startNumWaitEvents;
    totalNumberOfSessions = 0;

    // Check the min, max, total
    for (ASHSampleTimeAndID sample : _allSamples) {
      int numWaitEvents = sample.getNumWaitEvents();
      if (minimumNumberOfSessions > numWaitEvents) {
        minimumNumberOfSessions = numWaitEvents;
      }
      if (maximumNumberOfSessions < numWaitEvents) {
        maximumNumberOfSessions = numWaitEvents;
      }
      totalNumberOfSessions += numWaitEvents;
    }

    // calculate and save the aggregates
    _averageNumberOfSessions = new BigDecimal(totalNumberOfSessions).divide(new BigDecimal(_allSamples.size()), 2, RoundingMode.HALF_UP);
    _minimumNumberOfSessions = new BigDecimal(minimumNumberOfSessions);
    _maximumNumberOfSessions = new BigDecimal(maximumNumberOfSessions);

    // Make sure we don't re-do the work
    _calculatedAggregates = true;
  }

  public void addSampleTime(ASHSampleTimeAndID ashSample) {
    _allSamples.add(ashSample);
    // The end sample stays null until at least one sample is added after the start.
    this._endSample = ashSample;
  }

  public ASHSampleTimeAndID getStartSample() {
    return _startSample;
  }

  public ASHSampleTimeAndID getEndSample() {
    return _endSample;
  }

  /**
   * Returns the live list, so callers that modify it change the data the aggregates are computed
   * from.
   */
  public List<ASHSampleTimeAndID> getAllSamples() {
    return _allSamples;
  }
}
