/*
 * Represents a link field of a view entity. It reports itself as a view-entity link, is always
 * lazily loaded, and takes its path from the link node's primary path.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.ViewEntityLinkNode;

class ViewEntityLinkPropertyInfo extends LinkPropertyInfoBase implements ILinkPropInfoInternal, IViewEntityLinkPropInfoInternal
{
  public ViewEntityLinkPropertyInfo( ViewEntityLinkNode link, ViewEntityTypeInfo typeInfo )
  {
    super( link, typeInfo );
  }

  @Override
  public ViewEntityLinkNode getFieldNode()
  {
    return ( ViewEntityLinkNode )super.getFieldNode();
  }

  public String getPath()
  {
    return getFieldNode().getPrimaryPath();
  }

  public boolean isViewEntityName()
  {
    return false;
  }

  @Override
  public boolean isLazyLoad()
  {
    return true;
  }

  public boolean isViewEntityLink()
  {
    return true;
  }
}
