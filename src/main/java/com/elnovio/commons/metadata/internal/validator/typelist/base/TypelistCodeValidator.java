/*
 * Checks a typelist's table name against the shared VALID_NAME pattern and a 25-character limit.
 * It then checks each typecode's code for emptiness, a 50-character limit and case-insensitive
 * uniqueness within the list, and each typecode's name for emptiness. All problems are reported as
 * ERROR, and a single typecode can produce several errors.
 */
package com.elnovio.commons.metadata.internal.validator.typelist.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorTypelistFactory;
import com.elnovio.commons.metadata.internal.validator.TypelistValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.internal.validator.entity.base.TableNameIsValid;
import com.elnovio.commons.metadata.schema.typelists2.TypecodeNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Validates:
 * (1) Typelist table-name length; max 25.
 * (2) Typecode code length; max 50.  Not empty.  Unique per typelist.
 * (3) Typecode name; not empty.
 */
public class TypelistCodeValidator implements TypelistValidator
{
  @Override
  public void validate( TypelistNode typelist, ValidatorErrors errors )
  {
    String tableName = typelist.getTableName();
    // The table name goes straight to Pattern.matcher, which throws on null, so the typelist must
    // have a table name before this runs.
    if( !TableNameIsValid.VALID_NAME.matcher( tableName ).matches() )
    {
      errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typelist_TableNameContainsInvalidCharacter.localize( tableName, typelist.getName() ), typelist, new DefaultErrorTypelistFactory() );
    }

    else if( tableName.length() > 25 )
    {
      errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typelist_TableNameExceedsMaximumLength.localize( tableName, typelist.getName(), 25 ), typelist, new DefaultErrorTypelistFactory() );
    }

    Set<String> typecodeSet = new HashSet<String>();
    for( TypecodeNode typecode : typelist.getTypecodes() )
    {
      String code = typecode.getCode();
      // StringUtils.isEmpty treats both null and "" as empty, so neither reaches the length or
      // duplicate checks.
      if( StringUtils.isEmpty( code ) )
      {
        errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typecode_CannotBeEmptyCode.localize( typelist.getName() ), typecode, new DefaultErrorTypelistFactory() );
      }
      else
      {
        // The length and duplicate checks are independent, so an over-long repeated code is
        // reported twice.
        if( code.length() > 50 )
        {
          errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typecode_ExceedsMaxLength.localize( typelist.getName(), code, 50 ), typecode, new DefaultErrorTypelistFactory() );
        }

        // Codes are lowercased before being added, so "Open" and then "open" collide; the first is
        // kept and the second is reported.
        if( !typecodeSet.add( code.toLowerCase() ) )
        {
          errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typelist_DuplicateCode.localize( typelist.getName(), code ), typecode, new DefaultErrorTypelistFactory() );
        }
      }

      // The name is checked whatever the outcome of the code checks.
      if( StringUtils.isEmpty( typecode.getName() ) )
      {
        errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typecode_NameCannotBeEmpty.localize( typelist.getName() ), typecode, new DefaultErrorTypelistFactory() );
      }
    }
  }
}
