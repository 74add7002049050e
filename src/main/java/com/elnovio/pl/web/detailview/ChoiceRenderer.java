/*
 * Renders a choice widget. The HTML and Ext child passes both render each widget child except the
 * ChoiceRadioButtonValueWidget. The Ext begin step opens a scope typed as a choice and, when the
 * widget is editable, writes that radio button's id, checked flag and group name onto it.
 * renderExtEnd closes the scope that renderExtBegin opened, so the two must run as a pair.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.value.ChoiceRadioButtonValueWidget;
import com.elnovio.pl.web.value.RadioButtonValueRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.util.Iterator;

public class ChoiceRenderer extends WidgetRenderer {

  protected void renderChildren( RenderContext context, Widget widget ) {
    Iterator children = widget.iterateChildren( PCFElementByClassCriteria.WIDGET );
    while ( children.hasNext() ) {
      Widget child = (Widget) children.next();
      // radio button renders itself as the first input in the choice widget
      if ( !( child instanceof ChoiceRadioButtonValueWidget ) ) {
        child.render( context );
      }
    }
  }

  /**
   * {@inheritDoc}.
   */
  protected void renderChildrenExt( RenderContext context, Widget widget )
  {
    // Uses the same filter as renderChildren, since renderExtBegin has already put the radio
    // button's fields on the choice scope.
    Iterator children = widget.iterateChildren( PCFElementByClassCriteria.WIDGET );
    while ( children.hasNext() )
    {
      Widget child = (Widget) children.next();
      // radio button renders itself as the first input in the choice widget
      if ( !( child instanceof ChoiceRadioButtonValueWidget ) )
      {
        child.render( context );
      }
    }
  }

  protected void renderExtBegin( RenderContext context, Widget widget )
  {
    ExtRenderUtil.noBorder( context );
    context.startExtScope();
    // The editable branch below reads this child without checking it, so an editable choice must
    // have a radio button child.
    ChoiceRadioButtonValueWidget radioWidget = PCFElementFindUtil.findChild( widget, ChoiceRadioButtonValueWidget.class );
    ExtRenderUtil.xType( context, ExtXType.choice );

    boolean editable = widget.isEditable( null );

    // if widget not editable, it doesn't have any fields to write out
    if (editable)
    {
      // The Ext field takes the radio button's render id rather than the choice widget's, so the
      // choice scope stands in for that radio button.
      ExtRenderUtil.writeId( context, radioWidget.getRenderId( context ) );
      boolean checked = radioWidget.isChecked();
      if (checked)
      {
        ExtRenderUtil.checked( context );
      }
      // The cast requires the radio button's renderer to be a RadioButtonValueRenderer. The group
      // name comes from the value expression that ChoiceWidgetConfig set as the group.
      ExtRenderUtil.writeName( context, ((RadioButtonValueRenderer)radioWidget.getRenderer()).getRadioButtonGroupName( radioWidget ) );
    }
  }

  protected void renderExtEnd( RenderContext context, Widget widget )
  {
    context.endExtScope();
  }
}
