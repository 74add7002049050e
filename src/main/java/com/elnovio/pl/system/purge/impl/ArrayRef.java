/*
 * Pairs a link property with the entity type of the array it refers to, for building ArrayNode
 * instances.
 */
package com.elnovio.pl.system.purge.impl;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

class ArrayRef extends LinkRef
{

  private IEntityType _arrayType;

  public ArrayRef(IEntityType arrayType, ILinkPropertyInfo linkPropertyInfo)
  {
    super(linkPropertyInfo);
    _arrayType = arrayType;
  }

  public IEntityType getArrayType()
  {
    return _arrayType;
  }
}
