package gw.pl.calendar.entity;

import com.elnovio.pl.domain.calendar.gen.HolidayTagStubI;

import gw.lang.PublishInGosu;

/**
 * Code items for Holiday Tags.
 */

@PublishInGosu
public interface HolidayTag extends HolidayTagStubI {
}
