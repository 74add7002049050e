/*
 * Drives an entity import into one bundle: each incoming entity goes through
 * getOrCreateNewBeanFromPublicId, and each foreign key through addLinkReference. Beans are tracked
 * by ExternalIdentifier, so a second entity with the same root type and public ID is rejected.
 * Links to targets not yet imported wait in an ImportLinkResolver until the target is created.
 * Stored entities are looked up through the PublicIdFinder and cached per type. Afterwards,
 * checkForeignKeys logs links that never resolved and retireBeans deletes flagged beans; all
 * problems go to one capped EximLog.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.commons.entity.Sourceable;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ImportManager {
  public static String RETIRE_XML_FIELD_NAME = "ShouldRetireFromImportXML";

  private EntityBundleImpl _bundle;
  private ImportLinkResolver _linkResolver;
  private Map _importedBeansByExternalId;
  private Map _loadedBeansByPublicId;
  protected PublicIdFinder _publicIdFinder;
  private EximLog _errors;
  private boolean _tryToLoadBeansBeforeCreate;
  private boolean _importForRestore;


  protected ImportManager(EntityBundleImpl bundle, PublicIdFinder finder, int maxErrors) {
    _errors = new EximLog(maxErrors);
    _linkResolver = new ImportLinkResolver();
    _bundle = bundle;
    _publicIdFinder = finder;
    _importedBeansByExternalId = new HashMap();
    _loadedBeansByPublicId = new HashMap();
    // By default an existing entity with the same public ID is merged rather than duplicated, and
    // beans are created as import beans rather than restored ones. Both flags are read on each
    // later call.
    _tryToLoadBeansBeforeCreate = true;
    _importForRestore = false;
  }

  public EximLog getErrorLog() {
    return _errors;
  }


  public void checkForeignKeys() {
    _linkResolver.checkLinks(getErrorLog());
  }

  public EntityBundleImpl getBundle() {
    return _bundle;
  }

  public KeyableBean getOrCreateNewBeanFromPublicId(IEntityType intrinsicType, String publicId) {
    final ExternalIdentifier externalID = new ExternalIdentifier(intrinsicType, publicId);

    if (_importedBeansByExternalId.get(externalID) != null) {
      // If we're already imported a bean with this public ID, then skip this entity
      getErrorLog().add("A " + intrinsicType.getRelativeName() + " with public id \"" + externalID.getPublicID() + "\" was already defined in the same import file; duplicate entity skipped");
      return null;
    }
    
    KeyableBean bean;
    KeyableBean externalBean = null;
    
    if (_tryToLoadBeansBeforeCreate) {
      // First, check if entity already exists
      externalBean = loadBeanByPublicId(intrinsicType, publicId);
    }
    
    // An existing entity is added to the bundle and the bundle's copy is what gets populated. A
    // new bean gets its public ID before the resolver runs, because resolveLinksToNewObject builds
    // its lookup key from the bean's public ID.
    if (externalBean != null) {      
      // If an entity with this public ID already exists, then merge it to the bundle with the import's data
      bean = _bundle.add(externalBean);
    } else {
      bean = createNewBeanInstance(intrinsicType, publicId);
      _linkResolver.resolveLinksToNewObject(bean);
    }

    // Registering the bean here is what sends a later entity with the same type and public ID into
    // the duplicate branch above.
    _importedBeansByExternalId.put(externalID, bean);
    return bean;
  }

  /**
   * Allows the import to decide if a bean should be retired or not.
   * In XML importing this logic is controlled by a field that the bean
   * must have called: ShouldRetireFromImportXML
   * the value of this field controls if the bean gets deleted from the bundle
   * or left alone.
   */

  public void retireBeans() {
    // Only beans in the bundle's updated set are checked. A type without the
    // ShouldRetireFromImportXML property, or any value other than Boolean.TRUE (including null),
    // leaves the bean in place.
    if (_bundle != null) {
      Collection<KeyableBean> editedBeans = _bundle.getUpdatedBeans();
      if (editedBeans != null) {
        Iterator iBeans = editedBeans.iterator();
        while (iBeans.hasNext()) {
          final KeyableBean eb = (KeyableBean) iBeans.next();
          IPropertyInfo propertyInfo = eb.getIntrinsicType().getTypeInfo().getProperty(RETIRE_XML_FIELD_NAME);
          if (propertyInfo != null) {
            if (Boolean.TRUE.equals(propertyInfo.getAccessor().getValue(eb))) {
              _bundle.delete(eb);
            }
          }
        }
      }
    }
  }

  protected KeyableBean createNewBeanInstance(IEntityType type, String publicId) {
    KeyableBean bean = newBeanInstance(type);
    bean.setFieldValue(Sourceable.PUBLICID_DYNPROP.get(type), publicId);
    return bean;
  }

  public void addLinkReference(KeyableBean bean, IEntityPropertyInfo fk, String publicID) {
    // For an array link the target type is the array's component entity type; otherwise it is the
    // property's own type.
    IEntityType cd = InternalMethods.asIQueryablePropertyInfoInternal(fk).isArray() ? InternalMethods.asIEntityPropInfoInternal(fk).asArray().getComponentEntityType() : (IEntityType) fk.getFeatureType();

    // A null public ID clears the field. A target that can be found is linked at once; otherwise
    // the reference waits in the resolver until a bean with that identifier is created.
    if (publicID == null) {
      bean.setFieldValue(fk, null);
    } else {
      ExternalIdentifier externalID = new ExternalIdentifier(cd, publicID);

      KeyableBean fkBean = findBeanByExternalId(externalID);
      if (fkBean == null) {
        _linkResolver.addLinkReference(bean, fk, externalID);
      } else {
        if (InternalMethods.asIQueryablePropertyInfoInternal(fk).isArray()) {
          InternalMethods.asKeyableBeanInternal(bean).addArrayElement(InternalMethods.asIEntityPropInfoInternal(fk).asArray(), fkBean);
        } else {
          bean.setFieldValue(fk, (fkBean).getID());
        }
      }
    }
  }

  public KeyableBean newBeanInstance(IEntityType classData) {
    if (_importForRestore) {
      return (KeyableBean) BeanProxy.newRestoredBeanInstance(classData, getBundle());
    } else {
      return (KeyableBean) BeanProxy.newBeanInstanceForImport(classData, getBundle());
    }
  }

  /**
   * Caches finder results in one map per entity type. A miss stores null, which the next get
   * cannot tell apart from an absent entry, so an unknown public ID goes to the finder again on
   * every call.
   */
  private KeyableBean loadBeanByPublicId(IEntityType intrinsicType, String publicId) {

    Map publicIdMap = (Map) _loadedBeansByPublicId.get(intrinsicType);
    if (publicIdMap == null) {
      publicIdMap = new HashMap();
      _loadedBeansByPublicId.put(intrinsicType, publicIdMap);
    }
    KeyableBean externalBean = (KeyableBean) publicIdMap.get(publicId);
    if (externalBean == null) {
      externalBean = _publicIdFinder.findByPublicId(intrinsicType, publicId);
      publicIdMap.put(publicId, externalBean);
    }
    return externalBean;
  }

  /**
   * Prefers a bean from this import over a stored one, and consults the finder whatever
   * _tryToLoadBeansBeforeCreate is set to.
   */
  private KeyableBean findBeanByExternalId(ExternalIdentifier externalID) {
    KeyableBean fkBean = (KeyableBean) _importedBeansByExternalId.get(externalID);
    if (fkBean == null) {
      KeyableBean keyableBean = loadBeanByPublicId(externalID.getIntrinsicType(), externalID.getPublicID());
      if (keyableBean != null) {
        fkBean = keyableBean;
      }
    }
    return fkBean;
  }


  public void setTryToLoadBeansBeforeCreate(boolean tryToLoadBeansBeforeCreate) {
    _tryToLoadBeansBeforeCreate = tryToLoadBeansBeforeCreate;
  }

  public void setImportForRestore(boolean importForRestore) {
    _importForRestore = importForRestore;
  }
}
