/*
 * Checked exception declared by the IScmAdapter operations.
 */
package gw.api.scm;

import gw.pl.util.ExceptionUtil;

public class ScmAdapterException extends Exception {

  public ScmAdapterException(String message) {
    super(message);
  }

  public ScmAdapterException(Throwable cause) {
    // Takes its message from the cause ExceptionUtil.findExceptionCause locates, while keeping the
    // given throwable as the cause.
    super(ExceptionUtil.findExceptionCause(cause).getMessage(), cause);
  }

  public ScmAdapterException(String message, Throwable cause) {
    super(message, cause);
  }
}
