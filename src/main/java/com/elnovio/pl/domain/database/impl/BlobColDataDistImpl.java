/*
 * Concrete BlobColDataDist entity class with no members beyond its stub.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.BlobColDataDistStub;

public class BlobColDataDistImpl
  extends BlobColDataDistStub
  implements BlobColDataDistInternal
{
}
