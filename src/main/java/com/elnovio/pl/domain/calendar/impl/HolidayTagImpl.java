/*
 * Holiday tag entity with no behavior beyond its generated base.
 */
package com.elnovio.pl.domain.calendar.impl;

import com.elnovio.pl.domain.calendar.gen.HolidayTagStub;

public class HolidayTagImpl extends HolidayTagStub implements HolidayTagInternal {
}
