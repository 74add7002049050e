/*
 * For ASH rows of this instance and our module, attributes each sample to its action. It marks the
 * wait event and action as found, updates the action's per-event counts and first and last sample
 * times, and adds one to the action's count in the row's snapshot. Rows without an action are
 * counted as non-action events instead.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

public class AggregatedASHEventListenerByAction extends ASHEventListenerBase {

  public AggregatedASHEventListenerByAction(OracleInstance oracleInstance) {
    super(oracleInstance);  
  }

  @Override
  public void processRow(String[] row) {
    String instanceID = row[_instanceIndex];

    if (instanceID == null || !instanceID.equals(_instanceIDString)) {
      return;
    }

    String moduleName = row[_moduleIndex];

    if (moduleName == null) {
      return;
    }

    if (!moduleName.equals(_ourModuleName)) {
      return;
    }

    ASHSampleTimeAndID ashSample = getASHSample(row);
    String event = row[_waitEventIndex];

    // A null wait event is recorded under the "CPU + Wait for CPU" label, the same label the SQL
    // id listener uses.
    if (event == null) {
      event = "CPU + Wait for CPU";
    }

    String waitClass = row[_waitClassIndex];
    if (waitClass == null) {
      waitClass = "CPU";
    }

    ASHWaitEvent ashWaitEvent = _oracleInstance.getASHWaitEventAndMarkAsFound(event);

    String rawActionName = row[_actionIndex];

    if (rawActionName != null) {
      OracleAction action = _oracleInstance.addActionForOurModule(rawActionName);
      action.markFoundInASH();
      action.incrementWaitEventCount(ashWaitEvent);
      action.incrementWaitEventCountByRawActionName(rawActionName);

      ashSample.addAction(action);
      action.updateFirstAndLastSampleTimes(ashSample.getSampleTime());

      if (row[_sqlidIndex] == null) {
        action.incrementNullSQLIDWaitEventCount();
      }

      // The snapshot id is parsed from the row, and that snapshot must already be in
      // getSnapshotsByID. Each row adds exactly one to the action's count there.
      int snapID = Integer.parseInt(row[_snapIDIndex]);
      _oracleInstance.getSnapshotsByID().get(snapID).addActionCount(action, BigDecimal.ONE);
    } else {
      // Rows with no action still count toward the instance total, the module total and the
      // sample.
      _oracleInstance.incrementNumNullActionEvents();
      _ourModule.incrementNonActionWaitEventCount();
      ashSample.addNullAction();
    }
  }

  @Override
  public void close() {
    // intentionally left blank
  }
}
