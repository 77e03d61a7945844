package app.product.model;

import app.shop.category.catalog.model.Category;

/**
 * A product row of the shop's product lists, filled under the server's own key names. It is the
 * shop's Category model, and each key lands in the Category field that the product adapters read,
 * the same field that CatProduct and BrandProduct fill for that key (e.g. "id" in categoryId,
 * "price" in thumbnailUrl, "stock" in rating and "weight" in stock).
 */
public class Product extends Category {

    @Override
    public void setId(String id) {
        super.setCategoryId(id);
    }

    public void setSkuId(String skuId) {
        super.setBrand(skuId);
    }

    public void setCategory(String category) {
        super.setName(category);
    }

    public void setSubcategory(String subcategory) {
        super.setDiscount(subcategory);
    }

    public void setChildCategory(String childCategory) {
        super.setPosition(childCategory);
    }

    public void setBrandId(String brandId) {
        super.setId(brandId);
    }

    public void setTitle(String title) {
        super.setDescription(title);
    }

    public void setProductName(String productName) {
        super.setDescription(productName);
    }

    public void setProductType(String productType) {
        super.setParentId(productType);
    }

    public void setCategoryName(String categoryName) {
        super.setType(categoryName);
    }

    public void setSubcategoryName(String subcategoryName) {
        super.setMrp(subcategoryName);
    }

    public void setChildCategoryName(String childCategoryName) {
        super.setStatus(childCategoryName);
    }

    @Override
    public void setImage(String image) {
        super.setModifiedAt(image);
    }

    public void setImage2(String image) {
        super.setSku(image);
    }

    public void setImage3(String image) {
        super.setOwner(image);
    }

    public void setImage4(String image) {
        super.setPrice(image);
    }

    public void setImage5(String image) {
        super.setQuantity(image);
    }

    @Override
    public void setStock(String stock) {
        super.setRating(stock);
    }

    @Override
    public void setWeight(String weight) {
        super.setStock(weight);
    }

    @Override
    public void setDescription(String description) {
        super.setTag(description);
    }

    public void setHealthBenefits(String healthBenefits) {
        super.setUrl(healthBenefits);
    }

    public void setHowToUse(String howToUse) {
        super.setVersion(howToUse);
    }

    public void setSpecification(String specification) {
        super.setWeight(specification);
    }

    @Override
    public void setPrice(String price) {
        super.setThumbnailUrl(price);
    }

    public void setWholesalerPrice(String wholesalerPrice) {
        super.setExtraInfo(wholesalerPrice);
    }

    public void setTax(String tax) {
        super.setZone(tax);
    }

    public void setSpecial(String special) {
        super.setBannerUrl(special);
    }

    public void setFeatured(String featured) {
        super.setIconUrl(featured);
    }

    public void setShortlist(String shortlist) {
        super.setDisplayName(shortlist);
    }
}
