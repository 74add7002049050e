/*
 * A view entity column that differs from its superclass only by returning true from
 * isViewEntityName.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.ViewEntityNameNode;

class ViewEntityNamePropertyInfo extends ViewEntityColumnPropertyInfo implements IViewEntityColumnPropInfoInternal
{
  ViewEntityNamePropertyInfo( ViewEntityNameNode viewEntityName, ViewEntityTypeInfo typeInfo )
  {
    super( viewEntityName, typeInfo );
  }

  @Override
  public boolean isViewEntityName()
  {
    return true;
  }
}
