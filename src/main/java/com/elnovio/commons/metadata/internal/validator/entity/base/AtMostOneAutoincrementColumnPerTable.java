/*
 * Counts the columns declared on a persistent entity that have any auto-increment setting, and
 * adds a single entity-level error when there are two or more.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.ColumnNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * Validate that there are no more than one auto increment field in each persistent metadata defined entity
 */
public class AtMostOneAutoincrementColumnPerTable implements EntityValidator
{

  @Override
  public void validate( EntityNodeBase entity, ValidatorErrors errors )
  {
    // Non-persistent entities pass with no check, whatever their columns hold.
    if ( !entity.isPersistent() ) {
      return;
    }

    List<String> autoincrementColumnNames = new ArrayList<>();
    for(FieldNodeBase fieldData: entity.getDeclaredFields()) {
      if (fieldData instanceof ColumnNode) {
        ColumnNode columnData = (ColumnNode) fieldData;
        // Any non-null auto-increment value counts, whatever it holds; only declared fields are
        // seen.
        if(columnData.getAutoIncrement() != null) {
          autoincrementColumnNames.add(columnData.getColumnName());
        }
      }
    }

    // The error is attached to the entity, not to a column, and cites the count and the names as
    // one list string: two columns A and B give count 2 and "[A, B]".
    if(autoincrementColumnNames.size() > 1) {
      errors.addError(
              ValidationErrorSeverity.ERROR,
              0,
              PLDisplayKeys.Java_Metadata_Validation_Column_AtMostOneAutoincrementColumnPerTable.localize(
                      entity.getEntityName(),
                      autoincrementColumnNames.size(),
                      autoincrementColumnNames.toString() ),
              entity,
              new DefaultErrorEntityFactory() );
    }
  }
}
