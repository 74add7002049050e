package com.elnovio.pl.system.gosu;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.Languages;

/**
 * Provides access to the DisplayKey translation facilities in scripts.
 */
public class DisplayKeyLibrary {
  private static DisplayKeyLibrary g_instance;

  private DisplayKeyLibrary() {
  }

  /**
   * The lazy init is unsynchronized, so racing threads may each build an instance; the class has
   * no state, so it makes no difference.
   */
  public static DisplayKeyLibrary instance() {
    if (g_instance == null) {
      g_instance = new DisplayKeyLibrary();
    }
    return g_instance;
  }
                           
  /** Given a msg key (e.g. "web.FooScreen.title"), this method looks
   * in the properties for a corresponding string value.
   * Returns "" for a null key.
   */
  public String getDisplayKeyValue(String key) {
    // A null key gives an empty string rather than a failed lookup, so scripts can pass unset
    // keys.
    if (key == null) {
      return "";
    }
    Languages locales = PLDependencies.getLanguages();
    return locales.getProperty(key);
  }

  /** Given a msg key (e.g. "web.FooScreen.titleParam0"), this method looks
   * in the properties for a corresponding string value, formatted with the given arguments.
   * Returns "" for a null key.
   */
  public String getDisplayKeyValue(String key, Object[] args) {
    // As with the one-argument form, a null key returns an empty string and args are ignored.
    if (key == null) {
      return "";
    }
    Languages locales = PLDependencies.getLanguages();
    return locales.getProperty(key, args);
  }

}
