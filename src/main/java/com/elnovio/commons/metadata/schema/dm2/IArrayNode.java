/*
 * Contract for an array field on an entity, exposing its target entity, the link that backs it,
 * its flags and typed views as a one-to-one link, an edge foreign key or a collection.
 */
package com.elnovio.commons.metadata.schema.dm2;

import java.util.Collection;

public interface IArrayNode extends IFieldNode
{
  public EntityNodeBase getTargetEntity();
  /**
   * ForeignKeyNode.getArrays compares this value with itself to find the arrays that belong to
   * that foreign key.
   */
  public ILinkNode getLink();
  public boolean isEffDated();
  public Collection<? extends ArrayAssociationNodeBase> getArrayAssociations();

  public boolean isOneToOneArray();

  public boolean isEdgeFKArray();

  public boolean isTriggersValidation();

  public boolean isIgnoreforevents();

  public String getArrayEntity();

  public boolean isCascadeDelete();

  public  ContainerMatchType getRequiredmatch();

  public boolean isOwner();

  public OneToOneNode asOneToOneLink();

  public EdgeForeignKeyNode asEdgeForeignKeyLink();

  public boolean isCollection();

  public ICollectionNode asCollection();

  boolean isLocalizationArray();

  String getArrayField();
}
