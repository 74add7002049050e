package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadCommandInternalStubI;

import gw.pl.staging.entity.LoadCommand;

/**
 * com.elnovio.pl.domain.staging.impl.LoadCommandInternal
 */
public interface LoadCommandInternal extends LoadCommandInternalStubI, LoadCommand {
  
}
