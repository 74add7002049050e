/*
 * Reports an ERROR when a typelist's source file name, as given by ValidatorUtil, differs from the
 * typelist name, ignoring case.
 */
package com.elnovio.commons.metadata.internal.validator.typelist.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorTypelistFactory;
import com.elnovio.commons.metadata.internal.validator.TypelistValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.internal.validator.ValidatorUtil;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * Validates:
 * (1) File name is the same as typelist name.
 */
public class TypelistFileNameIsValid implements TypelistValidator
{
  @Override
  public void validate( TypelistNode typelist, ValidatorErrors errors )
  {
    String typelistName = typelist.getName();

    String fileName = ValidatorUtil.getNodeFileName( typelist );
    // When no file name is known, nothing is checked.
    if( fileName != null )
    {
      // Example: file "priority" matches typelist "Priority". The typelist name is lowercased
      // directly, so it must be non-null whenever a file name is found.
      if( !typelistName.toLowerCase().equals( fileName.toLowerCase() ) )
      {
        errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typelist_InvalidFileName.localize( fileName, typelistName ), typelist, new DefaultErrorTypelistFactory() );
      }
    }
  }
}
