package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

/**
 * Provides package protected access to {@code AddressCorrection} methods.
 * Subtypes of AddressCorrection will extend this interface.
 */
public interface AddressCorrectionInternalStubI
  extends AddressCorrectionStubI , VersionableInternal
{
  ////////////////////////////////////////////////////////////////////
  // Getters and Setters
  ////////////////////////////////////////////////////////////////////
  public Key getAddressID();
  /**
   * Kept on the internal interface so the raw address key is settable only by code that sees
   * internal stubs.
   */
  public void setAddressID( Key value );

}
