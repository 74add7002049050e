/*
 * Adds nothing to DataGenInfoStub beyond implementing DataGenInfoInternal.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DataGenInfoStub;

public class DataGenInfoImpl extends DataGenInfoStub implements DataGenInfoInternal
{

}
