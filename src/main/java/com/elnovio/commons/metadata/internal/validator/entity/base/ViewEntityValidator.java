/*
 * Checks that a view entity is consistent with the entity it views. The primary entity must
 * resolve. A view subtype's primary entity must be the same as, or related by inheritance to, its
 * supertype's. Each declared view field must reach, along its primary path, a field of a matching
 * kind. Problems are added as ERROR entries to the shared ValidatorErrors instead of being thrown,
 * so one entity can collect several errors. Only a missing primary entity stops validation early.
 * For effective-dated primary entities, the links and arrays along each field's path are also
 * checked.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.ColumnNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.EntityPath;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;
import com.elnovio.commons.metadata.schema.dm2.ILinkNode;
import com.elnovio.commons.metadata.schema.dm2.IViewEntityFieldNode;
import com.elnovio.commons.metadata.schema.dm2.LinkNodeBase;
import com.elnovio.commons.metadata.schema.dm2.TypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityColumnNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityFieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityLinkNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityNameNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityTypekeyNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.datatype.DataTypes;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Key;
import gw.xml.parser2.PLXMLNode;

/**
 * Validates view entities
 * @see EntityValidator
 */
public class ViewEntityValidator implements EntityValidator {
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    // Any entity that is not a view entity passes without errors.
    if (!(entity instanceof ViewEntityNode)) {
      return;
    }
    ViewEntityNode viewEntity = (ViewEntityNode) entity;
    EntityNodeBase primaryEntity = viewEntity.getAssociatedEntity();
    // A null associated entity is reported as an invalid primary entity, and validation stops here
    // because every later check uses primaryEntity.
    if (primaryEntity == null) {
      errors.addError(ValidationErrorSeverity.ERROR, 0,
          PLDisplayKeys.Java_Metadata_Validation_ViewEntity_InvalidPrimaryEntity.localize(entity.getEntityName(), viewEntity.getPrimaryEntity()),
          entity, new DefaultErrorEntityFactory());
      return;
    }
    // The cast assumes a view entity's supertype is also a view entity; a null supertype skips the
    // whole supertype check.
    ViewEntityNode superType = (ViewEntityNode) entity.getSuperEntity();
    if (superType != null && superType.getAssociatedEntity() != null) {
      // Primary entity names are compared ignoring case, so "Policy" and "policy" count as equal
      // and skip the hierarchy test.
      if (superType.getPrimaryEntity().compareToIgnoreCase(((ViewEntityNode) entity).getPrimaryEntity()) != 0) {
        EntityNodeBase superPrimaryEntity = MetadataLoader.getInstance().getEntity(superType.getPrimaryEntity());
        // Differing primary entities are accepted when one descends from the other. For example, a
        // supertype viewing A and a subtype viewing B, where B extends A, passes; only unrelated
        // entities produce an error.
        if (!superPrimaryEntity.getAllDescendants().contains(primaryEntity) && !primaryEntity.getAllDescendants().contains(superPrimaryEntity)) {
          errors.addError(ValidationErrorSeverity.ERROR, 0,
              PLDisplayKeys.Java_Metadata_Validation_ViewEntity_DifferingPrimaryEntities.localize(
                  ((ViewEntityNode) entity).getPrimaryEntity(), entity.getEntityName(),
                  superType.getPrimaryEntity(), superType.getEntityName()),
              entity, new DefaultErrorEntityFactory());
        }
      }
    }

