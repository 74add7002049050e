/*
 * Concrete CustomDDColumn entity class with no members beyond its stub.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.CustomDDColumnStub;

public class CustomDDColumnImpl
  extends CustomDDColumnStub
  implements CustomDDColumnInternal
{
}
