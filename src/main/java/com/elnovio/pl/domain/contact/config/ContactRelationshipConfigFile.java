/*
 * Holds the parsed contact relationship configuration and answers lookups over it. A static loader
 * parses one of two config files through a nested parser that turns both Primary and Inverse
 * elements into ContactRelationshipAccessor nodes. addChild receives each ContactRelationshipPair
 * and indexes the pair by its ContactRel and both of its accessors by their ContactBidiRel codes.
 * Every later query reads those two maps: accessor and inverse lookups, field addition, and a
 * cached search for the relationship codes valid between two contact types. Validation only logs
 * typekeys missing from the maps and never fails the load.
 */
package com.elnovio.pl.domain.contact.config;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.xml.parser.ConfigParser;
import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.modules.key.SingleFileKey;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.entity.IEntityType;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.util.ArgCheck;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

public class ContactRelationshipConfigFile extends AbstractNode
  implements ParentNode
{
  public static ContactRelationshipConfigFile loadContactConfig()
  {
    return load(PLConfigResourceKeys.CONTACT_RELATIONSHIP_CONFIG_XML);
  }

  public static ContactRelationshipConfigFile loadABContactConfig()
  {
    return load(PLConfigResourceKeys.ABCONTACT_RELATIONSHIP_CONFIG_XML);
  }

  /**
   * Validation runs with the same key that was loaded, so each warning carries the path of the
   * file that was actually parsed.
   */
  public static ContactRelationshipConfigFile loadAndValidateContactConfig()
  {
    ContactRelationshipConfigFile configFile = loadContactConfig();
    configFile.validate(PLConfigResourceKeys.CONTACT_RELATIONSHIP_CONFIG_XML);
    return configFile;
  }

  public static ContactRelationshipConfigFile loadAndValidateABContactConfig()
  {
    ContactRelationshipConfigFile configFile = loadABContactConfig();
    configFile.validate(PLConfigResourceKeys.ABCONTACT_RELATIONSHIP_CONFIG_XML);
    return configFile;
  }

  /**
   * The contact and AB contact files go through the same parser and the same XSD, so both must
   * follow one format.
   */
  private static ContactRelationshipConfigFile load(SingleFileKey key)
  {
    return ContactRelationshipConfigParser.parse(key.getFile());
  }

  /**
   * A second pair with the same ContactRel is rejected, and so is any ContactBidiRel code reused
   * by an accessor anywhere in the file, including a pair whose forward and reverse accessors
   * share one code. Each code therefore maps to exactly one accessor. Children that are not
   * ContactRelationshipPair fail the ArgCheck before any map is touched.
   */
  public void addChild(Object obj)
  {
    ArgCheck.isAssignable(obj.getClass(), ContactRelationshipPair.class, "obj");

    ContactRelationshipPair pair = (ContactRelationshipPair)obj;
    ContactRelationshipAccessor primaryAccessor = pair.getForwardAccessor();
    ContactRelationshipAccessor inverseAccessor = pair.getReverseAccessor();

    Object prev = this._contactRelationshipPairByContactRel.put(pair.getContactRelCode(), pair);
    if (prev != null) {
      throw new IllegalArgumentException("ContactRel \"" + pair.getContactRelCode() + "\" referenced more than once in contact relationship config file.");
    }

    prev = this._accessorByContactBidiRel.put(primaryAccessor.getContactBidiRelCode(), primaryAccessor);
    if (prev != null) {
      throw new IllegalArgumentException("ContactBidiRel \"" + primaryAccessor.getContactBidiRelCode() + "\" referenced more than once in contact relationship config file.");
    }

    prev = this._accessorByContactBidiRel.put(inverseAccessor.getContactBidiRelCode(), inverseAccessor);
    if (prev != null)
      throw new IllegalArgumentException("ContactBidiRel \"" + inverseAccessor.getContactBidiRelCode() + "\" referenced more than once in contact relationship config file.");
  }

  /**
   * Does nothing when the relationship has no accessor, so an unmapped code adds no properties;
   * otherwise it delegates to that accessor with the field collection and the source entity data.
   */
  public void addField(EntityNodeBase sourceObjectData, Collection<PropertyInfoBuilder> fields, ContactBidiRel relationship)
  {
    ContactRelationshipAccessor accessor = (ContactRelationshipAccessor)this._accessorByContactBidiRel.get(relationship);
    if (accessor != null)
      accessor.addField(fields, sourceObjectData);
  }

  /**
   * Returns the code of the mapped accessor's inverse, or null when the relationship is not
   * mapped; unlike getAccessor it does not throw.
   */
  public ContactBidiRel getInverseRelationship(ContactBidiRel relationship)
  {
    ContactBidiRel reverseRelationship;
    ContactRelationshipAccessor accessor = (ContactRelationshipAccessor)this._accessorByContactBidiRel.get(relationship);
    if (accessor != null) {
      ContactRelationshipAccessor reverseAccesor = accessor.getInverse();
      reverseRelationship = reverseAccesor.getContactBidiRelCode();
    }
    else {
      reverseRelationship = null;
    }
    return reverseRelationship;
  }

  /**
   * Throws for unmapped codes, and validate relies on this exception to detect ContactBidiRel
   * typekeys that the file does not mention.
   */
  public ContactRelationshipAccessor getAccessor(ContactBidiRel relationship) {
    ContactRelationshipAccessor accessor = (ContactRelationshipAccessor)this._accessorByContactBidiRel.get(relationship);
    if (accessor == null) {
      throw new IllegalArgumentException("ContactBidiRel=\"" + relationship + "\" is not mapped in a ContactRelationshipPair");
    }
    return accessor;
  }

  /**
   * A null code is rejected before the lookup; an unmapped code throws, which validate uses to
   * find ContactRel typekeys missing from the file.
   */
  public ContactRelationshipPair getContactRelationshipPair(ContactRel relationship) {
    ArgCheck.nonNull(relationship, "relationship");
    ContactRelationshipPair pair = (ContactRelationshipPair)this._contactRelationshipPairByContactRel.get(relationship);
    if (pair == null) {
      throw new IllegalArgumentException("ContactRel=\"" + relationship + "\" is not mapped to a ContactRelationshipPair");
    }
    return pair;
  }

  /**
   * The untyped iterator yields ContactRelationshipPair values in HashMap order, which is
   * unspecified, so nothing built from it has a stable order.
   */
  public Iterator iterateContactRelationshipPairs()
  {
    return this._contactRelationshipPairByContactRel.values().iterator();
  }

  private static class ContactRelationshipConfigParser extends ConfigParser
  {
    static ContactRelationshipConfigFile parse(File configFile)
    {
      return (ContactRelationshipConfigFile)new ContactRelationshipConfigParser().parse(configFile, PLConfigResourceKeys.CONTACT_RELATIONSHIP_CONFIG_XSD.getFile(), ContactRelationshipConfigFile.class.getPackage().getName(), null);
    }

    /**
     * Primary and Inverse both resolve to the accessor class; every other element name goes to the
     * base parser unchanged.
     */
    protected Class elementToClass(String elementName)
      throws ClassNotFoundException
    {
      if (("Primary".equals(elementName)) || ("Inverse".equals(elementName))) {
        elementName = "ContactRelationshipAccessor";
      }
      return super.elementToClass(elementName);
    }
  }
  // results are cached per primary and secondary contact type
  public synchronized ContactBidiRel[] getPossibleBidiRelsBetweenTwoContacts(IEntityType primaryContact, IEntityType secondaryContact) {
	  // The cache has two levels: the primary type selects a map keyed by secondary type. HashMap
	  // accepts a null key, so the query with no secondary type is cached as well. The method is
	  // synchronized because both levels are plain HashMaps filled lazily. Results reflect the
	  // pairs present when a combination is first asked for.
	  Map secondaryContact2relationsMap = (Map) _cachePossibleBidiRelsBetweenTwoContacts.get(primaryContact);
	  if(secondaryContact2relationsMap == null) {
		  secondaryContact2relationsMap = new HashMap();
		  _cachePossibleBidiRelsBetweenTwoContacts.put(primaryContact, secondaryContact2relationsMap);
	  }
	  
	  ContactBidiRel[] relations = (ContactBidiRel[]) secondaryContact2relationsMap.get(secondaryContact);
	  if(relations == null) {
		  relations = findPossibleBidiRelsBetweenTwoContacts(primaryContact, secondaryContact);
		  secondaryContact2relationsMap.put(secondaryContact, relations);
	  }

	  return relations;
  }

  /**
   * Each pair can contribute up to two codes: the forward code when the primary type fits the
   * forward source and the secondary fits its target, and the inverse code under the same test.
   * Example: for a pair with forward Person to Company and inverse Company to Person, where
   * neither type extends the other, primary Person with secondary Company yields only the forward
   * code, and primary Company with secondary null yields only the inverse code.
   */
  private ContactBidiRel[] findPossibleBidiRelsBetweenTwoContacts(IEntityType primaryContact, IEntityType secondaryContact)
  {
    ArrayList relations = new ArrayList();
    Iterator iterator = iterateContactRelationshipPairs();
    while (iterator.hasNext()) {
      ContactRelationshipPair contactRelationshipPair = (ContactRelationshipPair)iterator.next();
      ContactRelationshipAccessor forwardAccessor = contactRelationshipPair.getForwardAccessor();
      ContactRelationshipAccessor inverseAccessor = contactRelationshipPair.getReverseAccessor();
      
      // compare primaryContact type to forwardAccessor type
      if (appliesTo(TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(forwardAccessor.getSourceEntity())),
        primaryContact)) {
        // if second contact is null, or it's some forwardAccessor type
        if ((secondaryContact == null) ||
          (appliesTo(TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(forwardAccessor.getTargetEntity())),
          secondaryContact))) {
          relations.add(forwardAccessor.getContactBidiRelCode());
        }
      }

      // compare primaryContact type to inverseAccessor type
      if (appliesTo(TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(inverseAccessor.getSourceEntity())),
        primaryContact)) {
        // if second contact is null or it's some inverseAccessor type
        if ((secondaryContact == null) ||
          (appliesTo(TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(inverseAccessor.getTargetEntity())),
          secondaryContact))) {
          relations.add(inverseAccessor.getContactBidiRelCode());
        }
      }
    }
    // The result is an empty array, never null, when nothing matches, so the cache keeps empty
    // results and does not search again.
    return (ContactBidiRel[])relations.toArray(new ContactBidiRel[relations.size()]);
  }

  // An accessor without an entity type applies to all entities.
  private static boolean appliesTo(Object accessorType, IEntityType contact)
  {
    // A resolved type is cast to IEntityTypeInternal, and isAssignableFrom lets a contact of that
    // type or any of its subtypes match.
    return accessorType == null || ((IEntityTypeInternal)accessorType).isAssignableFrom(contact);
  }

  /**
   * Checks every ContactRel and ContactBidiRel typekey against the maps and logs one warning per
   * unmapped code, prefixed with the file path. The getters' exceptions are caught so that the
   * whole list is checked and loading carries on.
   */
  private void validate(SingleFileKey key) {

	List contactRelTypekeys = ContactRel.getAllTypeKeys();
	File configFile = key.getFile();
    for(Object typekey: contactRelTypekeys) {
        try {
           this.getContactRelationshipPair((ContactRel)typekey);
        }
        catch (IllegalArgumentException e) {
          _logger.warn(configFile.getPath() + ": " + e.getMessage());
        }
    }

    List contactBidiRelTypekeys = ContactBidiRel.getAllTypeKeys();
    for(Object typekey: contactBidiRelTypekeys) {
        try {
          this.getAccessor((ContactBidiRel)typekey);
        }
        catch (IllegalArgumentException e) {
          _logger.warn(configFile.getPath() + ": " + e.getMessage());
        }
    }
  }

  /**
   * Maps a primary type to a map from secondary type to result array; only
   * getPossibleBidiRelsBetweenTwoContacts fills it.
   */
  private Map _cachePossibleBidiRelsBetweenTwoContacts = new HashMap();
  /**
   * Holds both the forward and the reverse accessor of every pair, so its size is twice the pair
   * count.
   */
  private Map _accessorByContactBidiRel = new HashMap();
  private Map _contactRelationshipPairByContactRel = new HashMap();
  private Logger _logger = PLLoggerCategory.CONFIG;
}
