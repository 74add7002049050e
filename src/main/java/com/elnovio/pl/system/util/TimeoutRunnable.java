/*
 * Base for work that TimeoutUtil runs on its own thread. Subclasses put results in the protected
 * return fields, any throwable is kept for the caller, and the waiting side sets the timed-out
 * flag.
 */
package com.elnovio.pl.system.util;

public abstract class TimeoutRunnable implements Runnable
{
  protected Object _returnObject;
  protected int _returnInt;
  protected boolean _returnBoolean;
  protected Throwable _throwable;
  /**
   * The waiting thread sets this when its wait ends while the worker is still alive.
   */
  protected boolean _timedOut = false;

  /**
   * This is final so subclasses can't bypass the catch that records failures.
   */
  @Override
  final public void run() {
    try {
      runInternal();
    }
    catch (Throwable t) {
      // store the throwable so it can be re-thrown on the other thread outside of TimeoutRunnable
      _throwable = t;
    }
  }

  protected abstract void runInternal() throws Throwable;

  public boolean isTimedOut()
  {
    return _timedOut;
  }

  public void setTimedOut()
  {
    _timedOut = true;
  }

  public Object getReturnObject()
  {
    return _returnObject;
  }

  public int getReturnInt()
  {
    return _returnInt;
  }

  public boolean getReturnBoolean()
  {
    return _returnBoolean;
  }

  public Throwable getThrowable()
  {
    return _throwable;
  }

}
