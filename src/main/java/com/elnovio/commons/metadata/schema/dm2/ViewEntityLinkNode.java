/*
 * Presents a view entity entry as a link to another entity. It answers the link contract with
 * fixed values: no arrays, not an owner, not effective-dated, and importable against existing
 * objects. Its target is the view's own associated entity when the primary path is ID; otherwise
 * it is the target of the link found at that path. Its field type is the type-system type named
 * after that target entity.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.entity.type.EntityUtil;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.Collection;
import java.util.Collections;

public class ViewEntityLinkNode extends ViewEntitySimpleFieldNodeBase implements ILinkNode {
  public static String getClassDescription() {
    return "Represents a column in a viewEntity.";
  }

  public String getDefaultElementName() {
    return "viewEntityLink";
  }

  public boolean isImportableAgainstExistingObject() {
    return true;
  }

  public boolean isExistingReferencesAllowed() {
    return true;
  }

  public boolean isCreateConstraint() {
    return true;
  }

  public boolean isOwner() {
    return false;
  }

  public EntityNodeBase getTargetEntity() {
    // Matches ignoring case, so "id" also selects the view's own entity. A null path does not
    // match and takes the else branch.
    if ("ID".equalsIgnoreCase(getPrimaryPath())) {
      return getAssociatedEntity();
    } else {
      // The field at the path must be a LinkNodeBase, or the cast throws ClassCastException.
      return ((LinkNodeBase)(getPrimaryAssociatedField())).getTargetEntity();
    }
  }

  public Collection<? extends IArrayNode> getArrays() {
    return Collections.emptyList();
  }

  public boolean isExportAsId() {
    return false;
  }

  public boolean isTriggersValidation() {
    return false;
  }

  public boolean isImmutable() {
    return false;
  }

  public boolean isIgnoreForEvents() {
    return false;
  }

  public boolean isSoapNullok() {
    return isNullok();
  }

  public IType getFieldType() {
    // Converts the target entity's name to a type name through EntityUtil, then resolves that name
    // by full name in the type system.
    return TypeSystem.getByFullName(EntityUtil.getEntityTypeName(getTargetEntity().getEntityName()));
  }

  public boolean isEffDated() {
    // No effective dating in a view entity link
    return false;
  }
}
