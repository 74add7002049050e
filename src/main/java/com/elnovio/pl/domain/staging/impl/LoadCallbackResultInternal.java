package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadCallbackResultInternalStubI;

import gw.pl.staging.entity.LoadCallbackResult;

/**
 * com.elnovio.pl.domain.staging.impl.LoadCallbackResultInternal
 */
public interface LoadCallbackResultInternal extends LoadCallbackResultInternalStubI, LoadCallbackResult {
  
}
