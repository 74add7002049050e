/*
 * Adds nothing to DBPerfReportStub beyond implementing DBPerfReportInternal.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DBPerfReportStub;

public class DBPerfReportImpl extends DBPerfReportStub implements DBPerfReportInternal {

}
