/*
 * Column metadata for a foreign-key link column, answering nearly every query from the
 * ForeignKeyNode handed to the superclass. A link is never a sequence and has no default value.
 * shouldBackingIndexOnFkBeUnique combines the owner type's retireability, the column's nullability
 * and the foreign key's arrays to decide whether the backing index is unique.
 */
package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;

import gw.entity.IEntityType;

import java.util.Collection;

public class LinkColumnMetadata extends DBColumnPropertyMetadata
{
  public LinkColumnMetadata( TableMetadata table, EntityNodeBase entity, ForeignKeyNode linkNode)
  {
    super( table, entity, linkNode );
  }

  public boolean isLink()
  {
    return true;
  }

  public boolean isImportableAgainstExistingObject()
  {
    return getFieldData().isImportableAgainstExistingObject();
  }

  public boolean isExistingReferencesAllowed()
  {
    return getFieldData().isExistingReferencesAllowed();
  }

  public boolean isCreateBackingFKConstraint()
  {
    return getFieldData().isCreateConstraint();
  }

  public boolean isOwnerPointingToChild()
  {
    return getFieldData().isOwner();
  }

  public IEntityType getForeignEntity() {
    return MetadataDependencies.getIntrinsicTypeFactory()
        .getEntityIntrinsicType(getFieldData().getTargetEntity().getEntityName());
  }

  public boolean isEffDated() {
    return getFieldData().isEffDated();
  }

  public boolean isCreateBackingIndex() {
    return getFieldData().isCreateBackingIndex();
  }

  /**
   * Narrows the superclass's field data to ForeignKeyNode so the other methods can call its
   * foreign-key getters.
   */
  protected ForeignKeyNode getFieldData() {
    return (ForeignKeyNode) super.getFieldData();
  }

  public boolean isNullOK() {
    return getFieldData().isNullok();
  }


  public boolean isSequence() {
    return false;
  }

  /**
   * Always throws, matching isSequence, which returns false for every link column.
   */
  public String getSequenceName() {
    throw new UnsupportedOperationException();
  }

  public boolean isIncludeIdInIndex() {
    return getFieldData().isIncludeIdInIndex();
  }

  public boolean allowNullValue() {
    return getFieldData().allowNullValue();
  }

  public Object getDefaultValue() {
    return null;
  }

  public boolean isCreateHistogram() {
    return getFieldData().isCreateHistogram();
  }

  public boolean isOverwrittenInStagingTable() {
    return getFieldData().isOverwrittenInStagingTable();
  }

  /**
   * Only the root of the first owner intrinsic type is checked. Example: a non-retireable owner
   * with two one-to-one arrays gives true; no arrays at all, or any array that is not one-to-one,
   * gives false.
   */
  public boolean shouldBackingIndexOnFkBeUnique() {
    // a nullable FK on a retireable owner type does *not* get a unique backing index
    if (getOwnersIntrinsicType()[0].getRootType().isRetireable() && isNullableInDatabase()) {
      return false;
    }

    Collection<? extends IArrayNode> arrayNodes = getFieldData().getArrays();
    if (arrayNodes.isEmpty()) {
      return false;
    }

    for (IArrayNode arrayNode : arrayNodes) {
      if (!arrayNode.isOneToOneArray()) {
        return false;
      }
    }

    return true;
  }
}
