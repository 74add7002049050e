/*
 * Reports an error for each column declared on an entity whose persistent JDBC type is a spatial
 * point or spatial polygon and which is also marked loadable. Columns of any other JDBC type
 * produce no error, whatever their loadable setting.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.ColumnNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;

import gw.datatype.IDataType;
import gw.datatype.JdbcType;

import static com.elnovio.pl.system.locale.PLDisplayKeys.*;

/**
 * Validates {@link ColumnNode}
 */
public class SpatialColumnIsNotLoadable implements EntityValidator {
  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    for (FieldNodeBase fieldNode : entity.getDeclaredFields()) {
      if (fieldNode instanceof ColumnNode) {
        ColumnNode columnData = (ColumnNode) fieldNode;
        IDataType dataType = columnData.getDataType();
        // Columns with no data type cannot be classified and are skipped without an error.
        if (dataType != null) {
          // The spatial test uses the JDBC type of the data type's persistent form, so two data
          // types that map to the same JDBC type are treated alike.
          JdbcType jdbcType = dataType.asPersistentDataType().getJdbcType();

          if (jdbcType == JdbcType.SPATIAL_POINT || jdbcType == JdbcType.SPATIAL_POLYGON) {
            if (columnData.isLoadable()) {
              errors.addError(ValidationErrorSeverity.ERROR, 0,
                  Java_Metadata_Validation_Column_CannotBeLoadableHavingSpatialData.localize(
                          columnData.getColumnName(), entity.getEntityName()),
                  columnData, new DefaultErrorEntityFactory());
            }
          }
        }
      }
    }
  }
}
