/*
 * Read-only contact source for contacts coming from a search adapter. It wraps them, copies them
 * into the current bundle on load, and turns them into new bean graphs on createLocal. It keeps no
 * related contacts. delete, newContact and isNewContact all throw UnsupportedOperationException,
 * matching the three supports flags that return false.
 */
package com.elnovio.pl.web.addressbook;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.pl.system.bundle.BundleUtil;

import gw.api.contact.ExternalContact;
import gw.lang.reflect.IType;
import gw.pl.contact.entity.Contact;

public class ContactSearchAdapterContactSourceImpl extends AbstractExternalContactSource
{
  public ContactSearchAdapterContactSourceImpl()
  {
  }

  ContactSearchAdapterContactSourceImpl( BundleProvider bundleProvider )
  {
    super( bundleProvider );
  }

  @Override
  public ExternalContact wrap( Contact contact )
  {
    return new ContactSearchAdapterExternalContact( this, contact );
  }

  @Override
  public Contact loadContact( Contact contact, boolean onlyPrimaryRelationships )
  {
    checkNonPersisting( contact );
    // onlyPrimaryRelationships is ignored; the given contact itself is copied, not reloaded from
    // anywhere.
    return (Contact) BundleUtil.copyBeanGraphToBundle( contact, getCurrentBundle() );
  }

  @Override
  public void populateRelatedContacts( Contact contact )
  {
    //no related contacts support
  }

  @Override
  public Contact createLocal( Contact contact )
  {
    checkNonPersisting( contact );
    // Unlike the address book source, no reload or related-contact handling comes before building
    // the graph.
    return (Contact)BundleUtil.createNewBeanGraph( contact, getCurrentBundle() );
  }

  @Override
  public void delete( Contact contact )
  {
    throw new UnsupportedOperationException("Delete not supported");
  }

  @Override
  public Contact newContact( IType newContactType )
  {
    throw new UnsupportedOperationException( "Update operations not supported" );
  }

  @Override
  public boolean supportsUpdate()
  {
    return false;
  }

  @Override
  public boolean supportsDelete()
  {
    return false;
  }

  @Override
  public boolean supportsLinking()
  {
    return false;
  }

  @Override
  public boolean isNewContact( Contact contact )
  {
    throw new UnsupportedOperationException( "Update operations not supported" );
  }
}
