/*
 * Serves as the base for page elements, each holding the test helper and its hierarchical
 * PCFElementId, and builds child elements on demand. The getOrCreate methods look a child up by
 * property name in a per-element map. On first use they derive a child id, build the child
 * reflectively through a public constructor (helper and id, helper only, or helper, id and entry
 * creator), and store it, so later calls return the same object. Constructors are cached per class
 * in static maps shared by all elements. The clickThis method clicks through the helper and
 * returns the resulting page object only when it has the requested type.
 */
package gw.smoketest.platform.web;

import com.elnovio.commons.smoketest.ISmokeTestHelperInternal;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;

import gw.lang.PublishInGosu;
import gw.testharness.ISmokeTest;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.math.NumberUtils;

@PublishInGosu
public class PCFElement {
  private ISmokeTest _helper;
  private PCFElementId _id;
  /**
   * Child cache keyed by property name; entries are never removed, so a child keeps the id it was
   * built with.
   */
  private Map<String, Object> _propertyMap = new HashMap<String, Object>();
  /**
   * There is one constructor cache per constructor arity, shared across all elements; a class is
   * cached separately in each map it is built through.
   */
  private static Map<Class, Constructor> _oneArgConstructors = new ConcurrentHashMap<>();
  private static Map<Class, Constructor> _twoArgConstructors = new ConcurrentHashMap<>();
  private static Map<Class, Constructor> _threeArgConstructors = new ConcurrentHashMap<>();

  /**
   * A null helper fails at construction, and the id is stored without any check.
   */
  protected PCFElement( ISmokeTest helper, PCFElementId id) {
    if (helper == null)
      throw new IllegalStateException("helper is null");
    _helper = helper;
    _id = id;
  }

  /**
   * The public helper is cast to its internal interface, so a helper that does not implement it
   * fails here with a ClassCastException.
   */
  protected ISmokeTestHelperInternal getHelper_internal() {
    return (ISmokeTestHelperInternal)_helper;
  }

