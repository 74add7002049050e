package gw.pl.contact.entity;

import com.elnovio.commons.metadata.internal.loader.typeinfo.CustomTypeInfo;
import com.elnovio.pl.domain.contact.FindPotentialMatchesResult;
import com.elnovio.pl.domain.contact.LinkResult;
import com.elnovio.pl.domain.contact.SyncResult;
import com.elnovio.pl.domain.contact.XmlElementByteContainer;
import com.elnovio.pl.domain.contact.gen.ContactStubI;
import com.elnovio.pl.domain.contact.gen.ContactTypeInfoHelper;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.community.typekey.LanguageType;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.contact.typekey.ContactCreationApprovalStatus;
import gw.pl.contact.typekey.OfficialIDType;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.xml.XmlElement;

/**
 * Contact interface extensions.
 */
@PublishInGosu
@CustomTypeInfo(ContactTypeInfoHelper.class)
public interface Contact extends ContactStubI {
  /**
   * Returns the company associated with this contact.
   */
  public Company getContactCompany();
  /**
   * Returns primary address formatted for display.
   * @return  Primary address formatted for display.
   */
  String getPrimaryAddressDisplayValue();
  /**
   * Returns primary phone number as string.
   * @return Primary phone number as string.
   */
  String getPrimaryPhoneValue();
    /**
     * @return Returns primary sort value formatted for display.
     */
  String getPrimarySortValue();
    /**
     * @return Returns secondary sort value formatted for display.
     */
  String getSecondarySortValue();
    /**
     * @return Returns tertiary sort value formatted for display.
     */
  String getTertiarySortValue();

    /**
     * @return Returns quaternary sort value formatted for display.
     */
  String getQuaternarySortValue();

  /**
   * @return Returns the OrInferPrimaryLanguage for this contact.
   */
  LanguageType getOrInferPrimaryLanguage();

  /**
   * Sets createStatus for this contact
   */
  public void setCreateStatus(ContactCreationApprovalStatus aValue);

  /**
   * Gets createStatus from this object
   */
  public ContactCreationApprovalStatus getCreateStatus();

  /**
   * Gets HasPendingUpdate from this object
   */
  public Boolean getHasPendingUpdate();

  /**
   * One official ID string per type; the setter stores id under aType.
   */
  public String getOfficialID(OfficialIDType aType);
  public void setOfficialID(OfficialIDType aType, String id);

  /**
   * @param aType The official ID type
   * @param aState The state for which the official ID is valid
   * @return The first matching OfficialID for this contact with the given type
   * and state, null if no match is found.
   */
  public OfficialID getOfficialIDByTypeAndState(OfficialIDType aType, Jurisdiction aState);
  /**
   * The deprecated methods here belong to duplicate checking and linking to Address Book.
   */
  @Deprecated
  public IQueryBeanResult findPotentialDuplicates();

  @Deprecated
  public boolean isLinked();

  @Deprecated
  public boolean isSynced();

  /**
   * Category scores returned as an array, sorted.
   */
  public ContactCategoryScore[] getSortedCategoryScores();

  /**
   * Original values are kept as XML, either wrapped in a byte container or as a plain element;
   * both setters change the same data.
   */
  public XmlElementByteContainer<XmlElement> getOriginalValuesXML();
  public void setOriginalValuesXML(XmlElementByteContainer<XmlElement> anOriginalValuesXMLContainer);
  public XmlElement getOriginalValuesXMLElement();
  public void setOriginalValuesXML(XmlElement aXmlElement);

  /**
   * getAllAddresses covers every address, and getSecondaryAddresses the ones that are not primary.
   */
  public Address[] getAllAddresses();
  public Address[] getSecondaryAddresses();
  /**
   * Makes the given address this contact's primary address.
   */
  public void makePrimaryAddress(Address address);
  public void removeAddress(Address address);
  public void addAddress(Address address);

  /**
   * Adds and removes relationship rows that link this contact to others.
   */
  public void addContactContact(gw.pl.contact.entity.ContactContact aContactContact);
  public void removeContactContact(gw.pl.contact.entity.ContactContact aContactContact);
  public gw.pl.contact.entity.ContactContact[] getAllContactContacts();
  /**
   * Returns only the relationships whose type matches contactBidiRel.
   */
  public gw.pl.contact.entity.ContactContact[] getContactContactsByRelationship(ContactBidiRel contactBidiRel);

  /**
   * Returns all possible bidirectional relationships have when relating to relatedContact.
   * @param relatedContact the contact for this relationship
   * @return a possibly empty collection of bidirectional relationships
   */
  public ContactBidiRel[] getPossibleBidiRelsToContact(Contact relatedContact);

  /**
   * Deprecated link and sync operations that return their outcome as result objects.
   */
  @Deprecated
  public com.elnovio.pl.domain.contact.LinkResult link();

  @Deprecated
  public com.elnovio.pl.domain.contact.SyncResult sync();

  @Deprecated
  public FindPotentialMatchesResult findPotentialMatches();

  /**
   * Deprecated; links this contact to the given contact.
   */
  @Deprecated
  public void link(gw.pl.contact.entity.Contact c);

}
