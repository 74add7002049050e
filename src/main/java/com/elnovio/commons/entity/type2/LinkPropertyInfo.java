package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;

/**
 * Link property backed by a foreign key node.
 */
class LinkPropertyInfo extends LinkPropertyInfoBase
{
  LinkPropertyInfo( ForeignKeyNode foreignKey, EntityTypeInfoBase typeInfo )
  {
    super( foreignKey, typeInfo );
  }

  /**
   * @return Whether we should include the foreign key property ID
   * in the index.
   */
  public boolean isIncludeIdInIndex()
  {
    return getFieldNode().isIncludeIdInIndex();
  }

  /**
   * The cast holds because the constructor only accepts a ForeignKeyNode.
   */
  public ForeignKeyNode getFieldNode()
  {
    return ( ForeignKeyNode ) super.getFieldNode();
  }
}
