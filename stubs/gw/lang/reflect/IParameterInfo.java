// Stand-in for the scripting language's runtime (not the maker's code): a parameter of a method or constructor.
package gw.lang.reflect;

public interface IParameterInfo extends IFeatureInfo, IIntrinsicTypeReference
{
}
