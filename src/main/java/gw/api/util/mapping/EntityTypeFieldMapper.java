/*
 * Copies a source property that holds an entity name to the same-named target property,
 * translating the name through the converter's NameTranslator on the way.
 */
package gw.api.util.mapping;

import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;

public class EntityTypeFieldMapper implements IFieldMapper
{
  public EntityTypeFieldMapper()
  {
  }

  @Override
  public void mapField(ObjectConverter converter, Object source, Object target, IPropertyInfo sourceProperty)
  {
    String sourceEntityType = null;
    String targetEntityType = null;
    try
    {
      sourceEntityType = (String) sourceProperty.getAccessor().getValue( source );
      targetEntityType = converter.getTranslator().translateEntityName( sourceEntityType );
      IPropertyInfo targetProperty = TypeSystem.getFromObject(target).getTypeInfo().getProperty(sourceProperty.getName());
      targetProperty.getAccessor().setValue( target, targetEntityType );
    }
    catch ( Exception e )
    {
      // Any failure on these steps, such as a non-String value or a target without that property,
      // is rethrown as a UserDisplayableException.
      throw new UserDisplayableException( "Could not access EntityType property", e.getCause() );
    }
  }
}
