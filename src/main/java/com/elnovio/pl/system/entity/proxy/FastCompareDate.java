/*
 * A Date whose ordering and equality depend only on getTime() millisecond values.
 */
package com.elnovio.pl.system.entity.proxy;

import java.util.Date;

/**
 * A Date whose compare routines compare the time values directly.
 */
public class FastCompareDate extends Date
{
  public FastCompareDate(long date)
  {
    super(date);
  }

  @Override
  public boolean after(Date when)
  {
    return getTime() > when.getTime();
  }

  @Override
  public boolean before(Date when)
  {
    return getTime() < when.getTime();
  }

  @Override
  public boolean equals(Object obj)
  {
    // Any Date is accepted, including a plain java.util.Date. It matches when the millisecond
    // values are equal.
    return obj instanceof Date && getTime() == ((Date)obj).getTime();
  }

  @Override
  public int compareTo(Date anotherDate)
  {
    // For example, 5 against 9 gives -1 and 9 against 5 gives 1.
    long thisTime = getTime();
    long anotherTime = anotherDate.getTime();
    if( thisTime < anotherTime )
    {
      return -1;
    }
    else if( thisTime > anotherTime )
    {
      return 1;
    }
    else
    {
      return 0;
    }
  }
}
