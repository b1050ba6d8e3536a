/*
 * Wrapper around an optional Integer product id whose equality and hashing treat a null id as an
 * ordinary value.
 */
package app.transport.encoding;

public final class ProductData {

  public final Integer productId;

  public ProductData(Integer productId) {
    this.productId = productId;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ProductData) {
      ProductData productData = (ProductData) obj;
      Integer productId = this.productId;
      // Two null ids are equal, and a null id never equals a set one.
      if (productId == null) return productData.productId == null;
      else return productId.equals(productData.productId);
    }
    return false;
  }

  public final int hashCode() {
    Integer productId = this.productId;
    // Example: id 5 gives 5 ^ 1000003 = 1000006, and a null id gives 0 ^ 1000003 = 1000003.
    return (productId == null ? 0 : productId.hashCode()) ^ 1000003;
  }

  public final String toString() {
    return "ProductData{productId=" + productId + "}";
  }
}
