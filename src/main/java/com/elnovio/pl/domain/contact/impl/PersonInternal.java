/*
 * Internal interface merging the generated person stub with the public Person entity.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.PersonInternalStubI;

import gw.pl.contact.entity.Person;

public interface PersonInternal extends PersonInternalStubI, Person {
}
