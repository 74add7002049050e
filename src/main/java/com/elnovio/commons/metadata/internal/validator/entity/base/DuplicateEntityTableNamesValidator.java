/*
 * Reports persistent entities whose table name is also used by another persistent entity. In
 * normal mode the validator instance remembers the first entity seen for each table name, so only
 * later claimants are reported, and only when one instance sees all the entities of a run. In
 * error-tolerant mode that memory is ignored and the entity is compared against every entity the
 * MetadataLoader knows, so each entity of a clashing pair gets its own error.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.IMetadataValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.util.CiHashMap;

import java.util.Map;

/**
 * Validate whether an entity tableName is duplicate with other entity tableNames
 */
public class DuplicateEntityTableNamesValidator implements EntityValidator {

  /**
   * Maps each table name to the first entity name that claimed it; it is filled only in
   * non-tolerant mode and never cleared.
   */
  private final Map<String, String> _entityNamesByTableName;

  public DuplicateEntityTableNamesValidator() {
    _entityNamesByTableName = new CiHashMap<String, String>();
  }

  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    String tableName = entity.getTableName();
    if (tableName != null && entity.isPersistent()) {
      String entityName = entity.getEntityName();
      if (IMetadataValidator.Util.isErrorTolerant()) {
        for (String name : MetadataLoader.getInstance().getEntityNames()) {
          // Skips the entity being validated, matching its name without regard to case.
          if (entityName.equalsIgnoreCase(name)) {
            continue;
          }
          EntityNodeBase entityNode = MetadataLoader.getInstance().getEntity(name);
          if (entityNode.isPersistent() && tableName.equals(entityNode.getTableName())) {
            errors.addError(ValidationErrorSeverity.ERROR, 0 /*errorCode*/,
                    PLDisplayKeys.Java_Metadata_Validation_DuplicateEntityTableName
                            .localize(entityName, name, tableName),
                    entity, new DefaultErrorEntityFactory());
          }
        }
      } else {
        String otherEntityName = _entityNamesByTableName.get(tableName);
        if (otherEntityName != null) {
          // Revalidating the entity that first claimed the table name, whatever the case of its
          // name, is not a clash.
          if (! otherEntityName.equalsIgnoreCase(entityName)) {
            // Duplicate found!
            errors.addError(ValidationErrorSeverity.ERROR, 0 /*errorCode*/,
                    PLDisplayKeys.Java_Metadata_Validation_DuplicateEntityTableName
                            .localize(entityName, otherEntityName, tableName),
                    entity, new DefaultErrorEntityFactory());
          }
        }
        else {
          _entityNamesByTableName.put(tableName, entityName);
        }
      }
    }
  }
}
