/*
 * Adds to the instance contract a build step that takes starting DBMSCounters, and a getter that
 * returns DBMSCounters.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSCounters;

public interface TimeBasedOracleInstance extends OracleInstance {
    void buildObjectsFromASH(DBMSCounters initialDBMSCounters);

    DBMSCounters getDiffDBMSCounters();
}
