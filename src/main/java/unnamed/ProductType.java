/*
 * Three product kinds; ProductDto and PurchaseDto carry one each.
 */
package unnamed;

/**
 * The kind of a product as this module's DTOs carry it.
 */
public enum ProductType {
    CONSUMABLE, NON_CONSUMABLE, SUBSCRIPTION
}
