package gw.api.contact;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Contact;

/**
 * ECM API
 *
 * Describes how external contact information matches contacts in
 * the address book, and whether it can be linked to or created there.
 * <br>
 */
@PublishInGosu
public interface AddressBookMatch {

  /**
   * Indicates whether this match can be linked to the given contact.
   *
   * @param contact
   * @return Whether this match can be linked to the contact.
   */
  public boolean canLinkTo(Contact contact);

  /**
   * Prepares this {@link AddressBookMatch} to be linked to the
   * given Contact.
   *
   * @param contact The contact to link to.
   */
  public void linkTo(Contact contact);

  /**
   * The message describing this match.
   */
  public String getMessage();

  /**
   * The address book contacts matched, as a query result.
   */
  public IQueryBeanResult getMatches();

  /**
   * @return true if there are any matches with address book, otherwise false
   */
  public boolean hasMatches();

  public boolean canCreateInAddressBook();

  public boolean canDelete();

  /**
   * createInDB says whether the contact is also written to the database.
   */
  public void createInAddressBook(boolean createInDB);

  /**
   * Whether this match is currently set to link rather than create.
   */
  public boolean isLinking();

  /**
   * Whether this match is currently set to be created in the address book.
   */
  public boolean isCreating();

  /**
   * @return the root contact type
   */
  public IEntityType getRootContactType();
}
