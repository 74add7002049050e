/*
 * Abstract place base that inherits everything from ContactImpl and declares no members of its
 * own.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.ContactImpl;

public abstract class PlaceStub
      extends ContactImpl
      implements PlaceInternalStubI
{
}
