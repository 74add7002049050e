// Stand-in for the scripting language's runtime (not the maker's code): what the command line started.
package gw.lang.cli;

import java.io.File;

public class CommandLineAccess {
  private static File _currentProgram;

  private CommandLineAccess() {
  }

  /** The program file the command line ran, or the working directory when none was set. */
  public static File getCurrentProgram() {
    return _currentProgram != null ? _currentProgram : new File(System.getProperty("user.dir"), ".").getAbsoluteFile();
  }

  public static void setCurrentProgram(File program) {
    _currentProgram = program;
  }
}
