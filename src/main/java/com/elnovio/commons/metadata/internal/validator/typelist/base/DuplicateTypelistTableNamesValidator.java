/*
 * Detects typelists that share a table name across successive validate calls on one instance. The
 * first typelist seen for a table name claims it, and each later typelist with a different name
 * that uses the same table name is reported.
 */
package com.elnovio.commons.metadata.internal.validator.typelist.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorTypelistFactory;
import com.elnovio.commons.metadata.internal.validator.TypelistValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.HashMap;

/**
 * Validate if there are multiple typelists with the same TableName
 */
public class DuplicateTypelistTableNamesValidator implements TypelistValidator
{
  /**
   * Maps each table name to the first typelist that used it. It grows with every call and is never
   * cleared, so duplicates are only found among typelists passed to this same instance. Keys
   * compare case-sensitively.
   */
  private final HashMap<String, String> _typelistNamesByTableName = new HashMap<String, String >();

  @Override
  public void validate( TypelistNode typelist, ValidatorErrors errors )
  {
    String tableName = typelist.getTableName();
    if( tableName == null )
    {
      return;
    }

    String typelistName = typelist.getName();
    String otherTypelistName = _typelistNamesByTableName.get( tableName );

    if( otherTypelistName != null )
    {
      // Example: A with table "t1", then B with "t1", reports B against A. Validating A again
      // reports nothing, and the map keeps A as the owner.
      if( !otherTypelistName.equals( typelistName ) )
      {
        errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typelist_DuplicateTableName.localize( typelistName, otherTypelistName, tableName ), typelist, new DefaultErrorTypelistFactory() );
      }
    }

    else
    {
      _typelistNamesByTableName.put( tableName, typelistName );
    }
  }
}
