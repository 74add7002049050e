/*
 * Loads the domain graph instance rooted at the given bean through the platform's graph support
 * and returns all the beans that instance reports.
 */
package gw.api.domain;

import com.elnovio.pl.domain.extract.impl.EntityGraphInstance;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;

@PublishInGosu
public class DomainGraphSupport {

  public static Collection<KeyableBean> getAllBeansInGraph(KeyableBean root) {
    final EntityGraphInstance graphInstance = PLDependencies.getDomainGraphSupport().getDomainGraph().loadGraphInstance(root);
    return graphInstance.getAllBeans();
  }
}
