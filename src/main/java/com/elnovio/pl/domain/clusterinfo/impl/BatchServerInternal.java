/*
 * Joins the BatchServerInternalStubI methods with the public BatchServer entity interface into one
 * type, which BatchServerImpl implements.
 */
package com.elnovio.pl.domain.clusterinfo.impl;

import com.elnovio.pl.domain.clusterinfo.gen.BatchServerInternalStubI;

import gw.pl.clusterinfo.entity.BatchServer;

public interface BatchServerInternal extends BatchServerInternalStubI, BatchServer {

}
