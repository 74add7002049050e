/*
 * Builds, archives and reads the XML format used to export, import, restore and migrate persistent
 * entities. One half walks every persistent, non-view, non-temporary entity type in name order and
 * hands each property to a SchemaHandler, which emits an XmlElement or a stream under a namespace
 * carrying the platform, application and extension versions. The other half takes a parsed Graph
 * and works in phases: loadPublicIds resolves every element to a bean, processImportEntity sets
 * attributes, a second pass sets currency amounts, and cross-graph links are restored last.
 * Encrypted string values travel as slot indexes into one encrypted body, which Encryption writes
 * and getDecryption reads back.
 */
package gw.api.importing;

import com.elnovio.commons.entity.Sourceable;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.domain.archiving.DomainGraphSupport;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.query.CoreFinder;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.xml.PLXSDTypeProvider;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.importing.graph.CrossGraphInfo;
import gw.api.importing.graph.Element;
import gw.api.importing.graph.Graph;
import gw.api.util.DateUtil;
import gw.api.util.StringUtil;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.entity.TypeKey;
import gw.internal.xml.xsd.typeprovider.XmlSchemaIndex;
import gw.internal.xml.xsd.typeprovider.XmlSchemaResourceTypeLoaderBase;
import gw.internal.xml.xsd.typeprovider.XmlSchemaTypeToGosuTypeMappings;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.XmlSimpleValueFactory;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.community.entity.User;
import gw.pl.extract.entity.Extractable;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.util.GWSAXParserFactory;
import gw.plugin.Plugins;
import gw.plugin.archiving.IArchiveSource;
import gw.plugin.util.IEncryption;
import gw.util.GosuExceptionUtil;
import gw.util.Pair;
import gw.util.StreamUtil;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;

import org.xml.sax.SAXException;

import static com.elnovio.commons.entity.Sourceable.PUBLICID_DYNPROP;
import static com.elnovio.pl.system.internal.InternalMethods.asEffDatedBranchInternal;
import static com.elnovio.pl.system.internal.InternalMethods.asIArrayPropInfoInternal;
import static com.elnovio.pl.system.internal.InternalMethods.asIColumnPropInfoInternal;
import static com.elnovio.pl.system.internal.InternalMethods.asIEntityPropInfoInternal;
import static com.elnovio.pl.system.internal.InternalMethods.asIEntityTypeInternal;
import static com.elnovio.pl.system.internal.InternalMethods.asILinkPropInfoInternal;
import static com.elnovio.pl.system.internal.InternalMethods.asITypekeyPropInfoInternal;
import static gw.internal.xml.xsd.typeprovider.simplevaluefactory.XmlSimpleValueFactory.ENCODED_STRING_INSTANCE;
import static gw.lang.reflect.java.JavaTypes.LONG;
import static gw.lang.reflect.java.JavaTypes.STRING;
import static gw.pl.persistence.core.entity.Retireable.RETIRED_DYNPROP;

/**
 * Static utility methods for import/export processing.
 */
public class ImportingUtil
{
  /**
   * Never instantiated; every member is static.
   */
  private ImportingUtil()
  {
  }

  /**
   * Each version getter reads the metadata properties on every call. The five values together name
   * the import namespace and key the schema stored by storeSchema.
   */
  public static int getApplicationMajorVersion()
  {
    return MetadataDependencies.getMetadataProperties().getApplicationMajorVersion();
  }

  public static int getApplicationMinorVersion()
  {
    return MetadataDependencies.getMetadataProperties().getApplicationMinorVersion();
  }

  public static int getPlatformMajorVersion()
  {
    return MetadataDependencies.getMetadataProperties().getPlatformMajorVersion();
  }

  public static int getPlatformMinorVersion()
  {
    return MetadataDependencies.getMetadataProperties().getPlatformMinorVersion();
  }
  
  public static int getExtensionVersion()
  {
    return MetadataDependencies.getMetadataProperties().getExtensionsVersion();
  }

  /**
   * The namespace is a fixed prefix with the application code, then the formatted version string,
   * then a trailing slash. The domain schema namespace appends a further suffix to it.
   */
  public static String createImportNamespace()
  {
    String prefix = "http://elnovio.com/" + Version.getAppCode() + "/";
    return prefix + formatVersionString(getPlatformMajorVersion(), getPlatformMinorVersion(), getApplicationMajorVersion(), getApplicationMinorVersion(), getExtensionVersion()) + "/";
  }

  /**
   * Platform and application minor numbers and the extension number are padded to five digits, the
   * major numbers to two. For example (8, 3, 10, 25, 7) gives "p08_00003_a10_00025_00007".
   */
  public static String formatVersionString(int majorVersion, int minorVersion, int appMajorVersion, int appMinorVersion, int extensionVersion)
  {
    StringBuilder sb = new StringBuilder("p");
    appendDigits(sb, majorVersion, 2);
    sb.append("_");
    appendDigits(sb, minorVersion, 5);
    sb.append("_a");
    appendDigits(sb, appMajorVersion, 2);
    sb.append("_");
    appendDigits(sb, appMinorVersion, 5);
    sb.append("_");
    appendDigits(sb, extensionVersion, 5);
    return sb.toString();
  }

  /**
   * Prepends zeros taken from a five-zero string until the value has minDigits characters. For
   * example value 42 with minDigits 5 appends "00042". A value that already has minDigits or more
   * characters, such as 123456, is appended unchanged.
   */
  private static void appendDigits(StringBuilder sb, int value, int minDigits)
  {
    String wk = Integer.toString(value);
    if (minDigits > wk.length())
    {
      sb.append("00000", 0, minDigits - wk.length());
    }
    sb.append(wk);
  }
  
  
  

  /**
   * The importing schema index, found by namespace on the first get and cached after that.
   * Package-visible so other importing classes can share it.
   */
  static final LockingLazyVar<XmlSchemaIndex<?>> IMPORTING_XSD = new LockingLazyVar<XmlSchemaIndex<?>>() {
    protected XmlSchemaIndex<?> init() {
      return findSchemaForNamespace("gw.api.importing.importing");
    }
  };

  /**
   * Same as IMPORTING_XSD, but for the schema-additions namespace that defines the extra
   * attributes.
   */
  static final LockingLazyVar<XmlSchemaIndex<?>> GW_XSD = new LockingLazyVar<XmlSchemaIndex<?>>() {
    protected XmlSchemaIndex<?> init() {
      return findSchemaForNamespace("gw.xsd.gw.gw_schema_additions");
    }
  };

  /**
   * Reads the version attribute from the root of the importing schema. Calling get here forces
   * IMPORTING_XSD to load first.
   */
  private static final LockingLazyVar<String> IMPORTING_XSD_VERSION = new LockingLazyVar<String>() {
    protected String init() {
      return IMPORTING_XSD.get().getXmlSchemaAccess().getSchema().getAttributeValue("version");
    }
  };

  private static final LockingLazyVar<String> GW_XSD_VERSION = new LockingLazyVar<String>() {
    protected String init() {
      return GW_XSD.get().getXmlSchemaAccess().getSchema().getAttributeValue("version");
    }
  };

  /**
   * The raw schema bytes, read once from the schema's stream source. An IOException is rethrown
   * through GosuExceptionUtil, so the lazy init needs no throws clause.
   */
  private static final LockingLazyVar<byte[]> IMPORTING_XSD_BYTES = new LockingLazyVar<byte[]>() {
    protected byte[] init() {
      try {
        return StreamUtil.getContent(IMPORTING_XSD.get().getSchemaStreamSource().getInputStream());
      }
      catch (IOException ex) {
        throw GosuExceptionUtil.forceThrow(ex);
      }
    }
  };


  private static final LockingLazyVar<byte[]> GW_XSD_BYTES = new LockingLazyVar<byte[]>() {
    protected byte[] init() {
      try {
        return StreamUtil.getContent(GW_XSD.get().getSchemaStreamSource().getInputStream());
      }
      catch (IOException ex) {
        throw GosuExceptionUtil.forceThrow(ex);
      }
    }
  };

  /**
   * Each call wraps the cached bytes in a new ByteArrayInputStream. Callers therefore read
   * independently from position zero, and the resource is read only once.
   */
  public static InputStream getImportingSchema()
  {
    return new ByteArrayInputStream(IMPORTING_XSD_BYTES.get());
  }

  public static String getImportingSchemaVersion() {
    return IMPORTING_XSD_VERSION.get();
  }

  /**
   * Same as getImportingSchema, for the additions schema bytes.
   */
  public static InputStream getGWAdditionsSchema()
  {
    return new ByteArrayInputStream(GW_XSD_BYTES.get());
  }

  public static String getGWAdditionsSchemaVersion() {
    return GW_XSD_VERSION.get();
  }

  
  
