/*
 * Concrete DBMS report entity class, with all behaviour inherited from DbmsReportStub.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.DbmsReportStub;

public class DbmsReportImpl extends DbmsReportStub implements DbmsReportInternal
{
  public DbmsReportImpl()
  {
  }
}
