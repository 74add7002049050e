package gw.api.preupdate;

import com.elnovio.pl.system.preupdate.PreUpdateHelper;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * API calls related to PreUpdate hooks.
 */
@PublishInGosu
public class PreUpdateUtil {
  /**
   * Allows an external program (the preupdate plugin, for example) to
   * execute the preupdate hooks for the given bean.
   *
   * @param bean the bean, which must be an entity
   */
  public static void executePreUpdateRules(Object bean) {
    // Both checks throw IllegalArgumentException, so callers get one exception type for null and
    // non-entity input.
    if (bean == null) {
      throw new IllegalArgumentException("The executePreUpdateRules method cannot be called with a null argument");
    }
    if (!(bean instanceof KeyableBean)) {
      throw new IllegalArgumentException("The executePreUpdateRules method must be passed an entity as an argument.  " +
          "An object of type " + bean.getClass() + " was passed in instead");
    }
    // The cast cannot fail here since the instanceof check above rejected everything that is not a
    // KeyableBean.
    PreUpdateHelper.executePreUpdateRules((KeyableBean) bean);
  }
}
