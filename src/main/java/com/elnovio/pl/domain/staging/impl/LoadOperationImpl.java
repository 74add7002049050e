/*
 * Concrete load operation entity with no behavior beyond its generated stub.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadOperationStub;

@SuppressWarnings({"UnnecessaryCapture", "UnnecessaryThis"})
public class LoadOperationImpl extends LoadOperationStub implements LoadOperationInternal {
  
  
}
