package com.elnovio.pl.web.iterator.data;

import com.google.common.base.Objects;

import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

/**
 * This class stores a sum along with its currency, plus a sum of alternate
 * currency amounts. It is to be used as the return value when obtaining a sum
 * total of a column on a ListView.  For more details, see {@link AbstractIteratorData#getReflectedSum(BaseMethodCall, SumValueWidget, Map)}.
 * <p/>
 * No currency conversion is done: once amounts in different currencies are
 * added to the same sum, that sum becomes unavailable.
 * <p/>
 * This is a mutable class because the sum is accumulated item by item.
 */
public class IteratorSumValue
{
  private final MoneySum _sum = new MoneySum();
  private final MoneySum _altSum = new MoneySum();

  /**
   * Constructs an IteratorSumValue object.
   */
  public IteratorSumValue()
  {
  }

  /**
   * Constructs an IteratorSumValue object with an initial sum.
   *
   * @param sumValue the initial sum value.
   */
  public IteratorSumValue( BigDecimal sumValue )
  {
    // This goes through the single-argument add, so the sum counts as having a value with no
    // currency, even when sumValue is null.
    _sum.add( sumValue );
  }

  /**
   * Adds a non-monetary <code>value</code> to the total summed. If values with
   * a currency were added before, the sum becomes unavailable.
   *
   * @param value the non-monetary value to add or subtract from the sum.
   */
  public void addToSum( BigDecimal value )
  {
    _sum.add( value, null );
  }

  /**
   * Adds or subtracts monetary <code>value</code> in <code>currency</code> to the total summed.
   *
   * @param value    the value to add or subtract from the sum.
   * @param currency the currency of <code>value</code> being added or subtracted.
   */
  public void addToSum( BigDecimal value, Currency currency )
  {
    _sum.add( value, currency );
  }

  /**
   * Adds a <code>value</code> in <code>currency</code> to the total summed of the alternate currency amounts.
   *
   * @param value    the value to add or subtract.
   * @param currency the currency of the amount being added or subtracted.
   */
  public void addToAltSum( BigDecimal value, Currency currency )
  {
    _altSum.add( value, currency );
  }

  /**
   * @return the sum of all the items in a ListView column.
   */
  public Number getSum()
  {
    return _sum._value;
  }

  /**
   * Returns the currency of the sum.
   *
   * @return the currency of the sum.
   */
  public Currency getSumCurrency()
  {
    return _sum._currency;
  }

  /**
   * Returns the sum of the alternate currency amounts.
   *
   * @return the alternate sum, or null if it is missing, zero, or in the
   *         same currency as an available primary sum.
   */
  public Number getAltSum()
  {
    // The alternate sum is shown only when the primary sum is unavailable or uses a different
    // currency. A zero alternate sum is reported as null.
    if ( ! isSumAvailable() || ! Objects.equal( getAltSumCurrency(), getSumCurrency() ) )
    {
      if( _altSum._value != null )
      {
        if( BigDecimal.ZERO.compareTo( _altSum._value ) == 0 )
        {
          return null;
        }
        return _altSum._value;
      }
    }
    return null;
  }

  /**
   * Returns the currency of the alternate currency sum.
   *
   * @return the alternate currency of the sum.
   */
  public Currency getAltSumCurrency()
  {
    return _altSum._currency;
  }

  /**
   * @return <code>false</code> if a sum is not available.  This might be due to its rows containing a variety of currencies.
   */
  public boolean isAvailable()
  {
    return isSumAvailable() || isAltSumAvailable();
  }

  /**
   * @return <code>true</code> if a sum total for the standard currency is available.
   */
  public boolean isSumAvailable()
  {
    return _sum._isAvailable && _sum._hasValue;
  }

  /**
   * @return <code>true</code> if a sum total for alternate currency is available.
   */
  public boolean isAltSumAvailable()
  {
    return _altSum._isAvailable && _altSum._hasValue;
  }

  //-------------------------------------------------------------------------
  //-- MoneySum object
  //-------------------------------------------------------------------------
  private class MoneySum
  {
    private BigDecimal _value;
    private Currency _currency;
    boolean _isAvailable = true;
    boolean _hasValue = false;

    private void add( BigDecimal value, Currency currency )
    {
      if ( !_isAvailable )
      {
        return;
      }

      // A null currency counts as a currency too, so mixing plain numbers with monetary values
      // also makes the sum unavailable. Once unavailable, the sum stays that way permanently.
      if( _hasValue && !Objects.equal( _currency, currency ) )
      {
        //multi-currency summation unavailable.
        _value = null;
        _isAvailable = false;
        return;
      }

      _currency = currency;
      add( value );
    }

    private void add( BigDecimal value )
    {
      // A null value still marks the sum as having a value, so a column of all nulls is available
      // with a null total.
      _hasValue = true;
      if( value != null )
      {
        if( _value == null )
        {
          _value = value;
        }
        else
        {
          _value = _value.add( value );
        }
      }
    }
  }
}
