/*
 * Merges HourAnalysisDataDistInternalStubI with the HourAnalysisDataDist entity interface and
 * declares no members.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.HourAnalysisDataDistInternalStubI;

import gw.pl.database.entity.HourAnalysisDataDist;

public interface HourAnalysisDataDistInternal extends HourAnalysisDataDistInternalStubI, HourAnalysisDataDist {
}
