/*
 * Parses an archived XML document with SAX into in-memory entity rows and typekey rows, checked
 * against a schema, and then serves those rows to upgrade code for lookup, search, addition and
 * removal. The handler built in parse fills the instance as elements stream past. The root element
 * supplies version numbers that must match the schema. Domain and referenced-entity elements
 * become entity rows whose schema properties start as null, and typekey elements become typekey
 * rows. Encrypted attributes are held back until the root element closes. Rows are keyed by id,
 * and per-name lists are lazily built caches that are cleared on every add or remove.
 */
package com.elnovio.pl.domain.archiving.upgrade;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.TypelistTypeLoader;
import com.elnovio.commons.metadata.internal.properties2.MetadataVersionsPrinter;
import com.elnovio.commons.metadata.internal.version.MetadataVersionProviderBase;

import gw.api.archiving.upgrade.IArchivedEntity;
import gw.api.importing.ImportingUtil;
import gw.api.importing.graph.CrossGraphInfo;
import gw.api.importing.graph.Element;
import gw.api.importing.graph.Graph;
import gw.util.Pair;
import gw.util.Predicate;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Holds one parsed document and also acts as a Graph, whose elements are its typekey rows and
 * entity rows.
 */
final class ArchivedDocumentData extends MetadataVersionProviderBase implements Graph {

  /**
   * Prefix for ids created by generateNextID, giving ids such as "upg1".
   */
  private static final String GENERATED_ID_PREFIX = "upg";

  /**
   * Per-instance counter read and then advanced by generateNextID; starting at 1 makes the first
   * generated id "upg1".
   */
  private int _lastID = 1;

  private static final String ARCHIVE_QNAME = "ar:archive";
  private static final String DOMAIN_NAMESPACE_PREFIX = "d:";
  private static final String ID_ATTRIBUTE_NAME = "id";
  /**
   * The entity-type and typelist attribute names are both "type"; which one applies depends on the
   * element being read.
   */
  private static final String ENTITY_TYPE_NAME_ATTRIBUTE_NAME = "type";
  private static final String TYPEKEY_TYPE_CODE_ATTRIBUTE_NAME = "code";
  private static final String TYPEKEY_TYPELIST_NAME_ATTRIBUTE_NAME = "type";
  private static final String TYPEKEY_DISPLAY_NAME_ATTRIBUTE_NAME = "display-name";

  /**
   * Set only from the root element's attributes during parse; they stay 0 until that element is
   * read.
   */
  private int _platformMajorVersion;
  private int _platformMinorVersion;
  private int _applicationMajorVersion;
  private int _applicationMinorVersion;
  private int _extensionVersion;

  private final ArchivedDocumentSchema _documentSchema;
  /**
   * A LinkedHashMap keeps rows in the order they were added, so search and findAllEntityRows
   * return them in document order.
   */
  private final Map<String, ArchivedEntityImpl> _entityRowsById;
  /**
   * Cache keyed by the requested entity name; each list also holds rows of subtypes. It is emptied
   * whenever an entity row is added or removed.
   */
  private final Map<String, ArrayList<ArchivedEntityImpl>> _entityRowsByEntityName;
  /**
   * A plain HashMap, so typekey iteration order is unspecified.
   */
  private final Map<String, ArchivedTypekeyImpl> _typekeyRowsById;
  private final Map<String, ArrayList<ArchivedTypekeyImpl>> _typekeyRowsByTypekeyName;

