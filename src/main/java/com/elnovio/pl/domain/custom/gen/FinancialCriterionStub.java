/*
 * Implements the FinancialCriterion accessors by reading and writing fields of the inherited
 * versionable bean proxy. Each field is keyed by a property reference from
 * FinancialCriterionStubI. Each getter casts the stored value to its declared type, so an unset
 * field comes back as null.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.custom.typekey.FinancialCriterion;

import java.math.BigDecimal;

public abstract class FinancialCriterionStub extends AbstractVersionableBeanProxy implements FinancialCriterionInternalStubI {
  
  
  /**
   * Returns the subtype of this instance.
   */
  @Override
  public FinancialCriterion getSubtype() {
    return (FinancialCriterion) getFieldValue(SUBTYPE_PROP.get());
  }
  
  @Override
  public void setSubtype(FinancialCriterion value){
    setFieldValue(SUBTYPE_PROP.get(), value);
  }
  
  @Override
  public String getChosenOption(){
    // ChosenOption goes through the ForCodegen accessor pair, while the subtype and both amounts
    // use getFieldValue and setFieldValue; keep a property's getter and setter on the same pair.
    return (String) this.getFieldValueForCodegen(CHOSENOPTION_PROP.get());
  }
  
  @Override
  public void setChosenOption(String value){
    setFieldValueForCodegen(CHOSENOPTION_PROP.get(), value);
  }
  
  @Override
  public BigDecimal getAmountStart() {
    // The two amounts are stored independently of each other; neither setter compares AmountStart
    // with AmountEnd.
    return (BigDecimal) getFieldValue(AMOUNTSTART_PROP.get());
  }
  
  @Override
  public void setAmountStart(BigDecimal value) {
    setFieldValue(AMOUNTSTART_PROP.get(), value);
  }
  
  @Override
  public BigDecimal getAmountEnd() {
    return (BigDecimal) getFieldValue(AMOUNTEND_PROP.get());
  }
  
  @Override
  public void setAmountEnd(BigDecimal value) {
    setFieldValue(AMOUNTEND_PROP.get(), value);
  }
}
