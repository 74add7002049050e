/*
 * Provides the shared base for request lifecycle steps. Each step carries a StepId whose ordinal
 * comes from a static counter, so steps compare by the order their objects were created.
 * Subclasses implement execute and use two helpers: one takes the active locations from the
 * session's navigator, and the other picks the widgets of one location by a find criterion.
 */
package com.elnovio.pl.web.controller.lifecycle;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.screen.ScreenRefWidget;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.navigation.wizard.IWizardStepSet;
import com.elnovio.pl.web.widget.Widget;

import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.pl.util.Assert;

import java.util.Iterator;

public abstract class WebLifecycleStep {

	public static class StepId implements Comparable {
		/**
		 * Shared counter across all StepId objects; each new StepId takes its current value and
		 * then increments it.
		 */
		private static int NEXT_ORDINAL = 0;
	  private final int _ordinal = NEXT_ORDINAL++;

		private StepId() {
	  }

	  /**
	   * Return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object.
	   */
	  public int compareTo(Object obj) {
			// A message is passed only when obj is not a StepId; for a StepId the argument is
			// null.
			Assert.check(obj instanceof StepId ? null : "Not a a valid instance: " + obj);
	    StepId other = (StepId) obj;
	    // Earlier-created ids sort first: ordinals 2 and 5 give 2 - 5 = -3.
	    return _ordinal - other._ordinal;
	  }
	}

  /**
   * Created once per step object, so the step's place in the order is fixed when the step is
   * constructed.
   */
  private StepId _stepId = new StepId();
	/**
	 * Used when topOnly is false: it keeps widgets but drops screens, wizard step sets and screen
	 * references.
	 */
	private static final PCFElementFindCriteria _notScreenCriterion =
			new PCFElementFindCriteria() {
        public boolean isMatch(PCFElement pcfElement) {
          // widgets other than screens, wizard step sets and screen references
          return pcfElement instanceof Widget && !(pcfElement instanceof ScreenWidget) &&
              !(pcfElement instanceof IWizardStepSet) && !(pcfElement instanceof ScreenRefWidget);
        }
      };

  public StepId getStepId() {
    return _stepId;
  }

  public abstract void execute(WebRequestInfo requestInfo) throws Throwable;

	protected Iterator iterateActiveLocations(WebRequestInfo requestInfo) {
    Navigator navigator = requestInfo.getSession().getNavigator(requestInfo);
    return navigator.iterateActiveLocations();
  }

  /**
   * A location with no screen yields an empty iterator. Otherwise topOnly true matches every
   * widget child, and false applies the narrower criterion above.
   */
  protected static Iterator iterateTopWidgetsInLocation(Location location, boolean topOnly)
	{
		return location.getScreen() != null
			? topOnly
				? location.iterateChildren(PCFElementByClassCriteria.WIDGET)
				: location.iterateChildren(_notScreenCriterion)
			: IteratorUtils.EMPTY_ITERATOR;
	}

}