  /**
   * Streams the whole input through a single handler and returns the filled instance. SAX,
   * parser-configuration and I/O failures are rethrown as RuntimeException, and a version mismatch
   * throws IllegalStateException.
   */
  public static ArchivedDocumentData parse(final ArchivedDocumentSchema documentSchema, final InputStream documentInputStream) {
    final ArchivedDocumentData documentData = new ArchivedDocumentData(documentSchema);
    DefaultHandler handler = new DefaultHandler() {

      // Encrypted attributes waiting for decryption, stored as the row plus a pair of bare
      // property name and ciphertext. They wait because the decryption setup is only known once
      // the encryption element has been read. Being a set multimap, an identical name/value pair
      // on the same row is kept once.
      private Multimap<ArchivedEntityImpl, Pair<String, String>> _todoEncrypted = HashMultimap.create();
      // Non-null only between the start and end of an encryption element; while it is set,
      // characters collects text instead of rejecting it.
      private StringBuilder _decryptText;
      private String _encryptionIdentifier;
      private ImportingUtil.DecryptProvider _decrypt;

      @Override
      public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Matches on the full qualified name, so the document's prefixes must be exactly "i:",
        // "ar:" and "d:".
        switch (qName) {
          case "i:referenced-entity":
            // Reference-only row: every property of the schema type starts as null, then the element's
            // attributes (other than id and type) are applied.

            String id = attributes.getValue(ID_ATTRIBUTE_NAME);

            String entityNameAttribute = attributes.getValue(ENTITY_TYPE_NAME_ATTRIBUTE_NAME);
            assert entityNameAttribute.startsWith("entity.");
            String relativeEntityName = EntityUtil.getEntityName(entityNameAttribute);
            ArchivedEntityImpl entityRow = new ArchivedEntityImpl(documentData, relativeEntityName, id, true);
            // Passing FALSE to getOrCreateEntityType lets a referenced type that the schema lacks
            // be registered. Only that type's own properties are preset here; supertypes are not
            // walked as they are in the default branch.
            ArchivedDocumentEntityType entityType = documentSchema.getOrCreateEntityType(entityRow.getEntityName(), Boolean.FALSE);
            for (String property : entityType.getProperties().keySet()) {
              entityRow.updatePropertyValueInternal(property, null);
            }
            // Attributes are applied after the null defaults, so any value present in the element
            // overwrites its null.
            for (int i = 0; i != attributes.getLength(); i++) {
              String attributeName = attributes.getQName(i);
              if (!ID_ATTRIBUTE_NAME.equals(attributeName) && !ENTITY_TYPE_NAME_ATTRIBUTE_NAME.equals(attributeName)) {
                entityRow.updatePropertyValueInternal(attributeName, attributes.getValue(i));
              }
            }
            documentData.addEntityRow(entityRow);
            break;
          case "i:typekey":
            id = attributes.getValue(ID_ATTRIBUTE_NAME);
            String typeCode = attributes.getValue(TYPEKEY_TYPE_CODE_ATTRIBUTE_NAME);
            String typelistName = attributes.getValue(TYPEKEY_TYPELIST_NAME_ATTRIBUTE_NAME);
            String typecodeDisplayName = attributes.getValue(TYPEKEY_DISPLAY_NAME_ATTRIBUTE_NAME);
            assert typelistName.startsWith(TypelistTypeLoader.TYPELIST_PREFIX);
            // The stored typelist name is the text after the typelist prefix, which is the form
            // findAllTypekeyRows compares against.
            ArchivedTypekeyImpl typekeyRow = new ArchivedTypekeyImpl(documentData, typelistName.substring(TypelistTypeLoader.TYPELIST_PREFIX.length()), id, typeCode, typecodeDisplayName);
            documentData.addTypekeyRow(typekeyRow);
            break;
          case ARCHIVE_QNAME:
            // A missing attribute gives null, and Integer.parseInt(null) throws
            // NumberFormatException, so all five version attributes are required.
            documentData.setPlatformMajorVersion(Integer.parseInt(attributes.getValue("platform-major")));
            documentData.setPlatformMinorVersion(Integer.parseInt(attributes.getValue("platform-minor")));
            documentData.setApplicationMajorVersion(Integer.parseInt(attributes.getValue("application-major")));
            documentData.setApplicationMinorVersion(Integer.parseInt(attributes.getValue("application-minor")));
            documentData.setExtensionsVersion(Integer.parseInt(attributes.getValue("extension")));

            // All five numbers must equal the schema's; a difference in any one of them stops the
            // parse.
            if (documentSchema.getPlatformMajorVersion() != documentData.getPlatformMajorVersion()
                    || documentSchema.getPlatformMinorVersion() != documentData.getPlatformMinorVersion()
                    || documentSchema.getApplicationMajorVersion() != documentData.getApplicationMajorVersion()
                    || documentSchema.getApplicationMinorVersion() != documentData.getApplicationMinorVersion()
                    || documentSchema.getExtensionsVersion() != documentData.getExtensionsVersion()) {
              throw new IllegalStateException("Datamodel versions for schema and document do not match: " + MetadataVersionsPrinter.print(documentSchema) + " vs " + MetadataVersionsPrinter.print(documentData));
            }

            break;
          case "i:encryption":
            _decryptText = new StringBuilder();
            // Only the "identifier" attribute is read; if it is absent, the identifier stays unset
            // and is passed to getDecryption as null.
            for (int i = 0; i != attributes.getLength(); i++) {
              String attribQName = attributes.getQName(i);
              if (attribQName.equals("identifier")) {
                _encryptionIdentifier = attributes.getValue(i);
              }
            }
            break;
          default:
            // Any element not matched above is treated as a domain entity, and its local name
            // after "d:" is the entity name.
            assert qName.startsWith(DOMAIN_NAMESPACE_PREFIX);
            id = attributes.getValue(ID_ATTRIBUTE_NAME);
            relativeEntityName = qName.substring(DOMAIN_NAMESPACE_PREFIX.length());
            entityRow = new ArchivedEntityImpl(documentData, relativeEntityName, id, false);
            // getEntityType can return null; the assert catches that only when assertions are
            // enabled, and otherwise the loop below does nothing.
            entityType = documentSchema.getEntityType(entityRow.getEntityName());
            assert entityType != null : "Cannot find type for entity: " + entityRow.getEntityName();

            // initialise the properties of the type and all its supertypes to null
            while (entityType != null) {
              for (String property : entityType.getProperties().keySet()) {
                entityRow.updatePropertyValueInternal(property, null);
              }
              entityType = entityType.getSupertype();
            }

            for (int i = 0; i != attributes.getLength(); i++) {
              String attributeName = attributes.getQName(i);
              // For example, "SSN_Encrypted" queues property "SSN" with the raw value; the row
              // keeps SSN as null until the root element closes.
              if (attributeName.endsWith("_Encrypted")) {
                attributeName = attributeName.substring(0, attributeName.length() - "_Encrypted".length());
                _todoEncrypted.put(entityRow, new Pair<>(attributeName, attributes.getValue(i)));
              } else if (!ID_ATTRIBUTE_NAME.equals(attributeName)) {
                entityRow.updatePropertyValueInternal(attributeName, attributes.getValue(i));
              }
            }
            documentData.addEntityRow(entityRow);
            break;
        }
      }

      @Override
      public void characters(char[] ch, int start, int length) throws SAXException {
        if (_decryptText != null) {
          _decryptText.append(ch, start, length);
        } else {
          String text = new String(ch, start, length);
          String trim = text.trim();
          if (trim.length() > 0) {
            throw new RuntimeException("found text in xml '" + trim + "'");
          }
        }
      }

      @Override
      public void endElement(String uri, String localName, String qName) throws SAXException {
        // Builds the decryptor from the collected text and identifier, then clears the buffer so
        // that later text is rejected again.
        if ("i:encryption".equals(qName)) {
          _decrypt = ImportingUtil.getDecryption(_decryptText.toString(), _encryptionIdentifier);
          _decryptText = null;
        } else if (ARCHIVE_QNAME.equals(qName)) {     // process the todo encrypted data items
          if (_decrypt == null) {
            // With no encryption element in the document, getDecryption(null, null) supplies the
            // decryptor.
            _decrypt = ImportingUtil.getDecryption(null, null);
          }
          // Rows are visited in the multimap's unspecified order; each queued value is decrypted
          // and written over that row's null property.
          for (ArchivedEntityImpl entity : _todoEncrypted.keySet()) {
            for (Pair<String, String> attr : _todoEncrypted.get(entity)) {
              entity.updatePropertyValueInternal(attr.getFirst(), _decrypt.decryptValue(attr.getSecond()));
            }
          }
        }
      }
    };
    try {
      doParse(documentInputStream, handler);
    } catch (SAXException | ParserConfigurationException | IOException e) {
      throw new RuntimeException("Unable to parse schema for import: " + e.getMessage(), e);
    }

