/*
 * Concrete DBConsistCheckQueryExec entity class with no members beyond its stub.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DBConsistCheckQueryExecStub;

public class DBConsistCheckQueryExecImpl
  extends DBConsistCheckQueryExecStub
  implements DBConsistCheckQueryExecInternal
{
}
