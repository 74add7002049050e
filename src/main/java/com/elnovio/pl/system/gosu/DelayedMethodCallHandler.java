package com.elnovio.pl.system.gosu;

import gw.lang.reflect.IMethodCallHandler;
import gw.util.concurrent.LockingLazyVar;

/**
 * Convenience class to delay computing the real method call handler until it is used
 */
public abstract class DelayedMethodCallHandler implements IMethodCallHandler {
  /**
   * The real handler is built on the first call and cached; LockingLazyVar ensures it is built
   * only once.
   */
  private final LockingLazyVar<IMethodCallHandler> _realHandler = new LockingLazyVar<IMethodCallHandler>() {
    @Override
    protected IMethodCallHandler init() {
      return createRealHandler();
    }
  };

  protected DelayedMethodCallHandler() {
  }

  @Override
  public final Object handleCall(Object ctx, Object... args) {
    return _realHandler.get().handleCall(ctx, args);
  }

  protected abstract IMethodCallHandler createRealHandler();
}
