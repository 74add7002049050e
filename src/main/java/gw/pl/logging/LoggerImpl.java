/*
 * Adapts the platform Logger interface onto one slf4j logger, forwarding every level check and log
 * call unchanged to the delegate fixed at construction. Appender management bypasses slf4j and
 * works on the log4j logger that shares the delegate's name, so events reach such an appender only
 * when slf4j output is routed to log4j. Apart from the delegate, instances hold no state. Any
 * number of them can wrap the same name, and they all share the single log4j logger that log4j
 * keeps for it.
 */
package gw.pl.logging;

import org.apache.log4j.Appender;
import org.slf4j.Marker;

/**
 * Logger that hands every call to an slf4j logger. Appenders are added to the log4j logger of the
 * same name.
 */
public class LoggerImpl implements Logger {
  /**
   * Set once by a constructor and never replaced. Every method reads it, and its name also picks
   * the log4j logger that addAppender and removeAppender change.
   */
  private final org.slf4j.Logger _delegate;

  /**
   * Resolves the slf4j logger by name through the slf4j factory. LoggerFactory.getLogger takes
   * this path when no registered category has the name.
   */
  public LoggerImpl(String name) {
    this(org.slf4j.LoggerFactory.getLogger(name));
  }

  /**
   * Wraps an slf4j logger the caller already holds. A null delegate is not checked here and first
   * fails on the first call that reads it.
   */
  public LoggerImpl(org.slf4j.Logger delegate) {
    _delegate = delegate;
  }

  /**
   * Returns the same slf4j instance on every call, the one all the logging methods below forward
   * to.
   */
  public org.slf4j.Logger getDelegate() {
    return _delegate;
  }

  public void addAppender(Appender appender) {
    // Looks up the log4j logger by name on each call instead of caching it. log4j keeps one logger
    // per name, so the appender is shared by every logger of that name. Through log4j's default
    // additivity, it also receives events logged under child names.
    org.apache.log4j.Logger.getLogger(getName()).addAppender(appender);
  }

  public void removeAppender(Appender appender) {
    // Works on the same log4j logger that addAppender uses, so it also removes an appender that
    // other code attached to that name, for example through LoggerFactory.getLogger(log4jLogger,
    // appender).
    org.apache.log4j.Logger.getLogger(getName()).removeAppender(appender);
  }

  @Override
  public String getName() {
    // The name is the delegate's slf4j name, which is also the key for the log4j lookups above.
    return _delegate.getName();
  }

  @Override
  public String toString() {
    // Prints as the bare name; for example, new LoggerImpl("a.b") prints as a.b.
    return getName();
  }

  @Override
  public boolean isTraceEnabled() {
    // The answer comes straight from the delegate with no caching here, so a level change made in
    // the backend shows up on the next call.
    return _delegate.isTraceEnabled();
  }

  @Override
  public void trace(String msg) {
    // The text goes on as is; this class adds no formatting of its own.
    _delegate.trace(msg);
  }

  @Override
  public void trace(String msg, Object arg1) {
    // The one- and two-argument overloads let slf4j fill {} placeholders without a varargs array;
    // for example, trace("id {}", 7) logs id 7.
    _delegate.trace(msg, arg1);
  }

  @Override
  public void trace(String msg, Object arg1, Object arg2) {
    _delegate.trace(msg, arg1, arg2);
  }

  @Override
  public void trace(String msg, Object... args) {
    // The array is passed on as the varargs parameter, not wrapped again, so each element of the
    // caller's Object[] reaches slf4j as a separate argument.
    _delegate.trace(msg, args);
  }

  @Override
  public void trace(String msg, Throwable t) {
    // The exception stays apart from message formatting, so slf4j can log it with its stack trace.
    _delegate.trace(msg, t);
  }

  @Override
  public boolean isTraceEnabled(Marker marker) {
    // Marker variants forward the marker untouched. Whether it filters or tags events is up to the
    // backend.
    return _delegate.isTraceEnabled(marker);
  }

  @Override
  public void trace(Marker marker, String msg) {
    _delegate.trace(marker, msg);
  }

  @Override
  public void trace(Marker marker, String msg, Object arg2) {
    _delegate.trace(marker, msg, arg2);
  }

  @Override
  public void trace(Marker marker, String msg, Object arg2, Object arg3) {
    _delegate.trace(marker, msg, arg2, arg3);
  }

  @Override
  public void trace(Marker marker, String msg, Object... args) {
    _delegate.trace(marker, msg, args);
  }

  @Override
  public void trace(Marker marker, String msg, Throwable t) {
    _delegate.trace(marker, msg, t);
  }

  @Override
  public boolean isDebugEnabled() {
    return _delegate.isDebugEnabled();
  }

  @Override
  public void debug(String msg) {
    _delegate.debug(msg);
  }

  @Override
  public void debug(String msg, Object arg1) {
    _delegate.debug(msg, arg1);
  }

  @Override
  public void debug(String msg, Object arg1, Object arg2) {
    _delegate.debug(msg, arg1, arg2);
  }

  @Override
  public void debug(String msg, Object... args) {
    // Same rules as the trace group: exactly one delegate call per method, with no filtering or
    // formatting in this class.
    _delegate.debug(msg, args);
  }

  @Override
  public void debug(String msg, Throwable t) {
    _delegate.debug(msg, t);
  }

