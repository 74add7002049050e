/*
 * For each ASH row of this instance, records its module on the OracleInstance. When the machine
 * column is present, it also records machine/program and machine/module pairs.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.collections.NameValuePair;

public class AggregatedASHEventListenerByInstanceID extends ASHEventListenerBase {
  public AggregatedASHEventListenerByInstanceID(OracleInstance oracleInstance) {
    super(oracleInstance);
  }

  @Override
  public void processRow(String[] row) {
    String instanceID = row[_instanceIndex];

    if (instanceID == null || !instanceID.equals(_instanceIDString)) {
      return;
    }

    String module = row[_moduleIndex];
    // The module is passed through as read, even when it is null.
    _oracleInstance.addASHEvent(module);

    String machine = row[_machineIndex];
    String program = row[_programIndex];

    // Rows without a machine skip both pair tallies. The program or module inside a pair may still
    // be null.
    if (machine != null) {
      _oracleInstance.addMachineProgramASHEvent(new NameValuePair<String, String>(machine, program));
      _oracleInstance.addMachineModuleASHEvent(new NameValuePair<String, String>(machine, module));
    }
  }

  @Override
  public void close() {
    // intentionally left blank
  }
}
