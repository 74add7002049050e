/*
 * Implements the InboundHistory entity as a keyable bean proxy with a start date, a completion
 * date, a profiler data blob and a subtype typekey. Each of these is read and written through its
 * property constant. Events are not stored in this class. Every event method fetches the
 * EventAware delegate from getEntityDelegate and forwards the call to it.
 */
package com.elnovio.pl.domain.profiler.gen;

import java.util.List;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import gw.lang.Blob;
import gw.pl.messaging.entity.EventAware;
import gw.pl.profiler.entity.InboundHistory;
import java.util.Date;

/**
 * Proxy for the InboundHistory entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class InboundHistoryStub extends AbstractKeyableBeanProxy implements InboundHistoryInternalStubI {
  /**
   * The subtype typekey has the same simple name as the imported InboundHistory entity. It is
   * therefore written fully qualified here and in setSubtype.
   */
  public gw.pl.profiler.typekey.InboundHistory getSubtype() {
    return (gw.pl.profiler.typekey.InboundHistory) getFieldValue(SUBTYPE_PROP.get());
  }

  public Date getStartDate() {
    return (Date) getFieldValue(STARTDATE_PROP.get());
  }

  public void setStartDate(Date value) {
    setFieldValue(STARTDATE_PROP.get(), value);
  }

  public Date getCompleteDate() {
    return (Date) getFieldValue(COMPLETEDATE_PROP.get());
  }

  public void setCompleteDate(Date value) {
    setFieldValue(COMPLETEDATE_PROP.get(), value);
  }

  public Blob getProfilerData() {
    return (Blob) getFieldValue(PROFILERDATA_PROP.get());
  }

  public void setProfilerData(Blob value) {
    setFieldValue(PROFILERDATA_PROP.get(), value);
  }

  public void setSubtype(gw.pl.profiler.typekey.InboundHistory value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  public void addEvent(String value) {
    getEntityDelegate(EventAware.class).addEvent(value);
  }

  /**
   * Only the String overload works through the public EventAware type. This method and the ones
   * below cast the delegate to EventAwareInternal, which throws ClassCastException if the delegate
   * is not one.
   */
  public void addEvent(BeanEvent value) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(value);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

  /**
   * Returns a raw List, so this signature does not fix the element type.
   */
  public List generateInsertEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }
}
