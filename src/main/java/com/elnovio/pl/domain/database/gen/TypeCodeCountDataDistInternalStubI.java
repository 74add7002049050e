/*
 * Adds internal raw Key access to the TypeKeyDataDist link on top of the public
 * TypeCodeCountDataDist contract.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface TypeCodeCountDataDistInternalStubI extends TypeCodeCountDataDistStubI, KeyableBeanInternal
{

  Key getTypeKeyDataDistID();
  
  
  void setTypeKeyDataDistID( Key value );
  

}
