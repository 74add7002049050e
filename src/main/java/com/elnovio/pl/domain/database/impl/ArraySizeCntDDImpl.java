/*
 * Adds no members; all behaviour is inherited from ArraySizeCntDDStub.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.ArraySizeCntDDStub;

public class ArraySizeCntDDImpl
  extends ArraySizeCntDDStub
  implements ArraySizeCntDDInternal
{
}
