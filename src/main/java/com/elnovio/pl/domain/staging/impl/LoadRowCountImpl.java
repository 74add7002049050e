/*
 * Concrete load row count entity with no behavior beyond its generated stub.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadRowCountStub;

@SuppressWarnings({"UnnecessaryCapture", "UnnecessaryThis"})
public class LoadRowCountImpl extends LoadRowCountStub implements LoadRowCountInternal {
  
}
