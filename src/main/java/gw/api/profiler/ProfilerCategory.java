/*
 * Fixed set of profiler categories, each holding a display Color given in its constant and
 * returned unchanged by getColor; the time accountant charges frame time to these categories.
 */
package gw.api.profiler;

import java.awt.Color;

public enum ProfilerCategory {
  Database    (new Color(0x41, 0x69, 0xe1)),  //  royalblue
  Rule        (new Color(0x1e, 0x90, 0xff)),  //  dodgerblue
  Plugin      (new Color(0x00, 0xbf, 0xff)),  //  deepskyblue
  Integration (new Color(0x87, 0xce, 0xff)),  //  skyblue1
  Web         (new Color(0x46, 0x82, 0xb4)),  //  steelblue
  Other       (new Color(0xb0, 0xc4, 0xde));  //  lightsteelblue

  private final Color _color;

  private ProfilerCategory(Color color) {
    _color = color;
  }

  public Color getColor() {
    return _color;
  }
}
