/*
 * Adds nothing to DataDistQueryExecStub beyond implementing DataDistQueryExecInternal.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DataDistQueryExecStub;

public class DataDistQueryExecImpl extends DataDistQueryExecStub implements DataDistQueryExecInternal
{

}
