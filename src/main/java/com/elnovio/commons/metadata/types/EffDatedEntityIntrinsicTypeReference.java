/*
 * Adds creation of effective-dated beans to the entity type reference. The root bean is turned
 * into its internal branch form and asked for a new bean, either of the referenced entity type or
 * of a given subtype.
 */
package com.elnovio.commons.metadata.types;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.SubtypeKey;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.type.EffDatedEntityTypeReference;

public class EffDatedEntityIntrinsicTypeReference<T extends EffDated, R extends EffDatedBranch> extends EntityIntrinsicTypeReference<T> implements EffDatedEntityTypeReference<T, R> {
  public EffDatedEntityIntrinsicTypeReference(String fqn) {
    super(fqn);
  }

  @Override
  public T newInstance(R rootBean) {
    return (T) InternalMethods.asEffDatedBranchInternal(rootBean).newBeanInstance(get());
  }

  @Override
  public T newInstance(R rootBean, SubtypeKey subtype) {
    return (T) InternalMethods.asEffDatedBranchInternal(rootBean).newBeanInstance(subtype.getEntityType());
  }
}
