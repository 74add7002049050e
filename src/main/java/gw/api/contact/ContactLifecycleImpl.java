package gw.api.contact;

import gw.pl.contact.entity.Contact;

/**
 * <p>
 * ContactLifecycleImpl implements ContactLifecycle.
 * ContactLifecycleImpl is called at appropriate times in a Contact's lifecycle.
 * </p>
 */
public class ContactLifecycleImpl implements ContactLifecycle {

  /**
   * <p>Constructs an instance of class ContactLifecycleImpl.
   */
  public ContactLifecycleImpl( Contact contact ) {
  }

  /**
   * <p>Does nothing by default.
   */
  @Override
  public void handleBeforeInsert() {
  }

  /**
   * <p>Does nothing by default.
   */
  @Override
  public void handleBeforeUpdate() {
  }

  /**
   * <p>Does nothing by default.
   */
  @Override
  public void handleBeforeRemove() {
  }

  /**
   * <p>Does nothing by default.
   */
  @Override
  public void handleInitNew() {
  }

}
