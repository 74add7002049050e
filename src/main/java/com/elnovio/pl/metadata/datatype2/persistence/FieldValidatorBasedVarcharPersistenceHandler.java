package com.elnovio.pl.metadata.datatype2.persistence;

import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorInfo;

import gw.datatype.impl.VarcharPersistenceHandler;

/**
 * Implements simple Varchar persistence handler based on field validator loaded from DDL file.
 * 
 */
public class FieldValidatorBasedVarcharPersistenceHandler extends VarcharPersistenceHandler
{
  /**
   * Creates persistence handler for given field validator.
   * 
   * @param fieldValidatorName field validator name
   * @param isEncryptable is text encrypted
   * @param isTrimmable is text trimmed
   */
  public FieldValidatorBasedVarcharPersistenceHandler(String fieldValidatorName, 
                                                      Boolean isEncryptable, Boolean isTrimmable, Boolean isLinguistic)
  {
    // The validator is looked up by name with a null second argument; the length comes from it,
    // the flags from the caller.
    this(new FieldValidatorInfo(fieldValidatorName, null), isEncryptable, isTrimmable, isLinguistic);
  }
  
  /**
   * Creates persistence handler with specified parameters.
   * 
   * @param fieldValidatorInfo field validator information
   * @param isEncryptable is text encrypted
   * @param isTrimmable is text trimmed
   */
  private FieldValidatorBasedVarcharPersistenceHandler(FieldValidatorInfo fieldValidatorInfo, 
                                                       Boolean isEncryptable, Boolean isTrimmable, 
                                                       Boolean isLinguistic)
  {
    // A static helper is used because no instance method may be called before super returns.
    super(isEncryptable, isTrimmable, isLinguistic, getLength(fieldValidatorInfo));
  }
    
  /** 
   * Returns field validator size or 0 if size isn't defined.
   */
  private static int getLength(FieldValidatorInfo fieldValidatorInfo)
  {    
    // A validator without a defined length yields null here, which becomes 0 for the superclass.
    Integer length = fieldValidatorInfo.getLength();
    return length == null ? 0 : length;
  }
}
