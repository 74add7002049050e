/*
 * Runtime input widget that wraps a value widget and answers display questions (bold label or
 * value, medium, label placement, layout, label width). It gets these answers by reading the
 * compiled InputWidgetConfig or by searching up the widget tree. Each config-backed accessor casts
 * the compiled element to InputWidgetConfig, so the widget must be compiled from that config type.
 * The radio button reference is mutable state that is set from outside and read back as stored.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.types.MediumType;
import com.elnovio.pl.web.detailview.DetailViewWidget;
import com.elnovio.pl.web.detailview.InputColumnWidget;
import com.elnovio.pl.web.panel.LayoutConfigElement;
import com.elnovio.pl.web.value.RadioButtonValueWidget;
import com.elnovio.pl.web.value.ValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWrapperWidget;

public class InputWidget extends ValueWrapperWidget implements IInput
{
  public InputWidget( InputWidgetConfig config )
  {
    super( config );
  }

  public boolean isBoldLabel()
  {
    return getInputWidgetConfig().isBoldLabel();
  }

  public boolean isBoldValue()
  {
    // A value is shown bold only when the config asks for it and the widget is not editable.
    // Editability is checked with a null argument.
    return getInputWidgetConfig().isBoldValue() && !isEditable(null);
  }

  public MediumType getMedium()
  {
    return getInputWidgetConfig().getMedium();
  }

  @Override
  public boolean isLabelAbove()
  {
    return getInputWidgetConfig().isLabelAbove();
  }

  public void setRadioButton( RadioButtonValueWidget radioButton )
  {
    _radioButton = radioButton;
  }
  public RadioButtonValueWidget getRadioButton()
  {
    return _radioButton;
  }

  public LayoutConfigElement getLayoutConfig()
  {
    // Layout settings come from a LayoutConfigElement child of this widget.
    return getChild( LayoutConfigElement.class );
  }

  protected InputWidgetConfig getInputWidgetConfig()
  {
    return (InputWidgetConfig) getCompiledElement();
  }

  protected ValueWidgetConfig getValueWidgetConfig()
  {
    // Delegates to the input config's createValueWidgetConfig on every call instead of holding a
    // config of its own.
    return getInputWidgetConfig().createValueWidgetConfig();
  }

  public boolean isDVInline()
  {
    // Expects an enclosing DetailViewWidget, because the ancestor is dereferenced directly.
    final DetailViewWidget containingDetailView = PCFElementFindUtil.findAncestor(this, DetailViewWidget.class);
    return containingDetailView.isInline();
  }

  public int getLabelWidth()
  {
    final InputColumnWidget containingColumn =
            (InputColumnWidget) PCFElementFindUtil.findAncestor(this, PCFElementByClassCriteria.INPUT_COLUMN);
     // -1 means no enclosing input column was found. ListViewInputWidget returns the same value.
     return containingColumn == null ? -1 : containingColumn.getLabelWidth();
  }

  private RadioButtonValueWidget _radioButton;
}
