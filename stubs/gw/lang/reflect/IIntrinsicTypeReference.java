// Stand-in for the scripting language's runtime (not the maker's code): a feature that has a value type.
package gw.lang.reflect;

public interface IIntrinsicTypeReference
{
  IType getFeatureType();
}
