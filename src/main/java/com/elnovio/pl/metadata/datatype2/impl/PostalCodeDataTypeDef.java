/*
 * Defines a postal-code string data type. Its constraints, varchar persistence and presentation
 * handlers are built on each call from the inherited validator, logical size, encryption, trim and
 * linguistic settings, all tagged with the name "PostalCodeDataType". It also holds one
 * configurable country property name, read and written through a plain getter and setter.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class PostalCodeDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef
{
  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    return new FieldValidatorBasedStringConstraintsHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new FieldValidatorBasedVarcharPersistenceHandler(getDataTypeName(), getEncryption(), getTrimWhitespace(), getLinguistic());
  }

  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  public String getCountryProperty()
  {
    return _countryProperty;
  }

  public void setCountryProperty(String c)
  {
    _countryProperty = c;
  }

  protected String getDataTypeName()
  {
    return "PostalCodeDataType";
  }

  /**
   * Unlike the phone type's fields, this one has no default, so getCountryProperty returns null
   * until setCountryProperty is called.
   */
  private String _countryProperty;
}
