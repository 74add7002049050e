package com.elnovio.pl.web.value.postonchange;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.find.PCFIteratorConfigUtil;
import com.elnovio.pl.web.config.find.PCFPostOnChangeUtil;

import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Specifies a PostOnChange element, with an optional onChange action and an optional target
 * whose id is validated against the enclosing configuration.
 */
public class PostOnChangeElementConfig extends PCFElementConfig {
  /**
   * Target value meaning post data only; validateTarget skips id lookup for it.
   */
  public static final String DATA_ONLY = "DATA_ONLY";
  
  private NoArgExpression _disablePostOnEnter = new NoArgExpressionAsBoolean(this, "disablePostOnEnter");
  private ActionListener _onChange;
  private String _target;
  
  public PostOnChangeElementConfig() {
    setElementClass( PostOnChangeElement.class );
  }

  public BaseMethodCall getDisablePostOnEnter() {
    return _disablePostOnEnter.get();
  }

  public void setDisablePostOnEnter(BaseMethodCall disablePostOnEnter) {
    _disablePostOnEnter.set(disablePostOnEnter);
  }

  public void setDisablePostOnEnter(String disablePostOnEnter) {
    _disablePostOnEnter.set(disablePostOnEnter);
  }
  
  public boolean isDataOnly() {
    return DATA_ONLY.equals(_target);
  }
  
  public ActionListener getOnChangeActionListener() {
    return _onChange;
  }

  /**
   * This method is a convenience method for supplying the value of the onChange tag.
   * An empty value is ignored.
   *
   * @param onChange The value of the onChange tag
   */
  public void setOnChange(String onChange) {
    // Null or empty strings leave any existing listener untouched and build nothing.
    if (!StringUtils.isEmpty(onChange)) {
      setOnChange(PLDependencies.getPCFClassMap().buildActionListener(this, onChange, "onChange"));
    }
  }

  /**
   * Sets the onChange listener; only one may be set.
   * 
   * @param onChange The value of the onChange tag
   */
  public void setOnChange(ActionListener onChange) {
    // Fails if a listener is already set, so a second onChange, whether a string or a listener, is
    // rejected rather than replacing the first.
    Assert.check((_onChange == null) ? null : "Cannot set multiple onChange listeners on " + this);
    _onChange = onChange;
  }
  
  public String getTarget() {
    return _target;
  }
  
  public void setTarget(String target) {
    _target = target;
  }
  
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl pcfVerificationContext) {
    super.onVerifyAfterDefnCompile(pcfVerificationContext);
    // Runs after definition compile so the whole tree under the root exists for the id search.
    validateTarget(pcfVerificationContext, this, getTarget(), "target");
  }

  /**
   * Shared check for any attribute naming a PostOnChange target; errors are reported against
   * owningConfig and attributeName. Null and DATA_ONLY need no matching widget.
   */
  public static void validateTarget(final PCFVerificationContextImpl pcfVerificationContext, final PCFElementConfig owningConfig, final String target, String attributeName) {
    if (target == null || DATA_ONLY.equals(target)) {
      return;
    }

    PCFElementConfig rootConfig = owningConfig.getRoot();
    List<PCFElementConfig> targetConfigs = findTargetConfig(rootConfig, target);
    
    // More than one match is reported, and checking still goes on to the referenced-widget and
    // missing-id rules.
    if (targetConfigs.size() > 1) {
      pcfVerificationContext.addError(owningConfig, attributeName, PLDisplayKeys.Java_Web_PCFVerification_PostOnChangeElement_TargetHasMultipleDeclaration, target);
    }
    
    // the id attribute is not part of the widget that is refed in the source code, 
    // so validate the target using its id attribute of the root container and the id of the widget in its parameters
    if (rootConfig instanceof SectionWidgetConfig && ((SectionWidgetConfig) rootConfig).getReferencedWidget(target) != null) {
      // A target that is also a referenced widget's parameter id and also matches one declared
      // config counts as declared twice.
      if (targetConfigs.size() == 1) {
        pcfVerificationContext.addError(owningConfig, attributeName, PLDisplayKeys.Java_Web_PCFVerification_PostOnChangeElement_DuplicateTargetInReferenceWidget, target);
      }
    } else if ((targetConfigs.size() == 0) && !PCFIteratorConfigUtil.isRefedId(target)) {
      pcfVerificationContext.addError(owningConfig, attributeName, PLDisplayKeys.Java_Web_PCFVerification_PostOnChangeElement_InvalidTargetId, target);
    }
  }

  /** 
   * Searches the rootConfig and its descendants for configs that match the targetId passed in,
   * returning an empty list if none match.
   * @param rootConfig the root of the config
   * @param target the id that we are looking for configs that can participate in being a TriggerTarget
   * @return found PCFElementConfigs that couldTargetValueTriggers that has the ID
   */
  private static List<PCFElementConfig> findTargetConfig(PCFElementConfig rootConfig, final String target) {
    List<PCFElementConfig> matchConfigs = new ArrayList<PCFElementConfig>();

    PCFElementConfigFindCriteria criteriaForPOCTarget = new PCFElementConfigFindCriteria() {
      // A config matches on its own id only if it is a valid type for a target, or through a
      // PanelRef whose import parameters map to the id.
      public boolean isMatch(PCFElementConfig pcfElementConfig) {
        // either if id attributes is match and the component can be refreshed when PostOnChange		
        return (StringUtils.equals(pcfElementConfig.getId(), target) && PCFPostOnChangeUtil.isValidTypeForTarget(pcfElementConfig)) ||
          // or id is in PanelRef's import parameter pairs
          PCFPostOnChangeUtil.panelRefDefMatchesTargetId(pcfElementConfig, target);
      }
    };
    if(criteriaForPOCTarget.isMatch(rootConfig)) matchConfigs.add(rootConfig);
    matchConfigs.addAll(PCFElementConfigFindUtil.findDescendents(rootConfig, criteriaForPOCTarget));
    return matchConfigs;
  }

}
