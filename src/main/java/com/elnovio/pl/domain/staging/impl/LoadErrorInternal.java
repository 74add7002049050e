package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadErrorInternalStubI;

import gw.pl.staging.entity.LoadError;

/**
 * com.elnovio.pl.domain.staging.impl.LoadErrorInternal
 */
public interface LoadErrorInternal extends LoadErrorInternalStubI, LoadError {
  
}