  /**
   * Uses the same type walk as generateDomainSchema, with a handler that builds an in-memory
   * XmlElement under prefix "d" instead of writing a stream.
   */
  public static XmlElement generateDomainSchemaXmlElement()
  {
    String domainNamespace = getDomainSchemaNamespace();
    SchemaHandlerXmlElement handler = new SchemaHandlerXmlElement("d", domainNamespace);
    generateOneSchema(handler);
    return handler.getSchema();
  }

  /**
   * The domain schema namespace is the versioned import namespace followed by "domain".
   */
  public static String getDomainSchemaNamespace()
  {
    String namespace = createImportNamespace();
    return namespace + "domain";
  }
  
  /**
   * Kept as an alias. Only one schema is generated, so it returns the domain schema.
   */
  @Deprecated
  public static XmlElement generateOtherSchemaXmlElement()
  {
    return generateDomainSchemaXmlElement();
  }
  
  
  
  /**
   * Generates the domain schema through a writer-backed handler and returns the finished document
   * as an InputStream.
   */
  public static InputStream generateDomainSchema()
  {
    String domainNamespace = getDomainSchemaNamespace();
    SchemaHandlerXmlWriter handler = new SchemaHandlerXmlWriter("d", domainNamespace);
    generateOneSchema(handler);
    return handler.getInputStream();
  }
  
  @Deprecated
  public static InputStream generateOtherSchema()
  {
    return generateDomainSchema();
  }
  
  
  /**
   * Alias that returns the domain namespace.
   */
  @Deprecated
  public static String getOtherSchemaNamespace()
  {
    return getDomainSchemaNamespace();
  }
  
  
  
  /**
   * Ignores entityType. Every type lives in the one domain namespace.
   */
  @Deprecated
  public static String getNamespaceFor(String entityType)
  {
    return getDomainSchemaNamespace();
  }
  
  



  /**
   * Passes the five version numbers and a freshly generated domain schema to the archive source
   * plugin, so archived data can be matched to the schema it was written with.
   */
  public static void storeSchema()
  {
    Plugins.get(IArchiveSource.class).storeSchema(
        getPlatformMajorVersion(), getPlatformMinorVersion(),
        getApplicationMajorVersion(), getApplicationMinorVersion(), getExtensionVersion(),
        ImportingUtil.generateDomainSchema());
  }

  /**
   * Kept for getWhichSchema. Every type now maps to Domain.
   */
  @Deprecated
  public enum Schema
    {
      Domain, Other
    }
  
  /**
   * DOMAIN means the type's table is in the domain graph, REFERENCE means it is not, and UNDEFINED
   * means no domain graph support is available.
   */
  public enum EntityDomainType
    {
      DOMAIN, REFERENCE, UNDEFINED
    }

  @Deprecated
  public static Schema getWhichSchema(IEntityType type)
  {
    return Schema.Domain; 
  }
  
  /**
   * Asks the domain graph for a table for this type. A table found gives DOMAIN and none found
   * gives REFERENCE. When the dependency returns no DomainGraphSupport, the answer is UNDEFINED.
   */
  public static EntityDomainType getEntityDomainType(IEntityType type)
  {
    DomainGraphSupport dgs = PLDependencies.getDomainGraphSupport();
    if (dgs != null)
    {
      return dgs.getDomainGraph().getTableByType(type) != null ? EntityDomainType.DOMAIN : EntityDomainType.REFERENCE;
    }
    else
    {
      // no domain graph available
      return EntityDomainType.UNDEFINED;
    }
  }

  /**
   * Returns a new parser from the non-validating factory. Import XML is therefore parsed without
   * checking it against the schema here.
   */
  public static SAXParser getSaxParser() throws SAXException, ParserConfigurationException
  {
    return GWSAXParserFactory.getNonValidatingSaxParserFactory().newSAXParser();
  }

  /**
   * Returns NO_ENCRYPTION when the identifier is null or empty, or when the lookup yields no
   * encryption. Otherwise the whole body is decrypted once and split on JOIN into the slots built
   * by Encryption, and each value is then looked up by its slot index.
   */
  public static DecryptProvider getDecryption(String body, final String encryptionIdentifier)
  {
    IEncryption encryption = null;
    if ((encryptionIdentifier != null) && (encryptionIdentifier.length() != 0))
    {
      encryption = PLDependencies.getEncryptionManager().getEncryptionById(encryptionIdentifier);
    }
    if (encryption == null)
    {
      return NO_ENCRYPTION;
    }
    String bodyAsString = encryption.decrypt(body);
    // With a negative limit, String.split keeps empty slots, so the slot indexes stay aligned
    // with the ones encryptValue handed out. The extra empty string after the final JOIN is unused.
    final String[] strings = bodyAsString.split("" + JOIN, -1);
    // The key is the slot number that encryptValue returned. For key "1", the encoded string in
    // slot 1 is decoded. A non-numeric key throws NumberFormatException, and an index past the
    // slots throws ArrayIndexOutOfBoundsException.
    DecryptProvider decryption = new DecryptProvider()
    {
      public String decryptValue(String key)
      {
        String encodedStr = strings[Integer.parseInt(key)];
        return decode(encodedStr);
      }
    };
    return decryption;
  }
  
  /**
   * Identity provider: with no encryption the attribute value already holds the plain text.
   */
  public static final DecryptProvider NO_ENCRYPTION = new DecryptProvider()
  {
    public String decryptValue(String value)
    {
      return value;
    }
  };
  

  


  /**
   * Collects one export's encrypted values in slot order. Call encryptValue for each value, then
   * call finishExport once to produce the encrypted body that getDecryption later splits.
   */
  static class Encryption
  {
    Encryption(IEncryption plugin)
    {
      this.plugin = plugin;
    }

    /**
     * Whenever the slot count is a multiple of ten, a sanitized display-name label slot is added
     * before the value. Starting empty, the label takes slot 0 and the first value slot 1, so "1"
     * is returned. Values then fill slots 2 to 9, slot 10 gets the next label, and the next value
     * goes to slot 11. The returned index is what the export writes in place of the plain text.
     */
    public String encryptValue(IColumnPropertyInfo propInfo, String plainText)
    {
      if (_strings.size() % 10 == 0)
      {
        // every 10'th string, map the string location to a name for the string
        _strings.add(StringUtil.sanitize(propInfo.getDisplayName()));
      }
      String rtnStr = Integer.toString(_strings.size());
      String encodedStr = encode(plainText);
      _strings.add(encodedStr);
      return rtnStr;
    }

    /**
     * Records the plugin's identifier under the identifier attribute so import can find the same
     * encryption. Every slot is followed by JOIN, then the whole text is encrypted in a single
     * call. Encoded values contain no raw JOIN, so splitting on it gives the slots back.
     */
    public String finishExport(Map<String, String> attributes)
    {
      attributes.put(ENCRYPTION_IDENTIFIER_ATTRIB, plugin.getEncryptionIdentifier());
      StringBuilder sb = new StringBuilder();
      for (String str : _strings)
      {
        sb.append(str).append(ImportingUtil.JOIN);
      }
      return plugin.encrypt(sb.toString());
    }

    /**
     * Label slots and encoded values, in the order their indexes were handed out.
     */
    private final List<String> _strings = new ArrayList<String>();
    private final IEncryption plugin;
  }




  /**
   * For example "a%b" becomes "a%37%b", and a line feed becomes "%10%". After this, JOIN never
   * appears inside an encoded value.
   */
  private static String encode(String plainText)
  {
    // The 'decode' method below must reverse this encoding.
    //
    // The line feed (JOIN) and the percent symbol (SUB_CHAR) are written as
    // "percent digits percent".
    StringBuilder rtn = new StringBuilder();
    for (char ch : plainText.toCharArray())
    {
      switch (ch)
      {
      case ImportingUtil.JOIN:
      case ImportingUtil.SUB_CHAR:
        rtn.append(ImportingUtil.SUB_CHAR).append(Integer.toString(ch)).append(ImportingUtil.SUB_CHAR);
        break;
      default:
        rtn.append(ch);
        break;
      }
    }
    return rtn.toString();
  }
  
  /**
   * Reverses encode. For example "a%37%b" is read as 'a', then '%' followed by "37" gives
   * character 37, which is '%', then 'b', giving "a%b".
   */
  private static String decode(String encodedStr)
  {
    // This decoder reverses the encoder above (it must!)
    StringBuilder rtn = new StringBuilder();
    char[] chars = encodedStr.toCharArray();
    int i=0;
    loop: while (i != chars.length)
    {
      char ch = chars[i++];
      switch (ch)
      {
      case ImportingUtil.SUB_CHAR:
        // Reads exactly two digits after the marker. This holds because both escaped characters,
        // JOIN at 10 and SUB_CHAR at 37, have two-digit codes. A marker with fewer than two
        // characters after it throws.
        String num = new String(chars, i, 2);
        // Also consumes the closing marker that encode writes after the digits.
        i += 3;  // skip past digits and terminating percent
        rtn.append(Character.toChars(Integer.parseInt(num)));
        continue loop;
      default:
        rtn.append(ch);
        continue loop;
      }
    }
    return rtn.toString();
  }
  
