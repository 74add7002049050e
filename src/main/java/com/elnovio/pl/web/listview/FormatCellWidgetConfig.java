/*
 * Adds two checks to the superclass's post-compile verification of a format cell. Its XML children
 * must be TextInput, ContentInput or NoteBodyInput elements, and this check also looks inside
 * nested input iterator nodes. No value wrapper widget found among its children may carry an
 * action listener. Each breach adds an error to the verification context and checking goes on, so
 * every problem is reported in one pass.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.schema.current.InputIteratorNode;
import com.elnovio.pl.web.value.ValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWrapperWidgetConfig;

import gw.xml.parser2.PLXMLNode;

import java.util.List;

public class FormatCellWidgetConfig extends CellWidgetConfig
{
  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context)
  {
    super.onVerifyAfterDefnCompile(context);
    checkChildrenAreValidType(getXMLNode(), context);
    checkChildrenDoNotHaveActionAttribute(context);
  }

  private void checkChildrenDoNotHaveActionAttribute(PCFVerificationContextImpl context)
  {
    List<ValueWrapperWidgetConfig> valueWidgets = PCFElementConfigFindUtil.findChildren(this, ValueWrapperWidgetConfig.class);
    for (ValueWrapperWidgetConfig config : valueWidgets)
    {
      ValueWidgetConfig valueWidgetConfig = config.getValueWidgetConfig();
      if (valueWidgetConfig.getActionListener() != null)
      {
        context.addError(config,
            PLDisplayKeys.Java_Web_PCFVerification_CellWidget_FormatCellWidgetConfig_ActionNotAllowedOnChildren);
      }
    }
  }

  private void checkChildrenAreValidType(PLXMLNode widgetNode, PCFVerificationContextImpl context)
  {
    List<PLXMLNode> children = widgetNode.getChildren();
    for (int i = 0; i < children.size(); i++)
    {
      PLXMLNode child = children.get(i);
      if (!isTypeAllowedInFormatCell(child))
      {
        // An input iterator is not an allowed type itself, but it passes by having its own
        // children checked recursively, so allowed inputs may sit inside iterators at any depth.
        if (child instanceof InputIteratorNode)
        {
          checkChildrenAreValidType(child, context);
        }
        else
        {
          context.addError(child, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_FormatCellWidgetConfig_WrongTypeOfChildren);
        }
      }
    }
  }

  private boolean isTypeAllowedInFormatCell(PLXMLNode node)
  {
    String elementName = node.getElementName();
    // A node without an element name counts as not allowed.
    if (elementName == null)
    {
      return false;
    }
    switch (elementName)
    {
      case "TextInput":
      case "ContentInput":
      case "NoteBodyInput":
        return true;
      default:
        return false;
    }
  }
}
