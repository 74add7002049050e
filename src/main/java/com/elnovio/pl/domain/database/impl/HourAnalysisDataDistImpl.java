/*
 * Concrete HourAnalysisDataDist class that adds nothing to HourAnalysisDataDistStub.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.HourAnalysisDataDistStub;

public class HourAnalysisDataDistImpl extends HourAnalysisDataDistStub
    implements HourAnalysisDataDistInternal {

}