  // when errorOnDuplicates is true, an entity that already exists in the
  // database is reported as an error
  public static Map<String, KeyableBean> processImport(Graph graph, boolean errorOnDuplicates, Bundle bundle)
  {
    // Import helper: an existing entity is an error only when errorOnDuplicates is set. Existing
    // rows are never overwritten, so they are mapped but their attributes are left alone. No
    // helper-side lookup is done, so every public id is resolved in the database. New beans take
    // the import path because isRestore is false.
    return processImport(graph, new ImportingUtilHelper() {
      public boolean duplicateIsOkay(KeyableBean bean) { 
        return ! errorOnDuplicates; 
      }
      public boolean overrideDatabase(KeyableBean bean) { 
        return false;
      }
      public void setIdOnBean(KeyableBean bean, String id) {
        // nothing to do.
      }

      public boolean excludeFromReferenceEntity(IEntityType entityType) {
        return false;
      }

      public EffDatedBranch getEffDatedBranchContext() {
        return null;
      }
      public KeyableBean findEntityById(IEntityType entityType, String publicId) {
        return null;
      }
    }, 
      false, bundle.getBundle());  // doing an import, not a restore!
  }

  /**
   * Update helper: existing entities are allowed and overrideDatabase is true. Found beans are
   * added to the bundle and get every attribute from the XML, just like new ones.
   */
  public static Map<String, KeyableBean> processUpdate(Graph graph,
                                                       Bundle bundle)
  {
    return processImport(graph, new ImportingUtilHelper() {
      public boolean duplicateIsOkay(KeyableBean bean) { 
        return true; 
      }
      public boolean overrideDatabase(KeyableBean bean) { 
        return true;
      }
      public void setIdOnBean(KeyableBean bean, String id) {
        // nothing to do.
      }

      public boolean excludeFromReferenceEntity(IEntityType entityType) {
        return false;
      }

      public EffDatedBranch getEffDatedBranchContext() {
        return null;
      }
      public KeyableBean findEntityById(IEntityType entityType, String publicId) {
        return null;
      }
    }, 
                         false, bundle.getBundle()); // doing an import, not a restore!
  }

  /**
   * Restore helper: any existing non-reference entity is an error. New beans are built as restored
   * instances. For eff-dated types this path needs a branch from getEffDatedBranchContext, and
   * this helper returns null there.
   */
  public static Map<String, KeyableBean> processRestore(Graph graph,
                                                        Bundle bundle)
  {
    return processImport(graph, new ImportingUtilHelper() {
      public boolean duplicateIsOkay(KeyableBean bean) { 
        return false; 
      }
      public boolean overrideDatabase(KeyableBean bean) { 
        return false;
      }
      public void setIdOnBean(KeyableBean bean, String id) {
        // nothing to do for an insert!
      }

      public boolean excludeFromReferenceEntity(IEntityType entityType) {
        return false;
      }

      public EffDatedBranch getEffDatedBranchContext() {
        return null;
      }
      public KeyableBean findEntityById(IEntityType entityType, String publicId) {
        return null;
      }
    }, 
                         true, bundle.getBundle());
  }

  // uses the same export format as restore
  public static Map<String, KeyableBean> processMigration(Graph graph, boolean errorOnDuplicates, Bundle bundle)
  {
    // Same duplicate and override rules as the import variant, but isRestore is true, so new beans
    // are created as restored instances.
    return processImport(graph, new ImportingUtilHelper() {
        public boolean duplicateIsOkay(KeyableBean bean) { 
          return ! errorOnDuplicates; 
        }
        public boolean overrideDatabase(KeyableBean bean) { 
          return false;
        }
        public void setIdOnBean(KeyableBean bean, String id) {
          // nothing to do.
        }

        public boolean excludeFromReferenceEntity(IEntityType entityType) {
          return false;
        }

        public EffDatedBranch getEffDatedBranchContext() {
          return null;
        }
        public KeyableBean findEntityById(IEntityType entityType, String publicId) {
          return null;
        }
      }, 
                         true, bundle.getBundle()); // doing a restore
  }


  
  // Returns a map from xml id to bean. Each entity is looked up by public id,
  // first through the helper and then in the database; the helper decides how
  // entities that already exist are handled.
  public static Map<String, KeyableBean> processImport(Graph graph, ImportingUtilHelper helper, boolean isRestore, Bundle bundle)
  {    
    // Filled by loadPublicIds: typekey element xml id mapped to (typelist name, code). Typekey
    // attributes on entities refer to these ids.
    Map<String, Pair<String, String>> typekeyId2Code = new HashMap<String, Pair<String, String>>();
    // Throws before any attribute is set if a type, referenced entity or entity to retire is
    // missing, or if a duplicate is not allowed.
    Map<String, KeyableBean> id2Bean = loadPublicIds(graph, helper, isRestore, typekeyId2Code, bundle);
    // Currency-amount values per xml id, held back until every entity has had its first pass.
    Map<String, List<Pair<IEntityPropertyInfo, String>>> secondPasses = new HashMap<String, List<Pair<IEntityPropertyInfo, String>>>();
    CrossGraphInfo crossGraphInfo = graph.getCrossGraphInfo();
    Map<String, Set<String>> crossGraphBeansByOwnerTypes = new HashMap<String, Set<String>>();
    Map<String, Map<String, String>> crossGraphBeansByTargetTypes = new HashMap<String, Map<String, String>>();      
    // id2Bean is a LinkedHashMap, so entities are processed in graph element order. Typekey
    // elements and entities deleted for to-be-retired are not in it.
    for (String id : id2Bean.keySet())
    {
      Element el = graph.getElement(id);
      // Referenced entities only supply beans for links and are never written.
      if (el.isReference())
      {
        continue;
      }
      else
      {
        KeyableBean bean = id2Bean.get(id);
        // Existing beans are rewritten only when the helper asks to override the database.
        // Otherwise they keep their stored values and serve as link targets.
        if (bean.isNew() || helper.overrideDatabase(bean))
        {
          // Owner and target ids must be collected before attributes are set, because the restore
          // step later reads the public-id fields written here.
          if (crossGraphInfo.hasCrossGraphLinks())
          {
            collectCrossGraphEntitiesByOwnerTypeAndTargetType(crossGraphInfo, id, el, crossGraphBeansByOwnerTypes, crossGraphBeansByTargetTypes);
          }

          List<Pair<IEntityPropertyInfo, String>> list = processImportEntity(id, el, bean, id2Bean, typekeyId2Code);
          if (! list.isEmpty())
          {
            secondPasses.put(id, list);
          }
        }
      }
    }

    // The factory is looked up again from the property type. The first pass already found a
    // currency-amount mapping for that type, so the pair is present.
    for (Map.Entry<String, List<Pair<IEntityPropertyInfo, String>>> mapEntry : secondPasses.entrySet())
    {
      String id = mapEntry.getKey();
      KeyableBean bean = id2Bean.get(id);
      String publicId = bean.getPublicID();
      for (Pair<IEntityPropertyInfo, String> entry : mapEntry.getValue())
      {
        IEntityPropertyInfo prop = entry.getFirst();
        try
        {
          String value = entry.getSecond();
          IType childType = prop.getFeatureType();
          Pair<QName, XmlSimpleValueFactory> pair = XmlSchemaTypeToGosuTypeMappings.gosuToSchemaIfValid(childType);
          XmlSimpleValueFactory factory = pair.getSecond();
          // A missing attribute value sets the field to null.
          Object obj = (value == null) ? null : factory.deserialize(value).getGosuValue();
          bean.setFieldValue(prop, obj);
        }
        catch (Throwable e)
        {
          // The message names the entity type, xml id, public id and property, so a failed value
          // can be found in the input.
          throw new RuntimeException(PLDisplayKeys.Java_Import_ExceptionOn.localize(bean.getIntrinsicType().getRelativeName(), id, publicId, prop.getName()), e);
        }
      }
    }

    // Runs last, so every imported bean already has its public-id fields and links set.
    if (crossGraphInfo.hasCrossGraphLinks())
    {
      restoreCrossGraphLinks(crossGraphInfo, id2Bean, crossGraphBeansByOwnerTypes, crossGraphBeansByTargetTypes);
    }
    return id2Bean;
  }
  


