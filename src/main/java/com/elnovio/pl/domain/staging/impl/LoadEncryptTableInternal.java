package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadEncryptTableInternalStubI;

import gw.pl.staging.entity.LoadEncryptTable;

/**
 * com.elnovio.pl.domain.staging.impl.LoadEncryptTableInternal
 */
public interface LoadEncryptTableInternal extends LoadEncryptTableInternalStubI, LoadEncryptTable {
  
}
