/*
 * Unchecked database-layer exception whose constructors all reduce to one message-and-cause form,
 * localizing a display key with or without arguments and a cause. It also holds a flag telling the
 * UI whether to show its message, off unless set, and a hook that reports whether the failure is a
 * deadlock or lock timeout.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.RootCauseToRender;

import java.sql.SQLException;

/**
 * This is a generic exception that other database layer methods should wrap native SQLException exceptions with.
 */
public class DBException extends RuntimeException implements RootCauseToRender {

  public static final DisplayKey Nested = PLDisplayKeys.Java_Database_Nested;
  public static final DisplayKey MappingException = PLDisplayKeys.Java_Database_MappingException;
  public static final DisplayKey UnsupportedFieldType = PLDisplayKeys.Java_Database_UnsupportedFieldType;
  public static final DisplayKey UnsupportedNullType = PLDisplayKeys.Java_Database_UnsupportedNullType;

  private boolean _renderExceptionMessageOnUI = false;

  public DBException(String message, Throwable cause) {
    super(message, cause);
  }

  public DBException(String message) {
    this(message, null);
  }

  public DBException(DisplayKey message) {
    this(message.localize());
  }

  public DBException(DisplayKey message, Throwable cause) {
    this(message.localize(), cause);
  }

  public DBException(DisplayKey message, Object... msgArgs) {
    this(message, msgArgs, null);
  }

  public DBException(DisplayKey message, Object[] msgArgs, Throwable cause) {
    this(message.localize(msgArgs), cause);
  }

  public DBException(SQLException cause) {
    // Wraps an SQL exception by localizing the nested-error key with the SQL exception's string
    // form as its single argument, and keeps it as the cause.
    this(Nested, new String[]{cause.toString()}, cause);
  }

  /**
   * False here; the deadlock, lock-not-found and lock-timeout subclasses return true.
   */
  public boolean isDeadlockOrLockTimeOutException() {
    return false;
  }

  public boolean renderExceptionMessageOnUI() {
    return _renderExceptionMessageOnUI;
  }

  public void setRenderExceptionMessageOnUI(boolean renderExceptionMessageOnUI) {
    _renderExceptionMessageOnUI = renderExceptionMessageOnUI;
  }
}