    // Only fields declared on this entity are checked, not inherited ones.
    for (FieldNodeBase field : entity.getDeclaredFields()) {
      if (field instanceof IViewEntityFieldNode) {
        ViewEntityFieldNodeBase fieldNode = (ViewEntityFieldNodeBase) field;
        // The branches below form one else-if chain, so each field gets at most one error from the
        // kind checks. The effective-dated path check runs only when none of the kind branches
        // matched. For instance, a view link backed by a link falls through to it, but a view link
        // backed by a Key column does not.
        FieldNodeBase associatedField = fieldNode.getUncastedPrimaryAssociatedField();
        if (associatedField == null) {
          errors.addError(ValidationErrorSeverity.ERROR, 0,
              PLDisplayKeys.Java_Metadata_Validation_ViewEntity_FieldInvalidPath.localize(entity.getEntityName(), fieldNode.getName(),
                  ((ViewEntityNode) entity).getPrimaryEntity(), fieldNode.getPrimaryPath()),
              field, new DefaultErrorEntityFactory());
        } else if (fieldNode instanceof ViewEntityColumnNode && (!(associatedField instanceof ColumnNode) && !(associatedField instanceof ForeignKeyNode))) {
          // A view column may refer only to a plain column or a foreign key.
          errors.addError(ValidationErrorSeverity.ERROR, 0,
              PLDisplayKeys.Java_Metadata_Validation_ViewEntity_ViewEntityColumnDoesNotReferToColumnOrLink.localize(entity.getEntityName(),
                  fieldNode.getName(), associatedField.getEntityName(), associatedField.getName()),
              field, new DefaultErrorEntityFactory());
        } else if (fieldNode instanceof ViewEntityTypekeyNode && !(associatedField instanceof TypekeyNode)) {
          errors.addError(ValidationErrorSeverity.ERROR, 0,
              PLDisplayKeys.Java_Metadata_Validation_ViewEntity_ViewEntityTypekeyDoesNotReferToTypekey.localize(entity.getEntityName(),
                  fieldNode.getName(), associatedField.getEntityName(), associatedField.getName()),
              field, new DefaultErrorEntityFactory());
        } else if (fieldNode instanceof ViewEntityLinkNode && !(associatedField instanceof LinkNodeBase)) {
          // The data type lookup below needs a current type system module. When none is active,
          // the global module is pushed and the flag records this, so the finally block pops only
          // what was pushed here.
          boolean globalModule = false;
          if (TypeSystem.getCurrentModule() == null) {
            TypeSystem.pushGlobalModule();
            globalModule = true;
          }
          try {
            // A view link whose target is not a link is tolerated when the target is a column of
            // Key data type. Other columns are errors, and targets that are neither links nor
            // columns pass this branch with no error.
            if (associatedField instanceof ColumnNode && !((ColumnNode) associatedField).getDataType().equals(DataTypes.get(Key.class))) {
              errors.addError(ValidationErrorSeverity.ERROR, 0,
                  PLDisplayKeys.Java_Metadata_Validation_ViewEntity_ViewEntityLinkDoesNotReferToForeignkey.localize(entity.getEntityName(),
                      fieldNode.getName(), associatedField.getEntityName(), associatedField.getName()),
                  field, new DefaultErrorEntityFactory());
            }
          } finally {
            if (globalModule) {
              TypeSystem.popGlobalModule();
            }
          }
        } else if (fieldNode instanceof ViewEntityNameNode && !(associatedField instanceof LinkNodeBase)) {
          // A view name field must refer to a link; any other target is an error.
          errors.addError(ValidationErrorSeverity.ERROR, 0,
              PLDisplayKeys.Java_Metadata_Validation_ViewEntity_ViewEntityNameDoesNotReferToForeignkey.localize(entity.getEntityName(),
                  fieldNode.getName(), associatedField.getEntityName(), associatedField.getName()),
              field, new DefaultErrorEntityFactory());
        } else if (primaryEntity.getEntityType().isEffDated() || primaryEntity.getEntityType().isEffDatedBranch()) {
          // Every node on the primary path is checked, and each effective-dated link or array adds
          // its own error. These errors are reported against the entity rather than the field.
          for (PLXMLNode node : EntityPath.getPathLinks(primaryEntity, fieldNode.getPrimaryPath())) {
            if (node instanceof ILinkNode) {
              ILinkNode link = (ILinkNode) node;
              if (link.isEffDated()) {
                errors.addError(ValidationErrorSeverity.ERROR, 0,
                    PLDisplayKeys.Java_Metadata_Validation_ViewEntity_PrimaryPathHasEffDatedLink.localize(entity.getEntityName(),
                        fieldNode.getPrimaryPath(), link.getName()),
                    entity, new DefaultErrorEntityFactory());
              }
            } else if (node instanceof IArrayNode) {
              IArrayNode array = (IArrayNode) node;
              if (array.isEffDated()) {
                errors.addError(ValidationErrorSeverity.ERROR, 0,
                    PLDisplayKeys.Java_Metadata_Validation_ViewEntity_PrimaryPathHasEffDatedArray.localize(entity.getEntityName(),
                        fieldNode.getPrimaryPath(), array.getName()),
                    entity, new DefaultErrorEntityFactory());
              }
            }
          }
        }
      }
    }
  }
}
