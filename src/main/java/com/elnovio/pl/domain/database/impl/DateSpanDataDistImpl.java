/*
 * Adds nothing to DateSpanDataDistStub beyond implementing DateSpanDataDistInternal.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DateSpanDataDistStub;

public class DateSpanDataDistImpl extends DateSpanDataDistStub implements DateSpanDataDistInternal {

}
