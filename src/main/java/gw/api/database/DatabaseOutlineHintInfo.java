/*
 * Holds one hint row of a stored outline, as readHints in DatabaseOutlineInfo reads it: node,
 * stage, join position and hint text.
 */
package gw.api.database;

import java.io.Serializable;

/**
 * One hint of a stored Oracle outline.
 */
public class DatabaseOutlineHintInfo implements Serializable {
  /**
   * readHints fills these with BigDecimal values, or null for null columns.
   */
  private final Number _node;
  private final Number _stage;
  private final Number _joinPos;
  private final String _hint;

  public DatabaseOutlineHintInfo(Number node, Number stage, Number joinPos, String hint) {
    _node = node;
    _stage = stage;
    _joinPos = joinPos;
    _hint = hint;
  }

  public Number getNode() {
    return _node;
  }

  public Number getStage() {
    return _stage;
  }

  public Number getJoinPos() {
    return _joinPos;
  }

  public String getHint() {
    return _hint;
  }
}
