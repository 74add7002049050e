package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.detailview.DetailViewWidget;
import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.panel.card.CardViewWidget;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.util.PCFSharedSectionConstructorExpression;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.exception.GWConfigurationException;

import org.apache.commons.lang.ObjectUtils;

/**
 * A PanelRefWidget is a reference to a shared section widget.
 */
public class PanelRefWidget extends AbstractSectionRefWidget implements PanelContainer {
  /**
   * The mode value at the time the referenced section was last included, so
   * that equivalency can be checked to determine whether a section gets refreshed.
   */
  private Object _modeVal;

  public PanelRefWidget(PanelRefWidgetConfig config) {
    super(config);
  }

  /**
   * Only SectionWidget children count as the referenced section.
   */
  protected Class<? extends SectionWidget> getReferenceType() {
    return SectionWidget.class;
  }

  public PCFSharedSectionConstructorExpression getDef() {
    return getConfig().getPcfConstructor();
  }

  /**
   * An included section is checked by its actual type; without one, the type is inferred from the
   * shared section ID suffix LV, DV or CV, and any other type gives false.
   */
  public boolean hasPanelType(Class<? extends Widget> panelType) {
    final PCFElement panel = getReferencedChild();
    if (panel != null) {
      return panelType.isInstance(panel);
    } else {
      final PCFSharedSectionConstructorExpression pcfConstructor = getConfig().getPcfConstructor();
      if (pcfConstructor != null) {
        // without an included section, the type is guessed from the id suffix
        String panelId = pcfConstructor.getSharedSectionId();
        if (panelType == ListViewWidget.class) {
          return panelId.endsWith("LV");
        } else if (panelType == DetailViewWidget.class) {
          return panelId.endsWith("DV");
        } else if (panelType == CardViewWidget.class) {
          return panelId.endsWith("CV");
        }
      }
    }
    return false;
  }


  @Override
  protected boolean onPreRender(RenderContext renderContext, boolean visible) {
    super.onPreRender(renderContext, visible);

    if (getConfig().getPcfConstructor() != null) {
      // The section is re-included when nothing is included yet or the mode has changed since the
      // last inclusion; ObjectUtils.equals treats two nulls as equal.
      if (getReferencedChild() == null || !ObjectUtils.equals(_modeVal, getMode())) {
        includeReferencedSection();
      }
    }
    return true;
  }


  /**
   * Includes the section referenced by this widget for the current mode,
   * replacing any previously included section.
   *
   * @return The new reference.
   * @throws gw.pl.exception.GWConfigurationException
   *          there is no Definition for the specified reference.
   */
  protected final Widget includeReferencedSection() {

    // The mode is recorded before inclusion so onPreRender can detect a later change.
    _modeVal = getMode();

    final boolean entered = isEntered();

    // The old section is removed only when this widget is entered; otherwise getReferencedChild is
    // still non-null below and nothing new is included.
    if (entered) {
      Widget oldDef = getReferencedChild();
      if (oldDef != null) {
        oldDef.leave();
        this.remove(oldDef);
      }
    }

    Widget ref = getReferencedChild();

    if (ref == null) {
      includeSection(getConfig().getPcfConstructor(), getConfig().getMode());
    }

    ref = getReferencedChild();

    if (ref == null) {
      final PCFSharedSectionConstructorExpression constructor = getConfig().getPcfConstructor();
      final String expression = constructor == null ? "null" : constructor.getExpression();
      // The exception is skipped only when a mode expression is configured and evaluated to null,
      // so a missing section is allowed in that case.
      if (getConfig().getMode() == null || _modeVal != null) {
        throw new GWConfigurationException(this
            + " is looking for a non-existent widget with id=\""
            + expression + "\" and mode=\""
            + _modeVal + "\".");
      }
    } else if (entered) {
      ref.enter();
      if(getLocation().isInEditMode()) {
        ref.postStartEditing();
      }
    }
    return ref;
  }

  /**
   * Returns the referenced section widget.
   *
   * @return The widget or null if there is none.
   */
  public final Widget getReferencedChild() {
    return getChild(getReferenceType());
  }

  public String getSharedSectionId() {
    return getConfig().getSharedSectionId();
  }

  /**
   * Null when no mode expression is configured; otherwise the expression is evaluated against this
   * widget each time.
   */
  public Object getMode() {
    final BaseMethodCall call = getConfig().getMode();
    return call == null ? null : call.invoke(this);
  }

  private PanelRefWidgetConfig getConfig() {
    return (PanelRefWidgetConfig) getCompiledElement();
  }

  public boolean hasTitleBar() {
    return hasChildrenByType(TitleBarWidget.class);
  }

  @Override
  public boolean isWidgetVisible(boolean afterEditEventsCalled, RenderContext renderContext, Boolean parentEditable) {
    // For Ext rendering, a toolbar under the PanelRef also counts towards its visibility.
    return super.isWidgetVisible(afterEditEventsCalled, renderContext, parentEditable) &&
        (!ExtRenderUtil.isUseExt() || ((getReferencedChild() == null && !afterEditEventsCalled) ||
            (getReferencedChild() != null && getReferencedChild().isWidgetVisible(afterEditEventsCalled, renderContext, parentEditable)) ||
            (getChild(ToolbarWidget.class) != null && getChild(ToolbarWidget.class).isWidgetVisible(afterEditEventsCalled, renderContext, parentEditable))));
  }
}
