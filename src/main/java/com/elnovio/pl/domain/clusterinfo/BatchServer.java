/*
 * Public BatchServer type, marked @PublishInGosu, which adds no members to its stub contract.
 */
package com.elnovio.pl.domain.clusterinfo;

import com.elnovio.pl.domain.clusterinfo.gen.BatchServerStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface BatchServer extends BatchServerStubI {
}
