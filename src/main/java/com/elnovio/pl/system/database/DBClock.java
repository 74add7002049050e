package com.elnovio.pl.system.database;

import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.util.SystemClock;

import gw.pl.exception.GWLifecycleException;

import java.util.Date;

/**
 * The database implementation of {@link com.elnovio.pl.system.util.SystemClock}. The clock
 * returns the current time adjusted to the database clock and rounds it through the database
 * support, if there is one.
 */
public class DBClock implements SystemClock, ImInUrData {

  /**
   * How many ms difference between DB clock and system clock is acceptable?
   */
  private static final long MAX_ALLOWABLE_DB_OFFSET = 1740000L;

  private long _dbMillisOffset = 0;

  private DBClock() {
  }

  public static void init() {
    PLDependencies.setSystemClock(new DBClock());
  }

  /**
   * @return The database time.
   */
  @Override
  public Date getDateTime() {
    return new Date(currentTimeMillis());
  }

  @Override
  public long currentTimeMillis() {
    // The offset is applied before rounding, so rounding works on the database-aligned time rather
    // than on the local time.
    long t = System.currentTimeMillis() + _dbMillisOffset;
    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
    return (dbSupport == null) ? t : dbSupport.roundDateTime(t);
  }

  @Override
  public void start() throws GWLifecycleException {
    syncClock();
  }

  /**
   * Sync the clock with the database
   */
  @Override
  public void preUpgradeStart() throws Exception {
    syncClock();
  }

  /**
   * Sync the clock with the database
   */
  private void syncClock() {
    Date dbNow = DatabaseDependencies.getDatabase().getCurrentTimeFromDatabase();
    Date localNow = new Date();
    // Positive when the database clock is ahead of this server. The pair of reads is not atomic,
    // so query latency ends up in the offset.
    _dbMillisOffset = dbNow.getTime() - localNow.getTime();
    // Large skew only produces a warning. The offset is still applied, so the clock follows the
    // database regardless of the difference.
    if (Math.abs(_dbMillisOffset) > MAX_ALLOWABLE_DB_OFFSET) {
      PLLoggerCategory.SERVER_RUNLEVEL.warn("Difference of between database clock and server (this) clock greater than " + MAX_ALLOWABLE_DB_OFFSET + ".");
    }

    PLLoggerCategory.SERVER_RUNLEVEL.debug("Adjusted server clock " +
      (_dbMillisOffset < 0 ? "backward" : "forward") + " by " +
      formatDuration(_dbMillisOffset) + " to match the database clock.");
  }

  @Override
  public void stop() throws Exception {
  }

  public static String formatDuration(long millis) {
    if (millis < 0) {
      millis = -millis;
    }

    // Sub-second remainders are truncated, and the int cast limits inputs to about 24 days of
    // whole seconds. Example: 90061500 ms gives "1 day 1 hour 1 minute 1 second".
    int secs = (int) (millis / 1000);
    int mins = (secs / 60) % 60;
    int hrs = (secs / 3600) % 24;
    int days = secs / 86400;
    secs %= 60;

    StringBuilder buf = new StringBuilder();
    if (days > 0) {
      buf.append(days + (days > 1 ? " days " : " day "));
    }
    if (hrs > 0) {
      buf.append(hrs + (hrs > 1 ? " hours " : " hour "));
    }
    if (mins > 0) {
      buf.append(mins + (mins > 1 ? " minutes " : " minute "));
    }
    buf.append(secs + (secs != 1 ? " seconds" : " second"));

    // Milliseconds are shown only when the whole value is under a second. Example: 250 gives "0
    // seconds [250ms]".
    if (millis < 1000) {
      buf.append(" [" + millis + "ms]");
    }

    return buf.toString();
  }
}
