package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.google.common.collect.Lists;
import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.ColumnNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.IndexColNode;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Validate <index></index> on persistent entities
 *
 * For each declared index
 *  1. Each index column has a name
 *  2. Each index column refers to a field that exists on the entity and is a column in the database
 *  3. The key columns for an index cannot be a LOB column.
 *  4. Two keys for the same index cannot refer to the same table column.
 *  5. If a unique index refers to a denorm column, then the index must also keep the ID column in it.
 *  6. The key positions of the index columns must be contiguous.
 *  7. A non-unique index cannot contain the ID column.
 *
 * For the whole entity hierarchy
 *  8. There cannot be two indexes with the same name.
 *  9. There cannot be two different indexes with the same set of columns.
 */
public class IndexIsValid implements EntityValidator
{
  /**
   * Runs the per-index checks only on indexes this entity declares, then checks names and column
   * sets across the whole hierarchy from the root entity down.
   */
  @Override
  public void validate( EntityNodeBase entity, ValidatorErrors errors )
  {
    // Non-persistent entities have no table, so no index rules apply to them.
    if( !entity.isPersistent() )
    {
      return;
    }
    for( final IndexNode indexData : entity.getDeclaredIndexes() )
    {
      // Names are stored lower-cased so duplicate keys are found regardless of case; "Foo" and
      // "FOO" count as the same column.
      Set<String> keyColumnNames = new HashSet<String>();
      ArrayList<String> denormColumnNames = Lists.newArrayList();

      for( final IndexColNode indexColumnData : indexData.getColumns() )
      {
        // Validate that the index column has a name
        String name = indexColumnData.getName();
        if( name == null )
        {
          errors.addError( ValidationErrorSeverity.ERROR,
                           0,
                           PLDisplayKeys.Java_Metadata_Validation_Index_MissingNameAttribute.localize( indexData.getName(),
                                                                                                       entity.getEntityName(),
                                                                                                       indexColumnData.getName() ),
                           indexData,
                          new DefaultErrorEntityFactory() );
          // Without a name none of the later checks can look up a field, and the lower-casing
          // further down would throw on null.
          continue;
        }

        // Validate that the field exists for the specified index.  Also the
        // denorm validations rely on the data attribute to check the unique
        // constraints so verify that it is not null.

        FieldNodeBase field = getFieldByColumnName( entity, name );
        // A missing or non-database field is reported but the loop goes on, so the duplicate-key
        // check still sees this name.
        if ( ( field == null ) || !field.isColumnInDb() )
        {
          errors.addError( ValidationErrorSeverity.ERROR, 0,
                           PLDisplayKeys.Java_Metadata_Validation_Index_ReferToAFieldDoesNotExistOrNotAColumnInDB.localize(
                             indexData.getName(),
                             entity.getEntityName(),
                            indexColumnData.getName() ), indexData,
                          new DefaultErrorEntityFactory() );
        }

        // The data type check applies only to ColumnNode fields; a null field fails instanceof and
        // skips it.
        if( field instanceof ColumnNode )
        {
          IDataType dataType = null;
          boolean globalModule = false;
          // Resolving the data type needs a current module. The global module is pushed only when
          // none is set, so that only a module pushed here is popped.
          if (TypeSystem.getCurrentModule() == null) {
            TypeSystem.pushGlobalModule();
            globalModule = true;
          }

          // Get jdbc type from field, the jdbc type should not be a LOB
          try {
            dataType = ((ColumnNode)field).getDataType();
          } catch (Exception e) {
            errors.addError( ValidationErrorSeverity.ERROR, 0,
                             PLDisplayKeys.Java_Metadata_Validation_Index_ReferToAFieldWithInvalidDataType.localize(
                               indexData.getName(), entity.getEntityName(), indexColumnData.getName() ), indexData,
                            new DefaultErrorEntityFactory() );
          } finally {
            // Pops in finally so the module stack is restored even when getDataType throws.
            if (globalModule) {
              TypeSystem.popGlobalModule();
            }
          }
            if (dataType != null) {
              final JdbcType jdbcType = dataType.asPersistentDataType().getJdbcType();
              if (jdbcType.isLob()) {
                errors.addError(ValidationErrorSeverity.ERROR, 0,
                                PLDisplayKeys.Java_Metadata_Validation_Index_ReferToAFieldCannotBeIndexed.localize(
                                  indexData.getName(), entity.getEntityName(), indexColumnData.getName(),
                                  jdbcType), indexData,
                               new DefaultErrorEntityFactory());
              }
          }
        }

        // Validate that two key columns don't refer to the same column.
        if( keyColumnNames.contains( indexColumnData.getName().toLowerCase() ) )
        {
          errors.addError( ValidationErrorSeverity.ERROR,
                           0,
                           PLDisplayKeys.Java_Metadata_Validation_Index_DuplicateKeyColumn.localize(
                             indexColumnData.getName(),
                             indexData.getName(),
                             entity.getEntityName() ),
                          indexData,
                          new DefaultErrorEntityFactory() );
        }
        // Add the key column to the list.
        keyColumnNames.add( indexColumnData.getName().toLowerCase() );

        // If the field is denorm column, then record the column
        if( field != null && field.getDenormColumnType() != null )
        {
          // The original-case name is kept for the error message. Membership in keyColumnNames
          // uses the lower-cased form.
          denormColumnNames.add( indexColumnData.getName() );
        }
      }

      // If an index refers to one or more denorm columns, and the index is the unique constraint for
      // the entity, then the index must also contain the ID column in it to ensure uniqueness.

      if( !denormColumnNames.isEmpty() )
      {
        // Only unique indexes need the ID column. Per the comment above, uniqueness is meant to be
        // ensured by the ID column, so a unique index over denorm columns without it is rejected.
        if( indexData.isUnique() )
        {
          // keyColumnNames holds lower-cased names, so the ID column name is lower-cased before
          // the lookup.
          if( !keyColumnNames.contains( Keyable.ID_DYNPROP.getColumnName().toLowerCase() ) )
          {
            errors.addError( ValidationErrorSeverity.ERROR,
                             0,
                             PLDisplayKeys.Java_Metadata_Validation_Index_CannotContainDenormColumnWithIDColumn.localize(
                                indexData.getName(),
                                denormColumnNames ),
                             indexData,
                            new DefaultErrorEntityFactory() );
          }
        }
      }
      // Runs for every declared index, including ones that already reported column errors.
      verifyKeyPositions(indexData.getColumns(), errors, entity, indexData);

      if (!indexData.isUnique()) {
        // Rule 7 applies to non-unique indexes only; unique indexes may include the ID column.
        verifyAllIndexesWithIDAsAKeyColumnAreUnique(indexData.getColumns(), errors, entity, indexData);
      }
    }

    // Maps each index name to the name of the entity that declared it first, for the
    // duplicate-name message.
    Map<String, String> indexNameMap = new HashMap<String, String>();
    Map<String, List<IndexColNode>> indexes = new HashMap<String, List<IndexColNode>>();
    // Walking up to the root and visiting all its descendants makes both cross-index checks cover
    // every entity that shares the table.
    EntityNodeBase superEntity = entity;

    // Get to the root datasource
    while( superEntity.getSuperEntity() != null )
    {
      superEntity = superEntity.getSuperEntity();
    }

    for( EntityNodeBase objectData : superEntity.getDescendants() )
    {
      for( final IndexNode indexData : objectData.getDeclaredIndexes() )
      {
        // fail if there are two indexes with the same name.
        if( indexNameMap.containsKey( indexData.getName() ) )
        {
          errors.addError( ValidationErrorSeverity.ERROR, 0,
                           PLDisplayKeys.Java_Metadata_Validation_Index_DuplicateIndexName.localize(
                             indexData.getName(),
                             superEntity.getTableName(),
                             indexNameMap.get( indexData.getName() ),
                             objectData.getEntityName() ),
                           indexData, new DefaultErrorEntityFactory() );
          // A duplicate name is not added to the maps, so later indexes are compared only with the
          // first index of that name.
          continue;
        }
        // Add the index name to the list.
        indexNameMap.put( indexData.getName(), objectData.getEntityName() );
        List<IndexColNode> indexColumns = indexData.getColumns();
        
        boolean dup = false;
        String name = null;

        // Fail if there are two indexes that have the same set of columns.
        for( Map.Entry<String, List<IndexColNode>> i : indexes.entrySet() )
        {
          // Equality uses List.equals, so column order and IndexColNode.equals both matter; the
          // same columns in another order do not count as a duplicate.
          if( indexColumns.equals( i.getValue() ) )
          {
            dup = true;
            name = i.getKey();
            break;
          }
        }

        if( dup )
        {
          errors.addError( ValidationErrorSeverity.ERROR, 0,
                           PLDisplayKeys.Java_Metadata_Validation_Index_DuplicateIndex.localize(
                             indexData.getName(),
                             objectData.getEntityName(), name,
                             indexNameMap.get( name ),
                             entity.getTableName() ),
                           indexData,
                            new DefaultErrorEntityFactory() );
        }
        else
        {
          // Only the first index with a given column list is recorded. Later duplicates are
          // reported against it.
          indexes.put( indexData.getName(), indexColumns );
        }
      }
    }
  }

