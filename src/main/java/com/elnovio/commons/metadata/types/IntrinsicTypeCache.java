/*
 * Looks a type up by its full identifier in the global module on first use and keeps it.
 * Subclasses supply the identifier.
 */
package com.elnovio.commons.metadata.types;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

public abstract class IntrinsicTypeCache {
  protected IType _type = null;

  protected IType getType() {
    // A null result is not stored, so the lookup repeats on the next call.
    if (_type == null)
    _type = TypeSystem.getByFullNameIfValid(getIdentifier(), TypeSystem.getGlobalModule());
    return _type;
  }

  protected abstract String getIdentifier();
}
