package com.elnovio.pl.domain.contact;

import gw.api.contact.AddressBookMatch;

/**
 * @deprecated Use {@link AddressBookMatch}.
 */
@Deprecated
public interface PotentialMatches extends AddressBookMatch
{
}
