package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

/**
 * An implementation that aggregates the wait events by wait event and class,
 * and adds each wait event to the count of its snapshot.
 */
public class AggregatedASHEventListenerByWaitEventAndClass extends ASHEventListenerBase {

  public AggregatedASHEventListenerByWaitEventAndClass(OracleInstance oracleInstance) {
    super(oracleInstance);
  }

  @Override
  public void processRow(String[] row) {
    // Rows from other instances are ignored, so no counter or snapshot is touched for them.
    String instanceID = row[_instanceIndex];
    if (instanceID == null || !instanceID.equals(_instanceIDString)) {
      return;
    }
    String event = row[_waitEventIndex];
    // A null event is counted under the fixed name "CPU + Wait for CPU", so on-CPU samples land in
    // one shared bucket.
    if (event == null) {
      event = "CPU + Wait for CPU";
    }
    ASHWaitEvent ashWaitEvent = _oracleInstance.getASHWaitEventAndMarkAsFound(event);
    ASHWaitClass ashWaitClass = ashWaitEvent.getWaitClass();
    ashWaitEvent.incrementCount(); // WAIT EVENT COUNTS
    ashWaitClass.incrementCount(); // WAIT CLASS COUNTS

    ASHSampleTimeAndID ashSample = getASHSample(row); // WAIT EVENT AND WAIT CLASS COUNTS PER TIME INTERVAL
    ashSample.addWaitEvent(ashWaitEvent);
    ashWaitEvent.updateFirstAndLastSampleTimes(ashSample.getSampleTime());
    ashWaitClass.updateFirstAndLastSampleTimes(ashSample.getSampleTime());

    String sqlID = row[_sqlidIndex];

    // Throws NumberFormatException on a null or non-numeric snap id; a snap id missing from the
    // instance's map gives a null snapshot and a NullPointerException on the next line.
    int snapID = Integer.parseInt(row[_snapIDIndex]);
    AWRSnapshot awrSnapshot = _oracleInstance.getSnapshotsByID().get(snapID);
    awrSnapshot.addWaitEventCount(ashWaitEvent, BigDecimal.ONE);

    if (sqlID == null) {
      ashWaitEvent.incrementNullSQLIDCount(); // NULL SQL IDS
      ashWaitClass.incrementNullSQLIDCount();
    }
  }

  @Override
  public void close() {
    // NOP
  }
}
