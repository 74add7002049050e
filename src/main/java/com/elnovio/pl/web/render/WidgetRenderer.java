package com.elnovio.pl.web.render;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.detailview.InputColumnWidget;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.value.ValueWrapperWidget;
import com.elnovio.pl.web.widget.RefWidget;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Base renderer for widgets. Sub-classes output markup to the given context based on information provided by the
 * corresponding widget.
 */
public class WidgetRenderer {

  /**
   * Suffix appended to the id of an end marker.
   */
  private static final String MARKER_END_ID = "::end";

  /**
   * Does nothing by default; sub-classes that take input override it.
   */
  public void updateValue(ValueUpdateContext updateContext, Widget widgetToRender, Boolean valueOnly) {
  }


  /**
   * Final, so the choice between reference, Ext and plain paths stays fixed and sub-classes vary
   * only the hook methods.
   */
  public final void render(RenderContext renderContext, Widget widgetToRender) {
    if (widgetToRender instanceof RefWidget) {
      // A reference widget draws nothing itself; the referenced widget's own renderer does the
      // work.
      Widget referencedWidget = ((RefWidget) widgetToRender).getWidget();
      referencedWidget.getRenderer().render(renderContext, referencedWidget);
    } else if (ExtRenderUtil.isUseExt()) {
      if (renderContext.isDataOnly()) {
        // In data-only mode the ignored target and the root widget are skipped, and so are their
        // children.
        if ((widgetToRender != renderContext.getTargetToIgnore()) && !widgetToRender.isRootWidgetToRender(renderContext)) {
          renderExtDataOnly(renderContext, widgetToRender);
          if (isRenderChildrenExt(renderContext, widgetToRender)) {
            renderChildrenDataOnly(renderContext, widgetToRender);
          }
        }
      } else {
        // Begin and end always pair; only the children in between depend on isRenderChildrenExt.
        renderExtBegin(renderContext, widgetToRender);
        if (isRenderChildrenExt(renderContext, widgetToRender)) {
          renderChildrenExt(renderContext, widgetToRender);
        }
        renderExtEnd(renderContext, widgetToRender);
      }
    } else {
      renderBegin(renderContext, widgetToRender);
      if (isRenderChildren(renderContext, widgetToRender)) {
        renderChildren(renderContext, widgetToRender);
      }
      renderEnd(renderContext, widgetToRender);
    }
  }

  protected void renderChildrenDataOnly(final RenderContext renderContext, final Widget widgetToRender) {
    renderChildrenOfWidget(widgetToRender, renderContext);
  }

  protected boolean isRenderChildrenExt(final RenderContext renderContext, final Widget widgetToRender){
    return isRenderChildren(renderContext, widgetToRender);
  }

  protected void renderChildrenExt(final RenderContext renderContext, final Widget widgetToRender){
    renderChildrenOfWidget(widgetToRender, renderContext);
  }

  /**
   * Render this widget as the root of a new view. Not supported unless a sub-class overrides.
   * @param renderContext current render context
   * @param widget current widget
   * @param requestInfo request information used for rendering
   */
  public void renderAsViewRootExt(final RenderContext renderContext, final Widget widget, JSONObject requestInfo) throws IOException {
    throw new UnsupportedOperationException("renderAsViewRootExt() not implemented for " + widget + ": " + widget.getClass().getName());
  }

  protected void renderExtBegin(RenderContext context, Widget widgetToRender) {
  }

  protected void renderExtDataOnly(RenderContext renderContext, Widget widgetToRender) {
  }

  protected void renderExtEnd(RenderContext context, Widget widgetToRender) {
  }

  /**
   * Whether the widget's children should be rendered; sub-classes that hide their children override this method.
   */
  protected boolean isRenderChildren(RenderContext context, Widget widgetToRender) {
    return widgetToRender.isPreRenderChildren(context);
  }

  protected void renderBegin(RenderContext context, Widget widgetToRender) {
  }

  /**
   * @return false unless a sub-class overrides and renders a new context for its children
   */
  public boolean hasChildrenRenderContext() {
    return false;
  }

