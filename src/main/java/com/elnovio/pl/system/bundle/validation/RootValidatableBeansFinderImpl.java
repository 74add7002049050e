package com.elnovio.pl.system.bundle.validation;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.system.bundle.BundleWriter;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.entity.DoesNotValidateOnCommit;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.internal.ext.org.apache.commons.collections.iterators.FilterIterator;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This is just a wrapper for determining the affected top level beans that need to be validated for a change
 */
public class RootValidatableBeansFinderImpl implements RootValidatableBeansFinder {
  private GraphToValidatableBeans _graph;


  /**
   * Uses the validation trigger graph from the global database dependencies.
   */
  public RootValidatableBeansFinderImpl() {
    this(DatabaseDependencies.getValidationTriggerGraph());
  }

  public RootValidatableBeansFinderImpl(ValidationTriggerGraph validationTriggerGraph) {
    _graph = new GraphToValidatableBeansImpl(validationTriggerGraph);
  }

  public RootValidatableBeansFinderImpl(GraphToValidatableBeans graphToValidatableBeans) {
    _graph = graphToValidatableBeans;
  }


  public List<? extends Bean> findRootBeansToValidateForDataType(Bundle bundle) {
    Set validatableBeanIDs = new HashSet();

    // collect all of the newly created beans in the bundle that can persist.
    for (Iterator it = wrapForNonPersistant(bundle.getInsertedBeans().iterator()); it.hasNext();) {
      BeanProxy beanProxy = (BeanProxy) it.next();
      // only track beans that are supposed to be visible to rules.
      if (!beanProxy.visibleToRules()) {
        continue;
      }
      // Unlike findRootBeansToValidate, this adds any bean that does not opt out, not only
      // Validatable ones.
      if (!((beanProxy) instanceof DoesNotValidateOnCommit)) {
        validatableBeanIDs.add(((Keyable) beanProxy).getID());
      }
      // does this have references to other beans that also need to be validated?
      if (beanProxy instanceof KeyableBean) {
        validatableBeanIDs.addAll(_graph.getTopLevelObjectIdsReferringToInsertedBean((KeyableBean) beanProxy));
      }
    }

    // collect all of the modified beans that can persist
    for (Iterator it = wrapForNonPersistant(bundle.getUpdatedBeans().iterator()); it.hasNext();) {
      Object part = it.next();
      if (!((part) instanceof DoesNotValidateOnCommit)) {
        validatableBeanIDs.add(((Keyable) part).getID());
      }
      // does this have references to other beans that also need to be validated?
      if (part instanceof KeyableBean) {
        validatableBeanIDs.addAll(_graph.getTopLevelObjectIdsReferringToUpdatedBean((KeyableBean) part));
      }
    }

    // collect all removed beans that can persist
    for (Iterator it = wrapForNonPersistant(bundle.getRemovedBeans().iterator()); it.hasNext();) {
      Object part = it.next();
      // does this have references to other beans that also need to be validated?
      if (part instanceof KeyableBean) {
        validatableBeanIDs.addAll(_graph.getTopLevelObjectIdsReferringToRemovedBean((KeyableBean) part));
      }
    }

    // Beans being deleted in this bundle are dropped, even when reached through another changed
    // bean.
    for (Iterator x = validatableBeanIDs.iterator(); x.hasNext();) {
      Key ID = (Key) x.next();
      if (InternalMethods.asBundleInternal(bundle).isForDelete(ID))
        x.remove();
    }

    // Load beans for resulting id set
    // Sort beans
    List result = new ArrayList();
    for (Iterator x = validatableBeanIDs.iterator(); x.hasNext();) {
      Key id = (Key) x.next();
      result.add(bundle.loadBean(id));
    }
    // Result order comes from BundleWriter.beforeRules; the HashSet order before it is not
    // meaningful.
    result = BundleWriter.beforeRules(result);

    return result;
  }

  public List<? extends Validatable> findRootBeansToValidate(Bundle bundle) {
    Set validatableBeanIDs = new HashSet();

    // collect all of the newly created beans in the bundle that can persist.
    for (Iterator it = wrapForNonPersistant(bundle.getInsertedBeans().iterator()); it.hasNext();) {
      BeanProxy beanProxy = (BeanProxy) it.next();
      // only track beans that are supposed to be visible to rules.
      if (!beanProxy.visibleToRules()) {
        continue;
      }
      // Only changed beans that are Validatable and do not opt out are added directly; graph
      // results are added regardless.
      if (beanProxy instanceof Validatable && !(beanProxy instanceof DoesNotValidateOnCommit)) {
        validatableBeanIDs.add(((Keyable) beanProxy).getID());
      }
      // does this have references to other beans that also need to be validated?
      if (beanProxy instanceof KeyableBean) {
        validatableBeanIDs.addAll(_graph.getTopLevelObjectIdsReferringToInsertedBean((KeyableBean) beanProxy));
      }
    }

    // collect all of the modified beans that can persist
    for (Iterator it = wrapForNonPersistant(bundle.getUpdatedBeans().iterator()); it.hasNext();) {
      Object part = it.next();
      if (part instanceof Validatable && !(part instanceof DoesNotValidateOnCommit)) {
        validatableBeanIDs.add(((Keyable) part).getID());
      }
      // does this have references to other beans that also need to be validated?
      if (part instanceof KeyableBean) {
        validatableBeanIDs.addAll(_graph.getTopLevelObjectIdsReferringToUpdatedBean((KeyableBean) part));
      }
    }

    // collect all removed beans that can persist
    for (Iterator it = wrapForNonPersistant(bundle.getRemovedBeans().iterator()); it.hasNext();) {
      Object part = it.next();
      // does this have references to other beans that also need to be validated?
      if (part instanceof KeyableBean) {
        validatableBeanIDs.addAll(_graph.getTopLevelObjectIdsReferringToRemovedBean((KeyableBean) part));
      }
    }

    // Beans being deleted in this bundle are dropped before loading, so deleted beans are never
    // returned.
    for (Iterator x = validatableBeanIDs.iterator(); x.hasNext();) {
      Key ID = (Key) x.next();
      if (InternalMethods.asBundleInternal(bundle).isForDelete(ID))
        x.remove();
    }

    // Load beans for resulting id set
    // Sort beans
    List result = new ArrayList();
    for (Iterator x = validatableBeanIDs.iterator(); x.hasNext();) {
      Key id = (Key) x.next();
      result.add(bundle.loadBean(id));
    }
    result = BundleWriter.beforeRules(result);

    return result;
  }


  // keeps only the beans that can be persisted to the database
  private Iterator wrapForNonPersistant(Iterator it) {

    // Lazy filter; every element must be a KeyableBean or the cast fails while iterating.
    it = new FilterIterator(it, new Predicate() {
      public boolean evaluate(Object object) {
        return InternalMethods.asKeyableBeanInternal((KeyableBean) object).canPersistToDatabase();
      }
    });

    return it;
  }


}
