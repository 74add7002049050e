/*
 * Merges DBPerfReportInternalStubI with the DBPerfReport entity interface, declaring nothing more.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DBPerfReportInternalStubI;

import gw.pl.database.entity.DBPerfReport;

public interface DBPerfReportInternal extends DBPerfReportInternalStubI, DBPerfReport {
}
