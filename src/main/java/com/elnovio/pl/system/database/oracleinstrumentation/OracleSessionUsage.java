/*
 * Holds four session counts given at construction and never changed: the maximum, the warning
 * level, the current count and the highwater mark.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class OracleSessionUsage {

  private Integer _sessionsMax;
  private Integer _sessionsWarning;
  private Integer _sessionsCurrent;
  private Integer _sessionsHighwater;

  /**
   * Values are stored as given, nulls included, and no order between them is checked.
   */
  public OracleSessionUsage(Integer sessionsMax, Integer sessionsWarning, Integer sessionsCurrent, Integer sessionsHighwater) {
    _sessionsMax = sessionsMax;
    _sessionsWarning = sessionsWarning;
    _sessionsCurrent = sessionsCurrent;
    _sessionsHighwater = sessionsHighwater;
  }

  public Integer getSessionsMax() {
    return _sessionsMax;
  }

  public Integer getSessionsWarning() {
    return _sessionsWarning;
  }

  public Integer getSessionsCurrent() {
    return _sessionsCurrent;
  }

  public Integer getSessionsHighwater() {
    return _sessionsHighwater;
  }
}
