// Stand-in for the scripting language's runtime (not the maker's code): a feature with access and scriptability attributes.
package gw.lang.reflect;

public interface IAttributedFeatureInfo extends IAnnotatedFeatureInfo
{
  default boolean isStatic() { return false; }

  default boolean isPrivate() { return false; }

  default boolean isInternal() { return false; }

  default boolean isProtected() { return false; }

  default boolean isPublic() { return true; }

  default boolean isAbstract() { return false; }

  default boolean isFinal() { return false; }

  default boolean isScriptable() { return true; }

  default boolean isVisible( IScriptabilityModifier constraint ) { return true; }

  default boolean isHidden() { return false; }
}
