/*
 * Named, comparable cluster-level table that returns its per-instance table for a given Oracle
 * instance.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.util.Nameable;

public interface OracleClusterPersistedTable extends Nameable, Comparable {
  OraclePersistedTable getInstanceTable(OracleInstance oracleInstance);
}
