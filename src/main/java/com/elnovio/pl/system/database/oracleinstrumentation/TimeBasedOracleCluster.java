/*
 * Adds one build step, buildObjectsFromV$SQL, to the cluster contract; it takes no arguments and
 * returns nothing.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public interface TimeBasedOracleCluster extends OracleCluster {
    void buildObjectsFromV$SQL();
}
