package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadInsertSelectInternalStubI;

import gw.pl.staging.entity.LoadInsertSelect;

/**
 * com.elnovio.pl.domain.staging.impl.LoadInsertSelectInternal
 */
public interface LoadInsertSelectInternal extends LoadInsertSelectInternalStubI, LoadInsertSelect {
  
}
