/*
 * Contract for counter snapshots that compute their difference from an earlier snapshot.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public interface DBMSCounters {
  DBMSCounters getDiffs (DBMSCounters previousCounters);
}
