package gw.plugin.util;

import com.elnovio.pl.system.integration.plugins.CurrentUserImpl;

/**
 * Static methods for obtaining the CurrentUser implementation.
 */
public class CurrentUserUtil {
  private CurrentUserUtil() {
  }

  /**
   * Each call delegates to CurrentUserImpl.getInstance(); no instance is held here.
   */
  public static CurrentUser getCurrentUser() {
    return CurrentUserImpl.getInstance();
  }
}
