/*
 * Four time units, days down to milliseconds, published to Gosu.
 */
package gw.api.database;

import gw.lang.PublishInGosu;

@PublishInGosu
public enum DateDiffPart {
  DAYS,
  HOURS,
  SECONDS,
  MILLISECONDS;
}
