/*
 * Converts string attribute values from parsed XML elements into typelist keys or entity types,
 * and hands every other target class to the base parser's conversion. convertValue picks the
 * branch from the target class, and getTypeListFromClass finds the typelist that a key class
 * belongs to.
 */
package com.elnovio.pl.system.service.parser.elements.elements;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;

import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.TypeSystem;
import gw.pl.logging.LoggerCategory;
import gw.pl.util.Assert;
import gw.xml.parser2.BaseAbstractNode;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractNode extends BaseAbstractNode
{
  @Override
  protected Object convertValue( String attributeName, String value, Class targetClass )
  {
    if( TypeKey.class.isAssignableFrom( targetClass ) )
    {
      ITypeList list = getTypeListFromClass( targetClass );
      // An unknown code gives null. It is logged only when the value was non-empty, so an empty or
      // null attribute converts to null without an error.
      TypeKey tk = list.getTypeKey( value );
      if ( tk == null && !StringUtils.isEmpty(value) )
      {
        LoggerCategory.CONFIG.error( "Element attribute value \"" + value + "\" does not exist in typelist " +
        list.getRelativeName() );
      }
      return tk;
    }
    else if( IEntityType.class.isAssignableFrom( targetClass ) )
    {
      // The value is expanded to a full entity type name and looked up without throwing. An
      // unknown name yields null, which is logged and still returned.
      IEntityType type = (IEntityTypeInternal) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName( value ) );
      if( type == null )
      {
        LoggerCategory.CONFIG.error( "Unknown entity type: " + value );
      }
      return type;
    }
    else
    {
      return super.convertValue( attributeName, value, targetClass );
    }
  }

  private ITypeList getTypeListFromClass( Class typeKeyClass )
  {
       // Looks up the intrinsic typelist by the key class's simple name first. When none has that
       // name, it falls back to the type system's type for the class itself.
       ITypeList typeList = MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType( ClassUtil.getNameNoPackage(typeKeyClass));
    if( typeList == null )
    {
      typeList = (ITypeList) TypeSystem.get( typeKeyClass );
    }
    Assert.check( typeList != null ? null : "Can't find TypeList for TypeKey class " + typeKeyClass );
    return typeList;
  }
}
