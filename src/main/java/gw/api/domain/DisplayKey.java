/*
 * Static, non-instantiable Gosu front to the display-key library singleton. It looks up localized
 * text by key name, by typed key, or by key name with format arguments.
 */
package gw.api.domain;

import com.elnovio.pl.system.gosu.DisplayKeyLibrary;

import gw.lang.PublishInGosu;

@PublishInGosu
public class DisplayKey {
  private DisplayKey() {}

  public static String getDisplayKeyValue(String key) {
    return DisplayKeyLibrary.instance().getDisplayKeyValue(key);
  }
  
  /**
   * Unwraps the typed key to its string name and then does the same lookup as the String overload.
   */
  public static String getDisplayKeyValue(com.elnovio.pl.system.locale.DisplayKey key) {
    return DisplayKeyLibrary.instance().getDisplayKeyValue(key.getKey());    
  }
  
  public static String getDisplayKeyValue(String key, Object... args) {
    return DisplayKeyLibrary.instance().getDisplayKeyValue(key, args);
  }
}
