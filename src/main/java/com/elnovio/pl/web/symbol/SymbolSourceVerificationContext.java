/*
 * Checks during verification that a named symbol of a given type exists.
 */
package com.elnovio.pl.web.symbol;

import gw.lang.reflect.IType;

public interface SymbolSourceVerificationContext
{
  public void verifySymbolExists( String name, IType symbolType );
}
