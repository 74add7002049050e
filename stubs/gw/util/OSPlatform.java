// Stand-in for the scripting language's runtime (not the maker's code): tells the operating system.
package gw.util;

public class OSPlatform {
  private static final String OS = System.getProperty("os.name", "").toLowerCase();

  private OSPlatform() {
  }

  public static boolean isWindows() {
    return OS.startsWith("windows");
  }

  public static boolean isLinux() {
    return OS.startsWith("linux");
  }

  public static boolean isMac() {
    return OS.startsWith("mac");
  }
}