  /**
   * Sets each XML attribute on the bean through the matching column, link or typekey property.
   * Attributes with no property, and denormalized properties, are skipped. Currency-amount columns
   * are returned as (property, raw value) pairs for the caller's second pass.
   */
  private static List<Pair<IEntityPropertyInfo, String>> processImportEntity(String id, Element el, KeyableBean bean, Map<String, KeyableBean> id2Bean,
                                                                             Map<String, Pair<String, String>> typekeyId2Code)
  {

    ITypeInfo typeInfo = bean.getIntrinsicType().getTypeInfo();
    List<Pair<IEntityPropertyInfo, String>> secondPass = new ArrayList<Pair<IEntityPropertyInfo, String>>();
    String publicId = el.getAttribute(PUBLIC_ID_ATTRIB);
    // Any failure on one attribute, including a missing typekey id, is wrapped with the type, ids
    // and attribute name.
    for (String attribName : el.getAttributeNames())
    {
      try
      {
        switch (attribName)
        {
        // these attributes were used to decide if the object is new or not
        // before this call
        case PUBLIC_ID_ATTRIB:
        // These were read by loadPublicIds. The continue here moves on to the next attribute.
        case DATABASE_ID_ATTRIB:
        case FIXED_ID_ATTRIB:
        case ID_ATTRIB:
          continue;
        default:
          // Looked up by the attribute's name on the bean's own type.
          IEntityPropertyInfo prop = (IEntityPropertyInfo) typeInfo.getProperty(attribName);
          if (prop != null)
          {
            if (! asIEntityPropInfoInternal(prop).isDenorm())
            {
              String value = el.getAttribute(attribName);
              if (prop instanceof IColumnPropertyInfo)
              {
                Object obj = null;
                IType childType = prop.getFeatureType();
                Object o = null;
                // Strings use the encoded-string factory. They are then cut to the data type's
                // length, if one is defined.
                if (STRING().equals(childType))
                {
                  o = ENCODED_STRING_INSTANCE;
                  if (value == null)
                  {
                    obj = null;
                  }
                  else
                  {
                    obj = ((XmlSimpleValueFactory) o).deserialize(value).getGosuValue();

                    // For example, with a maximum length of 5, "abcdefg" is logged at info level
                    // and stored as "abcde".
                    IDataType dataType = DataTypes.get(prop);
                    if(dataType != null) {
                      Integer maxLength = dataType.asConstrainedDataType().getLength(null, prop);
                      if(maxLength != null && ((String)obj).length() > maxLength)
                      {
                        PLLoggerCategory.IMPORT.info("On " + bean.getID().getType().getRelativeName() + " (xml id=" + id + ", public id=" + publicId + "): truncated " + prop.getName() + " to " + maxLength + " '" + obj + "'");
                        obj = ((String)obj).substring(0, maxLength);
                      }
                    }
                  }
                }
                else
                {
                  // Uses the same Gosu-to-schema mapping that wrote the schema. If there is no
                  // mapping, o stays null and the property is left untouched.
                  Pair<QName, XmlSimpleValueFactory> pair = XmlSchemaTypeToGosuTypeMappings.gosuToSchemaIfValid(childType);
                  if (pair != null)
                  {
                    // The continue skips setting the field now. The pair is applied in
                    // processImport's second pass.
                    if (pair.getSecond().equals(PLXSDTypeProvider.CURRENCY_AMOUNT_INSTANCE))
                    {
                      // currency amounts are set in a second pass
                      secondPass.add(new Pair<IEntityPropertyInfo, String>(prop, value));
                      continue;
                    }

                    o = pair.getSecond();
                    obj = (value == null) ? null : ((XmlSimpleValueFactory) o).deserialize(value).getGosuValue();
                  }
                }
                // o is set only on the string path or a mapped type. Unmapped columns keep their
                // current value.
                if (o != null)
                {
                  // only set property if there's a XmlSimpleValueFactory for it
                  bean.setFieldValue(prop, obj);
                }
              }
              else if (prop instanceof ILinkPropertyInfo)
                {
                  // Eff-dated links carry the raw numeric id. It is parsed as a long and set as a
                  // Key of the link's entity type, not resolved through id2Bean.
                  if ((prop instanceof ILinkPropInfoInternal) && ((ILinkPropInfoInternal) prop).isEffDated())
                  {
                    bean.setFieldValue(prop, value == null ? null : new Key((IEntityType) prop.getFeatureType(), Long.parseLong(value)));
                  }
                  else
                  {
                    ILinkPropertyInfo ilpi = (ILinkPropertyInfo) prop;
                    // Virtual links are written to the schema with use prohibited, and here they
                    // are never set.
                    if (! asILinkPropInfoInternal(ilpi).isVirtual()) // only set those that have a proper table to insert into :)
                      {
                        // The value is the xml id of another element. An id absent from id2Bean
                        // sets the link to null.
                        KeyableBean refBean = (value == null) ? null : id2Bean.get(value);
                        bean.setFieldValue(prop, refBean);
                      }
                  }
                }
                else if (prop instanceof ITypekeyPropertyInfo)
                  {
                    ITypekeyPropertyInfo itpi = (ITypekeyPropertyInfo) prop;
                    TypeKey typeKey;
                    if (value == null)
                    {
                      typeKey = null;
                    }
                    else
                    {
                      // The value is a typekey element's xml id, and its stored pair supplies the
                      // code. A code unknown to the typelist fails with IllegalStateException.
                      String typeKeyCode = typekeyId2Code.get(value).getSecond();
                      typeKey = (TypeKey) itpi.getFeatureType().getTypeKey(typeKeyCode);
                      if (typeKey == null)
                      {
                        throw new IllegalStateException(PLDisplayKeys.Java_Import_TypeCodeNotFound.localize(typeKeyCode, itpi.getFeatureType().getRelativeName()));
                      }
                    }
                    bean.setFieldValue(prop, typeKey);
                  }
            }
          }
        }
      }
      catch (Throwable e)
      {
        throw new RuntimeException(PLDisplayKeys.Java_Import_ExceptionOn.localize(bean.getIntrinsicType().getRelativeName(), id, publicId, attribName), e);
      }
    }

    PLLoggerCategory.IMPORT.debug("Imported " + bean.getID().getType().getRelativeName() + " (xml id=" + id +
                ", public id=" + publicId + ")");

    return secondPass;
  }

  /**
   * Records which imported entities take part in cross-graph links. The owner map goes from type
   * name to xml ids of entities whose type owns such links. The target map goes from type name to
   * a map of public id to xml id for entities of a linked-to type.
   */
  private static void collectCrossGraphEntitiesByOwnerTypeAndTargetType(CrossGraphInfo crossGraphInfo,
                                                                        String id,
                                                                        Element el,
                                                                        Map<String, Set<String>> crossGraphBeansByOwnerType,
                                                                        Map<String, Map<String, String>> crossGraphBeansByTargetType)
  {
    String publicId = el.getAttribute(PUBLIC_ID_ATTRIB);
    // Element type names start with "entity.". Cross-graph info is keyed by the bare name, so the
    // seven-character prefix is removed.
    String entityTypeName = el.getEntityTypeName().substring("entity.".length());
    // collect cross graph links by owner types
    Map crossGraphLinksByOwner = crossGraphInfo.getCrossGraphLinksByOwner(entityTypeName);
    // Collected only when this type owns at least one cross-graph link. Each owner gets a set so
    // repeated ids collapse.
    if (crossGraphLinksByOwner.size() > 0)
    {
      Set<String> collectedIds;
      if (crossGraphBeansByOwnerType.containsKey(entityTypeName))
      {
        collectedIds = crossGraphBeansByOwnerType.get(entityTypeName);
      }
      else
      {
        collectedIds = new HashSet<String>();
        crossGraphBeansByOwnerType.put(entityTypeName, collectedIds);
      }

      collectedIds.add(id);
    }

    // collect imported cross references by target types
    List crossGraphLinksByTarget = crossGraphInfo.getCrossGraphLinksByTarget(entityTypeName);
    // Keyed by public id because owners store the target's public id in place of the link.
    if (crossGraphLinksByTarget.size() > 0)
    {
      Map<String, String> collectedIds;
      if (crossGraphBeansByTargetType.containsKey(entityTypeName))
      {
        collectedIds = crossGraphBeansByTargetType.get(entityTypeName);
      }
      else
      {
        collectedIds = new HashMap<String, String>();
        crossGraphBeansByTargetType.put(entityTypeName, collectedIds);
      }

      collectedIds.put(publicId, id);
    }
  }

