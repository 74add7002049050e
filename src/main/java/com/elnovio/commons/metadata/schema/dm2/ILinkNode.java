/*
 * Contract for a field that references another entity, giving its target, the arrays that point
 * back through it, and its loading, constraint, ownership, validation and event flags.
 */
package com.elnovio.commons.metadata.schema.dm2;

import java.util.Collection;

public interface ILinkNode extends IFieldNode
{
  public boolean isImportableAgainstExistingObject();
  public boolean isExistingReferencesAllowed();
  public boolean isCreateConstraint();
  public boolean isOwner();

  public EntityNodeBase getTargetEntity();
  public Collection<? extends IArrayNode> getArrays();

  boolean isExportAsId();
  boolean isTriggersValidation();
  boolean isIgnoreForEvents();
  boolean isSoapNullok();

  boolean isEffDated();
}
