/*
 * Concrete BatchServer entity class whose behaviour comes entirely from BatchServerStub and the
 * BatchServerInternal interface it implements.
 */
package com.elnovio.pl.domain.clusterinfo.impl;

import com.elnovio.pl.domain.clusterinfo.gen.BatchServerStub;

public class BatchServerImpl extends BatchServerStub implements BatchServerInternal {

}
