/*
 * Entity type contract for view entities, adding whether retired beans appear in the view.
 */
package com.elnovio.commons.entity.type2;

public interface IViewEntityTypeInternal extends IEntityTypeInternal {

  boolean isShowRetiredBeansForView();

}
