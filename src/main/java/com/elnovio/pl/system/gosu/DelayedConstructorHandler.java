/*
 * Defers building the real constructor handler until the first newInstance call, then forwards
 * every call to that one handler.
 */
package com.elnovio.pl.system.gosu;

import gw.lang.reflect.IConstructorHandler;
import gw.util.concurrent.LockingLazyVar;

/**
 * Convenience class to delay computing the real constructor handler until it is used
 */
public abstract class DelayedConstructorHandler implements IConstructorHandler {
  private final LockingLazyVar<IConstructorHandler> _realHandler = new LockingLazyVar<IConstructorHandler>() {
    @Override
    protected IConstructorHandler init() {
      // Runs on the lazy var's first get, after the subclass constructor has finished, so
      // createRealHandler may rely on subclass fields; later calls reuse the stored handler.
      return createRealHandler();
    }
  };
  
  protected DelayedConstructorHandler() {
  }

  @Override
  public Object newInstance(Object... args) {
    return _realHandler.get().newInstance(args);
  }

  protected abstract IConstructorHandler createRealHandler();
}
