/*
 * Builds an in-memory schema of an archived document by reading its XSD in a single SAX pass, with
 * entity types keyed by name. The handler keeps the most recently opened complexType in a mutable
 * reference, and any extension and attribute elements that follow are applied to that type. This
 * relies on each type's children appearing after its own complexType start. The schema element's
 * target namespace supplies five version numbers. Once parsing ends, collectCrossGraphInfo turns
 * each owner-side cross graph pair into a target-side entry on the linked type; copy, deleteEntity
 * and renameType then let the type map be edited.
 */
package com.elnovio.pl.domain.archiving.upgrade;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.entity.type2.TypelistTypeLoader;
import com.elnovio.commons.metadata.internal.version.MetadataVersionProviderBase;
import com.elnovio.commons.util.MutableReference;

import gw.api.archiving.upgrade.ArchivedPropertyType;
import gw.api.importing.ImportingUtil;
import gw.api.importing.graph.CrossGraphInfo;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLLoggerCategory;
import gw.pl.util.ArgCheck;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Schema of an archived document, read from the document's XSD with a streaming SAX parser.
 * Holds the version numbers from the target namespace, the entity types with their properties,
 * and the cross graph links between them.
 */
final class ArchivedDocumentSchema extends MetadataVersionProviderBase implements CrossGraphInfo
{
  /**
   * Tag under which doParse times the whole SAX parse.
   */
  private static final ProfilerTag PARSE_SCHEMA = new ProfilerTag("ParseSchema");
  private static final String SCHEMA_QNAME = "xs:schema";
  private static final String TYPE_QNAME = "xs:complexType";
  private static final String EXTENSION_QNAME = "xs:extension";
  private static final String ATTRIBUTE_QNAME = "xs:attribute";
  private static final String REFERENCE_TYPE_PREFIX = "d:";
  private static final String TYPE_NAME_ATTRIBUTE = "name";
  private static final String SUPERTYPE_NAME_ATTRIBUTE = "base";
  private static final String PROPERTY_NAME_ATTRIBUTE = "name";
  private static final String PROPERTY_TYPE_ATTRIBUTE = "type";
  private static final String TARGET_NAMESPACE_ATTRIBUTE = "targetNamespace";
  /**
   * Attributes.getValue(String) looks attributes up by qualified name, so the bare local part
   * matches only an unprefixed attribute.
   */
  private static final String USE_ATTRIBUTE = ImportingUtil.USE_ATTRIB.getLocalPart();
  private static final String PROHIBITED_USE_VALUE = "prohibited";
  private static final String REQUIRED_USE_VALUE = "required";
  /**
   * This attribute is looked up by its full prefixed name, built as prefix, colon, local part.
   */
  private static final String DEFAULT_VALUE_ATTRIBUTE = ImportingUtil.DEFAULT_VALUE_ATTRIB.getPrefix()
      + ":" + ImportingUtil.DEFAULT_VALUE_ATTRIB.getLocalPart();
  private static final String IDREF_VALUE = "xs:IDREF";
  private static final String GW_INTERNAL_TYPE_ATTRIBUTE = "gw:itype";
  private static final String DOMAIN_TYPE_ATTRIBUTE = "i:domain-type";
  private static final String CROSS_DOMAIN_PUBLICID_ATTRIBUTE = "i:cross-domain-publicid";
  private static final String ROOT_ENTITY_SUPERTYPE_NAME = "i:entity";

  private static final String TARGET_NAMESPACE_PATTERN = "^http://.*/p(\\d+)_(\\d+)_a(\\d+)_(\\d+)_(\\d+)/domain$";

  /**
   * A gw:itype value starting with this prefix marks an IDREF as a typekey, and the rest of the
   * value is the typelist name.
   */
  private static final String TYPEKEY_PREFIX = TypelistTypeLoader.TYPELIST_PREFIX;
  private int _platformMajorVersion;
  private int _platformMinorVersion;
  private int _applicationMajorVersion;
  private int _applicationMinorVersion;
  private int _extensionsVersion;
  /**
   * Keys are entity names without the "d:" prefix, and the root "i:entity" is never stored.
   */
  private final Map<String, ArchivedDocumentEntityType> _allTypesByName;
  /**
   * Becomes true in collectCrossGraphInfo as soon as any type has an owner-side cross graph pair.
   */
  private boolean _hasCrossGraphLinks;

