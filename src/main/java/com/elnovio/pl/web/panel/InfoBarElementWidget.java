/*
 * Action widget for one info bar entry showing a label and an evaluated value. Its config
 * expressions are evaluated against this widget. The value becomes a string, with dates formatted
 * in the medium output format and null replaced by the configured null string. The value icon
 * expression becomes an array of icon file names. When renderedOnly is set, an entry with nothing
 * to show is treated as hidden.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.render.RenderContext;

import gw.i18n.DateTimeFormat;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.StringUtil;

import java.text.Format;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class InfoBarElementWidget extends ActionWidget
{
  public InfoBarElementWidget( InfoBarElementWidgetConfig compiledElement ) {
    super( compiledElement );
  }

  public String getValue() {
    String exp = evalExpression( getConfig().getValue() );
    // With the default null string "", a null value shows as empty.
    return exp == null ? getConfig().getNullString() : exp;
  }
  
  /**
   * Returns null, never an empty array, when there is no expression, the expression yields null,
   * or no non-empty names remain. An array such as {"a.gif", null, ""} gives {"a.gif"}, and a
   * single non-array object gives its toString.
   */
  public String[] getValueIconFileNames()
  {
    BaseMethodCall expr = getConfig().getValueIcons();
    Object value = expr == null ? null : expr.invoke(this);
    if (value != null)
    {
      if (TypeSystem.getTypeFromObject(value).isArray())
      {
        Object[] icons = (Object[]) value;
        List<String> filesNames = new ArrayList<String>(icons.length);
        for (Object icon : icons) {
          String fileName = StringUtil.asStringOrNull(icon);
          if (StringUtils.isEmpty(fileName) == false) filesNames.add(fileName);
        }
        if (!filesNames.isEmpty()) return filesNames.toArray(new String[filesNames.size()]);
      }
      else
      {
        String fileName = value.toString();
        if (StringUtils.isEmpty(fileName) == false) return new String[] {fileName};
      }
    }
    return null;
  }
  
  private String evalExpression( BaseMethodCall exp ) {
    if( exp != null ) {
      Object value = exp.invoke( this );
      if ( value instanceof Date ) {
        Format dateFormat = DateFormatUtil.getOutputDateFormat(DateTimeFormat.MEDIUM, null);
        Date date = (Date)value;
        return dateFormat.format(date);
      }
      else
      {
        return value == null ? null : value.toString();
      }
    }
    else {
      return null;
    }
  }

  private InfoBarElementWidgetConfig getConfig()
  {
    return (InfoBarElementWidgetConfig) getCompiledElement();
  }

  @Override
  public boolean isWidgetVisible(boolean renderedOnly, RenderContext renderContext, Boolean parentEditable)
  {
    // Hidden only if label, value, icon and value icons are all absent; otherwise the inherited
    // visibility rule decides.
    if ( renderedOnly && StringUtils.isEmpty(getLabel())
                      && StringUtils.isEmpty(getValue()) 
                      && getIcon() == null 
                      && getValueIconFileNames() == null ) {
      return false;
    }
    else {
      return super.isWidgetVisible(renderedOnly, renderContext, parentEditable);
    }
  }

  public String getTooltip()
  {
    return ExpressionUtil.asStringOrNull(getConfig().getTooltip(), this);
  }

}
