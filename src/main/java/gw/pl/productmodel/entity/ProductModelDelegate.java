package gw.pl.productmodel.entity;

import com.elnovio.pl.domain.productmodel.gen.ProductModelDelegateStubI;

import gw.lang.PublishInGosu;

/**
 * ProductModelDelegate entity.
 */
@PublishInGosu
public interface ProductModelDelegate extends ProductModelDelegateStubI {
}
