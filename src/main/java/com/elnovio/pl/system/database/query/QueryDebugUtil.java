/*
 * Sends executed SQL text to an optional process-wide hook and, when the flag is set, writes an
 * info line with the SQL and its bind values to the server database log category. Both logSQL
 * overloads feed the hook before they check the flag.
 */
package com.elnovio.pl.system.database.query;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.util.List;

public final class QueryDebugUtil {
  public interface SQLLogger {
    public void log(String sql);
  }

  /**
   * Null until setLOGGER installs a hook; while null, only the flag-driven log line can be
   * written.
   */
  private static SQLLogger LOGGER = null;

  public static void setLOGGER(SQLLogger LOGGER) {
    QueryDebugUtil.LOGGER = LOGGER;
  }

  private QueryDebugUtil() {
  }

  public static void logSQL(boolean shouldWriteToLog, CharSequence sql, List<ADTValuePair> values) {
    if (LOGGER != null) {
      LOGGER.log(sql.toString());
    }
    if (shouldWriteToLog) {
      final StringBuilder sqlInfoString = new StringBuilder("Executing sql = ");
      sqlInfoString.append(sql).append(" [");
      boolean first = true;
      // Joins each pair's toString with commas, so two values give "[a, b]" and an empty list
      // gives "[]".
      for (final ADTValuePair pair : values) {
        if (first) {
          first = false;
        } else {
          sqlInfoString.append(", ");
        }
        sqlInfoString.append(pair.toString());
      }
      sqlInfoString.append("]");

      PLLoggerCategory.SERVER_DATABASE.info(sqlInfoString.toString());
    }
  }

  public static void logSQL(boolean shouldWriteToLog, CharSequence sql, String values) {
    if (LOGGER != null) {
      LOGGER.log(sql.toString());
    }
    if (shouldWriteToLog) {
      final StringBuilder sqlInfoString = new StringBuilder("Executing sql = ");
      sqlInfoString.append(sql).append(" [").append(values).append("]");

      PLLoggerCategory.SERVER_DATABASE.info(sqlInfoString.toString());
    }
  }
}
