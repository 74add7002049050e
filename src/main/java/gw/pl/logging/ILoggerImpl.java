/*
 * Adapts ILogger to an SLF4J logger: each call forwards to the same-level method of the wrapped
 * logger, turning the message object into a string first.
 */
package gw.pl.logging;

import gw.util.ILogger;

/**
 * Lets the language runtime write through a platform logger.
 */
public class ILoggerImpl implements ILogger {
  private final org.slf4j.Logger _logger;

  public ILoggerImpl(org.slf4j.Logger logger) {
    _logger = logger;
  }

  /**
   * String.valueOf writes a null message as "null" instead of throwing.
   */
  public void debug(Object o) {
    _logger.debug(String.valueOf(o));
  }

  /**
   * The throwable goes to SLF4J as is, so its stack trace is logged with the message.
   */
  public void debug(Object o, Throwable t) {
    _logger.debug(String.valueOf(o), t);
  }

  public boolean isDebugEnabled() {
    return _logger.isDebugEnabled();
  }

  public void info(Object o) {
    _logger.info(String.valueOf(o));
  }

  public void info(Object o, Throwable t) {
    _logger.info(String.valueOf(o), t);
  }

  public boolean isInfoEnabled() {
    return _logger.isInfoEnabled();
  }

  public void warn(Object o) {
    _logger.warn(String.valueOf(o));
  }

  public void warn(Object o, Throwable t) {
    _logger.warn(String.valueOf(o), t);
  }

  public void error(Object o) {
    _logger.error(String.valueOf(o));
  }

  public void error(Object o, Throwable t) {
    _logger.error(String.valueOf(o), t);
  }
}
