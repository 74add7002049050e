/*
 * Checks that every named column in the indexes declared by external extensions resolves to a
 * field, matching the name case-insensitively against the entity's fields first and then the
 * declaring extension's own fields. A name ending in "Denorm" may also resolve, through its stem,
 * to a column field that supports linguistic search. Each column that resolves neither way adds
 * one ERROR attached to its index node. The validator keeps no state between calls.
 */
package com.elnovio.commons.metadata.internal.validator.entity.extensions;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.MultipleEntityExtensionsValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.ColumnNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExternalExtensionNode;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.IndexColNode;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * Validate if the index of extension(s) refer to existing columns
 * It has to be a real cross-extension validation workload, as the index itself might be defined in another extension
 */
public class MultipleEntityExtensionsIndexValidator implements MultipleEntityExtensionsValidator
{
  @Override
  public void validate( Iterable<? extends ExtensionNodeBase> extensions, EntityNodeBase entity, ValidatorErrors errors )
  {
    for( ExtensionNodeBase ext : extensions )
    {
      // Only external extensions are read for indexes here; any other extension kind is passed
      // over without a check.
      if( !(ext instanceof ExternalExtensionNode) )
      {
        continue;
      }

      for( IndexNode indexData : ((ExternalExtensionNode)ext).getIndexs() )
      {
        for( IndexColNode indexColumnData : indexData.getColumns() )
        {
          String columnName = indexColumnData.getName();
          // A column entry without a name is skipped and never reported.
          if( columnName == null )
          {
            continue;
          }

          // The Denorm fallback runs only after the direct lookup fails, so a real column that
          // happens to end in "Denorm" is always matched directly first.
          FieldNodeBase field = getFieldByColumnName( entity, (ExternalExtensionNode)ext, columnName );
          if( field == null )
          {
            field = getFieldByDenormColumnName( entity, (ExternalExtensionNode)ext, columnName );
            if( field == null )
            {
              // Errors are raised per column, so an index with two unresolved columns yields two
              // errors for the same index node.
              errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Index_ReferToAFieldDoesNotExistOrNotAColumnInDB.localize(
                  indexData.getName(), entity.getEntityName(), indexColumnData.getName() ), indexData, new DefaultErrorEntityFactory() );
            }
          }
        }
      }
    }
  }

  /**
   * Returns the first case-insensitive match, so an entity field wins over an extension field with
   * the same column name; a field whose column name is null never matches.
   */
  private FieldNodeBase getFieldByColumnName( EntityNodeBase entity, ExternalExtensionNode extension, String columnName )
  {
    for( FieldNodeBase field : entity.getFields() )
    {
      if( columnName.equalsIgnoreCase( field.getColumnName() ) )
      {
        return field;
      }
    }

    for( FieldNodeBase fieldNode : extension.getChildList( FieldNodeBase.class ) )
    {
      if( columnName.equalsIgnoreCase( fieldNode.getColumnName() ) )
      {
        return fieldNode;
      }
    }

    return null;
  }

  /**
   * Example: "NameDenorm" loses its last six characters to give "Name", and that field is returned
   * only if it is a ColumnNode with linguistic search enabled. The suffix test is case-sensitive,
   * so "NameDENORM" is not stripped.
   */
  private FieldNodeBase getFieldByDenormColumnName( EntityNodeBase entity, ExternalExtensionNode extension, String columnName )
  {
    if( columnName.endsWith( "Denorm" ) )
    {
      String name = columnName.substring( 0, columnName.length() - "Denorm".length() );
      FieldNodeBase fieldNode = getFieldByColumnName( entity, extension, name );
      if( fieldNode instanceof ColumnNode && ((ColumnNode)fieldNode).isSupportsLinguisticSearch() )
      {
        return fieldNode;
      }
    }
    return null;
  }
}
