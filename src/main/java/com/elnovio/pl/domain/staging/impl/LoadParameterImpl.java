/*
 * Concrete load parameter entity with no behavior beyond its generated stub.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadParameterStub;

@SuppressWarnings({"UnnecessaryCapture", "UnnecessaryThis"})
public class LoadParameterImpl extends LoadParameterStub implements LoadParameterInternal {
  
}
