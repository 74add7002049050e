/*
 * Reports fields of an entity whose names collide when case is ignored. It walks getFields once
 * and keeps the first field seen under each name key in a map that lives only for one validate
 * call. Each later field with the same key adds one error that gives both locations, so three
 * colliding fields give two errors, each pointing back to the first.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.parser.CICS;

import java.util.HashMap;
import java.util.Map;

/**
 * Validate for an Entity that there are no two fields whose names differ only in case.
 * For example <AssiciateTypeForeignKey name="foo"...> and <ForeignKey name="FOO">
 */
public class NoTwoColumnsWithTheSameName implements EntityValidator
{

  @Override
  public void validate( EntityNodeBase entityOwner, ValidatorErrors errors )
  {
    Map<CICS, FieldNodeBase> fields = new HashMap<CICS, FieldNodeBase>();
    for (FieldNodeBase fieldData : entityOwner.getFields()) {
      checkField(entityOwner, fieldData, errors, fields); 
    }
  }

  private void checkField( EntityNodeBase entityOwner, FieldNodeBase fieldData, ValidatorErrors errors, Map<CICS, FieldNodeBase> fields)
  {
    // The key is built from the raw field name. A non-null oldValue means an earlier field already
    // claimed this key.
    CICS name = CICS.get(fieldData.getName());
    FieldNodeBase oldValue = fields.get(name);
    if (oldValue != null) {
      errors.addError( ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Entity_DuplicateProperty.localize( name,
                       entityOwner.getEntityName(),
                       oldValue.getLocation(),
                       fieldData.getLocation() ),
                       fieldData, new DefaultErrorEntityFactory() );
    } else {
      // Only the first field under a key is stored, so every later duplicate is compared against
      // that first field rather than against the previous duplicate.
      fields.put(name, fieldData);
    }
  }
}