    return documentData;
  }

  /**
   * Uses the parser supplied by ImportingUtil and feeds it the raw stream as the input source.
   */
  private static void doParse(InputStream schemaInputStream, DefaultHandler handler) throws SAXException, IOException, ParserConfigurationException {
    ImportingUtil.getSaxParser().parse(new InputSource(schemaInputStream), handler);
  }

  /**
   * Private, so instances come only from parse; all maps start empty.
   */
  private ArchivedDocumentData(final ArchivedDocumentSchema documentSchema) {
    this._documentSchema = documentSchema;
    this._entityRowsById = new LinkedHashMap<>();
    this._entityRowsByEntityName = new HashMap<>();
    this._typekeyRowsById = new HashMap<>();
    this._typekeyRowsByTypekeyName = new HashMap<>();
  }

  // factory method for upgrade - generate an id unique to this document

  String generateNextID() {
    // Post-increment returns the current count and then advances it: the first call gives "upg1"
    // and the second "upg2".
    return GENERATED_ID_PREFIX + _lastID++;
  }

  @Override
  public int getPlatformMajorVersion() {
    return _platformMajorVersion;
  }

  @Override
  public Integer getPlatformMajorVersionInteger() {
    // Same value as getPlatformMajorVersion, boxed.
    return _platformMajorVersion;
  }

  private void setPlatformMajorVersion(int platformMajorVersion) {
    _platformMajorVersion = platformMajorVersion;
  }

  @Override
  public int getPlatformMinorVersion() {
    return _platformMinorVersion;
  }

  private void setPlatformMinorVersion(int platformMinorVersion) {
    _platformMinorVersion = platformMinorVersion;
  }

  @Override
  public int getApplicationMajorVersion() {
    return _applicationMajorVersion;
  }

  private void setApplicationMajorVersion(int applicationMajorVersion) {
    _applicationMajorVersion = applicationMajorVersion;
  }

  @Override
  public int getApplicationMinorVersion() {
    return _applicationMinorVersion;
  }

  private void setApplicationMinorVersion(int applicationMinorVersion) {
    _applicationMinorVersion = applicationMinorVersion;
  }

  @Override
  public int getExtensionsVersion() {
    return _extensionVersion;
  }

  private void setExtensionsVersion(int extensionVersion) {
    _extensionVersion = extensionVersion;
  }

  // schema

  public ArchivedDocumentSchema getDocumentSchema() {
    return this._documentSchema;
  }

  // entities

  Map<String, ArchivedEntityImpl> getEntityRowsById() {
    return this._entityRowsById;
  }

  // typekeys

  Map<String, ArchivedTypekeyImpl> getTypekeyRowsById() {
    return this._typekeyRowsById;
  }

  // entities

  void addEntityRow(ArchivedEntityImpl entityRow) {
    // The duplicate check runs only with assertions enabled; without them, put replaces the
    // earlier row with that id.
    String id = entityRow.getId();
    assert !_entityRowsById.containsKey(id) : "Duplicate entity ID: " + id;
    _entityRowsById.put(id, entityRow);
    // Clears the whole name cache, because the new row may belong to any cached name or supertype
    // list.
    clearEntityRowCache();
  }

  public void removeEntityRow(String id) {
    // An unknown id throws rather than being ignored; the cache is cleared only after a real
    // removal.
    ArchivedEntityImpl oldEntityRow = this._entityRowsById.remove(id);
    if (oldEntityRow == null) {
      throw new IllegalArgumentException("No entity found with ID: " + id);
    } else {
      clearEntityRowCache();
    }
  }

  void clearEntityRowCache() {
    _entityRowsByEntityName.clear();
  }

  public ArchivedEntityImpl getEntityRow(String id) {
    // Throws instead of returning null when the id is absent.
    ArchivedEntityImpl entityRow = this._entityRowsById.get(id);
    if (entityRow == null) {
      throw new IllegalArgumentException("IArchivedEntity not found by ID: " + id);
    }
    return entityRow;
  }

  /**
   * Builds and caches the list on first request. A name the schema does not know caches an empty
   * list. The returned list is the cached instance, so changes to it remain visible until the
   * cache is cleared.
   */
  ArrayList<ArchivedEntityImpl> findAllEntityRows(String entityName) {
    ArrayList<ArchivedEntityImpl> list = _entityRowsByEntityName.get(entityName);
    if (list == null) {
      list = new ArrayList<>();
      ArchivedDocumentEntityType entityType = this._documentSchema.getEntityType(entityName);
      if (entityType != null) { // otherwise we don't have this entity type in this archive.
        // Includes subtypes, so asking for a supertype returns rows of every subtype as well.
        Set<String> entityNames = entityType.getSetOfSubtypeNamesIncludingSelf();
        for (ArchivedEntityImpl entityRow : this._entityRowsById.values()) {
          if (entityNames.contains(entityRow.getEntityName())) {
            list.add(entityRow);
          }
        }
      }
      this._entityRowsByEntityName.put(entityName, list);
    }
    return list;
  }

  /**
   * Scans entity rows only, not typekeys, in insertion order, and returns a new list each time.
   */
  public List<IArchivedEntity> search(Predicate<IArchivedEntity> predicate) {
    List<IArchivedEntity> result = new ArrayList<>();
    for (ArchivedEntityImpl entityRow : this._entityRowsById.values()) {
      if (predicate.evaluate(entityRow)) {
        result.add(entityRow);
      }
    }
    return result;
  }

  // typekeys

  void addTypekeyRow(ArchivedTypekeyImpl typekeyRow) {
    String id = typekeyRow.getId();
    // As with entities, a duplicate is caught only under assertions; otherwise the new row
    // replaces the old one.
    assert !_typekeyRowsById.containsKey(id) : "Duplicate IArchivedTypekey ID: " + id;
    _typekeyRowsById.put(id, typekeyRow);
    _typekeyRowsByTypekeyName.clear();
  }

  public void removeTypekeyRow(String id) {
    ArchivedTypekeyImpl oldTypekeyRow = this._typekeyRowsById.remove(id);
    if (oldTypekeyRow == null) {
      throw new IllegalArgumentException("No typekey found with ID: " + id);
    } else {
      _typekeyRowsByTypekeyName.clear();
    }
  }

  public ArchivedTypekeyImpl getTypekeyRow(String id) {
    ArchivedTypekeyImpl typekeyRow = this._typekeyRowsById.get(id);
    if (typekeyRow == null) {
      throw new IllegalArgumentException("IArchivedTypekey not found by ID: " + id);
    }
    return typekeyRow;
  }

  /**
   * Matches the typelist name exactly, with no subtype handling; an unknown name caches an empty
   * list.
   */
  ArrayList<ArchivedTypekeyImpl> findAllTypekeyRows(String typelistName) {
    ArrayList<ArchivedTypekeyImpl> list = _typekeyRowsByTypekeyName.get(typelistName);
    if (list == null) {
      list = new ArrayList<>();
      for (ArchivedTypekeyImpl typekeyRow : this._typekeyRowsById.values()) {
        if (typelistName.equals(typekeyRow.getTypelistName())) {
          list.add(typekeyRow);
        }
      }
      this._typekeyRowsByTypekeyName.put(typelistName, list);
    }
    return list;
  }

  // clear cache

  void clearTypekeyRowCache() {
    _typekeyRowsByTypekeyName.clear();
  }

  @Override
  public int getExtensionVersion() {
    // Delegates so that both version accessors return the same field.
    return getExtensionsVersion();
  }

  @Override
  public String getDisplayName() {
    return "Archived document";
  }

  @Override
  public Collection<String> getElementIds() {
    // Typekey ids come first, then entity ids; an id used by both kinds would appear twice.
    List<String> results = new ArrayList<>(_typekeyRowsById.size() + _entityRowsById.size());
    results.addAll(_typekeyRowsById.keySet());
    results.addAll(_entityRowsById.keySet());
    return results;
  }

  @Override
  public Element getElement(String id) {
    // A typekey with a given id takes precedence over an entity with the same id.
    ArchivedTypekeyImpl typeKey = _typekeyRowsById.get(id);
    if (typeKey == null) {
      ArchivedEntityImpl entity = _entityRowsById.get(id);
      if (entity == null) {
        throw new IllegalArgumentException("No entity or typekey found for id: " + id);
      }
      return entity;
    }
    return typeKey;
  }

  @Override
  public CrossGraphInfo getCrossGraphInfo() {
    // The schema serves as this graph's cross-graph information.
    return _documentSchema;
  }
}
