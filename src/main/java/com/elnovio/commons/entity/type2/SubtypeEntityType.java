/*
 * Entity type for a subtype metadata node, which takes its supertype from the metadata and defers
 * auto-split to that supertype. Read-only comes from the node's own flag, and the type info is
 * built against this type's reference.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.SubtypeNode;

import gw.entity.IEntityType;
import gw.util.concurrent.LockingLazyVar;

class SubtypeEntityType extends EntityTypeBase
  {
  /**
   * Loaded by relative name on the first getSupertype call and kept afterwards.
   */
  private LockingLazyVar<IEntityType> _superType = new LockingLazyVar<IEntityType>()
  {
  @Override
  protected IEntityType init()
  {
  IEntityType supertype = loadEntityByRelativeName( getMetadataNode().getSupertype() );
    return supertype;
  }
  };

  public SubtypeEntityType( SubtypeNode entityNode, CarbonEntityTypeLoader typeLoader )
    {
    super( entityNode, typeLoader );
    }

  @Override
    public boolean isReadOnly()
    {
    // A null flag counts as not read-only.
    return Boolean.TRUE.equals(getMetadataNode().isReadOnly());
    }

  @Override
    public IEntityTypeInternal getSupertype()
    {
    return (IEntityTypeInternal)_superType.get();
    }

  @Override
  public boolean isAutoSplit()
    {
    return getSupertype().isAutoSplit();
    }

  @Override
  protected EntityTypeInfoBase createTypeInfo()
    {
    return new EntityTypeInfo( (IEntityTypeInternal)getTypeReference() );
    }

  @Override
  public SubtypeNode getMetadataNode()
    {
    return (SubtypeNode) super.getMetadataNode();
    }
  }
