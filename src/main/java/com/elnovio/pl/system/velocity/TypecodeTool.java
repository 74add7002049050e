/*
 * Maps typecode aliases to internal codes and back. The singular lookups declare exceptions for
 * results that are not unique, while the plural lookups return arrays.
 */
package com.elnovio.pl.system.velocity;

import com.elnovio.pl.system.typelist.NonUniqueAliasException;
import com.elnovio.pl.system.typelist.NonUniqueTypecodeException;

public interface TypecodeTool {

  String[] getInternalCodesByAlias( String aliasType, String aliasName, String aliasValue );

  String getInternalCodeByAlias( String aliasType, String aliasName, String aliasValue ) throws NonUniqueTypecodeException;

  String[] getAliasesByInternalCode( String aliasType, String aliasName, String internalCode );

  String getAliasByInternalCode( String aliasType, String aliasName, String internalCode ) throws NonUniqueAliasException;
}
