/*
 * Serializes a set of persisted beans into an XML document through abstract element-writing hooks
 * that subclasses implement. execute drains the pending bean set and writes one element per bean,
 * with attributes taken from its column, link and typekey properties; following links can add more
 * beans to that set. Each written key is recorded as defined, and links to keys not yet written
 * are recorded as references, with document ids shared through _keyToID. finishExport then writes
 * reference elements for keys that were never defined, one element per typekey used and an
 * optional encryption element, and throws if any writer error was collected.
 */
package gw.api.importing;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.system.PLConfigParameters;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.entity.TypeKey;
import gw.internal.xml.xsd.typeprovider.XmlSchemaTypeToGosuTypeMappings;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.XmlSimpleValueFactory;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.util.IEncryption;
import gw.util.Pair;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.xml.namespace.QName;

abstract public class XmlExporter
{
  /**
   * Beans still waiting to be written; execute takes them out one at a time while add and addAll
   * refill it as links are followed.
   */
  final private Set<KeyableBean>_beans;
  /**
   * Keys already written as elements, including reference elements; add, addAll and
   * alreadySeenElementReference consult it so a key is written once.
   */
  final protected Set<Key>_definedElements = new HashSet<>(512);
  /**
   * Key-to-document-id map filled by getOrCreateId and addId; link attributes and element id
   * attributes both use these ids, which is how they point at each other.
   */
  final private Map<Key,String> _keyToID = new HashMap<Key, String>(512);
  /**
   * Keys linked to but not yet written, stored with FALSE here; initElement removes a key once it
   * is written, so whatever remains at finishExport becomes reference elements.
   */
  final protected Map<Key,Boolean> _referencedElements = new HashMap<Key,Boolean>(512);
  /**
   * Typekeys used by written beans, each mapped to t plus the map size at first use, so the first
   * two get t0 and t1.
   */
  final private Map<TypeKey,String> _referencedTypeKeys = new HashMap<TypeKey, String>(512);
  /**
   * Messages gathered by subclass writers; finishExport throws if the list is not empty.
   */
  final private List<String> _errors = new ArrayList<String>(512);
  private boolean _finished;
  private KeyableBean _bean;
  private IEntityType _type;
  private ImportingUtil.Encryption _encryption;
  
  protected XmlExporter(Collection<KeyableBean> beans)
  {
    this(beans, null);
  }
  
  protected XmlExporter(Collection<KeyableBean> beans, String encryptionId)
  {
    // The bean collection is copied into a new set, and null starts an empty one.
    _beans = beans == null ? new HashSet<KeyableBean>() : new HashSet<KeyableBean>(beans);
    // A null id falls back to the configured default, a zero-length id leaves encryption off, and
    // an id the encryption manager does not know raises IllegalArgumentException.
    if (encryptionId == null)
      encryptionId = PLConfigParameters.DefaultXmlExportIEncryptionId.getValue();
    if (encryptionId != null && encryptionId.length() != 0)
    {
      IEncryption encryption = PLDependencies.getEncryptionManager().getEncryptionById(encryptionId);
      if (encryption == null)
        throw new IllegalArgumentException("encryption " + encryptionId + " not found");
      _encryption = new ImportingUtil.Encryption(encryption);
    }
  }
  
  abstract public InputStream getInputStream() throws FileNotFoundException;

  @Deprecated
  abstract String getNamespace(IEntityType type);

  abstract public void setAttributeValue(String name, String value);

  abstract void endElement();

  abstract protected void createElement(QName qName);

  abstract protected void writeSimpleStringBody(String body);
  
  /**
   * Decides whether a linked, not yet written bean is pulled into the export; returning false, as
   * here, leaves it as a reference element only.
   */
  public boolean addReference(KeyableBean bean, Key key)
  {
    return false;
  }

  /**
   * Called from finishReferences for each leftover reference whose flag is FALSE, before its
   * reference element is written.
   */
  protected void checkReferenceKey(Key key)
  {
    // intentionally empty
  }