  /**
   * For example, on an element with id A:B, calling with propName x and id C builds a child with
   * id A:B:C, scoped when idScope is given, and stores it under x. Constructor failures are
   * rethrown unchecked.
   */
  @SuppressWarnings({"unchecked"})
  public <T extends PCFElement> T getOrCreateProperty(String propName, String id, PCFElementId.PCFElementScope idScope, Class<T> elementClass) {
    T tmpValue = (T) getPropertyMap().get(propName);
    if (tmpValue == null) {
      PCFElementId newId = getNewId().newElementId(id);
      if (idScope != null) {
        newId.setScope(idScope);
      }
      try {
        tmpValue = getCachedConstructor(elementClass, _twoArgConstructors, ISmokeTest.class, PCFElementId.class).newInstance(getHelper_internal(), newId);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
      getPropertyMap().put(propName, tmpValue);
    }
    return tmpValue;
  }

  @SuppressWarnings({"unchecked"})
  public <T extends PCFElement> T getOrCreateWizardStepProperty(String propName, String id, PCFElementId.PCFElementScope idScope, Class<T> elementClass) {
    T tmpValue = (T) getPropertyMap().get(propName);
    if (tmpValue == null) {
      // skip up past the parent and any numeric id parts above it
      PCFElementId newId = getNewId();
      newId = newId.getParent();
      while (newId != null && NumberUtils.isDigits(newId.getIdPart())) {
        newId = newId.getParent();
      }
      // For example, from this element's id A:Step:3:Field, the walk goes to A:Step:3, skips the
      // digit part 3 and stops at Step, so the child id is A:Step plus the given id.
      newId = newId.newElementId(id);
      if (idScope != null) {
        newId.setScope(idScope);
      }
      try {
        tmpValue = getCachedConstructor(elementClass, _twoArgConstructors, ISmokeTest.class, PCFElementId.class).newInstance(getHelper_internal(), newId);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
      getPropertyMap().put(propName, tmpValue);
    }
    return tmpValue;
  }

  @SuppressWarnings({"unchecked"})
  public <T extends PCFElement> T getOrCreateMenuLinksProperty(String propName, String id, PCFElementId.PCFElementScope idScope, Class<T> elementClass, String convertedMenuLinksIdForExt) {
    T tmpValue = (T) getPropertyMap().get(propName);
    if (tmpValue == null) {
      PCFElementId newId = getNewId().newElementId(id);
      if (idScope != null) {
        newId.setScope(idScope);
      }
      // The Ext override string is set only when one is given and Ext rendering is on; it then
      // becomes the child's entire old-style id.
      if (convertedMenuLinksIdForExt != null && ExtRenderUtil.isUseExt()) {
        newId.setConvertedMenuLinksIdForExt(convertedMenuLinksIdForExt);
      }
      try {
        tmpValue = getCachedConstructor(elementClass, _twoArgConstructors, ISmokeTest.class, PCFElementId.class).newInstance(getHelper_internal(), newId);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
      getPropertyMap().put(propName, tmpValue);
    }
    return tmpValue;
  }

   /**
    * The child is built with a helper-only constructor, so it receives no id derived from this
    * element.
    */
   @SuppressWarnings({"unchecked"})
  public <T extends PCFElement> T getOrCreateProperty(String propName, Class<T> elementClass) {
     T tmpValue = (T) getPropertyMap().get(propName);
     if (tmpValue == null) {
       try {
         tmpValue = getCachedConstructor(elementClass, _oneArgConstructors, ISmokeTest.class).newInstance(getHelper_internal());
       } catch (Exception e) {
         throw new RuntimeException(e);
       }
       getPropertyMap().put(propName, tmpValue);
     }
     return tmpValue;
   }

  public <T extends PCFElement> T clickThis(Class<T> expectedType) {
    Object tmp = getHelper_internal().click(getNewId());
    // When the requested type's simple name ends in Worksheet, the click result is replaced by the
    // helper's current worksheet.
    if (expectedType.getSimpleName().endsWith("Worksheet")) {
      tmp = getHelper_internal().getCurrentWorksheet();
    }
    // The method returns null instead of throwing when the result is null or of a different type.
    if (tmp != null && expectedType.isInstance(tmp)) {
      return (T)tmp;
    } else {
      return null;
    }
  }

  /**
   * The collection is built once under the fixed key _Entries, so a later call with other types
   * returns the first object, cast unchecked to E.
   */
  @SuppressWarnings("unchecked")
  public <E> E getOrCreateEntries(final PCFElementId.PCFElementScope idScope, final Class entryType, Class<E> entriesType) {
    Object tmpValue = getPropertyMap().get("_Entries");
    if (tmpValue == null) {
      // For each row id the entries collection hands over, the creator tags that id with idScope
      // when given and builds entryType through its helper-and-id constructor.
      NewEntryCreator entryCreator = new NewEntryCreator() {
        @Override
        public Object create(Object sHelper, PCFElementId sParentId) {
          if (idScope != null) {
            sParentId.setScope(idScope);
          }
          try {
            return getCachedConstructor(entryType, _twoArgConstructors, ISmokeTest.class, PCFElementId.class).newInstance(sHelper, sParentId);
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
        }
      };
      try {
        // The entries type needs a public constructor taking the helper, the id and a
        // NewEntryCreator, as IteratorEntries has.
        tmpValue = getCachedConstructor(entriesType, _threeArgConstructors, ISmokeTest.class, PCFElementId.class, NewEntryCreator.class).newInstance(getHelper_internal(), getNewId(), entryCreator);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
      getPropertyMap().put("_Entries", tmpValue);
    }
    return (E) tmpValue;
  }

  public ISmokeTest getSmokeTest() {
    return _helper;
  }

  /**
   * Returns the colon-joined old-style form of the id, such as A:B:C.
   */
  public String getId() {
    return _id.getOldStyleId();
  }

  public PCFElementId getNewId() {
    return _id;
  }

  protected Map<String, Object> getPropertyMap() {
    return _propertyMap;
  }

  /**
   * The check and the put are not atomic, so two threads may both reflect the constructor and the
   * last put wins. NoSuchMethodException is rethrown unchecked.
   */
  private <T> Constructor<T> getCachedConstructor(Class<T> cls, Map<Class, Constructor> cache, Class... paramTypes) {
    Constructor cons = cache.get(cls);
    if (cons == null) {
      try {
        cons = cls.getConstructor(paramTypes);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException(e);
      }
      cache.put(cls, cons);
    }
    return cons;
  }
}
