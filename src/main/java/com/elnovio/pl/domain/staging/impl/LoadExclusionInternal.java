package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadExclusionInternalStubI;

import gw.pl.staging.entity.LoadExclusion;

/**
 * com.elnovio.pl.domain.staging.impl.LoadExclusionInternal
 */
public interface LoadExclusionInternal extends LoadExclusionInternalStubI, LoadExclusion {
  
}
