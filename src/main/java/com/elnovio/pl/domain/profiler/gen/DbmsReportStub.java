/*
 * Stores a report's capture date and blob in keyed field storage inherited from the keyable bean
 * proxy. Each accessor fetches its property handle from DbmsReportStubI and reads or writes
 * through that handle.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.lang.Blob;

import java.util.Date;

@SuppressWarnings("all")
public abstract class DbmsReportStub extends AbstractKeyableBeanProxy implements DbmsReportInternalStubI {

  @Override
  public Date getCaptureDate() {
    // Casting a null stored value yields null, so an unset date passes through unchanged.
    return (Date) getFieldValue(CAPTUREDATE_PROP.get());
  }

  @Override
  public void setCaptureDate(Date value) {
    setFieldValue(CAPTUREDATE_PROP.get(), value);
  }

  @Override
  public Blob getZippedReport() {
    // A stored value that is not a Blob would make this cast throw ClassCastException.
    return (Blob) getFieldValue(ZIPPEDREPORT_PROP.get());
  }

  @Override
  public void setZippedReport(Blob value) {
    setFieldValue(ZIPPEDREPORT_PROP.get(), value);
  }
}
