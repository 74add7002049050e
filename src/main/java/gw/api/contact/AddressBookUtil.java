/*
 * Static factory handing out address book contact sources; the private constructor prevents
 * instantiation.
 */
package gw.api.contact;

import com.elnovio.pl.web.addressbook.AddressBookContactSourceImpl;

import gw.lang.PublishInGosu;

@PublishInGosu
public class AddressBookUtil
{
  public static ExternalContactSource newAddressBookContactSource()
  {
    // Each call returns a new instance, not a shared one.
    return new AddressBookContactSourceImpl();
  }

  private AddressBookUtil()
  {

  }

}
