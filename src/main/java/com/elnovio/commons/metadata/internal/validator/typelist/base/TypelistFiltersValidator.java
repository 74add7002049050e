/*
 * For each typefilter of a typelist, checks that its category, include and exclude entries point
 * to typecodes that exist. A filter without a name is reported and its entries are not examined.
 * Categories resolve the same way as typecode categories: a null code is reported, a missing
 * typelist means the current one, and otherwise the typelist is loaded by name through
 * MetadataLoader. Includes and excludes look their codes up only in the typelist being validated.
 * Each bad reference gets its own ERROR attached to that entry.
 */
package com.elnovio.commons.metadata.internal.validator.typelist.base;

import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorTypelistFactory;
import com.elnovio.commons.metadata.internal.validator.TypelistValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.typelists2.CategoryNode;
import com.elnovio.commons.metadata.schema.typelists2.ExcludeNode;
import com.elnovio.commons.metadata.schema.typelists2.IncludeNode;
import com.elnovio.commons.metadata.schema.typelists2.TypefilterNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * Validates:
 * (1) The name exists; can't be null.  If so, then do the following validation:
 * (2) Category: code certainly should not be null, but typelist make be null. If it does, then it defaults to the current typelist.
 *     In either case, make sure the typelist exists; if it does, make sure the code exists in it.
 * (3) Include and exclude: make sure each code exists in the current typelist.
 */
public class TypelistFiltersValidator implements TypelistValidator
{
  @Override
  public void validate( TypelistNode typelist, ValidatorErrors errors )
  {
    for( TypefilterNode typefilter : typelist.getTypefilters() )
    {
      String name = typefilter.getName();
      // Only null counts as missing here; an empty name still lets the entries be checked.
      if( name == null )
      {
        errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typefilter_CannotBeNullName.localize( typelist.getName() ), typefilter, new DefaultErrorTypelistFactory() );
      }
      else
      {
        for( CategoryNode category : typefilter.getCategories() )
        {
          // A null code is reported and the category gets no lookup, so it produces a single
          // error.
          if( category.getCode() == null )
          {
            errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typefilter_ContainsCategoryWithNullCode.localize( typelist, typefilter ), category, new DefaultErrorTypelistFactory() );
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
              errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typefilter_ContainsCategoryReferToTypelistDoesNotExist.localize( typelist, typefilter, category.getTypelist() ), category, new DefaultErrorTypelistFactory() );
            }
            else if( categoryTypelist.getTypecode( category.getCode() ) == null )
            {
              errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typefilter_ReferToCategoryDoesNotExist.localize( typelist, typefilter, categoryTypelist.getName(), category.getCode() ), category, new DefaultErrorTypelistFactory() );
            }
          }
        }

        // Include codes resolve only against the current typelist, so an include naming a code
        // that exists only in another typelist is still reported.
        for( IncludeNode include : typefilter.getIncludes() )
        {
          if( include.getCode() == null )
          {
            errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typefilter_ContainsIncludeWithNullCode.localize( typelist, typefilter ), include, new DefaultErrorTypelistFactory() );
          }
          else if( typelist.getTypecode( include.getCode() ) == null )
          {
            errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typefilter_IncludeCodeDoesNotExist.localize( typelist, typefilter, include.getCode() ), include, new DefaultErrorTypelistFactory() );
          }
        }

        // Excludes follow the same rules as includes. A code that appears in both the includes and
        // the excludes is not flagged by this validator.
        for( ExcludeNode exclude : typefilter.getExcludes() )
        {
          if( exclude.getCode() == null )
          {
            errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typefilter_ContainsExcludeWithNullCode.localize( typelist, typefilter ), exclude, new DefaultErrorTypelistFactory() );
          }
          else if( typelist.getTypecode( exclude.getCode() ) == null )
          {
            errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typefilter_ExcludeCodeDoesNotExist.localize( typelist, typefilter, exclude.getCode() ), exclude, new DefaultErrorTypelistFactory() );
          }
        }
      }
    }
  }
}
