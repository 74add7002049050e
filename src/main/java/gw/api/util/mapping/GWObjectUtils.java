/*
 * Static type tests and typecode lookups used by the field mappers. isGWClass decides whether a
 * type is a mapped entity, and isEnumType whether it is a typekey or generated enum. The remaining
 * methods convert between typekey values, codes and their static constants by reflection over
 * static properties.
 */
package gw.api.util.mapping;

import gw.entity.TypeKey;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.external.entity.KeyableEntity;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlBase;

import java.util.regex.Pattern;

public class GWObjectUtils {
  private GWObjectUtils() {}

  /**
   * \w excludes dots, so "soap.ab.entity.Claim" matches but "soap.ab.cd.entity.Claim" does not.
   */
  private static Pattern ENTITY_NAME_PATTERN = Pattern.compile("soap\\.\\w+\\.entity\\.\\w+");
  private static Pattern ENUMS_NAME_PATTERN = Pattern.compile("soap\\.\\w+\\.enums\\.\\w+");
  /**
   * Resolves the XmlBase type on the first get and reuses it afterwards.
   */
  public static final LockingLazyVar<IType> XML_BASE_TYPE = new LockingLazyVar<IType>()
  {
    @Override
    protected IType init() {
      return TypeSystem.get(XmlBase.class);
    }
  };

  public static boolean isGWObject(Object value, NameTranslator nameTranslator){
    return isGWClass(TypeSystem.getFromObject(value), nameTranslator);
  }

  public static boolean isGWClass(IType clazz, NameTranslator nameTranslator){
    // Strings, arrays and lists are rejected first; keyable entities and names matching the entity
    // pattern are accepted next.
    if (null == clazz || JavaTypes.STRING().equals(clazz) || clazz.isArray() || JavaTypes.LIST().isAssignableFrom(clazz)) {
      return false;
    }else if(TypeSystem.get(KeyableEntity.class).isAssignableFrom(clazz)){
      return true;
    }else if(ENTITY_NAME_PATTERN.matcher(clazz.getName()).matches()){
      return true;
    }else{
      return nameTranslator != null && XML_BASE_TYPE.get().isAssignableFrom(clazz) && nameTranslator.translateEntityName(clazz.getRelativeName()) != null;
    }
  }
  public static boolean isEnum(Object value){
    if(value == null){
      return false;
    }else{
      return isEnumType(TypeSystem.getFromObject(value));
    }
  }

  public static boolean isEnumType(IType clazz){
    // && binds tighter than ||, so the array check applies only to the enums pattern; any TypeKey
    // subtype counts as an enum.
    return TypeSystem.get(TypeKey.class).isAssignableFrom(clazz) || ENUMS_NAME_PATTERN.matcher(clazz.getName()).matches() && !clazz.isArray();
  }

  public static String getCode(Object enumeration) {
    if(!isEnum(enumeration)){
      throw new IllegalArgumentException("Object is not an enumeration.");
    }else{
      String code;
      if(TypeSystem.getFromObject(enumeration).getNamespace().equals( "typekey" )){
        code = ((TypeKey) enumeration).getCode();
      }else{
        code = enumeration.toString();
      }
      return code;
    }
  }

  public static Object convertTypeKey(Object value, IType targetType) {
    IType sourceType = TypeSystem.getFromObject(value);
    for (IPropertyInfo sourceProp : sourceType.getTypeInfo().getProperties()) {
      // The value is found by identity among the source type's static properties, and then the
      // target constant with the same name, ignoring case, is returned. The result is null when
      // either step finds nothing.
      if(sourceProp.isStatic() && value == sourceProp.getAccessor().getValue(sourceType)){
        for (IPropertyInfo targetProp : targetType.getTypeInfo().getProperties()){
          if(targetProp.isStatic() && targetProp.getName().equalsIgnoreCase(sourceProp.getName())){
            return targetProp.getAccessor().getValue(targetType);
          }
        }
      }
    }
    return null;
  }

  public static Object getTypeKeyFromCode(String code, IType tList){
    for (IPropertyInfo prop : tList.getTypeInfo().getProperties()) {
      // The first static property whose name equals the code ignoring case wins, so code "open"
      // finds a constant named OPEN; the result is null if none matches.
      if(prop.isStatic() && prop.getName().equalsIgnoreCase(code)){
        return prop.getAccessor().getValue(tList);
      }
    }
    return null;
  }
}
