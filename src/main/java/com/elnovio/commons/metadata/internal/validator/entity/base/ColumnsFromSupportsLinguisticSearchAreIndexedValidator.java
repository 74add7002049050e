package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.ColumnNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.IndexColNode;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;

import gw.util.CiHashMap;

/**
 * Checks that the denorm column of each column supporting linguistic search
 * appears as a key column in at least one index of the entity's hierarchy.
 */
public class ColumnsFromSupportsLinguisticSearchAreIndexedValidator implements EntityValidator {

  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    // The map starts empty and gets an entry only when a column name is already present, so the
    // lookup always misses and every linguistic-search column is checked.
    CiHashMap<String, ColumnNode> map = new CiHashMap<String, ColumnNode>();
    if (entity.isPersistent()) {
      for (FieldNodeBase fieldData : entity.getDeclaredFields()) {
        if (fieldData instanceof ColumnNode) {
          ColumnNode columnNode = (ColumnNode) fieldData;
          if (columnNode.isSupportsLinguisticSearch()) {
            ColumnNode stored = map.get(columnNode.getColumnName());
            if (stored == null) {
              checkDenormColumnIsIndexed(columnNode, entity, errors);
            } else {
              map.put(columnNode.getColumnName(), columnNode);
            }
          }
        }
      }
    }
  }

  /**
   * Searches the index columns of every persistent descendant of the entity; the first index
   * naming the denorm column ends the search without error.
   */
  private void checkDenormColumnIsIndexed(ColumnNode columnNode,
                                          EntityNodeBase entity,
                                          ValidatorErrors errors) {
    String denormColumnName = columnNode.getDenormFieldName();
    for (EntityNodeBase toCheck : entity.getDescendants()) {
      if (toCheck.isPersistent()) {
        for (IndexNode indexData : toCheck.getIndexes()) {
          for (IndexColNode indexColumnData : indexData.getColumns()) {
            // The name comparison is case-sensitive, and a null denorm field name throws here.
            if (denormColumnName.equals(indexColumnData.getName())) {
              // found at least one index match the denorm column name;
              // return without error
              return;
            }
          }
        }
      }
    }

    // Failed to find at least one index that matches the denorm column name
    // of the isSupportsLinguisticSearch column field
    errors.addError(ValidationErrorSeverity.ERROR, 0 ,
            "The denorm column, " + denormColumnName + ", for column, " +
                    columnNode.getName() + ", does not appear as a key column " +
                    "in any index on " + entity.getEntityName() + ".",
            columnNode, new DefaultErrorEntityFactory());
  }
}
