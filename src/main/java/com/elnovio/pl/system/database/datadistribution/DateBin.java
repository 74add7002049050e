/*
 * Holds one bin setting of a date distribution: a number of bins and the size of each in days, as
 * toString reports it.
 */
package com.elnovio.pl.system.database.datadistribution;

import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.pl.util.StaticInt;

/**
 * Struct element for configuring a series of size/number bins for the DateDistribution request.
 */
public class DateBin extends AbstractNode
{
  private Integer _size;
  private Integer _number;

  public DateBin()
  {
    super();
  }

  public DateBin( int size, int number )
  {
    _size = StaticInt.get(size);
    _number = StaticInt.get(number);
  }

  public Integer getSize()
  {
    return _size;
  }

  public void setSize( Integer _size )
  {
    this._size = _size;
  }

  public Integer getNumber()
  {
    return _number;
  }

  public void setNumber( Integer numberOfbins )
  {
    _number = numberOfbins;
  }

  public String toString()
  {
    // Both values must be set first; for number 4 and size 7 this gives "4 date bins of size 7
    // days".
    return "" + _number.toString() + " date bins of size " + _size.toString() + " days";
  }

}