  /**
   * Gives the render context to use when rendering the widget's children.
   */
  public RenderContext prepareChildrenRenderContext(RenderContext parentRenderContext) {
    throw new UnsupportedOperationException("prepareChildrenRenderContext() is not implemented by " + this);
  }

  protected void renderChildren(RenderContext context, Widget widgetToRender) {
    renderChildrenOfWidget(widgetToRender, context);
  }

  /**
   * Render all children of a widget that are also Widgets
   *
   * @param widget         widget whose children to render
   * @param context        render context
   */
  public static void renderChildrenOfWidget(Widget widget, RenderContext context) {
    renderChildrenOfWidget(widget, context, null);
  }

  public static void renderChildrenOfWidget(Widget widget, RenderContext context, PCFElementFindCriteria additionalCriteria) {
    // The child count is read on each pass, and non-widget elements are skipped; a null criteria
    // accepts every widget.
    for (int i = 0; i < widget.getNumChildren(); i++) {
      PCFElement pcfElement = widget.getChild(i);
      if (pcfElement instanceof Widget && (additionalCriteria == null || additionalCriteria.isMatch(pcfElement))) {
        Widget childWidget = (Widget) pcfElement;
        childWidget.render(context);
      }
    }
  }

  protected void renderEnd(RenderContext context, Widget widgetToRender) {
  }

  /**
   * Call render() on all children that are instances of the given class,
   * writing the separator between visible ones.
   */
  protected final void renderChildrenOfClass(
      final RenderContext context, final Widget widget, final String between, final Class childClass) {
    WidgetSelector predicate = new WidgetSelector() {
      public boolean includeWidget(Widget childWidget) {
        return childClass.isAssignableFrom(childWidget.getClass());
      }
    };

    renderSelectedChildren(context, widget, between, predicate);
  }

  /**
   * Call render() on all children accepted by the given selector,
   * writing the separator between visible ones.
   */
  protected final void renderSelectedChildren(final RenderContext context, final Widget widget, final String between,
                                              WidgetSelector selector) {
    // The separator goes before each visible child except the first, so with children A, B, C
    // visible it comes out A,sep,B,sep,C.
    boolean first = true;
    for (int i = 0; i < widget.getNumChildren(); i++) {
      Object o = widget.getChild(i);
      if (o instanceof Widget) {
        Widget childWidget = (Widget) o;
        if (selector.includeWidget(childWidget)) {
          // Visibility only controls the separator; invisible selected children still get render()
          // called.
          if (childWidget.isWidgetVisible(true, context, null)) {
            if (first) {
              first = false;
            } else if (between != null) {
              // Ext output writes the separator as an Ext value rather than raw markup.
              if (ExtRenderUtil.isUseExt()) {
                context.writeExtValue(between);
              } else {
                context.write(between);
              }
            }
          }
          childWidget.render(context);
        }
      }
    }
  }

  protected static boolean hasVisibleChildrenToRender(final Widget widget, final RenderContext context){
    return PCFElementFindUtil.findChild(widget, new PCFElementFindCriteria() {
      public boolean isMatch(PCFElement pcfElement) {
        return pcfElement instanceof Widget &&
            ((Widget) pcfElement).isWidgetVisible(true, context, null);
      }
    }) != null;
  }

  /**
   * @return true iff the widget renders a client-side component with an id; false unless a sub-class overrides
   */
  public boolean hasClientSideComponentId(Widget widget) {
    return false;
  }

  protected void writeLabelEscaped(String labelText, RenderContext context) {
    // An empty label writes a non-breaking space so the cell keeps its place; null goes to
    // writeEscaped.
    if ("".equals(labelText)) {
      context.write("&nbsp;");
    } else {
      context.writeEscaped(labelText);
    }
  }

  /**
   * By default, no widget renders as plain text.
   */
  public boolean rendersAsPlainText(Widget widget) {
    return false;
  }

