/*
 * Filters query rows by one contact: a subclass extracts a contact from each row through
 * getContactFromRow, and applyFilter keeps the row only when it equals the contact given at
 * construction.
 */
package com.elnovio.pl.domain.contact.filters;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;

import gw.pl.contact.entity.Contact;

public abstract class ContactFilter
    implements BeanBasedQueryFilter
{
  private Contact _contact;

  @Override
  public boolean applyFilter( Object row ) {
    Contact filterableContact = getContactFromRow( row );
    // The stored contact must be non-null, since both this call and toString dereference it.
    return _contact.equals(filterableContact);
  }

  @Override
  public String toString() {
    return _contact.getDisplayName();
  }

  public Contact getContact() {
    return _contact;
  }

  protected ContactFilter( Contact contact ) {
    _contact = contact;
  }

  protected abstract Contact getContactFromRow(Object row);

}
