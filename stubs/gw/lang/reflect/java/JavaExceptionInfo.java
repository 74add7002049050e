// Stand-in for the scripting language's runtime (not the maker's code): an exception a Java method declares.
package gw.lang.reflect.java;

import gw.lang.javadoc.IDocRef;
import gw.lang.javadoc.IExceptionNode;
import gw.lang.reflect.IExceptionInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IType;

public class JavaExceptionInfo implements IExceptionInfo
{
  private final IFeatureInfo _container;
  private final IJavaClassInfo _exceptionClass;
  private final IDocRef<IExceptionNode> _doc;

  public JavaExceptionInfo( IFeatureInfo container, IJavaClassInfo exceptionClass, IDocRef<IExceptionNode> doc )
  {
    _container = container;
    _exceptionClass = exceptionClass;
    _doc = doc;
  }

  public IType getExceptionType()
  {
    return _exceptionClass.getJavaType();
  }

  public String getName()
  {
    return _exceptionClass.getName();
  }

  public String getDisplayName()
  {
    return _exceptionClass.getRelativeName();
  }

  public String getDescription()
  {
    IExceptionNode node = _doc == null ? null : _doc.get();
    return node == null ? "" : node.getDescription();
  }

  public IType getOwnersType()
  {
    return _container == null ? null : _container.getOwnersType();
  }

  public IFeatureInfo getContainer()
  {
    return _container;
  }
}