  public final void renderMarker(RenderContext context, Widget widget, boolean renderForEndMarker) {
    // Only widgets that need a target marker get one, and never in data-only mode.
    if (widget.needsMarkerForPOCTarget() && !context.isDataOnly()) {
      context.startExtScope();
      ExtRenderUtil.xType(context, ExtXType.component);
      ExtRenderUtil.hide(context);
      // The end marker takes the start id plus "::end", so "a:b" becomes "a:b::end".
      String id = renderForEndMarker ?
          getClientSideComponentIdForTargetedPOC(context, widget) + MARKER_END_ID :
          getClientSideComponentIdForTargetedPOC(context, widget);
      ExtRenderUtil.writeId(context, id);
      context.endExtScope();
    }
  }

  protected String getClientSideComponentId(RenderContext renderContext, Widget componentWidget) {
    if (componentWidget == null) {
      return null;
    }

    // A value wrapper with no value widget falls through to the final null.
    if (componentWidget instanceof ValueWrapperWidget) {
      ValueWidget valueWidget = ((ValueWrapperWidget) componentWidget).getValueWidget();
      if (valueWidget != null) {
        return valueWidget.getRenderId(renderContext);
      }
    } else if (componentWidget instanceof ScreenWidget) {
      return ((ScreenWidget) componentWidget).getScopeId();
    } else if (componentWidget instanceof PanelRefWidget
        && ExtRenderUtil.willPanelRefBeRendered((PanelRefWidget) componentWidget) && ((PanelRefWidget) componentWidget).getReferencedChild() != null) {
      // The "_ref" suffix sets a rendered panel ref's id apart from its referenced child's id.
      return ((PanelRefWidget) componentWidget).getReferencedChild().getRenderId(renderContext) + "_ref";
    } else if (componentWidget instanceof InputColumnWidget) {
      // Input columns have an id only when they refresh on progress complete and hold a descendant
      // with a client-side id.
      if (componentWidget.isRefreshOnProgressComplete()) {
        Widget progressWatcherControl = (Widget) PCFElementFindUtil.findDescendent(componentWidget, new PCFElementFindCriteria() {
          public boolean isMatch(PCFElement pcfElement) {
            if (!(pcfElement instanceof Widget)) {
              return false;
            }
            Widget widget = (Widget) pcfElement;
            return widget.getRenderer().hasClientSideComponentId(widget);
          }
        });
        if (progressWatcherControl != null) {
          return getClientSideComponentId(renderContext, progressWatcherControl) + "_refreshContainer";
        }
      }
    } else {
      return componentWidget.getRenderId(renderContext);
    }
    return null;
  }

  protected String getClientSideComponentIdForTargetedPOC(RenderContext renderContext, Widget componentWidget) {
    // without a referenced child, calculate the id from the panel ref's definition instead
    if (componentWidget instanceof PanelRefWidget && ((PanelRefWidget) componentWidget).getReferencedChild() == null) {
      return getPanelRefClientSideIdFromConfig(renderContext, (PanelRefWidget) componentWidget);
    }
    Widget target = ExtRenderUtil.getPanelRefOrSelf(componentWidget);
    // The panel-ref-or-self lookup runs twice; null from it gives a null id.
    return (target == null) ? null : getClientSideComponentId(renderContext, ExtRenderUtil.getPanelRefOrSelf(componentWidget));
  }

  /**
   * Get render Id for a panelRef from its configuration's default child
   */
  protected String getPanelRefClientSideIdFromConfig(RenderContext renderContext, PanelRefWidget refWidget) {
    String renderId = refWidget.getRenderId(renderContext);
    PanelRefWidgetConfig config = (PanelRefWidgetConfig) refWidget.getCompiledElement();
    String refChildId = config.getPcfConstructor().getConfig().getId();
    // Without an explicit id the last implicit segment is cut off; for "a:b:c" with child "x" the
    // result is "a:b:x".
    if (refWidget.getId() == null) { //lop off last implicitId
      int lastIndex = renderId.lastIndexOf(":");
      renderId = renderId.substring(0, lastIndex);
    }
    renderId = renderId.concat(":").concat(refChildId);

    // As in getClientSideComponentId, a rendered panel definition gets the "_ref" suffix.
    return ExtRenderUtil.willPanelDefBeRendered(config) ? renderId + "_ref" : renderId;

  }
}