  /**
   * Owners are handled first and clear their public-id fields as they link. The target pass then
   * queries the database for owners still holding the public id.
   */
  private static void restoreCrossGraphLinks(CrossGraphInfo crossGraphInfo,
                                      Map<String, KeyableBean> id2Bean,
                                      Map<String, Set<String>> crossGraphBeansByOwnerType,
                                      Map<String, Map<String, String>> crossGraphBeansByTargetType)
  {
    // restore cross graph link based on id stored as public id during import
    restoreCrossGraphLinkOnBeansByOwnerType(crossGraphInfo, id2Bean, crossGraphBeansByOwnerType, crossGraphBeansByTargetType);

    // for some links, the feature beans may not all get imported together, thus have to
    // look up feature beans in the bundle and by query
    restoreCrossGraphLinkOnBeansByTargetType(crossGraphInfo, id2Bean, crossGraphBeansByTargetType);
  }

  /**
   * For each collected owner and each of its cross-graph links, the stored public id is read from
   * the public-id field. The target is resolved first among imported beans and then in the
   * database. If neither finds one, the method throws with the link name, type and public id.
   */
  private static void restoreCrossGraphLinkOnBeansByOwnerType(CrossGraphInfo crossGraphInfo,
                                                        Map<String, KeyableBean> id2Bean,
                                                        Map<String, Set<String>> crossGraphBeansByOwnerType,
                                                        Map<String, Map<String, String>> crossGraphBeansByTargetType)
  {
    for (String ownerEntityTypeName : crossGraphBeansByOwnerType.keySet())
    {
      Set<String> ids = crossGraphBeansByOwnerType.get(ownerEntityTypeName);
      for (String id : ids)
      {
        KeyableBean bean = id2Bean.get(id);
        // Maps public-id field name to (link field name, link field type name).
        Map<String, Pair<String,String>> crossGraphLinksByOwner = crossGraphInfo.getCrossGraphLinksByOwner(ownerEntityTypeName);

        for (Map.Entry<String,Pair<String,String>> entry : crossGraphLinksByOwner.entrySet())
        {
          String publicIDFieldName = entry.getKey();
          String publicID = (String) bean.getFieldValue(publicIDFieldName);
          // A null public id means this owner has no cross-graph target to restore for that link.
          if (publicID != null)
          {
            Pair<String,String> link = entry.getValue();
            String linkFieldName = link.getFirst();
            String linkFieldTypeName = link.getSecond();

            PLLoggerCategory.IMPORT.debug("On " + bean.getID().getType().getRelativeName() +
                                          " (xml id=" + id + "): link '" + linkFieldName+ "' to be restore as " + " '" +
                                          publicID + "' by cross graph info");

            // Link types are stored as bare names, so "entity." is added back for the lookup.
            IEntityType linkFieldType = (IEntityType)TypeSystem.getByFullNameIfValid("entity." + linkFieldTypeName);

            // find link entity from the bundled beans
            boolean foundBean = restoreCrossGraphLinkByOwnerTypeInGraph(id2Bean, crossGraphBeansByTargetType, id, bean, publicIDFieldName, publicID, linkFieldName, linkFieldType);
            // Only when no imported bean of a compatible type has the public id is the database
            // queried.
            if (!foundBean)
            {
              // find link entity from the db
              foundBean = restoreCrossGraphLinkByOwnerTypeOutGraph(id, bean, publicIDFieldName, publicID, linkFieldName, linkFieldType);
            }

            if (!foundBean)
            {
              throw new IllegalStateException(PLDisplayKeys.Java_CrossGraph_Restore_Link_PublicID_NotOneOccurrence.localize(linkFieldName, linkFieldTypeName, publicID));
            }
          }
        }
      }
    }
  }

