package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadParameterInternalStubI;

import gw.pl.staging.entity.LoadParameter;

/**
 * com.elnovio.pl.domain.staging.impl.LoadParameterInternal
 */
public interface LoadParameterInternal extends LoadParameterInternalStubI, LoadParameter {
  
}
