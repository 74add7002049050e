/*
 * Configuration for an input widget. It records which value widget class it wraps and an optional
 * value widget config, plus label and value bold flags, a label-above flag and a medium. Every
 * constructor chains to the IJavaClassInfo one, which passes both values to
 * ValueWrapperWidgetConfig and then sets left alignment. Class arguments are converted to class
 * info through the type system's global module.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.config.types.MediumType;
import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.value.ValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWrapperWidgetConfig;

import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;

public class InputWidgetConfig extends ValueWrapperWidgetConfig
{
  public InputWidgetConfig()
  {
    // The cast selects the IJavaClassInfo overload, since a bare null would be ambiguous between
    // the two two-argument constructors.
    this( (IJavaClassInfo) null, null );
  }

  public InputWidgetConfig( Class valueWidgetClass )
  {
    this( valueWidgetClass, null );
  }

  public InputWidgetConfig( Class valueWidgetClass, ValueWidgetConfig valueWidget )
  {
    this( TypeSystem.getJavaClassInfo( valueWidgetClass, TypeSystem.getGlobalModule() ), valueWidget );

  }

  public InputWidgetConfig( IJavaClassInfo valueWidgetClass, ValueWidgetConfig valueWidget )
  {
    super( valueWidgetClass, valueWidget );
    // Set after the super call, so left alignment replaces any alignment the superclass
    // constructor set.
    setAlign( WidgetAlignment.LEFT );
  }

  public void setBoldLabel( boolean boldLabel )
  {
    _boldLabel = boldLabel;
  }

  public void setMedium( MediumType medium )
  {
    _medium = medium;
  }

  public void setLabelAbove( boolean labelAbove )
  {
    _labelAbove = labelAbove;
  }

  public boolean isBoldLabel()
  {
    return _boldLabel;
  }

  public MediumType getMedium()
  {
    return _medium;
  }

  public boolean isLabelAbove()
  {
    return _labelAbove;
  }

  public boolean isBoldValue()
  {
    return _boldValue;
  }

  public void setBoldValue( boolean boldValue )
  {
    _boldValue = boldValue;
  }

  private boolean        _boldLabel;
  private boolean        _boldValue;
  /**
   * Null means no medium is configured. The boolean flags default to false until set.
   */
  private MediumType     _medium     = null;
  private boolean        _labelAbove;
}
