/*
 * Concrete load callback result entity that adds no behavior to its generated stub.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadCallbackResultStub;

@SuppressWarnings({"UnnecessaryCapture", "UnnecessaryThis"})
public class LoadCallbackResultImpl extends LoadCallbackResultStub implements LoadCallbackResultInternal {
  
}
