/*
 * Provider contract that joins native property access and this-symbol provision with lookup of
 * variable elements, either by name or all together.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.symbol.VariableElement;

import java.util.Collection;

public interface TopLevelPCFClassInfoProvider extends PCFNativePropertyProvider, PCFThisSymbolProvider
{
  public VariableElement getVariable( String varName );

  public Collection<VariableElement> getVariables();
}
