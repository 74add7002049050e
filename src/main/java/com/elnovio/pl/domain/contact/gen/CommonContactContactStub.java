/*
 * Abstract aspect bound to a CommonContactContact owner. The constructor passes the owner to
 * AspectBase as a BeanProxy, and getOwner casts it back to the entity type. Concrete subclasses
 * must implement the duplicate-resolution hook and the three touch hooks for insert, update and
 * remove.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.contact.entity.CommonContactContact;

public abstract class CommonContactContactStub extends AspectBase implements CommonContactContactInternalStubI {

  protected CommonContactContactStub(CommonContactContact owner) {
    super((BeanProxy) owner);
  }

  @Override
  public CommonContactContact getOwner() {
    return (CommonContactContact) super.getOwner();
  }

  public abstract void resolveDuplicateInBundle();

  public abstract void touchContactsBeforeInsert();

  public abstract void touchContactsBeforeUpdate();

  public abstract void touchContactsBeforeRemove();
}