  /**
   * Ids come from the map size in first-use order: with three keys known, a new key gets d3. Ids
   * set through addId count toward that size as well.
   */
  protected String getOrCreateId(Key key)
  {
    String id = _keyToID.get(key);
    if (id == null) {
      id = 'd' + Integer.toString(_keyToID.size());
      _keyToID.put(key, id);
    }
    return id;
  }

  /**
   * Keeps only entity properties of the bean's runtime type and orders them by name, so attributes
   * come out alphabetically; two properties with the same name would keep only one.
   */
  public Set<IEntityPropertyInfo> getProperties(KeyableBean bean)
  {
    IEntityType type = bean.getIntrinsicType();
    TreeSet<IEntityPropertyInfo> propertyInfos = new TreeSet<IEntityPropertyInfo>(new Comparator<IEntityPropertyInfo>() {
      public int compare(IEntityPropertyInfo lhs, IEntityPropertyInfo rhs) {
        return  lhs.getName().compareTo(rhs.getName());
      }
    });
  
    for (IPropertyInfo pi : type.getTypeInfo().getProperties()) {
      if (pi instanceof IEntityPropertyInfo) {
        propertyInfos.add(((IEntityPropertyInfo)pi));
      }
    }
    return propertyInfos;
  }

  public final List<String> getErrors()
  {
    return _errors;
  }

  public final void addId(Key key, String id)
  {
    _keyToID.put(key, id);
  }

  public final boolean isDefined(Key key)
  {
    return _definedElements.contains(key);
  }


  /**
   * A bean whose key is already written is ignored, and one already pending is not duplicated
   * because pending beans are held in a set.
   */
  public final void add(KeyableBean bean)
  {
    if (! _definedElements.contains(bean.getID())) {
      _beans.add(bean);
    }
  }

  public final void addAll(Collection<KeyableBean> beans)
  {
    for (KeyableBean bean : beans) {
      if (! _definedElements.contains(bean.getID())) {
        _beans.add(bean);
      }
    }
  }

  /**
   * Each pass removes an arbitrary pending bean before writing it, since writing can queue more
   * beans; the loop ends only when following links adds nothing new.
   */
  public final void execute()
  {
    while (! _beans.isEmpty())
    {
      Iterator<KeyableBean>itr = _beans.iterator();
      KeyableBean bean = itr.next();
      itr.remove();
      createElement(bean);
    } 
  }

