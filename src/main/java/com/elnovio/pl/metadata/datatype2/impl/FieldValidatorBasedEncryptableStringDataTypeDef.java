/*
 * Adds a nullable encryption flag to the string data type definitions, and subclasses pass it to
 * their varchar persistence handler.
 */
package com.elnovio.pl.metadata.datatype2.impl;

/**
 * Handles FieldValidatorBasedEncryptableStringDataTypeDef.
 */
public abstract class FieldValidatorBasedEncryptableStringDataTypeDef extends FieldValidatorBasedStringDataTypeDef {
  private Boolean _encryption;

  public FieldValidatorBasedEncryptableStringDataTypeDef() {
  }

  public Boolean getEncryption() {
    return _encryption;
  }

  public void setEncryption(Boolean anEncryption) {
    _encryption = anEncryption;
  }

}
