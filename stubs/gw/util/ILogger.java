// Stand-in for the scripting language's runtime (not the maker's code): a logger the runtime writes through.
package gw.util;

public interface ILogger {
  void debug(Object o);
  void debug(Object o, Throwable t);
  boolean isDebugEnabled();
  void info(Object o);
  void info(Object o, Throwable t);
  boolean isInfoEnabled();
  void warn(Object o);
  void warn(Object o, Throwable t);
  void error(Object o);
  void error(Object o, Throwable t);
}
