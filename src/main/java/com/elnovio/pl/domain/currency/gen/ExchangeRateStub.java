package com.elnovio.pl.domain.currency.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.currency.entity.ExchangeRateSet;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

/**
 * Abstract base class for the generated ExchangeRate entity. Provides the methods that allow Policy Library code to
 * access the ExchangeRate fields.
 */
@SuppressWarnings( "WeakerAccess" )
abstract public class ExchangeRateStub extends AbstractEditableRetireableBeanProxy implements ExchangeRateInternalStubI
{

  /** only for use by generated code */
  @Override
  @SuppressWarnings( { "UnusedDeclaration" } )
  public Long getLoadCommandID()
  {
    // Every accessor reads through the bean proxy using the property references declared in
    // ExchangeRateStubI.
    return (Long) getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  /** only for use by generated code */
  @Override
  public void setLoadCommandID( Long loadCommandID )
  {
    setFieldValue( LOADCOMMANDID_PROP.get(), loadCommandID );
  }

  @Override
  @SuppressWarnings( { "UnusedDeclaration" } )
  public Currency getBaseCurrency()
  {
    // The cast depends on BaseCurrency being declared as a Currency typekey in ExchangeRateStubI.
    return (Currency) getFieldValue( BASECURRENCY_PROP.get() );
  }

  @Override
  public void setBaseCurrency( Currency baseCurrency )
  {
    setFieldValue( BASECURRENCY_PROP.get(), baseCurrency );
  }

  @Override
  @SuppressWarnings( { "UnusedDeclaration" } )
  public Currency getPriceCurrency()
  {
    return (Currency) getFieldValue( PRICECURRENCY_PROP.get() );
  }

  @Override
  public void setPriceCurrency( Currency priceCurrency )
  {
    setFieldValue( PRICECURRENCY_PROP.get(), priceCurrency );
  }

  @Override
  @SuppressWarnings( { "UnusedDeclaration" } )
  public BigDecimal getNormalizedRate()
  {
    // The rate value and its scale are stored in separate fields.
    return (BigDecimal) getFieldValue( NORMALIZEDRATE_PROP.get() );
  }

  @Override
  public void setNormalizedRate( BigDecimal normalizedRate )
  {
    setFieldValue( NORMALIZEDRATE_PROP.get(), normalizedRate );
  }

  @Override
  @SuppressWarnings( { "UnusedDeclaration" } )
  public Integer getRateScale()
  {
    return (Integer) getFieldValue( RATESCALE_PROP.get() );
  }

  @Override
  public void setRateScale( Integer rateScale )
  {
    setFieldValue( RATESCALE_PROP.get(), rateScale );
  }

  @Override
  @SuppressWarnings( { "UnusedDeclaration" } )
  public ExchangeRateSet getExchangeRateSet()
  {

    // Returns the linked set entity; to get only its key, use getExchangeRateSetID.
    return (ExchangeRateSet) getFieldValue( EXCHANGERATESET_PROP.get() );
  }

  @Override
  public void setExchangeRateSet( ExchangeRateSet exchangeRateSet )
  {
    setFieldValue( EXCHANGERATESET_PROP.get(), exchangeRateSet );
  }

  /**
   * Returns the ID of the associated ExchangeRateSet. Should only be used by Policy Library code. For the common cases,
   * {@link #getExchangeRateSet()} should be used instead.
   */
  @Override
  public Key getExchangeRateSetID()
  {
    // Reads the raw stored value, so it returns the key without loading the linked set.
    return (Key) getRawFieldValue( EXCHANGERATESET_PROP.get() );
  }

  /**
   * Set the ExchangeRateSet Key. Should only be used by Policy Library code. For common cases, the {@link
   * #setExchangeRateSet(gw.pl.currency.entity.ExchangeRateSet)} method should be used instead.
   */
  @Override
  public void setExchangeRateSetID( Key id )
  {
    // The same link property accepts either the entity or its key.
    setFieldValue( EXCHANGERATESET_PROP.get(), id );
  }

}
