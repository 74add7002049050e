/*
 * Checks that every code an extension refers to exists either in the base typelist or in that same
 * extension. The references checked are the categories of typecodes, the categories of
 * typefilters, and typefilter includes and excludes. Each extension is checked on its own, so a
 * code declared only in a sibling extension counts as missing. Nodes with a null code are skipped,
 * and categories that name a typelist are not checked here. Each missing reference adds one error
 * on the node that refers to it.
 */
package com.elnovio.commons.metadata.internal.validator.typelist.extensions;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorTypelistFactory;
import com.elnovio.commons.metadata.internal.validator.MultipleTypelistExtensionsValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.typelists2.CategoryNode;
import com.elnovio.commons.metadata.schema.typelists2.ExcludeNode;
import com.elnovio.commons.metadata.schema.typelists2.IncludeNode;
import com.elnovio.commons.metadata.schema.typelists2.TypecodeNode;
import com.elnovio.commons.metadata.schema.typelists2.TypefilterNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistExtensionNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

public class MultipleTypelistExtensionsReferredCodeValidator implements MultipleTypelistExtensionsValidator {

  public void validate(Iterable<? extends TypelistExtensionNodeBase> extensions, TypelistNode typelist, ValidatorErrors errors) {
    for (TypelistExtensionNodeBase extension : extensions) {
      for (TypecodeNode typecode : extension.getTypecodes()) {
        for (CategoryNode category : typecode.getCategories()) {
          String code = category.getCode();
          if (code != null) {
            // A category that names a typelist points outside the target, so only categories
            // without a typelist are looked up here.
            if (category.getTypelist() == null) {
              // The lookup tries the base typelist first, then the current extension. For example,
              // category x on a new typecode passes if x is a base code or is declared in this
              // extension, and fails if it is declared only in another extension.
              if (typelist.getTypecode(code) == null && extension.getTypecode(code) == null) {
                errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typecode_CategoryCannotReferToCategoryDoesNotExist.localize(typelist.getName(), typecode.getCode(), code, category.getLocation()), category, new DefaultErrorTypelistFactory());
              }
            }
          }
        }
      }
      // Typefilters get the same two-place lookup as typecodes, applied to their categories and
      // then to their include and exclude codes.
      for (TypefilterNode typefilter : extension.getTypefilters()) {
        // check the referred categories must exist in the typelist/extension targeted by the current extension
        for (CategoryNode category : typefilter.getCategories()) {
          String code = category.getCode();
          if (code != null) {
            if (category.getTypelist() == null) {
              if (typelist.getTypecode(code) == null && extension.getTypecode(code) == null) {
                errors.addError(ValidationErrorSeverity.ERROR, 0,
                  PLDisplayKeys.Java_Metadata_Validation_Typefilter_CategoryCannotReferToCategoryDoesNotExist.localize(
                    typelist.getName(), typefilter.getName(), code, category.getLocation()), category, new DefaultErrorTypelistFactory());
              }
            }
          }
        }
        // check the referred typecodes must exist in the typelist/extension targeted by the current extension
        for (IncludeNode include : typefilter.getIncludes()) {
          // Includes carry no typelist, so every non-null include code must resolve in the base
          // typelist or in this extension.
          String code = include.getCode();
          if (code != null) {
            if (typelist.getTypecode(code) == null && extension.getTypecode(code) == null) {
              errors.addError(ValidationErrorSeverity.ERROR, 0,
                PLDisplayKeys.Java_Metadata_Validation_Typefilter_IncludeCannotReferToCategoryDoesNotExist.localize(
                  typelist.getName(), typefilter.getName(), code, include.getLocation()), include, new DefaultErrorTypelistFactory());
            }
          }
        }
        // Excludes are checked exactly like includes, but the error uses the exclude-specific
        // message key.
        for (ExcludeNode exclude : typefilter.getExcludes()) {
          String code = exclude.getCode();
          if (code != null) {
            if (typelist.getTypecode(code) == null && extension.getTypecode(code) == null) {
              errors.addError(ValidationErrorSeverity.ERROR, 0,
                PLDisplayKeys.Java_Metadata_Validation_Typefilter_ExcludeCannotReferToCategoryDoesNotExist.localize(
                  typelist.getName(), typefilter.getName(), code, exclude.getLocation()), exclude, new DefaultErrorTypelistFactory());
            }
          }
        }
      }
    }
  }
}
