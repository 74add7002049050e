/*
 * Concrete BooleanColDataDist entity class with no members beyond its stub.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.BooleanColDataDistStub;

public class BooleanColDataDistImpl
  extends BooleanColDataDistStub
  implements BooleanColDataDistInternal
{
}
