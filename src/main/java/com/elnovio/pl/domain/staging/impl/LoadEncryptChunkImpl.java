/*
 * Concrete encryption chunk entity with no behavior beyond its generated stub.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadEncryptChunkStub;

@SuppressWarnings({"UnnecessaryCapture", "UnnecessaryThis"})
public class LoadEncryptChunkImpl extends LoadEncryptChunkStub implements LoadEncryptChunkInternal {
  
}
