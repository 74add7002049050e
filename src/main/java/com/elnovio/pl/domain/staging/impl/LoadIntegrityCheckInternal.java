package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadIntegrityCheckInternalStubI;

import gw.pl.staging.entity.LoadIntegrityCheck;

/**
 * com.elnovio.pl.domain.staging.impl.LoadIntegrityCheckInternal
 */
public interface LoadIntegrityCheckInternal extends LoadIntegrityCheckInternalStubI, LoadIntegrityCheck {
  
}
