/*
 * Cluster-wide view of a named action that gathers one OracleAction per instance and reports where
 * it was found.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.util.Nameable;

public interface OracleClusterAction extends Comparable, Nameable, SafeFileNameable {
  void addInstanceAction(OracleAction oracleAction);
  boolean isFoundInASH();
  boolean isFoundInAWR();
  boolean isFoundInVDollarTables();
  OracleAction getInstanceAction(OracleInstance oracleInstance);
}
