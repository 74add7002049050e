/*
 * Implements the stats search-criteria accessors by routing every getter and setter through the
 * inherited generic field store. Each accessor is keyed by a property reference declared on the
 * public interface, and `get()` is called at each access. Getters cast the stored object back to
 * the declared type, so if another type were stored under the same property, the read would throw
 * a ClassCastException.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.workflow.typekey.Workflow;

abstract public class WFStatsSearchCriteriaStub extends AbstractVersionableBeanProxy implements WFStatsSearchCriteriaInternalStubI
{
  @Override
  public Workflow getType()
  {
    return (Workflow) getFieldValue(TYPE_PROP.get());
  }

  @Override
  public void setType(Workflow value)
  {
    setFieldValue(TYPE_PROP.get(), value);
  }

  @Override
  public java.util.Date getDateFrom()
  {
    return (java.util.Date) getFieldValue(DATEFROM_PROP.get());
  }

  @Override
  public void setDateFrom(java.util.Date value)
  {
    setFieldValue(DATEFROM_PROP.get(), value);
  }

  @Override
  public java.util.Date getDateTo()
  {
    return (java.util.Date) getFieldValue(DATETO_PROP.get());
  }

  @Override
  public void setDateTo(java.util.Date value)
  {
    setFieldValue(DATETO_PROP.get(), value);
  }
}