  /**
   * Get field data by column names.
   *
   * @param columnName - the name of the column
   * @return field Data
   */
  private FieldNodeBase getFieldByColumnName( EntityNodeBase entity, String columnName )
  {
    // Only database columns match, and the name comparison ignores case. A field that is not in
    // the database is never returned, so the caller's isColumnInDb test fails only through null.
    for( final FieldNodeBase field : entity.getFields() )
    {
      if( field.isColumnInDb() )
      {
        if( columnName.equalsIgnoreCase( field.getColumnName() ) )
        {
          return field;
        }
      }
    }
    return null;
  }

  /**
   * Reports an error if the given (non-unique) index contains the ID column, and reports
   * index columns that lack a name.
   *
   * @param indexColumns - a collection from index columns
   * @param errors the errors collection for builtins and studio
   * @param entity the entity passed to the validator
   * @param indexData the IndexData object
   */
  private void verifyAllIndexesWithIDAsAKeyColumnAreUnique( List<? extends IndexColNode> indexColumns,
                                                            ValidatorErrors errors,
                                                            EntityNodeBase entity,
                                                            IndexNode indexData )
  {
    // The validate loop also reports nameless columns, so a nameless column in a non-unique index
    // is reported twice, the second time with this literal message.
    for( final IndexColNode column : indexColumns )
    {
      String name = column.getName();
      if( name == null )
      {
        errors.addError( ValidationErrorSeverity.ERROR,
                         0, "The index \"" + indexData.getName() + "\" on entity \"" + entity.getEntityName() +
                             "\" has element , \"" + column.getElementName() + "\" that doesn't have required" +
                             " name attribute.", indexData,
                        new DefaultErrorEntityFactory() );
        continue;
      }

      if( name.equalsIgnoreCase( Keyable.ID_DYNPROP.getColumnName() ) )
      {
        errors.addError( ValidationErrorSeverity.ERROR,
                         0,
                         PLDisplayKeys.Java_Metadata_Validation_Index_KeyColumnNotUnique.localize(
                            indexData.getName(),
                             entity.getEntityName() ),
                         indexData,
                        new DefaultErrorEntityFactory() );
        // One error per index is enough, even if the ID column appears more than once.
        break;
      }
    }
  }

