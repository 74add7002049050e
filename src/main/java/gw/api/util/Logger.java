/*
 * Deprecated static facade over SLF4J logging. It exposes a few fixed category loggers and
 * resolves other names to a registered category or a freshly wrapped SLF4J logger. The remaining
 * methods forward message logging and level checks to the contextual logger of the current
 * execution session. No state is kept here.
 */
package gw.api.util;

import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.rule.ExecutionSessionUtil;

import gw.lang.PublishInGosu;
import gw.pl.logging.LoggerCategory;
import gw.pl.logging.LoggerImpl;

import org.slf4j.LoggerFactory;

/**
 * Simple wrapper class for org.slf4j.Logger
 */
@Deprecated
@PublishInGosu
public class Logger {

  public static final org.slf4j.Logger ASSIGNMENT = PLLoggerCategory.ASSIGNMENT;
  public static final org.slf4j.Logger ARCHIVING = PLLoggerCategory.ARCHIVING;
  public static final org.slf4j.Logger GEODATA = PLLoggerCategory.GEODATA;
  public static final org.slf4j.Logger DOCUMENT = PLLoggerCategory.DOCUMENT;
  public static final org.slf4j.Logger TEST = PLLoggerCategory.TEST;

  /**
   * Returns a logger for the specified logger category name.
   */
  public static org.slf4j.Logger forCategory(String loggerName) {
    // A registered category for this name takes precedence. Only when none exists is a new
    // LoggerImpl created around the SLF4J logger of the same name, so unregistered names still get
    // a logger.
    Object logger = LoggerCategory.forName(loggerName);
    if (logger == null) {
      logger = new LoggerImpl(LoggerFactory.getLogger(loggerName));
    }
    return (org.slf4j.Logger) logger;
  }

  /**
   * Returns a logger for the specified sub-category (sub-name) for the given logger.  
   */
  public static org.slf4j.Logger forCategory(org.slf4j.Logger logger, String subCategory) {
    // Builds a dotted child name and resolves it through the name lookup. For example, a logger
    // named "a.b" with sub-category "c" resolves "a.b.c".
    return Logger.forCategory(logger.getName() + "." + subCategory);
  }

  /**
  * Logs an info message to the contextual logger of the current execution session.
  */
  public static void logInfo(String strMessage) {
    // The contextual logger is looked up again on every call, so output follows whichever
    // execution session is current at that moment.
    ExecutionSessionUtil.getContextualLogger().info(strMessage);
  }

  public static boolean isInfoEnabled() {
    return ExecutionSessionUtil.getContextualLogger().isInfoEnabled();
  }

  public static void logTrace(String strMessage){
    ExecutionSessionUtil.getContextualLogger().trace(strMessage);
  }

  public static boolean isTraceEnabled() {
    return ExecutionSessionUtil.getContextualLogger().isTraceEnabled();
  }

  public static void logDebug(String strMessage){
    ExecutionSessionUtil.getContextualLogger().debug(strMessage);
  }

  public static boolean isDebugEnabled() {
    return ExecutionSessionUtil.getContextualLogger().isDebugEnabled();
  }

  public static void logWarning(String strMessage){
    ExecutionSessionUtil.getContextualLogger().warn(strMessage);
  }

  public static void logError(String strMessage){
    ExecutionSessionUtil.getContextualLogger().error(strMessage);
  }

  public static void logError(String strMessage,Throwable throwable){
    ExecutionSessionUtil.getContextualLogger().error(strMessage, throwable);
  }

}
