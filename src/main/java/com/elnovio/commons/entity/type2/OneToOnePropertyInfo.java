/*
 * One-to-one link property that reports itself as virtual and names an array property on its
 * owning type.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.OneToOneNode;

import gw.entity.ILinkPropertyInfo;

class OneToOnePropertyInfo extends LinkPropertyInfoBase implements ILinkPropertyInfo, IOneToOnePropInfoInternal
{
  private String _arrayPropertyName;

  OneToOnePropertyInfo( OneToOneNode oneToOneNode, EntityTypeInfoBase typeInfo )
  {
    super( oneToOneNode, typeInfo );
    _arrayPropertyName = oneToOneNode.getArrayPropertyName();
  }

  public boolean isOneToOneLink()
  {
    return true;
  }

  public IArrayPropInfoInternal getArrayProperty()
  {
    // The array property is looked up by the stored name on the owner's type info on each call.
    return (IArrayPropInfoInternal) getOwnersType().getTypeInfo().getProperty( _arrayPropertyName );
  }

  public boolean isVirtual()
  {
    return true;
  }
}
