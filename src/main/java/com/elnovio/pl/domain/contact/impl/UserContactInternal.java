/*
 * Combines UserContactInternalStubI and UserContact into one type without adding members.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.UserContactInternalStubI;

import gw.pl.contact.entity.UserContact;

public interface UserContactInternal extends UserContactInternalStubI, UserContact
{
}
