/*
 * Person vendor entity whose behavior comes entirely from its generated stub.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.PersonVendorStub;

public class PersonVendorImpl extends PersonVendorStub implements PersonVendorInternal {

}
