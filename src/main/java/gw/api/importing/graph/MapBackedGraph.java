/*
 * Reads an XML export with SAX into an in-memory map from element id to a sorted attribute map,
 * and serves that map through the Graph and Element interfaces. The first element of the document
 * supplies five version numbers. Later elements become typekeys, referenced entities or ordinary
 * entities, while an i:encryption element sets up decryption. Attributes ending in _Encrypted are
 * held back and decrypted only when i:import closes. Elements are handed out as fresh wrappers
 * over the shared maps, so attribute removals persist in the graph, and the graph reports no links
 * to other graphs.
 */
package gw.api.importing.graph;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import gw.api.importing.ImportingUtil;
import gw.util.Pair;

import java.io.InputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MapBackedGraph implements Graph, CrossGraphInfo {
  /**
   * '#' cannot appear in an XML attribute name, so these marker keys never clash with parsed
   * attributes stored in the same map.
   */
  public static final String ENTITY_TYPE_ATTRIB = "##EntityType##";
  public static final String EL_TYPE_ATTRIB = "##ElementType##";
   
  /**
   * No cross-graph links exist, and the two lookups below return null rather than empty
   * collections, so callers must handle null.
   */
  @Override
  public boolean hasCrossGraphLinks() {
    return false;
  }
  
  @Override
  public Map<String, Pair<String, String>> getCrossGraphLinksByOwner(String id) {
    return null;
  }

  @Override
  public List<Pair<String,Pair<String,String>>> getCrossGraphLinksByTarget(String id) {
    return null;
  }

  /**
   * Exposes one element's attribute map without copying it, so reads and removals go straight to
   * the map held in _allElements.
   */
  private static class MyElementWrapper implements Element {
    private final Map<String, String> _el;
    private final Set<String> _names = new TreeSet<String>();
    /**
     * Caches the visible names in sorted order once, leaving out the two markers plus public-id,
     * retired and display-name; getAttribute still returns those. A null map, as from an unknown
     * id, fails here with NullPointerException.
     */
    public MyElementWrapper(Map<String, String> el) {
      _el = el;
      _names.addAll(_el.keySet());
      _names.remove(ENTITY_TYPE_ATTRIB);
      _names.remove(EL_TYPE_ATTRIB);
      _names.remove("public-id");
      _names.remove("retired");
      _names.remove("display-name");
    }
    @Override
    public Collection<String> getAttributeNames() {
      return _names;
    }
    @Override
    public String getAttribute(String name) {
      return _el.get(name);
    }
    @Override
    public String getDisplayName() {
      // Falls back from display-name to name to the empty string, so the result is never null.
      String dn = _el.get("display-name");
      if(dn==null) {
        dn = _el.get("name");
      }
      if(dn==null) {
        dn="";
      }
      return dn;
    }
    @Override
    public String getEntityTypeName() {
      return _el.get(ENTITY_TYPE_ATTRIB);
    }
    @Override
    public String getPublicId() {
      return _el.get("public-id");
    }
    @Override
    public boolean isTypeKey() {
      // Typekeys and referenced entities carry an element-type marker set by the parser, while
      // ordinary entities have none, so both checks are false for them.
      return "i:typekey".equals(_el.get(EL_TYPE_ATTRIB));
    }
    @Override
    public boolean isReference() {
      return "i:referenced-entity".equals(_el.get(EL_TYPE_ATTRIB));
    }
    @Override
    public void removeAttribute(String name) {
      // Changes the shared map, so wrappers later built by getElement for the same id no longer
      // see the attribute.
      _el.remove(name);
    }
  }

  /**
   * Maps element id to attributes, in document order. A repeated id replaces the earlier map but
   * keeps its first position.
   */
  private final Map<String, Map<String, String>> _allElements;
  /**
   * Slots hold platform major, platform minor, application major, application minor and extension,
   * in that order, as the parser fills them from the envelope.
   */
  private final int[] _version;
  private final String _label;

  /**
   * Parses the whole stream before returning. Any parse or number error surfaces as
   * RuntimeException.
   */
  public MapBackedGraph(String label, InputStream importStream) {
    _allElements = new LinkedHashMap<String, Map<String, String>>();
    _version = new int[5];
    _label = label;
    parse(importStream);
  }

  /**
   * Uses the given map as-is instead of parsing and takes its versions from ImportingUtil;
   * getAllElementsForTest returns this same map.
   */
  protected MapBackedGraph(String label, Map<String, Map<String,String>> allElements) {
    _allElements = allElements;
    _version = new int[5];
    _version[0] = ImportingUtil.getApplicationMajorVersion();
    _version[1] = ImportingUtil.getApplicationMinorVersion();
    _version[2] = ImportingUtil.getApplicationMajorVersion();
    _version[3] = ImportingUtil.getApplicationMinorVersion();
    _version[4] = ImportingUtil.getExtensionVersion();
    _label = label;
  }

  protected Map<String, Map<String, String>> getAllElementsForTest() {
    return _allElements;
  }
  
  @Override
  public String getDisplayName() {
    // Version numbers are passed in slot order: platform first, then application, then extension.
    return _label + ": " + ImportingUtil.formatVersionString(_version[0], _version[1], _version[2], _version[3], _version[4]);
  }

  @Override
  public String toString() {
    return getDisplayName();
  }



  @Override
  public Collection<String> getElementIds() {
    // Returns a live key view of the map, in document order.
    return _allElements.keySet();
  }

  @Override
  public Element getElement(String id) {
    // Builds a new wrapper on every call, so its name set reflects the map at that moment.
    return new MyElementWrapper(_allElements.get(id));
  }
  
  @Override
  public CrossGraphInfo getCrossGraphInfo() {
    return this;
  }
  
  /**
   * Slots 2 and 3 map to application and slots 0 and 1 to platform, matching the envelope
   * attributes read in parse.
   */
  @Override public int getApplicationMajorVersion() {return _version[2];}
  @Override public int getApplicationMinorVersion() {return _version[3];}
  @Override public int getPlatformMajorVersion() {return _version[0];}
  @Override public int getPlatformMinorVersion() {return _version[1];}
  @Override public int getExtensionVersion() { return _version[4]; }

  private void parse(InputStream exportIS) {
    try {
      // Handler state lasts for one parse: the envelope flag, the encryption text buffer, deferred
      // encrypted attributes per element id, the encryption identifier and the current decryptor.
      // The decryptor stays NO_ENCRYPTION if no i:encryption element appears.
      DefaultHandler handler = new DefaultHandler() {
        private boolean _skippedEnvelope = false;
        private StringBuilder _decryptText;
        private Multimap<String, Pair<String,String>> _todoEncrypted = HashMultimap.create();
        private String _encryptionIdentifier = null;
        private ImportingUtil.DecryptProvider _decrypt = ImportingUtil.NO_ENCRYPTION;

        @Override
        public void startElement(String uri, String localName, String qName, Attributes parsedAttributes) {
          // Only the first start element, whatever its name, is read as the envelope. A missing
          // version attribute makes Integer.valueOf throw NumberFormatException.
          if (!_skippedEnvelope) {
            // this is the import envelope, should check that we have the right type?
            _version[0] = Integer.valueOf(parsedAttributes.getValue("platform-major"));
            _version[1] = Integer.valueOf(parsedAttributes.getValue("platform-minor"));
            _version[2] = Integer.valueOf(parsedAttributes.getValue("application-major"));
            _version[3] = Integer.valueOf(parsedAttributes.getValue("application-minor"));
            _version[4] = Integer.valueOf(parsedAttributes.getValue("extension"));
            _skippedEnvelope = true;
          } else if ("i:referenced-entity".equals(qName)) {
            String entityType = parsedAttributes.getValue("type");
            Map<String, String> attribMap = new TreeMap<String, String>();
            // Referenced entities keep only public-id, type and the marker; their other XML
            // attributes are dropped.
            attribMap.put("public-id", parsedAttributes.getValue("public-id"));
            attribMap.put(ENTITY_TYPE_ATTRIB, entityType);
            attribMap.put(EL_TYPE_ATTRIB, "i:referenced-entity");
            _allElements.put(parsedAttributes.getValue("id"), attribMap);
          } else if ("i:typekey".equals(qName)) {
            String entityType = parsedAttributes.getValue("type");
            Map<String, String> attribMap = new TreeMap<String, String>();
            attribMap.put(ENTITY_TYPE_ATTRIB, entityType);
            attribMap.put(EL_TYPE_ATTRIB, "i:typekey");
            // Typekeys keep their code but no public-id, so getPublicId returns null for them.
            attribMap.put("code", parsedAttributes.getValue("code"));
            _allElements.put(parsedAttributes.getValue("id"), attribMap);
          } else if ("i:encryption".equals(qName)) {
            // Creating a buffer switches characters() into collecting the key text until this
            // element ends.
            _decryptText = new StringBuilder();
            for (int i = 0; i != parsedAttributes.getLength(); i++) {
              String attribQName = parsedAttributes.getQName(i);
              if (attribQName.equals("identifier")) {
                _encryptionIdentifier = parsedAttributes.getValue(i);
              }
            }
          } else {
            // other type
            String entityType = "entity." + qName.substring(2);
            String id = parsedAttributes.getValue("id");
            Map<String,String> attribMap = new TreeMap<String, String>();
            attribMap.put(ENTITY_TYPE_ATTRIB, entityType);
            for (int i = 0; i != parsedAttributes.getLength(); i++) {
              String name = parsedAttributes.getQName(i);
              // Deferred so decryption uses whichever decryptor is in place when i:import closes,
              // wherever i:encryption appears. For SSN_Encrypted, the base name SSN is queued with
              // the raw value under this element's id.
              if (name.endsWith("_Encrypted")) {
                String attribName = name.substring(0, name.length() - "_Encrypted".length());
                _todoEncrypted.put(id, new Pair<String,String>(attribName, parsedAttributes.getValue(i)));
              } else {
                // The id is already the map key, so it is not repeated as an attribute.
                if (!"id".equals(name)) {
                  attribMap.put(name, parsedAttributes.getValue(i));
                }
              }
            }
            _allElements.put(id, attribMap);
          }
        }
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
          // Text is collected only inside i:encryption, where the buffer is non-null, and is
          // appended across calls because SAX may split text.
          if (_decryptText != null) {
            _decryptText.append(ch, start, length);
          }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
          if ("i:encryption".equals(qName)) {
            // Builds the decryptor from the buffered text and identifier, then nulls the buffer so
            // later text is ignored.
            _decrypt = ImportingUtil.getDecryption(_decryptText.toString(), _encryptionIdentifier);
            _decryptText = null;
          } else if ("i:import".equals(qName)) {
            // do this once when finished the envelope
            for (String id : _todoEncrypted.keySet()) {
              Map<String,String> entity = _allElements.get(id);
              for (Pair<String,String> attrib : _todoEncrypted.get(id)) {
                entity.put(attrib.getFirst(), _decrypt.decryptValue(attrib.getSecond()));
              }
            }
          }
        }
      };
      ImportingUtil.getSaxParser().parse(new InputSource(exportIS), handler);
    } catch (Throwable e) {
      throw new RuntimeException(e);
    }
  }
}
