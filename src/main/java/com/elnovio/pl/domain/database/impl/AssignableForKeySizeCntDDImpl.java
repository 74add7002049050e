/*
 * Concrete AssignableForKeySizeCntDD entity class that adds nothing to its generated stub.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.AssignableForKeySizeCntDDStub;

public class AssignableForKeySizeCntDDImpl
  extends AssignableForKeySizeCntDDStub
  implements AssignableForKeySizeCntDDInternal
{
}
