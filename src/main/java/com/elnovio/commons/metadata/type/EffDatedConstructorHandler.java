/*
 * Constructor handler that creates an entity of the given type inside an effective-dated branch.
 * The first argument must be that branch; a missing or wrong-typed argument fails at the index or
 * the cast.
 */
package com.elnovio.commons.metadata.type;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;

public class EffDatedConstructorHandler implements IConstructorHandler
{
  private final IType _entityType;

  public EffDatedConstructorHandler(IType entityType) {
    _entityType = entityType;
  }

  @Override public Object newInstance(Object... args) {
    final EffDatedBranch arg = (EffDatedBranch) args[0];
    return InternalMethods.asEffDatedBranchInternal(arg).newBeanInstance((IEntityType) _entityType);
  }
}
