/*
 * Declares only the GeneralValidation entity type reference. Unlike FieldValidation it adds no
 * columns, so a general issue carries only the shared validation issue properties.
 */
package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;

public interface GeneralValidationStubI extends gw.pl.validation.old.entity.ValidationIssue
{
  public static final EntityTypeReference<gw.pl.validation.old.entity.GeneralValidation> TYPE 
      = new EntityIntrinsicTypeReference<gw.pl.validation.old.entity.GeneralValidation>("entity.GeneralValidation"); 
}
