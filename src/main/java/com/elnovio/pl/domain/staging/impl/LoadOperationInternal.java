package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadOperationInternalStubI;

import gw.pl.staging.entity.LoadOperation;

/**
 * com.elnovio.pl.domain.staging.impl.LoadOperationInternal
 */
public interface LoadOperationInternal extends LoadOperationInternalStubI, LoadOperation {
  
}
