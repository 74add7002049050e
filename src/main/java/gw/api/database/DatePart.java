/*
 * Seven date and time fields, from year down to second.
 */
package gw.api.database;

public enum DatePart {
  YEAR, MONTH, DAY_OF_MONTH, DAY_OF_WEEK, HOUR, MINUTE, SECOND
}
