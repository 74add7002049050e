/*
 * Default handler that adds no extra update events for a contact and walks a contact's
 * relationship graph with RelatedContactsNodeExpander. init builds one instance and registers it
 * with PLDependencies.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.collections.iterators.ObjectGraphIterator;
import com.elnovio.pl.domain.contact.ProductSpecificContactHandler;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.contact.entity.Contact;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Default product-specific contact handler
 */
public class ProductSpecificContactHandlerImpl implements ProductSpecificContactHandler {
  /**
   * Protected, so instances come from init or subclasses.
   */
  protected ProductSpecificContactHandlerImpl() {
  }

  /**
   * Registers this handler as the product-specific contact handler.
   */
  public static void init() {
    ProductSpecificContactHandlerImpl instance = new ProductSpecificContactHandlerImpl();
    PLDependencies.setProductSpecificContactHandler(instance);
  }

  @Override
  public List generateAdditionalUpdateEvents(Contact ctct) {
    // Returns the shared immutable empty list, so callers must not add to it.
    return Collections.EMPTY_LIST;
  }

  @Override
  public Iterator iterateRelatedContactGraph(Contact ctct) {
    return new ObjectGraphIterator(ctct, RelatedContactsNodeExpander.INSTANCE);
  }
}
