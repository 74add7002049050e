// Stand-in for the scripting language's runtime (not the maker's code): an exception a method declares.
package gw.lang.reflect;

public interface IExceptionInfo extends IFeatureInfo
{
  IType getExceptionType();
}
