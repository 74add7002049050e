/*
 * Adds nothing to DateBinnedDataDistStub beyond implementing DateBinnedDataDistInternal.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DateBinnedDataDistStub;

public class DateBinnedDataDistImpl extends DateBinnedDataDistStub implements DateBinnedDataDistInternal {

}
