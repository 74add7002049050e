/*
 * Virtual link property backed by an edge (join) table entity. It resolves that entity lazily by
 * name on first use. The owner and foreign-entity links are reached through fixed property names
 * on the join type. The related array property on this entity is found by a name built from the
 * edge table entity name.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.EdgeForeignKeyNode;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.util.concurrent.LockingLazyVar;

class EdgeLinkPropertyInfo extends LinkPropertyInfoBase implements IEdgeLinkPropertyInfoInternal
{
  private String _edgeTableEntityName;
  private static final String ARRAY_SUFFIX = "Array";
  /**
   * Resolved on first access under a lock and then reused, so the join type is not loaded while
   * the property info is being built.
   */
  private LockingLazyVar<IEntityType> _joinTableType = new LockingLazyVar<IEntityType>() {
    @Override
    protected IEntityType init()
    {
      return loadEntityByRelativeName( _edgeTableEntityName );
    }
  };

  EdgeLinkPropertyInfo( EdgeForeignKeyNode edgeForeignKey, EntityTypeInfoBase typeInfo )
  {
    super( edgeForeignKey, typeInfo );
    _edgeTableEntityName = edgeForeignKey.getEdgeTableEntityName();
  }

  @Override
  public IEntityType getJoinTableType()
  {
    return _joinTableType.get();
  }

  @Override
  public ILinkPropertyInfo getOwnerLinkProperty()
  {
    // The join table type is expected to have link properties named "Owner" and "ForeignEntity".
    return (ILinkPropertyInfo) getJoinTableType().getTypeInfo().getProperty( "Owner" );
  }

  @Override
  public ILinkPropertyInfo getForeignEntityLinkProperty()
  {
    return (ILinkPropertyInfo) getJoinTableType().getTypeInfo().getProperty( "ForeignEntity" );
  }

  @Override
  public IArrayPropertyInfo getArrayProperty()
  {
    // The array name is the edge table entity name plus "Array"; for an edge entity "Foo" the
    // lookup is "FooArray".
    return (IArrayPropertyInfo) getEntityTypeInfo().getProperty( _edgeTableEntityName + ARRAY_SUFFIX );
  }

  @Override
  public boolean isVirtual()
  {
    // Virtual because the link is held in the join table entity rather than in a column of this
    // entity.
    return true;
  }

  @Override
  public boolean isEdgeLink()
  {
    return true;
  }
}
