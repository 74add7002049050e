/*
 * Represents a typekey field of a view entity. It reports itself as a view-entity typekey and
 * takes its path from the node's primary path.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.IViewEntityTypekeyNode;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;

class ViewEntityTypekeyPropertyInfo extends TypekeyPropertyInfo implements IViewEntityTypekeyPropInfoInternal
{
  ViewEntityTypekeyPropertyInfo( IViewEntityTypekeyNode typekeyNode, ViewEntityTypeInfo typeInfo )
  {
    super( typekeyNode, typeInfo );
  }

  @Override
  public QueryColumnBeanPath createQueryColumnBeanPath( IEntityType queryReturnType )
  {
    // If the query returns a view entity, the primary path is rooted at that view's primary entity
    // type; otherwise it is rooted at the returned type itself. Example: querying a view whose
    // primary type is E gives the node's primary path starting from E.
    IEntityType type = InternalMethods.asIEntityTypeInternal( queryReturnType ).isViewEntity() ?
        InternalMethods.asIEntityTypeInternal( queryReturnType ).getViewPrimaryType() : queryReturnType;
    return new QueryColumnBeanPath( type, getFieldNode().getPrimaryPath() );
  }

  public boolean isViewEntityName()
  {
    return false;
  }

  @Override
  public String getPath()
  {
    return getFieldNode().getPrimaryPath();
  }

  @Override
  public IViewEntityTypekeyNode getFieldNode()
  {
    return ( IViewEntityTypekeyNode )super.getFieldNode();
  }

  @Override
  public boolean isViewEntityTypekey()
  {
    return true;
  }
}
