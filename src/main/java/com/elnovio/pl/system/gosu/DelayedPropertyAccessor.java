/*
 * Defers building the real property accessor until the first get or set, then sends both reads and
 * writes to that same accessor.
 */
package com.elnovio.pl.system.gosu;

import gw.lang.reflect.IPropertyAccessor;
import gw.util.concurrent.LockingLazyVar;

/**
 * Convenience class to delay computing the real accessor until it is used
 */
public abstract class DelayedPropertyAccessor implements IPropertyAccessor {
  private final LockingLazyVar<IPropertyAccessor> _realAccessor = new LockingLazyVar<IPropertyAccessor>() {
    @Override
    protected IPropertyAccessor init() {
      return createRealAccessor();
    }
  };

  protected DelayedPropertyAccessor() {
  }

  @Override
  public final Object getValue(Object ctx) {
    // Both methods are final, so every access goes through the one lazily created accessor;
    // createRealAccessor runs on first use, not during construction.
    return _realAccessor.get().getValue(ctx);
  }

  @Override
  public final void setValue(Object ctx, Object value) {
    _realAccessor.get().setValue(ctx, value);
  }

  protected abstract IPropertyAccessor createRealAccessor();
}
