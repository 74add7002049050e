/*
 * Internal date-criteria type joining the generated stub interface with the public DateCriteria
 * entity interface.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.DateCriteriaInternalStubI;

import gw.pl.custom.entity.DateCriteria;

public interface DateCriteriaInternal extends DateCriteriaInternalStubI, DateCriteria {
}
