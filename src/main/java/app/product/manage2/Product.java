package app.product.manage2;

import app.product.manage.ProductItem;

/**
 * The website product under the name that the multi-gym product screens use.
 */
public class Product extends ProductItem {
}
