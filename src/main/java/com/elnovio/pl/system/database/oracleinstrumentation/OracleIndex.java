/*
 * Index contract that adds the owning table and a way to record the queries using the index.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public interface OracleIndex extends OraclePersistedIndex
{
  OracleTable getTable();

  void addAccessingQuery( OracleQuery oracleQuery );
}
