package gw.api.system;

public class PLLoggerCategory extends com.elnovio.pl.system.logging.PLLoggerCategory {
  /**
   * Empty on purpose; calling it loads the class and runs the inherited static initializer.
   */
  public static void load() {
    // calling this forces the static initializer to run
  }
}
