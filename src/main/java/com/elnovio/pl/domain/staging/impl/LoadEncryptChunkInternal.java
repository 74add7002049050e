package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadEncryptChunkInternalStubI;

import gw.pl.staging.entity.LoadEncryptChunk;

/**
 * com.elnovio.pl.domain.staging.impl.LoadEncryptChunkInternal
 */
public interface LoadEncryptChunkInternal extends LoadEncryptChunkInternalStubI, LoadEncryptChunk {
  
}
