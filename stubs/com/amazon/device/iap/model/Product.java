// Stand-in for the Amazon appstore SDK's Product (com.amazon.device.iap.model): one catalogue entry.
package com.amazon.device.iap.model;

public final class Product {
    private final String sku;
    private final ProductType productType;
    private final String title;
    private final String description;
    private final String price;
    private final String smallIconUrl;

    public Product(String sku, ProductType productType, String title, String description, String price,
            String smallIconUrl) {
        this.sku = sku;
        this.productType = productType;
        this.title = title;
        this.description = description;
        this.price = price;
        this.smallIconUrl = smallIconUrl;
    }

    public String getSku() {
        return sku;
    }

    public ProductType getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getSmallIconUrl() {
        return smallIconUrl;
    }
}
