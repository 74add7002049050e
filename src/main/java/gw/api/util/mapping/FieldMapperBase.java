package gw.api.util.mapping;

import gw.api.system.PLLoggerCategory;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.Calendar;
import java.util.Date;

/**
 * Basic make field mapper. Converts its source properties to equivalent Gosu types applying any defined full name mappings, and
 * assigns to the corresponding derived target field. Only targets writable fields.
 * <p/>
 * To use this class you may extend {@link IdentityFieldMapper} for identity mapping without doing any field
 * translation, or create your own specific mapper.
 * Note that using a field of {@code null} value in a mapper can cause that field to be ignored unintentionally.
 */
public abstract class FieldMapperBase implements IFieldMapper
{
  @Override
  public void mapField(ObjectConverter converter, Object source, Object target, IPropertyInfo sourceProperty) {
    String sourcePropertyName = sourceProperty.getName();
    IType toObjectType = TypeSystem.getFromObject( target );

    try {
      IPropertyInfo newProperty = getTargetProperty(toObjectType, sourceProperty);
      if(newProperty != null && newProperty.isWritable()){
        //Check if field is a mapped typekey
        Object propertyValue;
        // A String source value written to a typekey or soap enum target is treated as a typecode
        // and translated through the converter's typelist mapping.
        if(TypeSystem.get(String.class).isAssignableFrom( sourceProperty.getFeatureType() )  && GWObjectUtils.isEnumType(newProperty.getFeatureType())){
          String sourcePropertyValue = (String)sourceProperty.getAccessor().getValue(source);
          String newTypecodeWithPrefix = converter.getTranslator().translateTypeCode( newProperty.getFeatureType().getRelativeName(), sourcePropertyValue );
          // The lookup ignores case and yields null when no static constant matches the translated
          // code.
          propertyValue = GWObjectUtils.getTypeKeyFromCode(newTypecodeWithPrefix, newProperty.getFeatureType());

        }else{
          propertyValue = converter.convert(sourceProperty.getAccessor().getValue(source), sourceProperty.getFeatureType());
        }
        //Convert between Date and Calendar as the target property requires
        if (propertyValue instanceof Date && TypeSystem.get(Calendar.class).isAssignableFrom(newProperty.getFeatureType()))
        {
          Calendar cal = Calendar.getInstance();
          cal.setTime((Date) propertyValue);
          propertyValue = cal;
        }
        else if (propertyValue instanceof Calendar && TypeSystem.get(Date.class).isAssignableFrom(newProperty.getFeatureType()))
        {
          Calendar cal = (Calendar) propertyValue;
          propertyValue = cal.getTime();
        }

        // A null source for an entity array target becomes an empty array of the target's
        // component type.
        if (propertyValue == null && newProperty.getFeatureType().isArray() && "entity".equals(newProperty.getFeatureType().getComponentType().getNamespace()))
        {
          propertyValue = newProperty.getFeatureType().getComponentType().makeArrayInstance(0);
        }
        // Empty arrays are recreated with the target property's component type so the array type
        // matches the setter.
        if (propertyValue instanceof Object[] && ((Object[]) propertyValue).length==0)
        {
          IType newPropertyType = toObjectType.getTypeInfo().getProperty(newProperty.getName()).getFeatureType();
          propertyValue = newPropertyType.getComponentType().makeArrayInstance(0);
        }

        // Integers are widened for long or Long targets, which would otherwise reject the boxed
        // Integer.
        if(propertyValue instanceof Integer &&
           ((TypeSystem.get(long.class).isAssignableFrom( newProperty.getFeatureType() ))
            || (TypeSystem.get(Long.class).isAssignableFrom( newProperty.getFeatureType() )))){
          propertyValue = ((Integer)propertyValue).longValue();
        }

        newProperty.getAccessor().setValue(target, propertyValue);
      } else {
        // Missing or read-only target properties are skipped with a debug log rather than failing
        // the mapping.
        PLLoggerCategory.IMPORT.debug("Mapping field: " + sourceProperty.getOwnersType().getRelativeName() +
          "." + sourcePropertyName + " not found in " + TypeSystem.getTypeFromObject( target ));
      }
    }
    catch (Exception e)
    {
      throw new RuntimeException("Fail to map From: " + sourceProperty.getOwnersType().getRelativeName() + "." +
          sourcePropertyName + " to: " + toObjectType, e);
    }        
  }

  /**
   * Override this method to map the field from the source object to the destination object.
   *
   * @param targetType The target Gosu objects class
   * @param sourceProperty The source Gosu property
   * @return The target property
   */
  public abstract IPropertyInfo getTargetProperty(IType targetType, IPropertyInfo sourceProperty);
  public abstract String getTargetFieldName(IPropertyInfo sourceProperty);
}
