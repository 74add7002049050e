/*
 * Defines a phone-number string data type by building its constraints, varchar persistence and
 * presentation handlers from settings inherited from
 * FieldValidatorBasedEncryptableStringDataTypeDef. Each handler getter creates a new handler on
 * every call. Each handler is tagged with the name from getDataTypeName. The type also holds two
 * configurable property names as plain mutable state.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class PhoneDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef
{
  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    return new FieldValidatorBasedStringConstraintsHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    // Persistence takes the encryption, trim and linguistic settings but not the validator or
    // logical size.
    return new FieldValidatorBasedVarcharPersistenceHandler(getDataTypeName(), getEncryption(), getTrimWhitespace(), getLinguistic());
  }

  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  public String getPhonecountrycodeProperty()
  {
    return _countryProperty;
  }

  public String getExtensionProperty()
  {
    return _extensionProperty;
  }

  public void setPhonecountrycodeProperty(String p)
  {
    _countryProperty = p;
  }

  public void setExtensionProperty(String p)
  {
    _extensionProperty = p;
  }

  /**
   * All three handlers receive this same name.
   */
  protected String getDataTypeName()
  {
    return "PhoneDataType";
  }

  /**
   * These defaults hold until a setter runs; the setters store any value, null included, without
   * checks.
   */
  private String _countryProperty = "Country";
  private String _extensionProperty = "Extension";
}
