/*
 * Two named constants, CREATING and LINKING, on the Commons Lang Enum base; the private
 * constructor allows no other instances.
 */
package com.elnovio.pl.domain.contact;

public class AddressBookMatchContextType
    extends org.apache.commons.lang.enums.Enum {

  public static final AddressBookMatchContextType CREATING
      = new AddressBookMatchContextType("Creating");

  public static final AddressBookMatchContextType LINKING
      = new AddressBookMatchContextType("Linking");

  private AddressBookMatchContextType(String type) {
    super(type);
  }

}
