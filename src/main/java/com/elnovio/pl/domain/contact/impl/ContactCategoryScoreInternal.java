/*
 * Internal ContactCategoryScore type that joins the generated stub interface with the public
 * ContactCategoryScore entity.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactCategoryScoreInternalStubI;

import gw.pl.contact.entity.ContactCategoryScore;

public interface ContactCategoryScoreInternal extends ContactCategoryScoreInternalStubI, ContactCategoryScore {

}
