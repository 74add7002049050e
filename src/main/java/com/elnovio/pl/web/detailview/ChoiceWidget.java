package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.value.ChoiceRadioButtonValueWidget;
import com.elnovio.pl.web.widget.Widget;

/**
 * A radio button choice wrapping an input widget
 */
public class ChoiceWidget extends Widget {

  private ChoiceRadioButtonValueWidget _radioButton;

  public ChoiceWidget( ChoiceWidgetConfig config ) {
    super( config );
  }

  /**
   * Requires onPrecompile to have built the radio config; the button is added as a child and also
   * given to the first input widget.
   */
  protected void onPostCreate( PCFVerificationContext context ) {
    super.onPostCreate( context );
    assert ( getConfig().getRadioButtonConfig() != null ) : "onPrecompile did not get called for " + getId();
    // The button's availability depends on the widget above the choice, not on the choice, because
    // ChoiceWidget.isAvailable itself asks whether the button is checked.
    _radioButton = new ChoiceRadioButtonValueWidget( getConfig().getRadioButtonConfig() ) {
      public boolean isAvailable() {
        PCFElement parent = getParent();
        // skip the enclosing ChoiceWidget and check its parent instead
        if ( parent instanceof ChoiceWidget ) {
          parent = parent.getParent();
        }

        // a parent that isn't a widget counts as available
        return !( parent instanceof Widget ) || ( (Widget) parent ).isAvailable();
      }
    };
    add( _radioButton );
    InputWidget w = getFirstRadioButtonContainerWidget();
    if ( w != null ) {
      w.setRadioButton( _radioButton );
    }
  }

  /**
   * @return True if this widget is available and the radio button for this choice is checked, False otherwise
   */
  public boolean isAvailable() {
    // An unchecked choice counts as unavailable even when its own conditions hold.
    return super.isAvailable() && _radioButton.isChecked();
  }

  private InputWidget getFirstRadioButtonContainerWidget() {
    return PCFElementFindUtil.findChild( this, InputWidget.class );
  }

  public ChoiceWidgetConfig getConfig() {
    return (ChoiceWidgetConfig) getCompiledElement();
  }

  protected void setRadioButton( ChoiceRadioButtonValueWidget choiceRadioButtonValueWidget ) {
    _radioButton = choiceRadioButtonValueWidget;
  }
}
