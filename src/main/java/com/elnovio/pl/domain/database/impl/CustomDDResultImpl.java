/*
 * Concrete CustomDDResult entity class with no members beyond its stub.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.CustomDDResultStub;

public class CustomDDResultImpl
  extends CustomDDResultStub
  implements CustomDDResultInternal
{
}
