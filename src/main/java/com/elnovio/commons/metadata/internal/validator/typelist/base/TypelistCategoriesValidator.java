/*
 * For each typecode of a typelist, checks that its category and category-list references resolve,
 * using the shared MetadataLoader instance. A category with a null code is reported and not looked
 * at further. Otherwise its typelist is either the one being validated, when none is named, or
 * loaded by name, and its code must then be a typecode in that typelist. A category list only
 * needs a non-null typelist name that the loader can find. Each failing reference gets its own
 * ERROR attached to that category or category-list node.
 */
package com.elnovio.commons.metadata.internal.validator.typelist.base;

import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorTypelistFactory;
import com.elnovio.commons.metadata.internal.validator.TypelistValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.typelists2.CategoryNode;
import com.elnovio.commons.metadata.schema.typelists2.CategorylistNode;
import com.elnovio.commons.metadata.schema.typelists2.TypecodeNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * Validates:
 * (1) Category: code certainly should not be null, but typelist make be null. If it does, then it defaults to the current typelist.
 *     In either case, make sure the typelist exists; if it does, make sure the code exists in it.
 * (2) Category list: typelist can't be null; make sure the typelist exists.
 */
public class TypelistCategoriesValidator implements TypelistValidator
{
  @Override
  public void validate( TypelistNode typelist, ValidatorErrors errors )
  {
    for( TypecodeNode typecode : typelist.getTypecodes() )
    {
      for( CategoryNode category : typecode.getCategories() )
      {
        // The null-code case ends the checks for this category, so it never reaches the typelist
        // lookup.
        if( category.getCode() == null )
        {
          errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typecode_ContainsCategoryWithNullCode.localize( typelist, typecode ), category, new DefaultErrorTypelistFactory() );
        }
        else
        {
          TypelistNode categoryTypelist;
          // Example: a category with code "x" and no typelist inside typelist "A" is checked as
          // A.getTypecode("x"), with no loader call.
          if( category.getTypelist() == null )
          {
            categoryTypelist = typelist;
          }
          else
          {
            categoryTypelist = MetadataLoader.getInstance().getTypelist( category.getTypelist() );
          }
          if( categoryTypelist == null )
          {
            errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typecode_ContainsCategoryReferToTypelistDoesNotExist.localize( typelist, typecode, category.getTypelist() ), category, new DefaultErrorTypelistFactory() );
          }
          else if( categoryTypelist.getTypecode( category.getCode() ) == null )
          {
            errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typecode_ReferToCategoryDoesNotExist.localize( typelist, typecode, categoryTypelist.getName(), category.getCode() ), category, new DefaultErrorTypelistFactory() );
          }
        }
      }

      // Only the existence of the named typelist is checked for category lists; no codes inside it
      // are looked at.
      for( CategorylistNode categorylist : typecode.getCategoryLists() )
      {
        String categoryTypelistName = categorylist.getTypelist();
        if( categoryTypelistName == null )
        {
          errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typecode_ContainsCategorylistWithNullTypelist.localize( typelist, typecode ), categorylist, new DefaultErrorTypelistFactory() );
        }
        else
        {
          TypelistNode categoryTypelist = MetadataLoader.getInstance().getTypelist( categoryTypelistName );
          if( categoryTypelist == null )
          {
            errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typecode_ContainsCategorylistReferToTypelistDoesNotExist.localize( typelist, typecode, categoryTypelistName ), categorylist, new DefaultErrorTypelistFactory() );
          }
        }
      }
    }
  }
}
