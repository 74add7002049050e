// Stand-in for the scripting language's runtime (not the maker's code): the modifiers and annotations of a symbol.
package gw.lang.reflect;

import java.util.Collections;
import java.util.List;

public interface IModifierInfo
{
  int getModifiers();

  default List<IAnnotationInfo> getAnnotations() { return Collections.emptyList(); }

  default String getDescription() { return null; }

  default void syncAnnotations( IModifierInfo modifierInfo ) {}
}
