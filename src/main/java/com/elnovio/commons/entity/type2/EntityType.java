/*
 * Entity type backed by an EntityNode: mutability is fixed at construction from the node's setter
 * scriptability, read-only and auto-split flags are read from the node on each call, and its type
 * info is an EntityTypeInfo built on the type reference.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.EntityNode;
import com.elnovio.commons.metadata.schema.dm2.ScriptabilityType;

class EntityType extends EntityTypeBase
{
  private boolean _isMutable;

  public EntityType(EntityNode entityNode, CarbonEntityTypeLoader typeLoader)
  {
    super(entityNode, typeLoader);
    // Mutable when the node has no setter scriptability or one that is not hidden.
    this._isMutable = ((entityNode.getSetterScriptability() == null) || (!ScriptabilityType.isHidden(entityNode.getSetterScriptability())));
  }

  public boolean isMutable()
  {
    return this._isMutable;
  }

  public boolean isReadOnly()
  {
    // A null read-only flag counts as not read-only.
    return Boolean.TRUE.equals(getMetadataNode().isReadOnly());
  }

  public EntityNode getMetadataNode()
  {
    return (EntityNode)super.getMetadataNode();
  }

  public boolean isAutoSplit() {
    return getMetadataNode().isAutoSplit();
  }

  protected EntityTypeInfoBase createTypeInfo()
  {
    return new EntityTypeInfo((IEntityTypeInternal)getTypeReference());
  }
}