  public final void createElement(KeyableBean bean)
  {
    IEntityType type = bean.getIntrinsicType();
        
    // The element is opened and its key marked defined before properties are read, so a link from
    // this bean back to itself counts as already written.
    String namespace = getNamespace(type);
    startElement(bean, new QName(namespace, type.getRelativeName()));

    Set<IEntityPropertyInfo> propertyInfos = getProperties(bean);
    for (IEntityPropertyInfo pi: propertyInfos) {
      if (InternalMethods.asIEntityPropInfoInternal(pi).isDenorm())
        continue;
      try
      {
        // Identity and subtype are not written as ordinary attributes; id and public-id come from
        // initElement instead.
        if (pi.getName().equals("ID") || pi.getName().equals("PublicID") || pi.getName().equals("ArchiveID") || pi.getName().equals("ArchivePartition") || pi.getName().equals("Subtype"))
          continue;
        if (pi instanceof IColumnPropertyInfo) {
          IColumnPropertyInfo cpi = (IColumnPropertyInfo)pi;
          Object obj = bean.getFieldValue(pi);
          if (obj == null)
            continue;
          IType childType = pi.getFeatureType();
          // The value is converted to its schema string form; with encryption on and the column
          // marked encrypted, the attribute gets an _Encrypted suffix and holds the encrypted
          // text.
          String value = toXmlValue(childType, obj);
          String encryptedValue = encryptValue(cpi, value);
          if (encryptedValue != null) {
            setAttributeValue(pi.getName() + "_Encrypted", encryptedValue);
          } else {
            setAttributeValue(pi.getName(), value);
          }
        } else if (pi instanceof ILinkPropertyInfo) {
          ILinkPropertyInfo ilpi = (ILinkPropertyInfo)pi;
          if (InternalMethods.asILinkPropInfoInternal(ilpi).isVirtual())
            continue;
          // The raw stored key is read instead of the linked bean, so a null link is skipped
          // without loading anything.
          Key key = (Key)InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue(pi);
          if (key == null)
            continue;
          // Ordinary links become id references, while effdated links and the fixed-id property
          // store the key's numeric value directly.
          if ((!((pi instanceof ILinkPropInfoInternal) && (((ILinkPropInfoInternal)pi).isEffDated())) && 
            !pi.equals(EffDated.FIXEDID_DYNPROP.get(bean.getIntrinsicType())))) {
            // alreadySeenElementReference writes the id attribute in every case; only for a target
            // not yet written is addReference asked, and a true answer loads the target bean and
            // queues it.
            if ((!alreadySeenElementReference(bean, ilpi, key)) && 
              (addReference(bean, key))) {
              Object obj = pi.getAccessor().getValue(bean);
              KeyableBean refBean = (KeyableBean)obj;
              add(refBean);
            }
          } else {
            String value = toXmlValue(TypeSystem.get(Long.class), key.getValue());
            setAttributeValue(pi.getName(), value);
          }
        } else if (pi instanceof ITypekeyPropertyInfo) {
          Object obj = pi.getAccessor().getValue(bean);
          if (obj == null)
            continue;
          TypeKey tk = (TypeKey)obj;
          // Each distinct typekey gets one id reused by every bean; its definition is written
          // later by finishTypeKeys.
          String id = _referencedTypeKeys.get(tk);
          if (id == null) {
            id = 't' + Integer.toString(_referencedTypeKeys.size());
            _referencedTypeKeys.put(tk,id);
          }
          setAttributeValue(pi.getName(), id);
        }
      }
      catch (Exception e)
      {
        // Any failure is rethrown with the entity type and property name so the failing field can
        // be found.
        throw new RuntimeException("On " + type.getRelativeName() + "." + pi.getName(), e);
      }
      
    }
    endElement();
  }

  protected String encryptValue(IColumnPropertyInfo cpi, String value)
  {
    // Null means write the plain value: no encryption is configured or the column is not marked
    // encrypted.
    return ((getEncryption() == null) || (!shouldEncryptProperty(cpi))) ? null : getEncryption().encryptValue(cpi, value);
  }
  
  protected ImportingUtil.Encryption getEncryption()
  {
    return _encryption;
  }
  
  protected boolean shouldEncryptProperty(IColumnPropertyInfo cpi)
  {
    return (cpi instanceof IEntityPropInfoInternal) && (((IEntityPropInfoInternal)cpi).isEncrypted());
  }

  /**
   * String-typed values use the encoded string factory; other types need a schema mapping, and a
   * type without one raises IllegalArgumentException.
   */
  public static String toXmlValue(IType childType, Object obj)
  {
    XmlSimpleValueFactory factory = ((JavaTypes.STRING().equals(childType)) ? XmlSimpleValueFactory.ENCODED_STRING_INSTANCE : null);
    if (factory == null) {
      Pair<QName, XmlSimpleValueFactory> pair = XmlSchemaTypeToGosuTypeMappings.gosuToSchemaIfValid(childType);
      if (pair != null) {
        factory = pair.getSecond();
      }
    }
    if (factory == null) {
      throw new IllegalArgumentException("Type " + childType.getName() + " is not exportable");
    }
    return factory.gosuValueToStorageValue(obj).getStringValue();
  }

  /**
   * The order matters: execute drains beans added since the last run, then references, typekeys
   * and encryption follow all bean elements, and the finished flag that getInputStream checks is
   * set only when no errors were collected.
   */
  public void finishExport(Bundle safeBundle)
  {
    execute();  // just make sure
    finishReferences(safeBundle);
    finishTypeKeys();
    finishEncryption();
    if (!_errors.isEmpty()) {
      throw new RuntimeException(_errors.toString());
    }
    _finished = true;
  }

