/*
 * Binds the generated ContactUpdateResultStub to its internal interface, adding no behavior.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactUpdateResultStub;

public class ContactUpdateResultImpl extends ContactUpdateResultStub 
  implements ContactUpdateResultInternal {
}
