/*
 * Constructor handler that creates an unsliced entity of the given type inside an effective-dated
 * branch. The call expects three arguments in a fixed order: the branch, the effective date and
 * the expiration date.
 */
package com.elnovio.commons.metadata.type;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;

import java.util.Date;

public class EffDatedWindowedConstructorHandler implements IConstructorHandler
{
  private final IType _entityType;

  public EffDatedWindowedConstructorHandler(IType entityType) {
    _entityType = entityType;
  }

  @Override public Object newInstance(Object... args) {
    final EffDatedBranch arg = (EffDatedBranch) args[0];
    final Date effDate = (Date) args[1];
    // The arguments are cast by position, so passing the dates in the wrong order or with the
    // wrong types is not detected here.
    final Date expDate = (Date) args[2];
    return InternalMethods.asEffDatedBranchInternal(arg).newUnslicedBeanInstance((IEntityType) _entityType, effDate, expDate);
  }
}
