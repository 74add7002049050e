/*
 * Checks each search field declared on an entity against the foreign key, optional subtype and
 * source field it copies from, adding every problem to the shared ValidatorErrors instead of
 * stopping at the first one. For each SearchFieldNode the check resolves the source foreign key to
 * its target entity, lets a named source subtype replace that entity, and then looks up the source
 * field on the resolved entity. A failure at one stage leaves the resolved entity null, so the
 * stages after it are skipped, while separate checks such as versionability still run. Subtypes
 * are looked up by name through the singleton MetadataLoader.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.ColumnNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.ITypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.SearchColumnNode;
import com.elnovio.commons.metadata.schema.dm2.SearchFieldNode;
import com.elnovio.commons.metadata.schema.dm2.SearchTypekeyNode;

import static com.elnovio.pl.system.locale.PLDisplayKeys.*;

/**
 * Validates search columns
 */
public class SearchFieldValidator implements EntityValidator {

  /**
   * Errors accumulate in the given collector and nothing returns early, so one field can produce
   * several errors; fields that are not search fields are ignored.
   */
  public void validate(EntityNodeBase entityNode, ValidatorErrors errors) {
    for (FieldNodeBase fieldData : entityNode.getDeclaredFields()) {
      if (fieldData instanceof SearchFieldNode) {
        // This versionability check runs before the foreign key check, so it is reported even for
        // search fields with no source foreign key.
        if (!entityNode.getEntityType().isVersionable()) {
          errors.addError(ValidationErrorSeverity.ERROR, 0,
              Java_Metadata_Validation_SearchColumn_CannotExistOnNonVersionableEntity.localize(),
              fieldData, new DefaultErrorEntityFactory());
        }

        SearchFieldNode searchData = (SearchFieldNode) fieldData;
        String sourceForeignKeyName = searchData.getSourceForeignKey();
        // Without a source foreign key there is nothing to resolve, so the subtype and source
        // field checks are skipped for this field as well.
        if (sourceForeignKeyName == null) {
          continue;
        }
        FieldNodeBase sourceForeignKeyField = entityNode.getField(sourceForeignKeyName);
        EntityNodeBase sourceForeignKeyEntity;
        if (sourceForeignKeyField == null) {
          errors.addError(ValidationErrorSeverity.ERROR, 0,
              Java_Metadata_Validation_SearchColumn_SourceForeignKeyDoesNotExist.localize(
                  searchData.getName(),
                  sourceForeignKeyName,
                  entityNode.getEntityName()
              ), searchData, new DefaultErrorEntityFactory());
          // A null entity here marks a foreign key that could not be resolved; a named subtype
          // below can still supply the source entity.
          sourceForeignKeyEntity = null;
        }
        else if (!(sourceForeignKeyField instanceof ForeignKeyNode)) {
          errors.addError(ValidationErrorSeverity.ERROR, 0,
              Java_Metadata_Validation_SearchColumn_SourceForeignKeyNotForeignkey.localize(
                  searchData.getName(),
                  sourceForeignKeyName
              ), sourceForeignKeyField, new DefaultErrorEntityFactory());
          sourceForeignKeyEntity = null;
        }
        else {
          ForeignKeyNode sourceForeignKeyData = (ForeignKeyNode) sourceForeignKeyField;
          sourceForeignKeyEntity = sourceForeignKeyData.getTargetEntity();
          // A loadable entity may not have a search field whose source foreign key is importable
          // against an existing object; the key's target is still used for the checks that follow.
          if (entityNode.isLoadable() && sourceForeignKeyData.isImportableAgainstExistingObject()) {
            errors.addError(ValidationErrorSeverity.ERROR, 0,
                Java_Metadata_Validation_SearchColumn_OnLoadableEntityWithSourceForeignkeyImportableAgainstExistingObject.localize(
                    searchData.getName(),
                    sourceForeignKeyName
                ), sourceForeignKeyField, new DefaultErrorEntityFactory());
          }
        }

        EntityNodeBase sourceEntity;
        String sourceSubtypeName = searchData.getSourceSubtype();
        // A named subtype takes precedence over the foreign key's target as the source entity, but
        // when the target is known the subtype must be assignable to it; for example, with a key
        // targeting A and subtype B, B must be A or a subtype of A.
        if (sourceSubtypeName != null) {
          sourceEntity = MetadataLoader.getInstance().getEntity(sourceSubtypeName);
          // If the subtype name is unknown, sourceEntity stays null and the source field checks
          // below are skipped.
          if (sourceEntity == null) {
            errors.addError(ValidationErrorSeverity.ERROR, 0,
                Java_Metadata_Validation_SearchColumn_SourceSubtypeDoesNotExist.localize(
                    searchData.getName(),
                    sourceSubtypeName
                ), searchData, new DefaultErrorEntityFactory());
          }
          else if (sourceForeignKeyEntity != null &&
              !sourceForeignKeyEntity.isAssignableFrom(sourceEntity)) {
            errors.addError(ValidationErrorSeverity.ERROR, 0,
                Java_Metadata_Validation_SearchColumn_SourceSubtypeNotSubtypeOfSourceEntity.localize(
                    searchData.getName(),
                    sourceSubtypeName,
                    sourceForeignKeyEntity.getEntityName(),
                    sourceForeignKeyName
                ), searchData, new DefaultErrorEntityFactory());
          }
        }
        else {
          // With no subtype, the foreign key's target is the source, which is null if the key
          // failed to resolve.
          sourceEntity = sourceForeignKeyEntity;
        }

        if (sourceEntity != null) {
          // Label passed into the messages to name the attribute being checked: sourceColumn for
          // search columns and sourceTypekey for any other search field.
          String searchColType = "sourceTypekey";
          if (searchData instanceof SearchColumnNode) {
            searchColType = "sourceColumn";
          }
          if (!sourceEntity.getEntityType().isVersionable()) {
            errors.addError(ValidationErrorSeverity.ERROR, 0,
                Java_Metadata_Validation_SearchColumn_SourceEntityNotVersionable.localize(
                    searchData.getName(),
                    sourceEntity.getEntityName()
                ), searchData, new DefaultErrorEntityFactory());
          }

          // The source field is looked up on the source entity, not on the entity that declares
          // the search field.
          String sourceColumnName = searchData.getSourceFieldName();
          FieldNodeBase sourceColumnField = sourceEntity.getField(sourceColumnName);
          if (sourceColumnField == null) {
            errors.addError(ValidationErrorSeverity.ERROR, 0,
              Java_Metadata_Validation_SearchColumn_SourceColumnDoesNotExist.localize(
                searchData.getName(),
                searchColType,
                sourceColumnName,
                sourceEntity.getEntityName()), searchData, new DefaultErrorEntityFactory());
          }
          else {
            // Column search fields need a ColumnNode source and typekey search fields need an
            // ITypekeyNode source; the final branch runs only when the kind matches or the search
            // field is neither kind.
            if (searchData instanceof SearchColumnNode && !(sourceColumnField instanceof ColumnNode)) {
              errors.addError(ValidationErrorSeverity.ERROR, 0,
                  Java_Metadata_Validation_SearchColumn_SourceColumnNotColumn.localize(
                      searchData.getName(),
                      searchColType,
                      sourceColumnName
                  ), sourceColumnField, new DefaultErrorEntityFactory());
            }
            else if (searchData instanceof SearchTypekeyNode && !(sourceColumnField instanceof ITypekeyNode)) {
              errors.addError(ValidationErrorSeverity.ERROR, 0,
                  Java_Metadata_Validation_SearchTypekey_SourceTypekeyNotATypekey.localize(
                      searchData.getName(),
                      sourceColumnName
                  ), sourceColumnField, new DefaultErrorEntityFactory());
            }
            else {
              // Localized columns cannot serve as sources; this test applies to any source field
              // that passed the kind checks and is a ColumnNode.
              if (sourceColumnField instanceof ColumnNode) {
                ColumnNode sourceColumnData = (ColumnNode) sourceColumnField;
                if (sourceColumnData.getLocalization() != null) {
                  errors.addError(ValidationErrorSeverity.ERROR, 0,
                      Java_Metadata_Validation_SearchColumn_LocalizedSourceColumnCannotBeDenormalized.localize(
                          searchData.getName(),
                          sourceColumnName
                      ), sourceColumnField, new DefaultErrorEntityFactory());
                }
              }
            }
          }
        }
      }
    }
  }
}
