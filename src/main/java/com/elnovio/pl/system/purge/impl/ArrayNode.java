/*
 * A link node for an array property, built from an ArrayRef whose link property it passes up and
 * whose element type it exposes.
 */
package com.elnovio.pl.system.purge.impl;

import gw.entity.IEntityType;

class ArrayNode extends LinkNode
{
  private ArrayRef _arrayRef;

  public ArrayNode(ArrayRef arrayRef, FKNode parent)
  {
    super(arrayRef.getLinkPropertyInfo(), parent);
    _arrayRef = arrayRef;
  }
  
  public ArrayRef getArrayRef()
  {
    return _arrayRef;
  }
  
  public IEntityType getArrayType()
  {
    return _arrayRef.getArrayType();
  }
}
