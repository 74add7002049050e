/*
 * Prints a single widget instead of a whole location. `printWidget` stores the settings, runs
 * `initialize` to resolve the location, and then either looks up the widget by ID under that
 * location or takes the widget it is given. It then runs `prePrint`, `output` and `postPrint`
 * through `renderWidgetForOutput`. This path skips `customizePrintProcessFactory`, so a processor
 * factory set in the settings is not applied. The `generateBody` override replaces the full
 * location body with the widget, wrapped in its printer's self-print begin and end calls.
 */
package gw.api.print;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.PrintableLocation;
import com.elnovio.pl.web.print.SelfPrintable;
import com.elnovio.pl.web.print.WidgetPrinter;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.widget.Widget;

import gw.lang.PublishInGosu;

import java.io.IOException;
import java.util.List;

/**
 * An action that generates a print view of a single widget.
 */
@PublishInGosu
public abstract class PrintWidgetAction extends PrintLocationAction
{

  private Widget _widgetToPrint = null;

  /**
   * Matches IDs ignoring case, so "Notes" finds "notes"; a null ID matches only elements whose ID
   * is also null, and a null class accepts any element type.
   */
  private static class PrintWidgetSearchCriteria implements PCFElementFindCriteria
  {
    private String _id;
    private Class _clazz;

    public PrintWidgetSearchCriteria(String id, Class clazz)
    {
      _id = id;
      _clazz = clazz;
    }

    public boolean isMatch(PCFElement pcfElement)
    {
      String id = pcfElement.getId();
      // a null class matches any element type
      return (((id == null) && (_id == null)) || ((id != null) && (id.equalsIgnoreCase(_id)))) &&
             (_clazz == null || _clazz.isInstance(pcfElement));
    }
  }

  /**
   * Only widgets whose printer implements `SelfPrintable` can be printed alone; otherwise it
   * throws a user-facing error naming the widget and its location.
   */
  protected void verifyIsSelfPrintableWidget(Widget widgetToPrint)
  {
    if (!(widgetToPrint.getPrinter() instanceof SelfPrintable))
    {
      throw new UserDisplayableException(PLDisplayKeys.Java_Print_Error_WidgetNotSelfPrintable.localize(widgetToPrint.getId(),
                                                                                          widgetToPrint.getLocation().getId()));
    }
  }

  protected void printWidget(String widgetId, PrintSettings settings)
  {
    setOrCreatePrintSettings(settings);

    // Runs outside the try in `renderWidgetForOutput`, so a failure here skips `postPrint`.
    initialize();

    Location printLocation = (Location) getPrintableLocation();
    // Passes no type filter, so the first descendant with a matching ID is returned and cast to
    // `Widget`.
    _widgetToPrint = findWidgetToPrint(printLocation, widgetId, null);
    renderWidgetForOutput();
  }

  protected void printWidget(Widget widget, PrintSettings settings)
  {
    setOrCreatePrintSettings(settings);

    initialize();

    // The given widget is not checked here; `generateBody` checks it during output.
    _widgetToPrint =  widget;
    renderWidgetForOutput();
  }

  protected void setWidgetToPrint(Widget widgetToPrint)
  {
    _widgetToPrint = widgetToPrint;
  }

  protected Widget getWidgetToPrint()
  {
    return _widgetToPrint;
  }

  /**
   * Same guarded sequence as `print`, but without `initialize`, which the callers have already
   * run.
   */
  protected final void renderWidgetForOutput()
  {
    prePrint();

    try {
      output();
    } catch (IOException e) {
      throwPdfGenerationException(e);
    } finally {
      postPrint();
    }
  }

  /**
   * Throws if no descendant matches; a match is also rejected if it is not self-printable, so a
   * returned widget always passed both checks.
   */
  protected Widget findWidgetToPrint(PCFElement root, String widgetToPrintId, Class widgetType)
  {
    Widget result = (Widget) PCFElementFindUtil.findDescendent(root, new PrintWidgetSearchCriteria(widgetToPrintId, widgetType));
    if (result == null)
    {
      throw new UserDisplayableException(PLDisplayKeys.Java_Print_Error_CannotFindWidgetAtLocationError.localize(widgetToPrintId, root.getId()));
    } else
    {
      verifyIsSelfPrintableWidget(result);
    }
    return result;
  }

  /**
   * Passes the match-all criterion, so every child is returned.
   */
  protected final List getAllChildren(Widget element)
  {
    return element.getChildren(PCFElementFindUtil.MATCH_ALL_CRITERION);
  }

  protected void generateBody(PdfPrintContext printContext, PrintableLocation bodyLocation)
          throws IOException
  {
    // Covers a job started without a widget ever being set.
    if ( _widgetToPrint == null )
    {
      throw new UserDisplayableException(PLDisplayKeys.Java_Print_Error_NoWidgetDefinedError.localize(bodyLocation));
    }

    WidgetPrinter printer = _widgetToPrint.getPrinter();
    // Checked again because `setWidgetToPrint` accepts any widget without verifying it.
    verifyIsSelfPrintableWidget(_widgetToPrint);

    ((SelfPrintable) printer).printSelfBegin(printContext, _widgetToPrint);
    _widgetToPrint.print(printContext);
    ((SelfPrintable) printer).printSelfEnd(printContext, _widgetToPrint);
  }

}
