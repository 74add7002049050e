package com.elnovio.pl.domain.calendar.impl;

import com.elnovio.pl.domain.calendar.gen.HolidayTagInternalStubI;

import gw.pl.calendar.entity.HolidayTag;

/**
 * Internal view of a holiday tag; it adds no methods.
 */
public interface HolidayTagInternal extends HolidayTagInternalStubI, HolidayTag {
}
