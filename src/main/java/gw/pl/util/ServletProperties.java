package gw.pl.util;

import java.io.File;

/**
 * Holds the web application's root and temp directories, set when the servlet context starts.
 */
public final class ServletProperties {
  /**
   * Volatile so a value set at context start is seen by request threads.
   */
  private static volatile File _webappContextRootDir;
  private static volatile File _webappContextTempDir;

  private ServletProperties() {
  }

  public static File getWebappContextRootDir() {
    return _webappContextRootDir;
  }

  public static void setWebappContextRootDir(File dir) {
    _webappContextRootDir = dir;
  }

  /**
   * The servlet container's temp dir, or the system temp dir when none was set.
   */
  public static File getWebappContextTempDir() {
    // Read once so the null check and the return see the same value.
    File dir = _webappContextTempDir;
    return dir != null ? dir : new File(System.getProperty("java.io.tmpdir"));
  }

  public static File getSystemTempDir() {
    return new File(System.getProperty("java.io.tmpdir"));
  }

  public static void setWebappContextTempDir(File dir) {
    _webappContextTempDir = dir;
  }
}
