/*
 * Converts values from source types into target types. GW objects become new instances of the
 * translated class, with each property copied by the field mapper the translator picks. Arrays and
 * lists of GW objects become arrays of the translated type, and enums become typekeys in the
 * target package. Other values pass through unchanged. An identity cache makes each source object
 * convert only once, so shared references and cycles survive; the cache lasts as long as the
 * converter. Any failure is wrapped in a UserDisplayableException.
 */
package gw.api.util.mapping;

import com.elnovio.pl.system.integration.plugins.gosu.EntityFactory;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuArrayClassInstance;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.XmlBase;

import java.util.IdentityHashMap;
import java.util.List;

public class ObjectConverterImpl implements ObjectConverter {

  NameTranslator _nameTranslator;
  /**
   * Keyed by reference identity, not equals, so two equal but distinct source objects still get
   * separate targets.
   */
  IdentityHashMap _convertedGWObjects = new IdentityHashMap();
  String _targetEnumPackage;


  public ObjectConverterImpl(NameTranslator nameTranslator, String targetEnumPackage) {
    _nameTranslator = nameTranslator;
    _targetEnumPackage = targetEnumPackage;
  }

  public NameTranslator getTranslator() {
    return _nameTranslator;
  }

  public Object convert(Object value, IType valueType) {
    try {
      if (value == null) {
        return null;
      }

      // Branch order matters: a plain GW object uses its runtime type, XmlBase first tries the
      // declared type, then its own intrinsic type.
      if (GWObjectUtils.isGWObject(value, null)) {
        return convertGWObject(value);
      } else if (value instanceof XmlBase && GWObjectUtils.isGWClass(valueType, _nameTranslator)) {
        return convertGWObject(value, valueType);
      } else if (value instanceof XmlBase &&
          GWObjectUtils.isGWClass(((XmlBase) value).getTypeInstance().getIntrinsicType(), _nameTranslator)) {
        return convertGWObject(value, ((XmlBase) value).getTypeInstance().getIntrinsicType());
      } else if (valueType.isArray() &&
          GWObjectUtils.isGWClass(valueType.getComponentType(), _nameTranslator)) {

        // Plain Java arrays and Gosu array instances are read differently, but both produce a Java
        // array of the translated component type.
        if (value instanceof Object[]) {
          IType newComponentClass = _nameTranslator.translateClass(valueType.getComponentType());
          Object[] c = (Object[]) value;
          Object[] newArray = (Object[]) newComponentClass.makeArrayInstance(c.length);
          for (int i = 0; i < c.length; i++) {
            Object elem = c[i];
            newArray[i] = convertGWObject(elem);
          }
          return newArray;
        } else {
          IGosuArrayClassInstance c = (IGosuArrayClassInstance) value;
          IType newComponentClass = _nameTranslator.translateClass(valueType.getComponentType());
          Object[] newArray = (Object[]) newComponentClass.makeArrayInstance(c.getLength());
          for (int i = 0; i < c.getLength(); i++) {
            Object elem = c.getArrayComponent(i);
            newArray[i] = convertGWObject(elem);
          }
          return newArray;
        }
      } else if (JavaTypes.LIST().isAssignableFrom(valueType) && valueType.getTypeParameters().length == 1 && GWObjectUtils.XML_BASE_TYPE.get().isAssignableFrom(valueType.getTypeParameters()[0])) {
        List<XmlBase> list = (List) value;
        Object[] newArray;
        if (list.size() != 0) {
          IType sourceType = list.get(0).getTypeInstance().getIntrinsicType();
          if (GWObjectUtils.isGWClass(sourceType, _nameTranslator)) {
            IType newComponentClass = _nameTranslator.translateClass(sourceType);
            // The array's component type is raised to the root supertype so that it can hold
            // elements of different subtypes, each converted with its own actual type.
            while (newComponentClass.getSupertype() != null) {
              newComponentClass = newComponentClass.getSupertype();
            }
            newArray = (Object[]) newComponentClass.makeArrayInstance(list.size());
            for (int i = 0; i < list.size(); i++) {
              IType actualType = list.get(i).getTypeInstance().getIntrinsicType();
              newArray[i] = convertGWObject(list.get(i), actualType);
            }
            return newArray;
          } else {
            return null;
          }
        } else {
          return null;
        }
      } else if (valueType.isArray() && valueType.getComponentType().equals(JavaTypes.STRING())) {
        return value;
      } else if (GWObjectUtils.isEnum(value)) {
        return convertEnum(value);
      }
      return value;
    } catch (Exception e) {
      throw new UserDisplayableException("Could not convert object of type " + valueType + "", e);

    }
  }


  public Object convertGWObject(Object gwObject) {
    return convertGWObject(gwObject, TypeSystem.getFromObject(gwObject));
  }

  /**
   * Target entities in the "entity" namespace are created through EntityFactory, while other types
   * use their no-argument constructor.
   */
  private Object convertGWObject(Object gwObject, IType sourceClass) {
    Object newGWObject = _convertedGWObjects.get(gwObject);
    if (newGWObject == null) {
      IType newGWClass = _nameTranslator.translateClass(sourceClass);
      if (GWObjectUtils.isGWClass(newGWClass, _nameTranslator)) {
        if (!newGWClass.getNamespace().equals("entity")) {
          newGWObject = newGWClass.getTypeInfo().getConstructor().getConstructor().newInstance();
        } else {
          newGWObject = EntityFactory.getEntityFactory().newEntity(newGWClass);
        }
      }

      //store the newGWObject before calling the overrides on mapField
      //in case the overrides work recursively on a set of objects
      _convertedGWObjects.put(gwObject, newGWObject);

      for (IPropertyInfo prop : sourceClass.getTypeInfo().getProperties()) {
        IFieldMapper fieldMapper = _nameTranslator.getFieldMapper(sourceClass, prop);
        fieldMapper.mapField(this, gwObject, newGWObject, prop);
      }
    }
    return newGWObject;
  }

  /**
   * The package is joined by plain concatenation, so it must end with its separator: "pkg." and
   * "Status" give "pkg.Status". The code is translated under the source typelist name, with the
   * typecode prefix added.
   */
  public Object convertEnum(Object value) {
    String code = GWObjectUtils.getCode(value);
    String tlName = TypeSystem.getFromObject(value).getRelativeName();
    String newTLName = _nameTranslator.translateTypelistName(tlName);
    newTLName = _targetEnumPackage + newTLName;
    String newCode = _nameTranslator.translateTypeCode(tlName, code);

    IType newTLClass = TypeSystem.getByFullName(newTLName);
    return GWObjectUtils.getTypeKeyFromCode(newCode, newTLClass);
  }

  public String getTargetEnumPackage() {
    return _targetEnumPackage;
  }
}