  /**
   * Checks each collected target type that the link type accepts, including subtypes. The first
   * type that holds the public id supplies the bean. On a match the link is set, the public-id
   * field is cleared and true is returned.
   */
  private static boolean restoreCrossGraphLinkByOwnerTypeInGraph(Map<String, KeyableBean> id2Bean,
                                                            Map<String, Map<String, String>> crossGraphBeansByTargetType,
                                                            String id, KeyableBean bean, String publicIDFieldName,
                                                            String publicID, String linkFieldName, IEntityType linkFieldType)
  {
    for (String featureBeanTypeName : crossGraphBeansByTargetType.keySet())
    {
      if (linkFieldType.isAssignableFrom(TypeSystem.getByFullNameIfValid("entity." + featureBeanTypeName)))
      {
        if (crossGraphBeansByTargetType.get(featureBeanTypeName).containsKey(publicID))
        {
          PLLoggerCategory.IMPORT.debug("On " + bean.getID().getType().getRelativeName() +
                                        " (xml id=" + id + "): link '" + linkFieldName + "' to be restore as " + " '" +
                                        publicID + "' in the graph by cross graph info");
          KeyableBean featureBean = id2Bean.get(crossGraphBeansByTargetType.get(featureBeanTypeName).get(publicID));
          bean.setFieldValue(linkFieldName, featureBean);
          // Clearing the field marks the link as restored, so it will not be processed again.
          bean.setFieldValue(publicIDFieldName, null);
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Queries the link type by public id. On a hit it sets the link and clears the public-id field,
   * as the in-graph path does, and returns true. Otherwise it returns false so the caller can
   * raise the error.
   */
  private static boolean restoreCrossGraphLinkByOwnerTypeOutGraph(String id, KeyableBean bean, String publicIDFieldName,
                                                           String publicID, String linkFieldName, IEntityType linkFieldType)
  {
    // search link entity in db by publicID
    IColumnPropertyInfo publicIdColumn = PUBLICID_DYNPROP.get(linkFieldType);
    Query<KeyableBean> q = Queries.createQuery(linkFieldType);
    q.compare(publicIdColumn, Relop.Equals, publicID);
    KeyableBean targetBean = q.select().getOnlyResult();
    if (targetBean != null)
    {
      bean.setFieldValue(linkFieldName, targetBean);
      bean.setFieldValue(publicIDFieldName, null);
      PLLoggerCategory.IMPORT.debug("On " + bean.getID().getType().getRelativeName() +
                                    " (xml id=" + id + "): link '" + linkFieldName+ "' is restored as " + " '" +
                                    publicID + "' in db by cross graph info");
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * The reverse direction: for each imported target bean, it finds database owners whose public-id
   * field holds the target's public id. Each owner is pulled into the target's bundle, linked to
   * the target, and has the field cleared.
   */
  private static void restoreCrossGraphLinkOnBeansByTargetType(CrossGraphInfo crossGraphInfo, Map<String, KeyableBean> id2Bean,
                                                         Map<String, Map<String, String>> crossGraphBeansByTargetType)
  {
    for (String featureTypeName : crossGraphBeansByTargetType.keySet())
    {
      for (Map.Entry<String,String> entry : crossGraphBeansByTargetType.get(featureTypeName).entrySet())
      {
        KeyableBean bean = id2Bean.get(entry.getValue());
        String publicID = entry.getKey();
        // Each entry is (owner type name, (public-id field name, link field name)).
        List<Pair<String, Pair<String, String>>> pairList = crossGraphInfo.getCrossGraphLinksByTarget(featureTypeName);
        for (Pair<String, Pair<String, String>>pair : pairList)
        {
          String ownerEntityTypeName = pair.getFirst();
          IEntityType ownerType = (IEntityType) TypeSystem.getByFullNameIfValid("entity." + ownerEntityTypeName);

          Pair<String,String> pairProperties = pair.getSecond();
          String publicIDFieldName = pairProperties.getFirst();
          String linkFieldName = pairProperties.getSecond();

          // restore bean link based on owner public id
          Query<KeyableBean> q = Queries.createQuery(ownerType);
          q.compare((IEntityPropertyInfo) ownerType.getTypeInfo().getProperty(publicIDFieldName), Relop.Equals, publicID);
          IQueryBeanResult<KeyableBean> result = q.select();
          // With no matching owner in the database, nothing is changed for this pair.
          if(result.getCount() > 0)
          {
            PLLoggerCategory.IMPORT.debug("For " + bean.getID().getType().getRelativeName() +
                                          " (xml id=" + entry.getValue() + ", public id=" + publicID + ")" +
                                          ": found bean in db need to restore '" + publicIDFieldName +
                                          "' info to its cross graph link");

            for (KeyableBean resultBean : result)
            {
              // The query result is read-only. Adding it to the bundle gives a writable copy, and
              // the fields are set on that copy.
              KeyableBean fkbean = bean.getBundle().add(resultBean);
              fkbean.setFieldValue(linkFieldName, bean);
              fkbean.setFieldValue(publicIDFieldName, null);
              PLLoggerCategory.IMPORT.debug("For " + bean.getID().getType().getRelativeName() +
                                            " (xml id=" + entry.getValue() + ", public id=" + publicID + ")" +
                                            ": " + fkbean.getIntrinsicType().getName() + " (public id=" + fkbean.getPublicID() +
                                            ")" + " restored '" + publicIDFieldName + "' back to link " + linkFieldName);
            }
          }
        }
      }
    }
  }

  /**
   * Resolves every element to a bean and decides for each whether it is created, reused, deleted
   * or an error. Typekey elements go into typekeyId2Code instead. Errors are collected across all
   * elements and thrown together as one RuntimeException, so a single run reports every problem.
   */
  private static Map<String, KeyableBean> loadPublicIds(Graph graph, ImportingUtilHelper helper, boolean isRestore,
                                                 Map<String, Pair<String, String>> typekeyId2Code,
                                                 Bundle bundle)
  {
    List<String> errors = new ArrayList<String>();
    CoreFinder finder = PLDependencies.getCoreFinder();
    Map<String, KeyableBean> id2Bean = new LinkedHashMap<String, KeyableBean>();  // retain order for debugging and the like

    for (String id : graph.getElementIds())
    {
      boolean removeBean = false;
      Element el = graph.getElement(id);
      // Typekey elements only record (type, code) under their xml id and get no bean.
      if (el.isTypeKey())
      {
        String code = el.getAttribute(TYPEKEY_CODE_ATTRIB);
        String type = el.getAttribute(TYPEKEY_TYPE_ATTRIB);
        typekeyId2Code.put(id, new Pair<String, String>(type, code));
        continue;
      }

      boolean isReference = el.isReference();
      String publicId = el.getPublicId();
      String itypeName = el.getEntityTypeName();
      // An unknown type name is recorded as an error and the element is skipped.
      IEntityType itype = (IEntityType) TypeSystem.getByFullNameIfValid(itypeName);
      if (itype == null)
      {
        errors.add(PLDisplayKeys.Java_Import_CouldNotFindType.localize(itypeName, id, publicId));
        continue;
      }

      // The helper may supply a bean from its own context before the database is searched by
      // public id.
      KeyableBean bean = helper.findEntityById(itype, publicId);
      if (bean == null)
      {
        // then check the DB
        bean = finder.baseFindByPublicId(itype, publicId);
      }

      if (bean == null)
      {
        // An entity marked for retirement must already exist. If it does not, that is an error.
        if (isToBeRetired(el))
        {
          errors.add(PLDisplayKeys.Java_Import_DeletedEntityNotFound.localize(itypeName, id, publicId));
          continue;
        }

        IColumnPropertyInfo publicIdColumn = PUBLICID_DYNPROP.get(itype);
        if (isReference)
        {
          // A referenced entity may be retired. The query includes retired rows, orders them by
          // the retired column and takes the first.
          if (itype.isRetireable())
          {
            Query q = Queries.createQuery(itype);
            q.compare(publicIdColumn, Relop.Equals, publicId);
            q.withFindRetired(true);
            IQueryBeanResult result = q.select();
            result.orderBy(RETIRED_DYNPROP.get(itype));
            bean = (KeyableBean) result.getFirstResult();
          }
          // Non-retireable types get no second query, so a missing reference goes straight to this
          // error.
          if (bean == null)
          {
            errors.add(PLDisplayKeys.Java_Import_ReferencedEntityNotFound.localize(itypeName, id, publicId));
            continue;
          }
        }
        else
        {
          // Restore creates restored bean instances and may add create and update audit values.
          // Import creates plain import instances.
          if (isRestore)
          {
            // *restore* into database
            if (asIEntityTypeInternal(itype).isEffDated())
            {
              // Eff-dated entities must be created inside a branch from the helper. Without one
              // the whole import stops with IllegalStateException.
              EffDatedBranch branch = helper.getEffDatedBranchContext();
              if (branch == null)
              {
                throw new IllegalStateException(PLDisplayKeys.Java_Import_EffDatedNoBranch.localize(itypeName, id, publicId));
              }
              // The fixed id comes from the Fixed attribute, parsed as a long. The bean is then
              // marked restored like the non-eff-dated ones.
              bean = asEffDatedBranchInternal(branch).newUnslicedBeanInstance(itype, Long.parseLong(el.getAttribute(FIXED_ID_ATTRIB)));
              
              ((BeanProxy)bean).markAsRestored();
            }
            else
            {
              bean = (KeyableBean) BeanProxy.newRestoredBeanInstance(itype, bundle);
            }
            // The public id is written straight to the column so later lookups and links match the
            // source.
            bean.setFieldValue(asIEntityPropInfoInternal(publicIdColumn).asColumn(), publicId);
            helper.setIdOnBean(bean, el.getAttribute(DATABASE_ID_ATTRIB));
            // The four audit fields are set only where the type has them and the element carries
            // no value.
            if (bean.isNew())
            {
              // fill in create & update user and time with current values
              // where the xml has none

              HashSet<IPropertyInfo> propSet = new HashSet<IPropertyInfo>(itype.getTypeInfo().getProperties());
              User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
              Date currentDate = DateUtil.currentDate();

              setPropertyOnCreate(el, bean, propSet, currentUser, (IEntityPropertyInfo) Retireable.CREATEUSER_DYNPROP.get(itype));
              setPropertyOnCreate(el, bean, propSet, currentUser, (IEntityPropertyInfo) Retireable.UPDATEUSER_DYNPROP.get(itype));
              setPropertyOnCreate(el, bean, propSet, currentDate, (IEntityPropertyInfo) Retireable.CREATETIME_DYNPROP.get(itype));
              setPropertyOnCreate(el, bean, propSet, currentDate, (IEntityPropertyInfo) Retireable.UPDATETIME_DYNPROP.get(itype));
            }
          }
          else
          {
            // *import* into database
            bean = (KeyableBean) BeanProxy.newBeanInstanceForImport(itype, bundle);
            bean.setFieldValue(asIEntityPropInfoInternal(publicIdColumn).asColumn(), publicId);
            helper.setIdOnBean(bean, el.getAttribute(DATABASE_ID_ATTRIB));
          }
        }
      }
      else
      {
        // A found reference is kept as-is and only serves as a link target.
        if (isReference)
        {
          // nothing to do.  this loop is about restore/import, not select!
        }
        else
        {
          // An existing entity marked to-be-retired is deleted from the bundle and left out of
          // id2Bean.
          if (isToBeRetired(el))
          {
            removeBean = true;
          }
          else if (! helper.duplicateIsOkay(bean))
          {
            // The bean is still mapped, but the collected error makes the method throw before
            // returning.
            errors.add(PLDisplayKeys.Java_Import_Duplicate.localize(itypeName, id, publicId));
          }
          else
          {
            // Adding to the bundle gives a writable copy. processImport then rewrites its
            // attributes.
            if (helper.overrideDatabase(bean))
            {
              // pull it into the current bundle
              bean = bundle.add(bean);
            }
          }
        }
      }
      // Deleted beans are not mapped, so links that name their xml id resolve to null.
      if (removeBean)
      {
        bundle.delete(bean);
      }
      else
      {
        id2Bean.put(id, bean);
      }
    }

    if (!errors.isEmpty())
    {
      throw new RuntimeException(errors.toString());
    }

    return id2Bean;
  }

  /**
   * Only "true" or "1" count. Any other value, or no attribute, means not marked.
   */
  private static boolean isToBeRetired(Element el)
  {
    String value = el.getAttribute(DELETED_FLAG_ATTRIB);
    return (value != null) && ("true".equals(value) || "1".equals(value));
  }

  /**
   * Applies the value only when the type has this property and the element has no value for it.
   * This lets the XML's own audit values win.
   */
  private static void setPropertyOnCreate(Element el, KeyableBean bean, HashSet<IPropertyInfo> propSet, Object value, IEntityPropertyInfo prop)
  {
    if (propSet.contains(prop))
    {
      if (el.getAttribute(prop.getName()) == null)
      {
        bean.setFieldValue(prop, value);
        el.removeAttribute(prop.getName());
      }
    }
  }

  /**
   * Creates one schema element per entity type in name order, then lets the handler close the
   * document.
   */
  private static void generateOneSchema(SchemaHandler handler)
  {
    for (IEntityType type : getEntityTypes())
    {
      createSchemaElement(type, handler);
    }
    handler.finish();
  }

  /**
   * Sorted by full type name, so the schema comes out in the same order on every run. Only
   * persistent types that are neither views nor temporary tables are included.
   */
  private static Set<IEntityType> getEntityTypes()
  {
    Set<IEntityType> types = new TreeSet<IEntityType>(new Comparator<IEntityType>() {
      public int compare(IEntityType lhs, IEntityType rhs)
      {
        return lhs.getName().compareTo(rhs.getName());
      }
    });
    for (IEntityType et : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes())
    {
      // View entities and temporary tables hold no data of their own to export.
      if (asIEntityTypeInternal(et).isPersistent() && !asIEntityTypeInternal(et).isViewEntity())
      {
        TableMetadata tm = TableMetadata.getTableMetadata(et);
        if (!tm.isTempTable())
        {
          types.add(et);
        }
      }
    }
    return types;
  }

  /**
   * These property names never get a schema attribute: the id, public id, archive partition and
   * subtype. The id and public id travel as element attributes instead. The set is unmodifiable.
   */
  static final Set<String> NOT_ARCHIVED_PROPERTIES;
  static {
    Set<String> notArchivedProperties = new HashSet<String>();
    notArchivedProperties.add(KeyableBean.ID_DYNPROP.getName());
    notArchivedProperties.add(KeyableBean.PUBLICID_DYNPROP.getName());
    notArchivedProperties.add(Extractable.ARCHIVEPARTITION_DYNPROP.getName());
    notArchivedProperties.add("Subtype");
    NOT_ARCHIVED_PROPERTIES = Collections.unmodifiableSet(notArchivedProperties);
  }

  /**
   * Adds one attribute per archived property declared directly on this type, sorted by name. The
   * attribute's XML type and extra marker attributes depend on whether the property is a column,
   * link, typekey or array. Properties with no mapping are added to the handler's errors rather
   * than thrown.
   */
  private static void createSchemaElement(IEntityType type, SchemaHandler handler)
  {
    handler.startType(type);

    TreeSet<IPropertyInfo> propertyInfos = new TreeSet<IPropertyInfo>(new Comparator<IPropertyInfo>(){
      public int compare(IPropertyInfo lhs, IPropertyInfo rhs)
      {
        return lhs.getName().compareTo(rhs.getName());
      }
    });
    propertyInfos.addAll(type.getTypeInfo().getProperties());
    for (IPropertyInfo pi : propertyInfos)
    {
      if (pi instanceof IEntityPropertyInfo)
      {
        // The owner check keeps inherited properties out, so each is written once, under the type
        // that declares it.
        if (pi.getOwnersType().equals(type) && (! isPropertyNotArchived(pi) && ! asIEntityPropInfoInternal((IEntityPropertyInfo) pi).isDenorm()))
        {
          IType childType = pi.getFeatureType();
          if (pi instanceof IColumnPropertyInfo)
          {
            IColumnPropertyInfo cpi = (IColumnPropertyInfo) pi;
            boolean nullable = asIColumnPropInfoInternal(cpi).allowNullValue();
            Object defaultValueObj = ((IEntityPropInfoInternal)pi).getDefaultValue();

            // Encrypted columns get an extra is-encrypted marker on their attribute.
            boolean encrypted = (cpi instanceof IEntityPropInfoInternal) && ((IEntityPropInfoInternal)cpi).isEncrypted();
            // Strings are written as encoded strings. They also get an encrypted-form attribute,
            // because export may replace them with an encryption slot index.
            if (STRING().equals(cpi.getFeatureType()))
            {
              // string properties get an encoded-string attribute plus an
              // attribute for the encrypted form
              handler.createAttribute(pi, nullable, (String)defaultValueObj, GW_ENCODED_STRING_ATTRIB, null, null, encrypted ? ENCRYTPED_ATTRIB : null, "true");
              handler.createEncryptedAttribute(pi);
              continue;
            }
            Pair<QName, XmlSimpleValueFactory> pair = XmlSchemaTypeToGosuTypeMappings.gosuToSchemaIfValid(childType);
            if (pair != null)
            {
              String defaultValue;
              if (defaultValueObj==null) {
                defaultValue = null;
              } else {
                // The default is converted to the factory's storage form, so it is written the
                // same way as exported values.
                defaultValue = pair.getSecond().gosuValueToStorageValue(defaultValueObj).getStringValue();
              }

              // The Gosu type is written only when mapping the schema type back gives a different
              // type. Otherwise the XSD type alone identifies it.
              XmlSimpleValueFactory reversed = XmlSchemaTypeToGosuTypeMappings.schemaToGosu(pair.getFirst());
              IType reversedType = reversed == null ? null : reversed.getGosuValueType();
              handler.createAttribute(pi, nullable, defaultValue, pair.getFirst(), childType.equals(reversedType) ? null : childType, null, encrypted ? ENCRYTPED_ATTRIB : null, "true");

              // Non-string columns mapped to xs:string can also be written encrypted, so they get
              // the encrypted attribute too.
              if(pair.getFirst().equals(STRING_TYPE))
              {
                handler.createEncryptedAttribute(pi);
              }
            }
            else
            {
              handler.getErrors().add(type.getRelativeName() + "." + pi.getName() + " is not simple type -- " + childType);
            }
          }
          else if (pi instanceof ILinkPropertyInfo)
          {
            ILinkPropertyInfo ilpi = (ILinkPropertyInfo) pi;
            // Virtual links are listed with use prohibited, so they never carry a value.
            if (asILinkPropInfoInternal(ilpi).isVirtual())
            {
              handler.createAttribute(pi, true, null, ID_REF_TYPE, null, null, GW_ITYPE_ATTRIB, childType.getName(), USE_ATTRIB, PROHIBITED_USAGE);
            }
            else
            {
              boolean effectiveDate = pi instanceof ILinkPropInfoInternal && ((ILinkPropInfoInternal)pi).isEffDated();
              // Eff-dated links and the fixed id hold raw numeric ids, written as xs:long. The
              // import reads them back as Keys.
              boolean isFixedID = pi.equals(EffDated.FIXEDID_DYNPROP.get(type));
              if (effectiveDate || isFixedID)
              {
                handler.createAttribute(pi, asILinkPropInfoInternal(((ILinkPropertyInfo)pi)).allowNullValue(), null, LONG_TYPE, LONG(), GW_ITYPE_ATTRIB, childType.getName());
              }
              else
              {
                // A CrossDomainPublicID tag names the field that holds the target's public id. It
                // is written as an extra attribute so cross-graph restore can find it.
                String publicIDFieldName = asIEntityPropInfoInternal(((ILinkPropertyInfo)pi)).getDatamodelTags().get("CrossDomainPublicID");
                if(publicIDFieldName != null) {
                  handler.createAttribute(pi, asILinkPropInfoInternal((ILinkPropertyInfo) pi).allowNullValue(), null, ID_REF_TYPE, null, null, GW_ITYPE_ATTRIB, childType.getName(), CROSS_DOMAIN_PUBLICID_ATTRIB, publicIDFieldName);
                } else {
                  handler.createAttribute(pi, asILinkPropInfoInternal((ILinkPropertyInfo)pi).allowNullValue(), null, ID_REF_TYPE, null, null, GW_ITYPE_ATTRIB, childType.getName());
                }
              }
            }
          }
          else if (pi instanceof ITypekeyPropertyInfo)
          {
            // Typekeys are IDREFs to typekey elements. The typelist name goes in the itype
            // attribute and the default is written as its code.
            TypeKey defaultValue = asITypekeyPropInfoInternal(((ITypekeyPropertyInfo)pi)).getDefaultValue();
            String defaultStringValue = null==defaultValue ? null : defaultValue.getCode();
            handler.createAttribute(pi, asITypekeyPropInfoInternal(((ITypekeyPropertyInfo)pi)).allowNullValue(), defaultStringValue, ID_REF_TYPE, null, null, GW_ITYPE_ATTRIB, childType.getName());
          }
          else if (pi instanceof IArrayPropertyInfo)
          {
            IArrayPropertyInfo api = (IArrayPropertyInfo) pi;
            // One-to-one and edge foreign-key arrays get no attribute. Other arrays are IDREFS
            // with use prohibited.
            if (api instanceof IArrayPropInfoInternal &&
                (((IArrayPropInfoInternal) api).isOneToOneArray() || ((IArrayPropInfoInternal) api).isEdgeFKArray()))
            {
              // one-to-one and edge foreign key arrays are not serialized
            }
            else
            {
              handler.createAttribute(api, true, null, ID_REFS_TYPE, null, null, GW_ITYPE_ATTRIB, asIArrayPropInfoInternal(api).getComponentEntityType().getName(), USE_ATTRIB, PROHIBITED_USAGE);
            }
          }
          else if (pi instanceof IMonetaryAmountPropertyInfo)
          {
            // nothing to do
          }
          else
          {
            // Any other entity property kind is recorded as an error instead of being skipped
            // silently.
            handler.getErrors().add(type.getRelativeName() + "." + pi.getName() + " is an unknown entity property info type " + pi.getClass());
          }
        }
      }
    }

    handler.endType();
  }

  /**
   * Tests by name only, so a property with one of those names on any type is excluded.
   */
  public static boolean isPropertyNotArchived(IPropertyInfo pi) {
    return NOT_ARCHIVED_PROPERTIES.contains(pi.getName());
  }


  /**
   * Searches the global module of the execution environment for a schema with this namespace.
   */
  public static XmlSchemaIndex<?> findSchemaForNamespace(String ns)
  {
    return XmlSchemaResourceTypeLoaderBase.findSchemaForNamespace(TypeSystem.getExecutionEnvironment().getGlobalModule(), ns);
  }


  
  
  // these are mostly constants -- the details on what to name things and what to encode them with
  
  private static final QName ID_REF_TYPE = new QName("http://www.w3.org/2001/XMLSchema", "IDREF", "xs");
  /**
   * XML Schema built-in types used as attribute types in the generated schema.
   */
  private static final QName ID_REFS_TYPE = new QName("http://www.w3.org/2001/XMLSchema", "IDREFS", "xs");
  public static final QName LONG_TYPE = new QName("http://www.w3.org/2001/XMLSchema", "long", "xs");
  public static final QName STRING_TYPE = new QName("http://www.w3.org/2001/XMLSchema", "string", "xs");

  /**
   * Placed on attributes, with PROHIBITED_USAGE for arrays and virtual links.
   */
  public static final QName USE_ATTRIB =  new QName("http://www.w3.org/2001/XMLSchema", "use", "xs");
  public static final String PROHIBITED_USAGE = "prohibited";
  public static final String REQUIRED_USAGE = "required";

  /**
   * Names in the schema-additions namespace, with prefix "gw", that mark attributes with Gosu
   * type, itype and encoded-string details.
   */
  public static final String GW_XSD_NS = "http://elnovio.com/xsd";
  private static final String GW_XSD_NS_PREFIX = "gw";
  static final QName GW_TYPE_ATTRIB = new QName(GW_XSD_NS, "type", GW_XSD_NS_PREFIX);
  static final QName GW_DEPRECATED_ATTRIB = new QName(GW_XSD_NS, "deprecated", GW_XSD_NS_PREFIX);
  private static final String ITYPE_NAME = "itype";
  /**
   * Carries the linked, typekey or array component type name on reference attributes.
   */
  public static final QName GW_ITYPE_ATTRIB = new QName(GW_XSD_NS, ITYPE_NAME, GW_XSD_NS_PREFIX);
  public static final String ITYPE_TYPE = GW_XSD_NS_PREFIX + ":" + ITYPE_NAME;
  private static final QName GW_ENCODED_STRING_ATTRIB = new QName(GW_XSD_NS, "encoded-string", GW_XSD_NS_PREFIX);

  public static final String GW_IMPORTING_NS = "http://elnovio.com/importing";
  private static final String GW_IMPORTING_NS_PREFIX = "i";
  /**
   * Names in the importing namespace, with prefix "i", for the envelope, entity, reference,
   * typekey and encryption elements and their marker attributes.
   */
  public static final QName DEFAULT_VALUE_ATTRIB = new QName(GW_IMPORTING_NS, "default-value", GW_IMPORTING_NS_PREFIX);
  public static final QName ENCRYTPED_ATTRIB = new QName(GW_IMPORTING_NS, "is-encrypted", GW_IMPORTING_NS_PREFIX);
  public static final QName DOMAIN_TYPE_ATTRIB = new QName(GW_IMPORTING_NS, "domain-type", GW_IMPORTING_NS_PREFIX);
  public static final QName CROSS_DOMAIN_PUBLICID_ATTRIB = new QName(GW_IMPORTING_NS, "cross-domain-publicid", GW_IMPORTING_NS_PREFIX);
  private static final String ENTITY_NAME = "entity";
  static final QName ENTITY_TYPE_QNAME = new QName(GW_IMPORTING_NS, ENTITY_NAME, GW_IMPORTING_NS_PREFIX);
  public static final String ENTITY_TYPE = GW_IMPORTING_NS_PREFIX + ":" + ENTITY_NAME;

  public static final String ENVELOPE_NAME = "import";
  public static final QName ENVELOPE_EL = new QName(GW_IMPORTING_NS, ENVELOPE_NAME, GW_IMPORTING_NS_PREFIX);
  public static final String ENVELOPE_QNAME_STR = GW_IMPORTING_NS_PREFIX + ":" + ENVELOPE_NAME;

  private static final String REFERENCED_ENTITY_NAME = "referenced-entity";
  static final QName REFERENCE_EL = new QName(GW_IMPORTING_NS, REFERENCED_ENTITY_NAME, GW_IMPORTING_NS_PREFIX);
  public static final String REFERENCE_TYPE = GW_IMPORTING_NS_PREFIX + ":" + REFERENCED_ENTITY_NAME;
  private static final String TYPEKEY_NAME = "typekey";
  public static final QName TYPEKEY_EL = new QName(GW_IMPORTING_NS, TYPEKEY_NAME, GW_IMPORTING_NS_PREFIX);
  public static final String TYPEKEY_TYPE = GW_IMPORTING_NS_PREFIX + ":" + TYPEKEY_NAME;

  private static final String ENCRYPTION_NAME = "encryption";
  public static final QName ENCRYPTION_EL = new QName(GW_IMPORTING_NS, ENCRYPTION_NAME, GW_IMPORTING_NS_PREFIX);
  public static final String ENCRYPTION_TYPE = GW_IMPORTING_NS_PREFIX + ":" + ENCRYPTION_NAME;

  /**
   * Suffix for the attribute that holds a value's encrypted form next to the plain one.
   */
  public static final String ENCRYPTED_ATTRIBNAME_SUFFIX = "_Encrypted";
  public static final String ENCRYPTION_IDENTIFIER_ATTRIB = "identifier";

  /**
   * Plain attribute names on import elements. The id attributes are skipped when properties are
   * set because loadPublicIds already used them.
   */
  public static final String ID_ATTRIB = "id";
  public static final String RETIRED_ATTRIB = "retired";
  public static final String PUBLIC_ID_ATTRIB = "public-id";
  public static final String FIXED_ID_ATTRIB = "Fixed";
  public static final String DATABASE_ID_ATTRIB = "db-id";
  public static final String DISPLAY_NAME_ATTRIB = "display-name";
  public static final String REFERENCE_TYPE_ATTRIB = "type";
  /**
   * Reference and typekey elements both name their type with "type".
   */
  public static final String TYPEKEY_TYPE_ATTRIB = "type";
  public static final String TYPEKEY_CODE_ATTRIB = "code";
  /**
   * Read by isToBeRetired. A true value deletes an existing entity, or records an error when the
   * entity is absent.
   */
  public static final String DELETED_FLAG_ATTRIB = "to-be-retired";
  public static final String PLATFORM_MAJOR_VER_ATTRIB = "platform-major";
  public static final String PLATFORM_MINOR_VER_ATTRIB = "platform-minor";
  public static final String APP_MAJOR_VER_ATTRIB = "application-major";
  public static final String APP_MINOR_VER_ATTRIB = "application-minor";
  public static final String EXTENSION_VER_ATTRIB = "extension";
  public static final String IMPORTING_VER_ATTRIB = "importing-schema-version";

  
  // marks an escaped character in an encrypted string
  public static final char SUB_CHAR = '%';
  // separates the encoded strings in the encrypted body
  public static final char JOIN = '\n';

  /**
   * Turns a value as stored in the XML into plain text. With encryption, the value is a slot index
   * into the decrypted body.
   */
  public static interface DecryptProvider
  {
    public String decryptValue(String value);
  }

  /**
   * Receives the schema being generated, one entity type at a time.
   */
  interface SchemaHandler
  {
    /**
     * Collects problems such as unmapped property types. Generation carries on past them.
     */
    List<String> getErrors();
    /**
     * startType and endType bracket each type's attributes. finish is called once, after the last
     * type.
     */
    void startType(IEntityType type);
    /**
     * Overloads add optional extra values and one or two marker attributes to the emitted
     * attribute definition.
     */
    void createAttribute(IPropertyInfo propInfo, boolean nullable, String defaultValue, QName type, IType gosuType);
    void createAttribute(IPropertyInfo propInfo, boolean nullable, String defaultValue, QName type, IType gosuType, String typeName);
    void createAttribute(IPropertyInfo propInfo, boolean nullable, String defaultValue, QName type, IType gosuType, QName attribName, String attribValue);
    void createAttribute(IPropertyInfo propInfo, boolean nullable, String defaultValue, QName type, IType gosuType, String extraValue, QName attribName, String attribValue);
    void createAttribute(IPropertyInfo propInfo, boolean nullable, String defaultValue, QName type, IType gosuType, String extraValue, QName attribName, String attribValue, QName attribName2, String attribValue2);
    /**
     * Emits the attribute for a property's encrypted form.
     */
    void createEncryptedAttribute(IPropertyInfo propInfo);
    void endType();
    void finish();
  }

}
