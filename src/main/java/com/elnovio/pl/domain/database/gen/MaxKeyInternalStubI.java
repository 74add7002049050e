package com.elnovio.pl.domain.database.gen;

/**
 * Defines the stub interface for the internal methods of MaxKey.
 *
 * @see MaxKeyStub
 * @see MaxKey
 */
public interface MaxKeyInternalStubI extends MaxKeyStubI {

  /**
   * The setter is declared only on the internal interface, so code that holds a plain MaxKeyStubI
   * can read LockingColumn but cannot write it.
   */
  void setLockingColumn(Integer column);
}
