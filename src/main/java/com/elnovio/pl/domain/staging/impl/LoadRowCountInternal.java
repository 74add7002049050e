package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadRowCountInternalStubI;

import gw.pl.staging.entity.LoadRowCount;

/**
 * com.elnovio.pl.domain.staging.impl.LoadRowCountInternal
 */
public interface LoadRowCountInternal extends LoadRowCountInternalStubI, LoadRowCount {
  
}
