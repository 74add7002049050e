package com.elnovio.pl.system.typelist;

import gw.entity.ITypeList;
import gw.entity.TypeKey;

/**
 * Both methods return null when no ID or typekey matches.
 */
public interface TypeKeyIDResolver {

  /** Returns the ID value for the specified typekey. */
  public Integer getTypeKeyID(TypeKey typeKey);

  /** Returns the typekey from the given typelist that corresponds to the specified ID value. */
  public TypeKey getTypeKeyByID(ITypeList typeList, Integer id);

}
