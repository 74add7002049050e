package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadErrorRowInternalStubI;

import gw.pl.staging.entity.LoadErrorRow;

/**
 * com.elnovio.pl.domain.staging.impl.LoadErrorRowInternal
 */
public interface LoadErrorRowInternal extends LoadErrorRowInternalStubI, LoadErrorRow {
  
}
