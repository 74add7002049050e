/*
 * Counts ASH rows from this instance per client identifier, writing into the map obtained from the
 * OracleInstance.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.util.Map;

public class AggregatedASHEventListenerByClientID extends ASHEventListenerBase {

  /**
   * Field initializers run after the superclass constructor returns, so _oracleInstance is read
   * only once super(oracleInstance) has run.
   */
  private Map<String, Integer> _identifierCounts = _oracleInstance.getIdentifierCounts();

  public AggregatedASHEventListenerByClientID(OracleInstance oracleInstance) {
    super(oracleInstance);
  }

  @Override
  public void processRow(String[] row) {
    String instanceID = row[_instanceIndex];

    if (instanceID == null || !instanceID.equals(_instanceIDString)) {
      return;
    }

    String identifier = row[_clientIDIndex];
    // A new identifier starts at 1; a known one is stored again as its old count plus one.
    Integer count = _identifierCounts.get(identifier);
    if (count == null) {
      _identifierCounts.put(identifier, 1);
    } else {
      _identifierCounts.put(identifier, ++count);
    }
  }

  @Override
  public void close() {
    // intentionally left blank
  }
}
