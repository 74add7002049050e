package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactSearchCriteriaInternalStubI;
import com.elnovio.pl.system.database.TableObject;

import gw.pl.contact.entity.ContactSearchCriteria;

/**
 * @see ContactSearchCriteriaInternalStubI
 */
public interface ContactSearchCriteriaInternal extends ContactSearchCriteriaInternalStubI, ContactSearchCriteria
{
	/**
	 * Add restrictions to the given table object based on the field of the ContactSearchCriteria
	 */
	void addCriteria( TableObject contact );

	/**
	 * Reports whether the criteria are acceptable for a search.
	 */
	boolean validate();

	/**
	 * True when at least one criteria field or address criterion has a value.
	 */
	boolean isSet();
}
