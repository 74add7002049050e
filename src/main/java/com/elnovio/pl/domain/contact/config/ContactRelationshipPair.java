/*
 * Configuration node pairing one ContactRel with its two accessors. The first accessor added
 * becomes the forward one and any later one becomes the reverse. toString shows the forward
 * direction as source, code and target, so it needs the forward accessor to be set.
 */
package com.elnovio.pl.domain.contact.config;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.pl.contact.typekey.ContactRel;
import gw.pl.util.ArgCheck;

public class ContactRelationshipPair extends AbstractNode
  implements ParentNode
{
  public void addChild(Object obj)
  {
    ArgCheck.isAssignable(obj.getClass(), ContactRelationshipAccessor.class, "obj");
    // The forward accessor is whichever child arrives first, so the order of children in the file
    // decides the direction.
    if (this._forwardAccessor == null)
      this._forwardAccessor = ((ContactRelationshipAccessor)obj);
    else
      this._reverseAccessor = ((ContactRelationshipAccessor)obj);
  }

  public ContactRelationshipAccessor getForwardAccessor()
  {
    return this._forwardAccessor;
  }

  public ContactRelationshipAccessor getReverseAccessor() {
    return this._reverseAccessor;
  }

  public ContactRel getContactRelCode() {
    return this._contactRelCode;
  }

  public void setContactRelCode(ContactRel contactRelCode) {
    this._contactRelCode = contactRelCode;
  }

  public String toString()
  {
    return 
      this._forwardAccessor.getSourceEntity() + " -> " + this._contactRelCode + " -> " + 
      this._forwardAccessor.getTargetEntity();
  }

  private ContactRelationshipAccessor _forwardAccessor;
  private ContactRelationshipAccessor _reverseAccessor;
  private ContactRel _contactRelCode;
}
