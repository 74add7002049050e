/*
 * Concrete user contact whose behaviour comes entirely from UserContactStub.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.UserContactStub;

public class UserContactImpl extends UserContactStub implements UserContactInternal
{
}
