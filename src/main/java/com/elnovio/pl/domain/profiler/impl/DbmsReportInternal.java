/*
 * Joins the internal DBMS report stub contract with the public DbmsReport entity interface.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.DbmsReportInternalStubI;

import gw.pl.profiler.entity.DbmsReport;

public interface DbmsReportInternal extends DbmsReportInternalStubI, DbmsReport
{
}
