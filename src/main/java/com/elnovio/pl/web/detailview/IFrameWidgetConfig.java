/*
 * Holds a widget's name, source, width and height, with width and height kept as strings. The
 * source string goes into an expression object bound to this config, so getSrc returns a method
 * call built from it, not the string.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;

public class IFrameWidgetConfig extends SectionWidgetConfig
{
	public void setName(String s)
	{
	  _name = s;
	}
	private String _name;

  public void setSrc(String s)
	{
	  _src.set(s);
	}
	private NoArgExpression _src = new NoArgExpressionAsString( this, "src" );

	public void setWidth(String s)
	{
	  _width = s;
	}
	/**
	 * Used when setWidth is never called; height falls back to "700" the same way.
	 */
	String _width = "800";
	
  public void setHeight(String s)
	{
	  _height = s;
	}
	String _height = "700";

	public String getName()
	{
	  return _name;
	}
  public BaseMethodCall getSrc()
  {
    return _src.get();
  }
  public String getWidth()
	{
	  return _width;
	}
  public String getHeight()
  {
    return _height;
  }
}
