/*
 * Concrete load error row entity with no behavior beyond its generated stub.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadErrorRowStub;

@SuppressWarnings({"UnnecessaryCapture", "UnnecessaryThis"})
public class LoadErrorRowImpl extends LoadErrorRowStub implements LoadErrorRowInternal {
  
}
