package com.elnovio.pl.web.action;

import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

/**
 * Generated as a result of some action being performed.
 */
public class ActionEvent extends WidgetEvent
{
  private boolean _shiftKeyPressed;
  /** Additional parameter (e.g. the answer to a prompt question). */
  private String _parameter;

  public ActionEvent( Widget source )
  {
    super( source );

    _shiftKeyPressed = false;
    _parameter = null;
  }

  /**
   * The boolean is stored in the shift-key flag; isShiftKeyPressed() returns whatever was passed
   * here.
   */
  public ActionEvent( ActionWidget source, boolean altKeyPressed )
  {
    super( source );

    _shiftKeyPressed = altKeyPressed;
    _parameter = null;
  }

  /**
   * The parameter may be null; ActionRenderer passes null when the widget has no prompt question.
   */
  public ActionEvent( Widget source, boolean shiftKeyPressed, String parameter )
  {
    super( source );

    _shiftKeyPressed = shiftKeyPressed;
    _parameter = parameter;
  }

  public boolean isShiftKeyPressed()
  {
    return _shiftKeyPressed;
  }

  public String getParameter()
  {
    return _parameter;
  }
}
