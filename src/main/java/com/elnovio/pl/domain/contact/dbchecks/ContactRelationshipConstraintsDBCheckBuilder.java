/*
 * Fills the hooks of the contact relationship base builder with the Contact and ContactContact
 * entity types, the source, related-contact and relationship properties of ContactContact, and the
 * relationship config file from the contact configuration. The inherited loader integrity pass
 * then builds its SQL checks for each relationship pair, while this class's consistency-check step
 * adds nothing.
 */
package com.elnovio.pl.domain.contact.dbchecks;

import com.elnovio.pl.domain.contact.config.ContactRelationshipConfigFile;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;

public class ContactRelationshipConstraintsDBCheckBuilder extends ContactRelationshipConstraintsDBCheckBuilderBase
{
  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList)
  {
    // No consistency checks are required.
  }

  @Override
  protected ContactRelationshipConfigFile getContactRelationshipConfig()
  {
    return PLDependencies.getContactConfiguration().getContactRelationshipConfigFile();
  }

  @Override
  protected IEntityType getContactType()
  {
    return Contact.TYPE.get();
  }

  @Override
  protected IEntityType getContactContactType()
  {
    return ContactContact.TYPE.get();
  }

  @Override
  protected ILinkPropertyInfo getTargetContactProperty()
  {
    // The zero-or-one-sources check groups on this column, and the target-type check joins it to
    // Contact.
    return ContactContact.RELATEDCONTACT_PROP.get();
  }

  @Override
  protected ILinkPropertyInfo getSourceContactProperty()
  {
    // The zero-or-one-targets check groups on this column, and the source-type check joins it to
    // Contact.
    return ContactContact.SOURCECONTACT_PROP.get();
  }

  @Override
  protected ITypekeyPropertyInfo getRelationshipProperty()
  {
    return ContactContact.RELATIONSHIP_PROP.get();
  }
}
