package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadCallbackInternalStubI;

import gw.pl.staging.entity.LoadCallback;

/**
 * com.elnovio.pl.domain.staging.impl.LoadCallbackInternal
 */
public interface LoadCallbackInternal extends LoadCallbackInternalStubI, LoadCallback {
  
}
