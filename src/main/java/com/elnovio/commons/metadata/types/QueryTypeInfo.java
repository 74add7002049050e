package com.elnovio.commons.metadata.types;

import com.elnovio.commons.entity.type2.IQueryType;

import gw.lang.reflect.BaseTypeInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.MethodList;

import java.util.Collections;
import java.util.List;

/**
 * Type info of an entity's query type: the properties and methods of the query result interface
 * the type implements (IQueryBeanResult of the entity). Query results are only made by running a
 * query, so the type has no constructors.
 */
public class QueryTypeInfo extends BaseTypeInfo
{
  private final IQueryType _type;

  public QueryTypeInfo( IQueryType type )
  {
    super( type );
    _type = type;
  }

  private ITypeInfo getResultTypeInfo()
  {
    // The interfaces are read on every call and not cached.
    IType[] interfaces = _type.getInterfaces();
    // Only the first interface counts. With none, there are no properties or methods, and a
    // property lookup gives null.
    return interfaces.length == 0 ? null : interfaces[0].getTypeInfo();
  }

  @Override
  public List<? extends IPropertyInfo> getProperties()
  {
    ITypeInfo info = getResultTypeInfo();
    return info == null ? Collections.<IPropertyInfo>emptyList() : info.getProperties();
  }

  @Override
  public IPropertyInfo getProperty( CharSequence propName )
  {
    ITypeInfo info = getResultTypeInfo();
    return info == null ? null : info.getProperty( propName );
  }

  @Override
  public MethodList getMethods()
  {
    ITypeInfo info = getResultTypeInfo();
    return info == null ? MethodList.EMPTY : info.getMethods();
  }

  @Override
  public List<? extends IConstructorInfo> getConstructors()
  {
    return Collections.emptyList();
  }
}