  /**
   * Identifies key columns and reports an error if keys are not unique or not contiguous.
   */
  private void verifyKeyPositions( List<? extends IndexColNode> indexColumns, ValidatorErrors errors,
                                   EntityNodeBase entity, IndexNode indexData )
  {
    // Index 0 is unused, so slots 1..n line up with key positions. With 3 columns the array has
    // length 4, and positions 1, 2 and 3 must all be present.
    boolean[] presences = new boolean[ indexColumns.size() + 1 ];
    for( final IndexColNode column : indexColumns )
    {
      int position = column.getKeyPosition();
      // Positions of zero or below, or greater than the column count, are ignored. They leave a
      // gap, which the loop below reports.
      if( position > 0 && position < presences.length )
      {
        presences[position] = true;
      }
    }
    // Each position from 1 to n must be filled. With n columns and n slots, a repeated position
    // always leaves a slot empty, so duplicates are also reported here.
    for( int i = 1; i < presences.length; i++ )
    {
      if( !presences[i] )
      {
        errors.addError( ValidationErrorSeverity.ERROR,
                         0,
                         PLDisplayKeys.Java_Metadata_Validation_Index_KeyColumnPositionsNotContiguous.localize(
                         indexData.getName(), entity.getEntityName(), presences.length ), indexData,
                        new DefaultErrorEntityFactory() );
        break;
      }
    }
  }
}
