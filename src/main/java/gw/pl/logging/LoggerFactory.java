package gw.pl.logging;

import org.apache.log4j.Appender;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.PropertyConfigurator;

import java.io.File;

/**
 * Makes platform loggers and configures the logging backend (log4j).
 */
public final class LoggerFactory {

  /**
   * Volatile so isConfigured, which is not synchronized, sees the flag set by the synchronized
   * configure methods.
   */
  private static volatile boolean _configured;

  private LoggerFactory() {
  }

  /**
   * Returns the registered category of that name, or a new logger for it.
   */
  public static Logger getLogger(String name) {
    Logger category = LoggerCategory.forName(name);
    // Unregistered names get a new LoggerImpl on every call, and it is not added to the
    // categories.
    return category != null ? category : new LoggerImpl(name);
  }

  public static Logger getLogger(String name, String subCategory) {
    // For example, ("Messaging", "Performance") looks up "Messaging.Performance" and returns the
    // registered MESSAGING_PERF.
    return getLogger(name + "." + subCategory);
  }

  public static Logger getLogger(org.slf4j.Logger parent, String subCategory) {
    return getLogger(parent.getName(), subCategory);
  }

  public static Logger getLogger(Class<?> cls) {
    return getLogger(cls.getName());
  }

  /**
   * Adds the appender to the log4j logger and returns it.
   */
  public static org.apache.log4j.Logger getLogger(org.apache.log4j.Logger logger, Appender appender) {
    logger.addAppender(appender);
    return logger;
  }

  /**
   * True once logging was configured by this factory or log4j has appenders on its root logger.
   */
  public static boolean isConfigured() {
    // Also true when log4j was set up outside this factory and its root logger already has
    // appenders.
    return _configured || LogManager.getRootLogger().getAllAppenders().hasMoreElements();
  }

  /**
   * Configures a console appender at INFO level.
   */
  public static synchronized void configureDefault() {
    // Each call adds another console appender to the root logger.
    BasicConfigurator.configure();
    LogManager.getRootLogger().setLevel(Level.INFO);
    _configured = true;
  }

  /**
   * Configures logging from a log4j properties file; the default configuration is used when the file
   * is missing.
   */
  public static synchronized void configure(File propertiesFile) {
    if (propertiesFile == null || !propertiesFile.isFile()) {
      configureDefault();
      return;
    }
    // Reset first so appenders and levels from an earlier configuration do not stay active
    // alongside the file's.
    LogManager.resetConfiguration();
    PropertyConfigurator.configure(propertiesFile.getAbsolutePath());
    _configured = true;
  }

  public static void setLevel(String loggerName, Level level) {
    org.apache.log4j.Logger.getLogger(loggerName).setLevel(level);
  }
}
