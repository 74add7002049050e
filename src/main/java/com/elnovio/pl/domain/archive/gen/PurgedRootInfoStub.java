/*
 * Implements the purged-root-info accessors over the editable bean proxy. Property getters cast
 * the value that getFieldValue returns for the property handle to the declared type, and setters
 * pass the value to setFieldValue. The event methods hand off to the bean's EventAware delegate.
 */
package com.elnovio.pl.domain.archive.gen;

import java.util.List;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;
import gw.pl.archive.entity.PurgedRootInfo;
import gw.pl.messaging.entity.EventAware;

/**
 * Proxy for the PurgedRootInfo entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class PurgedRootInfoStub extends AbstractEditableBeanProxy implements PurgedRootInfoInternalStubI {
  public String getPurgedEntityType() {
    return (String) getFieldValue(PURGEDENTITYTYPE_PROP.get());
  }

  /**
   * The cast throws ClassCastException if the value read for the handle is not a String.
   */
  public String getPurgedEntityPublicID() {
    return (String) getFieldValue(PURGEDENTITYPUBLICID_PROP.get());
  }

  public void setPurgedEntityType(String val) {
    setFieldValue(PURGEDENTITYTYPE_PROP.get(), val);
  }

  public void setPurgedEntityPublicID(String val) {
    setFieldValue(PURGEDENTITYPUBLICID_PROP.get(), val);
  }

  public void addEvent(String value) {
    getEntityDelegate(EventAware.class).addEvent(value);
  }

  /**
   * Unlike addEvent(String), this method and the ones after it cast the delegate to
   * EventAwareInternal. The delegate returned for EventAware must therefore also implement that
   * interface, or the call throws ClassCastException.
   */
  public void addEvent(BeanEvent value) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(value);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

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
