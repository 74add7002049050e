/*
 * Concrete BeanVersionDataDist entity class with no members beyond its stub.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.BeanVersionDataDistStub;

public class BeanVersionDataDistImpl
  extends BeanVersionDataDistStub
  implements BeanVersionDataDistInternal
{
}
