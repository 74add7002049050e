// Stand-in for the scripting language's runtime (not the maker's code): a property of a type, read and written through its accessor.
package gw.lang.reflect;

public interface IPropertyInfo extends IAttributedFeatureInfo, IIntrinsicTypeReference
{
  boolean isReadable();

  default boolean isWritable() { return isWritable( null ); }

  default boolean isWritable( IType whosAskin ) { return false; }

  IPropertyAccessor getAccessor();

  default IPresentationInfo getPresentationInfo() { return IPresentationInfo.Default.GET; }
}
