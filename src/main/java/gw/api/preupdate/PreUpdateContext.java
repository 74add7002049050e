package gw.api.preupdate;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

/**
 * The context that is passed into the pre-update hook.
 *
 */
@PublishInGosu
public interface PreUpdateContext {
  /**
   * Retrieves the list of inserted beans that are in the pre-update context
   * @return the list of inserted beans
   */
  List<KeyableBean> getInsertedBeans();

  /**
   * Retrieves the list of updated beans that are in the pre-update context
   * @return the list of updated beans
   */
  List<KeyableBean> getUpdatedBeans();

  /**
   * Retrieves the list of removed beans that are in the pre-update context
   * @return the list of removed beans
   */
  List<KeyableBean> getRemovedBeans();
}