  public static ArchivedDocumentSchema parse(final InputStream schemaInputStream)
  {
    final ArchivedDocumentSchema schema = new ArchivedDocumentSchema();
    // Stays empty until the first complexType, so an extension or attribute element is only valid
    // after a complexType has been opened.
    final MutableReference<ArchivedDocumentEntityType> currentEntityType = new MutableReference<ArchivedDocumentEntityType>();

    final DefaultHandler handler = new DefaultHandler()
    {
      @Override
      public void startElement(String uri, String localpart, String qName, Attributes attributes)
      {
        // Elements are matched by literal qualified name including the "xs:" prefix, and all
        // others are ignored. No endElement exists, so the current type stays set until the next
        // complexType.
        switch(qName)
        {
          case TYPE_QNAME:
          {
            final String entityTypeName = attributes.getValue(TYPE_NAME_ATTRIBUTE);
            final String isInDomainValue = attributes.getValue(DOMAIN_TYPE_ATTRIBUTE);
            Boolean isInDomain;
            // Without a domain-type attribute the type counts as in-domain.
            if (isInDomainValue == null) {
              isInDomain = Boolean.TRUE;
            } else {
              // The value is upper-cased, so "reference" maps to REFERENCE and then FALSE, and any
              // other constant gives null. A value that is not a constant makes Enum.valueOf throw
              // IllegalArgumentException.
              final ImportingUtil.EntityDomainType entityTypeInDomain = Enum.valueOf(ImportingUtil.EntityDomainType.class, isInDomainValue.toUpperCase());
              isInDomain = (entityTypeInDomain == ImportingUtil.EntityDomainType.DOMAIN) ? Boolean.TRUE :
                           ((entityTypeInDomain == ImportingUtil.EntityDomainType.REFERENCE) ? Boolean.FALSE :
                               null);
            }
            // If the type was already created as some subtype's base, the existing entry is
            // returned and its domain flag is not updated from this element.
            final ArchivedDocumentEntityType entityType = schema.getOrCreateEntityType(entityTypeName, isInDomain);
            currentEntityType.set(entityType);
            break;
          }
          case EXTENSION_QNAME:
          {
            String superEntityTypeName = attributes.getValue(SUPERTYPE_NAME_ATTRIBUTE);
            // The base must be the root "i:entity" or carry the "d:" prefix. Only the "d:" prefix is
            // cut off; the root name is kept whole, so getOrCreateEntityType returns null for it.
            assert ROOT_ENTITY_SUPERTYPE_NAME.equals(superEntityTypeName) ||
                   superEntityTypeName.startsWith(REFERENCE_TYPE_PREFIX) :
                  (superEntityTypeName + " is not " + ROOT_ENTITY_SUPERTYPE_NAME + " and does not start with " + REFERENCE_TYPE_PREFIX);
            if (superEntityTypeName.startsWith(REFERENCE_TYPE_PREFIX)) {
              superEntityTypeName = superEntityTypeName.substring(REFERENCE_TYPE_PREFIX.length());
            }
            // A supertype first met here is created with the current type's domain flag. For the
            // root name getOrCreateEntityType returns null, so the supertype is set to null.
            currentEntityType.get().setSupertype(
                schema.getOrCreateEntityType(superEntityTypeName, currentEntityType.get().isInDomain()));
            break;
          }
          case ATTRIBUTE_QNAME:
          {
            final String propertyName = attributes.getValue(PROPERTY_NAME_ATTRIBUTE);
            // Attributes ending in "_Encrypted" are skipped entirely and never become properties.
            if (! propertyName.endsWith("_Encrypted")) {
              final String propertyType = attributes.getValue(PROPERTY_TYPE_ATTRIBUTE);

              final String useValue = attributes.getValue(USE_ATTRIBUTE);

              String defaultValue = attributes.getValue(DEFAULT_VALUE_ATTRIBUTE);
              // The default stays a plain string unless the property turns out to be a typekey.
              Object defaultValueObj = defaultValue;

              ArchivedPropertyType propertyTypeEnum;
              String gwIType = null;
              String crossGraphPublicIDFieldName = null;
              // Only xs:IDREF attributes are split, by gw:itype, into typekey or reference; every
              // other XSD type becomes REGULAR.
              if (propertyType.equals(IDREF_VALUE)) {
                gwIType = attributes.getValue(GW_INTERNAL_TYPE_ATTRIBUTE);
                assert gwIType != null : ("Internal type is null for: " + currentEntityType.get().getEntityName());
                propertyTypeEnum = gwIType.startsWith(TYPEKEY_PREFIX) ? ArchivedPropertyType.TYPEKEY : ArchivedPropertyType.REFERENCE;
                if ((propertyTypeEnum == ArchivedPropertyType.TYPEKEY) && (defaultValue != null)) {
                  // The typekey default becomes a pair of typelist name and key. For gw:itype
                  // equal to the prefix plus "Color" with default "red", the pair is ("Color",
                  // "red").
                  defaultValueObj = new Pair<String, String>(gwIType.substring(TYPEKEY_PREFIX.length()), defaultValue);
                }
                if (propertyTypeEnum == ArchivedPropertyType.REFERENCE) {
                  // Only references can carry this attribute, and its value names the owner's
                  // property that holds the linked entity's public ID.
                  crossGraphPublicIDFieldName = attributes.getValue(CROSS_DOMAIN_PUBLICID_ATTRIBUTE);
                }
              } else {
                propertyTypeEnum = ArchivedPropertyType.REGULAR;
              }
              // Prohibited attributes are left out of the type altogether.
              boolean isProhibited = (useValue != null && PROHIBITED_USE_VALUE.equals(useValue));
              if (!isProhibited) {
                // Nullability is the inverse of required, so an attribute with no use value is
                // nullable.
                boolean isRequired = (useValue != null && useValue.equals(REQUIRED_USE_VALUE));
                currentEntityType.get().addPropertyInternal(propertyName, propertyTypeEnum, isRequired ? false : true, defaultValueObj, gwIType);
                // The link is registered under the public ID field name, and collectCrossGraphInfo
                // resolves it after parsing.
                if (crossGraphPublicIDFieldName != null) {
                  currentEntityType.get().addCrossGraphPairByOwnerInternal(crossGraphPublicIDFieldName, propertyName);
                }
              }
            }
            break;
          }
          case SCHEMA_QNAME:
          {
            final String targetNamespace = attributes.getValue(TARGET_NAMESPACE_ATTRIBUTE);
            assert (targetNamespace != null);
            schema.parseNamespaceForVersionNumbers(targetNamespace);
            break;
          }
        }
      }
    };
    try {
      // Cross graph resolution has to wait until the whole XSD is read, because a link's target
      // type may be declared after its owner.
      doParse(schemaInputStream, handler);
      // Collect cross graph Information:
      schema.collectCrossGraphInfo();
    } catch(SAXException | ParserConfigurationException | IOException e) {
      // Checked parser and I/O failures are rethrown unchecked, keeping the message and cause.
      throw new RuntimeException("Unable to parse schema for import: " + e.getMessage(), e);
    }
    return schema;
  }

