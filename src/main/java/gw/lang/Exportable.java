/*
 * Marker annotation readable through runtime reflection and inherited by subclasses.
 */
package gw.lang;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.RUNTIME ) @Inherited
public @interface Exportable
{
}
