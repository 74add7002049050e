/*
 * Maps the inFrame request parameter to one of a fixed set of RenderFrame constants. Each constant
 * passes itself and its name to the TypeSafeKey constructor along with the shared _types map, and
 * getFrameByName looks frames up by name in that same map. getFrame falls back to FRAMESET when
 * there is no request or the parameter is empty.
 */
package com.elnovio.pl.web.render;

import com.elnovio.commons.util.TypeSafeKey;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;

import gw.pl.util.ArgCheck;

import java.util.HashMap;

import org.apache.axis.utils.StringUtils;

/*
 * Represents the frame requested by the user
 */
@SuppressWarnings("StaticVariableOnlyAssignedInInitializer")
public class RenderFrame extends TypeSafeKey {

  /**
   * Must be declared before the constants, because static initializers run in textual order and
   * each constant's constructor receives this map.
   */
  private static HashMap _types = new HashMap();
  public static final String FRAME_REQUEST_PARAM = "inFrame";

  public static RenderFrame FRAMESET = new RenderFrame("frameset");
  public static RenderFrame MAIN_FRAME = new RenderFrame("mainframe");
  public static RenderFrame SPELL_CHECK_FRAME = new RenderFrame("scframe");
  public static RenderFrame BLANK_FRAME = new RenderFrame("blank");
  public static RenderFrame LOCATION_INSPECTOR = new RenderFrame("locinfo");
  public static RenderFrame PCFFILE_INSPECTOR = new RenderFrame("pcffile");
  public static RenderFrame WIDGET_INSPECTOR = new RenderFrame("widget");
  public static RenderFrame JS_INSPECTOR = new RenderFrame("jsinspector");
  public static final RenderFrame RECORDER = new RenderFrame("recorder");
  public static RenderFrame ABOUT = new RenderFrame("about");
  public static RenderFrame SPECIAL = new RenderFrame("special");

  /**
   * A blank name fails the ArgCheck, and a name with no constant throws IllegalStateException.
   */
  static RenderFrame getFrameByName(String name) {
    ArgCheck.nonBlank(name, "name");
    RenderFrame frame = (RenderFrame) _types.get(name);
    if (frame == null) {
      throw new IllegalStateException("Unknown frame: " + name);
    }
    return frame;
  }

  public static RenderFrame getFrame(WebRequestWrapper request) {
    if (request == null) {
      return FRAMESET;
    }
    String frameToRender = request.getParameterValue(FRAME_REQUEST_PARAM);
    if (StringUtils.isEmpty(frameToRender)) {
      return FRAMESET;
    }
    return getFrameByName(frameToRender);
  }

  /**
   * Private, so the only frames that exist are the constants declared here.
   */
  private RenderFrame(Object keyData) {
    super(_types, keyData); 
  }
}
