/*
 * Adds nothing to DataGenInfoDetailStub beyond implementing DataGenInfoDetailInternal.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DataGenInfoDetailStub;

public class DataGenInfoDetailImpl extends DataGenInfoDetailStub implements DataGenInfoDetailInternal
{

}