  @Override
  public boolean isDebugEnabled(Marker marker) {
    return _delegate.isDebugEnabled(marker);
  }

  @Override
  public void debug(Marker marker, String msg) {
    _delegate.debug(marker, msg);
  }

  @Override
  public void debug(Marker marker, String msg, Object arg2) {
    _delegate.debug(marker, msg, arg2);
  }

  @Override
  public void debug(Marker marker, String msg, Object arg2, Object arg3) {
    _delegate.debug(marker, msg, arg2, arg3);
  }

  @Override
  public void debug(Marker marker, String msg, Object... args) {
    _delegate.debug(marker, msg, args);
  }

  @Override
  public void debug(Marker marker, String msg, Throwable t) {
    _delegate.debug(marker, msg, t);
  }

  @Override
  public boolean isInfoEnabled() {
    // Callers can test this before building costly info arguments.
    return _delegate.isInfoEnabled();
  }

  @Override
  public void info(String msg) {
    _delegate.info(msg);
  }

  @Override
  public void info(String msg, Object arg1) {
    _delegate.info(msg, arg1);
  }

  @Override
  public void info(String msg, Object arg1, Object arg2) {
    _delegate.info(msg, arg1, arg2);
  }

  @Override
  public void info(String msg, Object... args) {
    _delegate.info(msg, args);
  }

  @Override
  public void info(String msg, Throwable t) {
    _delegate.info(msg, t);
  }

  @Override
  public boolean isInfoEnabled(Marker marker) {
    return _delegate.isInfoEnabled(marker);
  }

  @Override
  public void info(Marker marker, String msg) {
    _delegate.info(marker, msg);
  }

  @Override
  public void info(Marker marker, String msg, Object arg2) {
    _delegate.info(marker, msg, arg2);
  }

  @Override
  public void info(Marker marker, String msg, Object arg2, Object arg3) {
    _delegate.info(marker, msg, arg2, arg3);
  }

  @Override
  public void info(Marker marker, String msg, Object... args) {
    _delegate.info(marker, msg, args);
  }

  @Override
  public void info(Marker marker, String msg, Throwable t) {
    _delegate.info(marker, msg, t);
  }

  @Override
  public boolean isWarnEnabled() {
    return _delegate.isWarnEnabled();
  }

  @Override
  public void warn(String msg) {
    _delegate.warn(msg);
  }

  @Override
  public void warn(String msg, Object arg1) {
    _delegate.warn(msg, arg1);
  }

  /**
   * warn declares its varargs overload before the two-argument one. Declaration order has no
   * effect, because Java picks an overload only by argument count and static types.
   */
  @Override
  public void warn(String msg, Object... args) {
    _delegate.warn(msg, args);
  }

  @Override
  public void warn(String msg, Object arg1, Object arg2) {
    _delegate.warn(msg, arg1, arg2);
  }

  @Override
  public void warn(String msg, Throwable t) {
    _delegate.warn(msg, t);
  }

  @Override
  public boolean isWarnEnabled(Marker marker) {
    return _delegate.isWarnEnabled(marker);
  }

  @Override
  public void warn(Marker marker, String msg) {
    _delegate.warn(marker, msg);
  }

  @Override
  public void warn(Marker marker, String msg, Object arg2) {
    _delegate.warn(marker, msg, arg2);
  }

  @Override
  public void warn(Marker marker, String msg, Object arg2, Object arg3) {
    _delegate.warn(marker, msg, arg2, arg3);
  }

  @Override
  public void warn(Marker marker, String msg, Object... args) {
    _delegate.warn(marker, msg, args);
  }

  @Override
  public void warn(Marker marker, String msg, Throwable t) {
    _delegate.warn(marker, msg, t);
  }

  @Override
  public boolean isErrorEnabled() {
    return _delegate.isErrorEnabled();
  }

  @Override
  public void error(String msg) {
    _delegate.error(msg);
  }

  @Override
  public void error(String msg, Object arg1) {
    _delegate.error(msg, arg1);
  }

  @Override
  public void error(String msg, Object arg1, Object arg2) {
    _delegate.error(msg, arg1, arg2);
  }

  @Override
  public void error(String msg, Object... args) {
    _delegate.error(msg, args);
  }

  @Override
  public void error(String msg, Throwable t) {
    // This overload is chosen at compile time when the second argument's static type is Throwable.
    _delegate.error(msg, t);
  }

  @Override
  public boolean isErrorEnabled(Marker marker) {
    return _delegate.isErrorEnabled(marker);
  }

  @Override
  public void error(Marker marker, String msg) {
    _delegate.error(marker, msg);
  }

  @Override
  public void error(Marker marker, String msg, Object arg2) {
    _delegate.error(marker, msg, arg2);
  }

  @Override
  public void error(Marker marker, String msg, Object arg2, Object arg3) {
    _delegate.error(marker, msg, arg2, arg3);
  }

  @Override
  public void error(Marker marker, String msg, Object... args) {
    _delegate.error(marker, msg, args);
  }

  @Override
  public void error(Marker marker, String msg, Throwable t) {
    // Last of the forwarding methods. Any method added to Logger needs a matching delegate call
    // here, unless the interface gives it a default, or this class stops compiling as an
    // implementation.
    _delegate.error(marker, msg, t);
  }
}