  private static void doParse(InputStream schemaInputStream, DefaultHandler handler)
      throws SAXException, IOException, ParserConfigurationException
  {
    // Popping in finally keeps the profiler stack balanced even when parsing throws.
    final ProfilerFrame profilerFrame = Profiler.push(PARSE_SCHEMA);
    try {
      ImportingUtil.getSaxParser().parse(new InputSource(schemaInputStream), handler);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }
  
  /**
   * Builds a new schema whose version numbers and cross graph flag match the original; each entity
   * type is passed through ArchivedDocumentEntityType.copy.
   */
  static ArchivedDocumentSchema copy(ArchivedDocumentSchema original)
  {
    return new ArchivedDocumentSchema(original);
  }

  private ArchivedDocumentSchema()
  {
    _allTypesByName = new HashMap<String, ArchivedDocumentEntityType>();
    _hasCrossGraphLinks = false;
  }

  private ArchivedDocumentSchema(ArchivedDocumentSchema original)
  {
    this._platformMajorVersion = original._platformMajorVersion;
    this._platformMinorVersion = original._platformMinorVersion;
    this._applicationMajorVersion = original._applicationMajorVersion;
    this._applicationMinorVersion = original._applicationMinorVersion;
    this._extensionsVersion = original._extensionsVersion;

    // Sized to the original map so filling it does not grow the table.
    this._allTypesByName = new HashMap<String, ArchivedDocumentEntityType>(original._allTypesByName.size());
    copyEntries(original._allTypesByName, this._allTypesByName);

    this._hasCrossGraphLinks = original._hasCrossGraphLinks;
  }

  private void copyEntries(Map<String, ArchivedDocumentEntityType> from, Map<String, ArchivedDocumentEntityType> to)
  {
    for (Map.Entry<String, ArchivedDocumentEntityType> entry : from.entrySet()) {
      // The new schema is passed in as the owner of each copied entity type.
      to.put(entry.getKey(), ArchivedDocumentEntityType.copy(this, entry.getValue()));
    }
  }

  private void parseNamespaceForVersionNumbers(String targetNamespace)
  {
    final Pattern pattern = Pattern.compile(TARGET_NAMESPACE_PATTERN);
    final Matcher matcher = pattern.matcher(targetNamespace);
    // A namespace that does not fit the pattern stops parsing with IllegalArgumentException.
    if (!matcher.matches()) {
      throw new IllegalArgumentException("Target namespace of " + targetNamespace + " does not match pattern of " + TARGET_NAMESPACE_PATTERN);
    }
    // The five capture groups are read in pattern order: platform major, platform minor,
    // application major, application minor, extensions.
    int i = 1;
    _platformMajorVersion = Integer.parseInt(matcher.group(i++));
    _platformMinorVersion = Integer.parseInt(matcher.group(i++));
    _applicationMajorVersion = Integer.parseInt(matcher.group(i++));
    _applicationMinorVersion = Integer.parseInt(matcher.group(i++));
    _extensionsVersion = Integer.parseInt(matcher.group(i++));
  }

  @Override
  public int getPlatformMajorVersion()
  {
    return this._platformMajorVersion;
  }

  @Override
  public Integer getPlatformMajorVersionInteger()
  {
    // Same value as getPlatformMajorVersion, boxed.
    return this._platformMajorVersion;
  }

  @Override
  public int getPlatformMinorVersion()
  {
    return this._platformMinorVersion;
  }

  @Override
  public int getApplicationMajorVersion()
  {
    return this._applicationMajorVersion;
  }

  @Override
  public int getApplicationMinorVersion()
  {
    return this._applicationMinorVersion;
  }

  @Override
  public int getExtensionsVersion()
  {
    return this._extensionsVersion;
  }

  /**
   * Returns null for an unknown name and for the root "i:entity".
   */
  public ArchivedDocumentEntityType getEntityType(String entityName) {
    return _allTypesByName.get(entityName);
  }

  /**
   * isInDomain is used only when a new type is created; null means the domain kind is neither
   * DOMAIN nor REFERENCE.
   */
  ArchivedDocumentEntityType getOrCreateEntityType(String entityName, Boolean isInDomain) {
    // Avoid creating the root IEntity in the entity schema.
    if (ROOT_ENTITY_SUPERTYPE_NAME.equals(entityName)) {
      return null;
    }
    ArchivedDocumentEntityType entityType = _allTypesByName.get(entityName);
    if (entityType == null) {
      entityType = new ArchivedDocumentEntityType(entityName, isInDomain);
      // Every new type gets public-id, db-id and display-name as nullable REGULAR properties with
      // no default, whether or not the XSD lists them.
      if (!entityType.hasProperty("public-id")) {
        entityType.addPropertyInternal("public-id", ArchivedPropertyType.REGULAR, true, null);
      }
      if (!entityType.hasProperty("db-id")) {
        entityType.addPropertyInternal("db-id", ArchivedPropertyType.REGULAR, true, null);
      }
      if (!entityType.hasProperty("display-name")) {
        entityType.addPropertyInternal("display-name", ArchivedPropertyType.REGULAR, true, null);
      }
      _allTypesByName.put(entityName, entityType);
    }
    return entityType;
  }

  /**
   * Removes the type and, recursively, all of its subtypes, then detaches it from its supertype.
   */
  void deleteEntity(String entityName)
  {
    final ArchivedDocumentEntityType entityType = _allTypesByName.remove(entityName);
    if (entityType != null) {
      // The subtype list is copied first because each recursive call removes that subtype from
      // this type's _subtypes while the loop runs.
      final List<ArchivedDocumentEntityType> subtypes = new ArrayList<ArchivedDocumentEntityType>(entityType.getSubtypes());
      for (ArchivedDocumentEntityType subtype : subtypes) {
        deleteEntity(subtype.getEntityName());
      }
      final ArchivedDocumentEntityType supertype = entityType.getSupertype();
      if (supertype != null) {
        supertype._subtypes.remove(entityType);
      }
    }
  }

  /**
   * Returns the map's live values view, so later deletions and renames show through it.
   */
  public Collection<ArchivedDocumentEntityType> getAllEntityTypes()
  {
    return this._allTypesByName.values();
  }

  void renameType(String oldEntityName, String newEntityName)
  {
    ArgCheck.nonNull(oldEntityName, "oldEntityName");
    ArgCheck.nonNull(newEntityName, "newEntityName");
    // oldEntityName must exist, otherwise the next line fails on null. An entry already stored
    // under newEntityName is replaced.
    final ArchivedDocumentEntityType oldEntityType = this._allTypesByName.remove(oldEntityName);
    oldEntityType.setEntityName(newEntityName);
    this._allTypesByName.put(newEntityName, oldEntityType);
  }

  /**
   * Check if this entity type is a root type, that is, has no supertype.
   */
  public boolean isRootType(ArchivedDocumentEntityType entityType)
  {
    // Types that extend "i:entity" directly also count as roots, because their supertype is null.
    return (entityType.getSupertype() == null);
  }

  @Override
  public String toString()
  {
    // getVersionString comes from MetadataVersionProviderBase and is built from the parsed version
    // numbers.
    return getVersionString();
  }

  private void collectCrossGraphInfo() {
    PLLoggerCategory.ARCHIVING_GRAPH.debug("***** Archived Cross Graph Info collection *****");
    for(Map.Entry<String, ArchivedDocumentEntityType> entry: _allTypesByName.entrySet()) {
      final ArchivedDocumentEntityType entityType = entry.getValue();
      for(Map.Entry<String, gw.util.Pair<String, String>> pair: entityType._crossGraphPairsByOwner.entrySet()) {
        if (!_hasCrossGraphLinks) {
          _hasCrossGraphLinks = true;
        }
        final String publicIDFieldName = pair.getKey();
        // The public ID field must be a property of the owner type, otherwise
        // IllegalArgumentException is thrown.
        if (!entityType.hasProperty(publicIDFieldName)) {
          throw new IllegalArgumentException("PubllicID Property not found: " + publicIDFieldName);
        }
        final gw.util.Pair<String, String> linkField = pair.getValue();
        final String linkFieldName = linkField.getFirst();
        final String linkFieldTypeName = linkField.getSecond();
        // The second element of the pair names the target type, which must exist in this schema.
        final ArchivedDocumentEntityType targetEntityType = getEntityType(linkFieldTypeName);
        if (targetEntityType == null) {
          throw new IllegalArgumentException("Cross Graph Link Entity Type not found: " + linkFieldTypeName);
        }
        // Stores the back-reference on the target as owner name, public ID field and link field.
        targetEntityType.addCrossGraphPairByTargetInternal(entityType.getEntityName(), publicIDFieldName, linkFieldName);
        PLLoggerCategory.ARCHIVING_GRAPH.debug("Found cross graph tag on " + entityType.getEntityName() + "." + linkFieldName + " with publicid field as " + publicIDFieldName);
      }
    }
    PLLoggerCategory.ARCHIVING_GRAPH.debug("***** Archived Cross Graph Info: Done collecting *****");
  }

  @Override
  public boolean hasCrossGraphLinks() {
    return _hasCrossGraphLinks;
  }

  @Override
  public Map<String, gw.util.Pair<String, String>> getCrossGraphLinksByOwner(String ownerName) {
    // ownerName must be a known type, otherwise the next line fails on null.
    final ArchivedDocumentEntityType entityType = getEntityType(ownerName);
    return entityType.getCrossGraphPairsByOwner();
  }

  @Override
  public List<gw.util.Pair<String, gw.util.Pair<String, String>>> getCrossGraphLinksByTarget(String targetName) {
    // targetName must be a known type, otherwise the next line fails on null.
    final ArchivedDocumentEntityType entityType = getEntityType(targetName);
    return entityType.getCrossGraphPairsByTarget();
  }
}
