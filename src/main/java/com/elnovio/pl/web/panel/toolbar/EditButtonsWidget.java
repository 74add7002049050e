/*
 * Builds the runtime edit toolbar from its compiled config as up to three buttons (edit, update,
 * cancel), each wrapping the matching child config that EditButtonsWidgetConfig creates during
 * precompile. Each button first applies its normal visibility check and then narrows it by the
 * enclosing location's state. Edit shows only outside edit mode and only when the location allows
 * editing. Update and cancel show only in edit mode. A second verification pass checks the
 * pick-value expression's type against the location, and getPickValue is what the update listener
 * calls when committing.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.render.RenderContext;

import java.util.ArrayList;

public class EditButtonsWidget extends AbstractToolbarButtonsWidget {

  public EditButtonsWidget(EditButtonsWidgetConfig config) {
    super(config);
  }

  protected ToolbarButtonWidget[] getButtons() {
    final ArrayList<ToolbarButtonWidget> buttons = new ArrayList<ToolbarButtonWidget>();

    // A button is dropped only when its visible attribute is the literal "false" in any letter
    // case, so "FALSE" omits it while null or an expression string keeps it; the child config's
    // own visible expression is still applied through super.isWidgetVisible.
    if (!"false".equalsIgnoreCase(getConfig().getEditVisible())) {
      ToolbarButtonWidget edit = new ToolbarButtonWidget(getConfig().getEditConfig()) {
        @Override
        public boolean isWidgetVisible(boolean renderedOnly, RenderContext renderContext, Boolean parentEditable) {
          final Location location = getLocation();
          // The location is read when visibility is asked, not when the button is built, so one
          // button follows edit-mode changes across renders.
          return super.isWidgetVisible(renderedOnly, renderContext, parentEditable) && !location.isInEditMode() && location.canEdit();
        }
      };
      buttons.add(edit);
    }

    if (!"false".equalsIgnoreCase(getConfig().getUpdateVisible())) {
      ToolbarButtonWidget update = new ToolbarButtonWidget(getConfig().getUpdateConfig()) {
        @Override
        public boolean isWidgetVisible(boolean renderedOnly, RenderContext renderContext, Boolean parentEditable) {
          return super.isWidgetVisible(renderedOnly, renderContext, parentEditable) && getLocation().isInEditMode();
        }
      };
      buttons.add(update);
    }

    if (!"false".equalsIgnoreCase(getConfig().getCancelVisible())) {
      ToolbarButtonWidget cancel = new ToolbarButtonWidget(getConfig().getCancelConfig()) {
        @Override
        public boolean isWidgetVisible(boolean renderedOnly, RenderContext renderContext, Boolean parentEditable) {
          return super.isWidgetVisible(renderedOnly, renderContext, parentEditable) && getLocation().isInEditMode();
        }
      };
      buttons.add(cancel);
    }

    // The array can be empty when all three visible attributes are "false".
    return buttons.toArray(new ToolbarButtonWidget[buttons.size()]);
  }

  /**
   * The toolbar uses no dividers.
   */
  protected Integer[] getDividers() {
    return new Integer[]{};
  }

  public void secondPassVerify(PCFVerificationContext context) {
    super.secondPassVerify(context);

    // Verify that the PickValue expression has the right type
    final BaseMethodCall pickValueExpr = getConfig().getPickValue();
    if (pickValueExpr != null) {
      Location location = getLocation();
      // With no location the check is skipped rather than failing.
      if (location != null) {
        // The final argument is true here, while the config-time check passes false for the same
        // comparison.
        location.verifyPickValueTypeMatchesReturnType(context, pickValueExpr.getRealReturnType(), this, true);
      }
    }
  }

  public BaseMethodCall  getPickValue() {
    return getConfig().getPickValue();
  }

  /**
   * The cast holds because the only constructor accepts an EditButtonsWidgetConfig.
   */
  private EditButtonsWidgetConfig getConfig() {
    return (EditButtonsWidgetConfig) getCompiledElement();
  }
}
