/*
 * Concrete load exclusion entity with no behavior beyond its generated stub.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadExclusionStub;

@SuppressWarnings({"UnnecessaryCapture", "UnnecessaryThis"})
public class LoadExclusionImpl extends LoadExclusionStub implements LoadExclusionInternal {

}
