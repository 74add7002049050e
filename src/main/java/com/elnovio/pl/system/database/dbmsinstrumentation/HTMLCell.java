/*
 * Renders one value as an HTML table cell: a td element, optionally without wrapping, whose
 * content comes from a supplied HTMLCellDisplay, else from the value itself.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public class HTMLCell
{
  private Object _value;
  private String _anchor;
  private HTMLCellDisplay _htmlCellDisplay;
  private OracleCommonInstrumentationSupport _ocis;
  private boolean _wrappable;

  public HTMLCell(OracleCommonInstrumentationSupport ocis,
             Object value, String anchor, HTMLCellDisplay htmlCellDisplay,
             boolean wrappable)
  {
    _ocis = ocis;
    _value = value;
    _anchor = anchor;
    _htmlCellDisplay = htmlCellDisplay;
    _wrappable = wrappable;
  }

  public Object getValue()
  {
    return _value;
  }

  public String getHTMLString(boolean useRelativePath)
  {
    StringBuilder sb = new StringBuilder();
    // Non-wrappable cells get an inline nowrap style so long values stay on one line.
    final String tdElement = _wrappable ? "<td>" : "<td style=\"white-space:nowrap;\">";
    sb.append(tdElement);
    // A display strategy, when set, replaces all built-in formatting, including the collection and
    // anchor handling below.
    if(_htmlCellDisplay != null)
    {
      sb.append(_htmlCellDisplay.getHTMLString(this));
    }
    else
    {
      if(_value instanceof Collection)
      {
        Collection plans = (Collection) _value;
        // Each element becomes a link; an empty collection yields a non-breaking space so the cell
        // still has content.
        if (!plans.isEmpty())
        {
          Iterator iterator = plans.iterator();
          int ctr = 0;
          while (iterator.hasNext())
          {
            Object plan = iterator.next();
            if (ctr > 0)
              sb.append(", ");
            ctr++;
            // With details dir "details", extension "html" and element 42, the absolute link is
            // details/query42.html and the relative one is query42.html.
            sb.append("<a href=\"" + (!useRelativePath ? _ocis.getDetailsDir() + "/" : "") + "query" + plan.toString() + "." + _ocis.getQueryPlanLinkExtension() + "\">");
            sb.append("[" + plan.toString() + "]");
            sb.append("</a>");
          }
        }
        else
          sb.append("&nbsp;");
      }
      else if(_anchor != null)
      {
        sb.append("<a name=\"" + _anchor + "\">")
          .append(_value)
          .append("</a>");
      }
      else
        sb.append(getValueAsString(_value));
    }
    sb.append("</td>");
    return sb.toString();
  }

  private String getValueAsString(Object value)
  {
    // Dates are printed through Timestamp, giving date, time and fractional seconds.
    if(_value instanceof Date)
    {
      return new Timestamp(((Date)value).getTime()).toString();
    }
    else
    {
      return _value != null ? _value.toString() : null;
    }
  }

}
