/*
 * Exposes a static FriendAccessor bound to BusCalType and typed by FriendAccess, whose two methods
 * read a HolidayTagCode and a BeanPath from a BusCalType.
 */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.activity.BusCalType;
import gw.pl.calendar.typekey.HolidayTagCode;

public class BusCalTypeAccessor {
  private BusCalTypeAccessor() {
  }

  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(BusCalType.class);

  public interface FriendAccess {
    HolidayTagCode getTagValue(BusCalType businessCalendar);

    BeanPath getLocValue(BusCalType busCalType);
  }
}
