/*
 * Merges DateAnalysisDataDistInternalStubI with the DateAnalysisDataDist entity interface,
 * declaring nothing more of its own.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DateAnalysisDataDistInternalStubI;

import gw.pl.database.entity.DateAnalysisDataDist;

public interface DateAnalysisDataDistInternal extends DateAnalysisDataDistInternalStubI, DateAnalysisDataDist {
}