  /**
   * Lets the encryption helper fill the attribute map and return the body text, then writes both
   * as one element once all bean values have been encrypted.
   */
  private void finishEncryption()
  {
    if (getEncryption() != null) {
      Map<String, String> attributes = new HashMap<String, String>();
      String body = getEncryption().finishExport(attributes);
      
      createElement(ImportingUtil.ENCRYPTION_EL);
      for (Map.Entry<String, String> el : attributes.entrySet()) {
        setAttributeValue(el.getKey(), el.getValue());
      }
      writeSimpleStringBody(body);
      endElement();
    }
  }

  public void releaseResources()
  {
    // intentionally empty
  }

  private void finishTypeKeys()
  {
    // Inverting the map orders typekey elements by their id string, which sorts lexically, so t10
    // comes before t2.
    TreeMap<String, TypeKey> work = new TreeMap<String, TypeKey>();
    for (Map.Entry<TypeKey, String> entry : _referencedTypeKeys.entrySet()) {
      String id = entry.getValue();
      TypeKey typekey = entry.getKey();
      work.put(id, typekey);
    } 
    for (Map.Entry<String, TypeKey> entry : work.entrySet()) {
      String id = entry.getKey();
      TypeKey typekey = entry.getValue();
      
      createElement(ImportingUtil.TYPEKEY_EL);
      IType type = typekey.getIntrinsicType();
      
      setAttributeValue("id", id);
      setAttributeValue("code", typekey.getCode());
      setAttributeValue("display-name", typekey.getDisplayName());
      if (typekey.isRetired()) {
        setAttributeValue("retired", "true");
      }
      setAttributeValue("type", type.getName());
      
      endElement();
    } 
  }

  private void finishReferences(Bundle safeBundle)
  {
    // Each leftover reference is removed from the map as it is read, given a document id and
    // sorted by that id string; the beans are then loaded from the given bundle and written as
    // reference elements.
    TreeMap<String, Key> work = new TreeMap<String, Key>();
    for (Iterator<Map.Entry<Key, Boolean>> itr = _referencedElements.entrySet().iterator(); itr.hasNext();) {
      Map.Entry<Key, Boolean> entry = itr.next();
      itr.remove();
      Key key = entry.getKey();
      if (! entry.getValue())
      {
        checkReferenceKey(key);
      }
      work.put(getOrCreateId(key), key);
    } 
    for (Map.Entry<String, Key> entry : work.entrySet()) {
      KeyableBean bean = safeBundle.getBundle().loadBean(entry.getValue());
      createElement(ImportingUtil.REFERENCE_EL);
      // initElement also marks the key as defined.
      initElement(bean);
     
      IEntityType type = bean.getIntrinsicType();
      setAttributeValue("type", type.getName());
      if (InternalMethods.asKeyableBeanInternal(bean).hasDisplayName()) {
        setAttributeValue("display-name", bean.getDisplayName());
      }
      endElement();
    } 
  }

  protected KeyableBean getBean()
  {
    return _bean;
  }

  protected IEntityType getType()
  {
    return _type;
  }

  protected boolean isFinished()
  {
    return _finished;
  }

  /**
   * Returns true only when the target key was already written; otherwise it records the key as an
   * open reference and returns false.
   */
  protected boolean alreadySeenElementReference(KeyableBean fromBean, ILinkPropertyInfo linkProperty, Key key)
  {
    setAttributeValue(linkProperty.getName(), getOrCreateId(key));
    if (! _definedElements.contains(key)) {
      _referencedElements.put(key, Boolean.FALSE);
      return false;
    } 
    return true;
  }

  /**
   * Sets the current bean and type, which subclasses read through getBean and getType when
   * reporting errors.
   */
  private void startElement(KeyableBean bean, QName qName)
  {
    _bean = bean;
    _type = bean.getIntrinsicType();
    createElement(qName);
    initElement(bean);
  }

  /**
   * Writes the three identity attributes, then moves the key from referenced to defined so
   * finishReferences will not emit it.
   */
  private void initElement(KeyableBean bean)
  {
    setAttributeValue("id", getOrCreateId(bean.getID()));
    setAttributeValue("public-id", bean.getPublicID());
    setAttributeValue("db-id", Long.toString(bean.getID().getValue()));
    
    _definedElements.add(bean.getID());
    _referencedElements.remove(bean.getID());
  }

}
